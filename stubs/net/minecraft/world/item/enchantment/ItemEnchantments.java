// Stands in for Minecraft's ItemEnchantments: here only its Mutable editor.
package net.minecraft.world.item.enchantment;

import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.core.Holder;

public final class ItemEnchantments {
    private ItemEnchantments() {
    }

    public static class Mutable {
        private final Map<Enchantment, Integer> levels;

        Mutable(Map<Enchantment, Integer> levels) {
            this.levels = levels;
        }

        public void removeIf(Predicate<Holder<Enchantment>> filter) {
            // The filter gets a fresh holder around each key, not the registered holder Minecraft
            // passes.
            levels.keySet().removeIf(enchantment -> filter.test(() -> enchantment));
        }
    }
}
