// Stands in for Minecraft's ItemStack: an item, a count and enchantment levels.
package net.minecraft.world.item;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.world.item.enchantment.Enchantment;

public class ItemStack {
    /** No item; it stays empty whatever count is set on it. */
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    @Nullable
    private final Item item;
    private int count;
    private final Map<Enchantment, Integer> enchantments = new LinkedHashMap<>();

    public ItemStack(@Nullable Item item, int count) {
        this.item = item;
        this.count = count;
    }

    @Nullable
    public Item getItem() {
        return item;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void enchant(Enchantment enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    public int getEnchantmentLevel(Enchantment enchantment) {
        return enchantments.getOrDefault(enchantment, 0);
    }

    /** The stack's live enchantment levels, in the order they were added. */
    public Map<Enchantment, Integer> getEnchantments() {
        return enchantments;
    }

    /** A new stack with the same item, count and enchantments; an empty stack copies as EMPTY. */
    public ItemStack copy() {
        if (isEmpty())
            return EMPTY;
        ItemStack copy = new ItemStack(item, count);
        copy.enchantments.putAll(enchantments);
        return copy;
    }
}
