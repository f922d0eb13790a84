/*
 * Declares a non-curse enchantment for vanishing-enchantable items in every equipment slot, and
 * because its top level is eight, its maximum cost reaches 6 + 10·7 = 76.
 */
package net.mcreator.dumbenchantments.enchantment;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class MagnetisimEnchantment extends Enchantment {
    public MagnetisimEnchantment(EquipmentSlot... pSlots) {
        super(Enchantment.definition(ItemTags.VANISHING_ENCHANTABLE, 10, 8, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 1, EquipmentSlot.values()));
    }

}
