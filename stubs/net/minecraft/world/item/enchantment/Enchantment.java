// Stands in for Minecraft's Enchantment: the definition the game's enchanting table, anvil and trades read.
package net.minecraft.world.item.enchantment;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.Item;

public class Enchantment {
    private final EnchantmentDefinition definition;

    public Enchantment(EnchantmentDefinition definition) {
        this.definition = definition;
    }

    public static EnchantmentDefinition definition(TagKey<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlot... slots) {
        return new EnchantmentDefinition(supportedItems, weight, maxLevel, minCost, maxCost, anvilCost, slots);
    }

    /** A cost of base at level 1 that grows by perLevelAboveFirst with each further level. */
    public static Cost dynamicCost(int base, int perLevelAboveFirst) {
        return new Cost(base, perLevelAboveFirst);
    }

    /**
     * Always false here; Minecraft's curses answer true.
     */
    public boolean isCurse() {
        return false;
    }

    public boolean isTradeable() {
        return true;
    }

    public record EnchantmentDefinition(TagKey<Item> supportedItems, int weight, int maxLevel, Cost minCost, Cost maxCost, int anvilCost, EquipmentSlot[] slots) {
    }

    public record Cost(int base, int perLevelAboveFirst) {
    }
}
