// Stands in for NeoForge's DeferredHolder: a registry entry's id, bound to its value at registration.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceLocation id;
    private final Supplier<? extends T> supplier;
    private T value;

    DeferredHolder(ResourceLocation id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    void bind() {
        value = supplier.get();
    }

    public ResourceLocation getId() {
        return id;
    }

    /** Fails until registration has bound the holder. */
    @Override
    public T get() {
        if (value == null)
            throw new IllegalStateException("Registry entry " + id + " is not bound yet");
        return value;
    }

    @Override
    public R value() {
        return get();
    }
}
