/*
 * Declares a curse enchantment for weapon-enchantable items in the main hand, kept out of trades,
 * reaching level five at enchanting costs of 41 to 46.
 */
package net.mcreator.dumbenchantments.enchantment;

import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.enchantment.Enchantment;

public class ExplosiveEnchantment extends Enchantment {
    public boolean isTradeable() {
        return false;
    }

    public ExplosiveEnchantment(EquipmentSlot... pSlots) {
        super(Enchantment.definition(ItemTags.WEAPON_ENCHANTABLE, 10, 5, Enchantment.dynamicCost(1, 10), Enchantment.dynamicCost(6, 10), 1, new EquipmentSlot[]{EquipmentSlot.MAINHAND}));
    }
    /**
     * Because it is a curse, a grindstone leaves it on the item.
     */
    public boolean isCurse() {return true;}

}
