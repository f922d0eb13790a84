// Stands in for Minecraft's Item: here only a name.
package net.minecraft.world.item;

/**
 * Equal by name here; Minecraft items compare by identity.
 */
public record Item(String name) {
}
