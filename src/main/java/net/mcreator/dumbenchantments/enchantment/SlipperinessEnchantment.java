/*
 * Declares a curse enchantment for vanishing-enchantable items that is kept out of trades, counted
 * in every equipment slot, up to level five.
 */
package net.mcreator.dumbenchantments.enchantment;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class SlipperinessEnchantment extends Enchantment {
    /**
     * Returning false keeps it off villager trade offers.
     */
    public boolean isTradeable() {
        return false;
    }

    public SlipperinessEnchantment(EquipmentSlot... pSlots) {
        super(Enchantment.definition(ItemTags.VANISHING_ENCHANTABLE, 10, 5, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 1, EquipmentSlot.values()));
    }
    public boolean isCurse() {return true;}
}
