// Stands in for Minecraft's ItemTags: the item tags this mod's enchantments apply to.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> WEAPON_ENCHANTABLE = TagKey.create(Registries.ITEM, new ResourceLocation("enchantable/weapon"));
    public static final TagKey<Item> VANISHING_ENCHANTABLE = TagKey.create(Registries.ITEM, new ResourceLocation("enchantable/vanishing"));

    private ItemTags() {
    }
}
