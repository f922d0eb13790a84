package net.mcreator.dumbenchantments.enchantment;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Enchantment for any vanishing-enchantable item, active in every equipment slot; neither a curse nor untradeable.
 */
public class EcoFriendlyEnchantment extends Enchantment {
    /**
     * Max level 5; at level 5 the cost window is 41 to 46 from dynamicCost.
     */
    public EcoFriendlyEnchantment(EquipmentSlot... pSlots) {
        // Level 1 window is 1 to 6; weight 10 and anvil cost 1; the pSlots argument is never read.
        super(Enchantment.definition(ItemTags.VANISHING_ENCHANTABLE, 10, 5, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 1, EquipmentSlot.values()));
    }

}
