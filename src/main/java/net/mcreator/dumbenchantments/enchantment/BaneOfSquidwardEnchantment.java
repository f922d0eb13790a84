/*
 * Declares a main-hand enchantment for weapon-enchantable items, up to level five, with weight 10
 * and anvil cost 1.
 */
package net.mcreator.dumbenchantments.enchantment;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class BaneOfSquidwardEnchantment extends Enchantment {
    public BaneOfSquidwardEnchantment(EquipmentSlot... pSlots) {
        // Level one needs an enchanting cost between 1 and 6, and each extra level adds 10 to both
        // bounds.
        super(Enchantment.definition(ItemTags.WEAPON_ENCHANTABLE, 10, 5, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 1, new EquipmentSlot[]{EquipmentSlot.MAINHAND}));
    }
}
