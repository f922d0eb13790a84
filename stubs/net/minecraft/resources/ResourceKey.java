// Stands in for Minecraft's ResourceKey: a typed name, here used for registries.
package net.minecraft.resources;

public record ResourceKey<T>(ResourceLocation location) {
}
