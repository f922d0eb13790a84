/*
 * Turns an attack by an entity whose main-hand item carries FAIRNESS into an equipment swap: the
 * victim's hands and armor are overwritten with copies of the attacker's, then FAIRNESS is removed
 * from the attacker's held items. The attack-event handler and the public two-argument overload
 * both feed the private execute, which does all the work and never reads its event argument.
 */
package net.mcreator.dumbenchantments.procedures;

import javax.annotation.Nullable;

import net.mcreator.dumbenchantments.init.DumbenchantmentsModEnchantments;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingAttackEvent;

@EventBusSubscriber
public class FairnessProcedureProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// Damage with no causing entity, such as a fall, gives a null source entity; execute
		// returns early for it, since there is nothing to copy from.
		if (event.getEntity() != null) {
			execute(event, event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(Entity entity, Entity sourceentity) {
		execute(null, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// Only the attacker's main-hand item is tested, so FAIRNESS on the off-hand item alone
		// never starts the swap; a non-living source reads as an empty stack, which has level 0.
		if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.FAIRNESS.get(), (sourceentity instanceof LivingEntity _l ? _l.getMainHandItem() : ItemStack.EMPTY)) != 0) {
			if (entity instanceof LivingEntity _entity) {
				// A copy is handed over so the two entities do not share one mutable stack, and
				// its count is forced to 1: an attacker holding 16 of an item gives the victim a
				// single one.
				ItemStack _setstack = (sourceentity instanceof LivingEntity _l ? _l.getMainHandItem() : ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.MAIN_HAND, _setstack);
			}
			if (entity instanceof Player _entity)
				_entity.getInventory().setChanged();
			if (entity instanceof LivingEntity _entity) {
				ItemStack _setstack = (sourceentity instanceof LivingEntity _l ? _l.getOffhandItem() : ItemStack.EMPTY).copy();
				_setstack.setCount(1);
				_entity.setItemInHand(InteractionHand.OFF_HAND, _setstack);
			}
			if (entity instanceof Player _entity)
				_entity.getInventory().setChanged();
			if (entity instanceof Player _player) {
				// Player armor indices run 0 feet, 1 legs, 2 chest, 3 head, matching the slot each
				// copy is read from; unlike the hands, armor copies keep their full count.
				_player.getInventory().armor.set(0, (sourceentity instanceof LivingEntity _living ? _living.getItemBySlot(EquipmentSlot.FEET).copy() : ItemStack.EMPTY));
				_player.getInventory().setChanged();
			} else if (entity instanceof LivingEntity _living)
				_living.setItemSlot(EquipmentSlot.FEET, (sourceentity instanceof LivingEntity _living2 ? _living2.getItemBySlot(EquipmentSlot.FEET).copy() : ItemStack.EMPTY));
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(1, (sourceentity instanceof LivingEntity _living ? _living.getItemBySlot(EquipmentSlot.LEGS).copy() : ItemStack.EMPTY));
				_player.getInventory().setChanged();
			} else if (entity instanceof LivingEntity _living)
				_living.setItemSlot(EquipmentSlot.LEGS, (sourceentity instanceof LivingEntity _living2 ? _living2.getItemBySlot(EquipmentSlot.LEGS).copy() : ItemStack.EMPTY));
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(2, (sourceentity instanceof LivingEntity _living ? _living.getItemBySlot(EquipmentSlot.CHEST).copy() : ItemStack.EMPTY));
				_player.getInventory().setChanged();
			} else if (entity instanceof LivingEntity _living)
				_living.setItemSlot(EquipmentSlot.CHEST, (sourceentity instanceof LivingEntity _living2 ? _living2.getItemBySlot(EquipmentSlot.CHEST).copy() : ItemStack.EMPTY));
			if (entity instanceof Player _player) {
				_player.getInventory().armor.set(3, (sourceentity instanceof LivingEntity _living ? _living.getItemBySlot(EquipmentSlot.HEAD).copy() : ItemStack.EMPTY));
				_player.getInventory().setChanged();
			} else if (entity instanceof LivingEntity _living)
				_living.setItemSlot(EquipmentSlot.HEAD, (sourceentity instanceof LivingEntity _living2 ? _living2.getItemBySlot(EquipmentSlot.HEAD).copy() : ItemStack.EMPTY));
			// This runs after every copy is taken, so the stacks given to the victim still carry
			// FAIRNESS while the attacker's own items lose it; the off-hand item is stripped too,
			// although only the main hand was tested.
			EnchantmentHelper.updateEnchantments((sourceentity instanceof LivingEntity _l ? _l.getMainHandItem() : ItemStack.EMPTY),
					mutableEnchantments -> mutableEnchantments.removeIf(enchantment -> enchantment.value() == DumbenchantmentsModEnchantments.FAIRNESS.get()));
			EnchantmentHelper.updateEnchantments((sourceentity instanceof LivingEntity _l ? _l.getOffhandItem() : ItemStack.EMPTY),
					mutableEnchantments -> mutableEnchantments.removeIf(enchantment -> enchantment.value() == DumbenchantmentsModEnchantments.FAIRNESS.get()));
		}
	}
}
