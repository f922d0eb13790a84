/*
 * Only passes enchanting parameters to the base class: weight 10, up to level 5.
 */
package net.mcreator.dumbenchantments.enchantment;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Enchantment for any vanishing-enchantable item, active in every equipment slot.
 */
public class DamagedEnchantment extends Enchantment {
    /**
     * At level 2 the enchanting cost range is 11 to 16, and at level 5 it is 41 to 46; anvil cost
     * is 1.
     */
    public DamagedEnchantment(EquipmentSlot... pSlots) {
        super(Enchantment.definition(ItemTags.VANISHING_ENCHANTABLE, 10, 5, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 1, EquipmentSlot.values()));
    }

}
