// Stands in for Minecraft's EnchantmentHelper: reads and changes the enchantments on a stack.
package net.minecraft.world.item.enchantment;

import java.util.function.Consumer;

import net.minecraft.world.item.ItemStack;

public final class EnchantmentHelper {
    private EnchantmentHelper() {
    }

    public static int getItemEnchantmentLevel(Enchantment enchantment, ItemStack stack) {
        return stack.getEnchantmentLevel(enchantment);
    }

    public static void updateEnchantments(ItemStack stack, Consumer<ItemEnchantments.Mutable> update) {
        update.accept(new ItemEnchantments.Mutable(stack.getEnchantments()));
    }
}
