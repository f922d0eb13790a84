// Stands in for Minecraft's Registries: the keys of the registries this mod names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.enchantment.Enchantment;

public final class Registries {
    /**
     * Only three registry keys exist here; Minecraft's Registries declares many more.
     */
    public static final ResourceKey<Registry<Enchantment>> ENCHANTMENT = new ResourceKey<>(new ResourceLocation("enchantment"));
    public static final ResourceKey<Registry<EntityType>> ENTITY_TYPE = new ResourceKey<>(new ResourceLocation("entity_type"));
    public static final ResourceKey<Registry<Item>> ITEM = new ResourceKey<>(new ResourceLocation("item"));

    private Registries() {
    }
}
