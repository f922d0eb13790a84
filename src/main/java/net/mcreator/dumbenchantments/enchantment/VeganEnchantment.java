/*
 * Declares a curse enchantment for weapon-enchantable items held in the main hand, capped at level
 * two, so its minimum cost spans 1 to 11 and its maximum spans 6 to 16.
 */
package net.mcreator.dumbenchantments.enchantment;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class VeganEnchantment extends Enchantment {
    public VeganEnchantment(EquipmentSlot... pSlots) {
        super(Enchantment.definition(ItemTags.WEAPON_ENCHANTABLE, 10, 2, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 1, new EquipmentSlot[]{EquipmentSlot.MAINHAND}));
    }
    public boolean isCurse() {return true;}
}
