/*
 * Supplies enchanting parameters for weapon-tagged items: weight 10, levels up to 5.
 */
package net.mcreator.dumbenchantments.enchantment;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Main-hand weapon enchantment; FairnessProcedureProcedure reads it from the attacker's main hand.
 */
public class FairnessEnchantment extends Enchantment {
    /**
     * Lists only the main hand, unlike the classes that pass every slot. Level 1 costs 1 to 6 and
     * each further level adds 10.
     */
    public FairnessEnchantment(EquipmentSlot... pSlots) {
        super(Enchantment.definition(ItemTags.WEAPON_ENCHANTABLE, 10, 5, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 1, new EquipmentSlot[]{EquipmentSlot.MAINHAND}));
    }

}
