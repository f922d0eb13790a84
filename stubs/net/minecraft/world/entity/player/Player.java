// Stands in for Minecraft's Player: a living entity whose armor lives in its inventory.
package net.minecraft.world.entity.player;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    private final Inventory inventory = new Inventory();

    public Player(Level level) {
        super(new EntityType(new ResourceLocation("player")), level);
    }

    public Inventory getInventory() {
        return inventory;
    }

    /** FEET..HEAD follow the hands in EquipmentSlot, so ordinal - 2 is the armor index. */
    @Override
    public ItemStack getItemBySlot(EquipmentSlot slot) {
        return slot.ordinal() >= 2 ? inventory.armor.get(slot.ordinal() - 2) : super.getItemBySlot(slot);
    }

    @Override
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {
        if (slot.ordinal() >= 2)
            inventory.armor.set(slot.ordinal() - 2, stack);
        else
            super.setItemSlot(slot, stack);
    }
}
