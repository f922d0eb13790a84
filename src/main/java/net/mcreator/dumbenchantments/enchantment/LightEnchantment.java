/*
 * Declares a curse enchantment for vanishing-enchantable items, counted in every equipment slot,
 * with five levels and anvil cost 1.
 */
package net.mcreator.dumbenchantments.enchantment;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class LightEnchantment extends Enchantment {
    public LightEnchantment(EquipmentSlot... pSlots) {
        super(Enchantment.definition(ItemTags.VANISHING_ENCHANTABLE, 10, 5, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 1, EquipmentSlot.values()));
    }
    public boolean isCurse() {return true;}
}
