/*
 * Sets enchanting parameters only, with weight 10 and levels 1 to 5.
 */
package net.mcreator.dumbenchantments.enchantment;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Enchantment for any vanishing-enchantable item, active in every equipment slot.
 */
public class BurningEnchantment extends Enchantment {
    /**
     * dynamicCost(base, step) gives base + step × (level − 1), so level 3 costs 21 to 26 to
     * enchant; anvil cost is 1.
     */
    public BurningEnchantment(EquipmentSlot... pSlots) {
        super(Enchantment.definition(ItemTags.VANISHING_ENCHANTABLE, 10, 5, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 1, EquipmentSlot.values()));
    }

}
