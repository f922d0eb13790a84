// Stands in for Minecraft's Inventory: here only a player's four armor items.
package net.minecraft.world.entity.player;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class Inventory {
    /** Index 0 feet, 1 legs, 2 chest, 3 head. */
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);

    /** The game marks the inventory for saving and syncing; this stand-in has neither. */
    public void setChanged() {
    }
}
