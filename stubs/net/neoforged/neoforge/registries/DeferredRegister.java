// Stands in for NeoForge's DeferredRegister: collects a mod's entries and binds them when RegisterEvent is posted.
package net.neoforged.neoforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private final String namespace;
    private final Map<ResourceLocation, DeferredHolder<T, ? extends T>> entries = new LinkedHashMap<>();

    private DeferredRegister(String namespace) {
        this.namespace = namespace;
    }

    public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> registry, String namespace) {
        return new DeferredRegister<>(namespace);
    }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        DeferredHolder<T, I> holder = new DeferredHolder<>(new ResourceLocation(namespace + ":" + name), supplier);
        if (entries.putIfAbsent(holder.getId(), holder) != null)
            throw new IllegalArgumentException("Duplicate registration " + holder.getId());
        return holder;
    }

    public void register(IEventBus modEventBus) {
        // Binds every entry on any RegisterEvent and ignores the registry key given to create;
        // NeoForge registers them only when the event is for that registry.
        modEventBus.addListener(RegisterEvent.class, event -> entries.values().forEach(DeferredHolder::bind));
    }

    public Collection<DeferredHolder<T, ? extends T>> getEntries() {
        return Collections.unmodifiableCollection(entries.values());
    }
}
