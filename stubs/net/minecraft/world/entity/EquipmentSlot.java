// Stands in for Minecraft's EquipmentSlot: the two hands, then the armor slots from feet to head.
package net.minecraft.world.entity;

public enum EquipmentSlot {
    MAINHAND,
    OFFHAND,
    FEET,
    LEGS,
    CHEST,
    HEAD
}
