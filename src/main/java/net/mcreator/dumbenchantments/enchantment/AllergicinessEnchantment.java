/*
 * Declares an enchantment kept out of trades, accepted by vanishing-enchantable items in every
 * equipment slot, up to level five.
 */
package net.mcreator.dumbenchantments.enchantment;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class AllergicinessEnchantment extends Enchantment {
    public boolean isTradeable() {
        return false;
    }

    public AllergicinessEnchantment(EquipmentSlot... pSlots) {
        // From level one to five, the minimum cost runs 1 to 41 and the maximum cost runs 6 to 46.
        super(Enchantment.definition(ItemTags.VANISHING_ENCHANTABLE, 10, 5, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 1, EquipmentSlot.values()));
    }
}
