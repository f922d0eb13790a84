/*
 * Pulls every nearby entity toward a player each time that player finishes a tick, provided one of
 * the player's hand or armor items carries MAGNETISIM. The tick handler passes the player's level
 * and position to the private execute, which the public overload also reaches with no event. A
 * single item is chosen by slot priority, and its enchantment level sets both the size of the
 * search cube and the strength of the pull. Each entity found has its motion replaced, not added
 * to, by a velocity aimed at the player.
 */
package net.mcreator.dumbenchantments.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.dumbenchantments.init.DumbenchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class MagnetisimProcedureProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// The player is both the holder whose items are checked and the center of the search, read
		// at the end of its tick.
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Callers without an event get the same behavior; the event argument is never read.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// These hold the offset from one pulled entity to the holder and are reassigned for each
		// entity before use, so nothing carries over between entities.
		double vx = 0;
		double vy = 0;
		double vz = 0;
		// This six-slot test only gates the work. The branches below pick one item in the order
		// main hand, feet, legs, chest, head, off hand, so enchanted main-hand gear wins over
		// enchanted boots, and only that one item's level applies even when several items are
		// enchanted.
		if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) != 0
				|| EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)) != 0
				|| EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)) != 0
				|| EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)) != 0
				|| EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)) != 0
				|| EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)) != 0) {
			if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) != 0) {
				{
					// The box is centered on the passed x, y, z, which the tick handler sets to
					// the player's position.
					final Vec3 _center = new Vec3(x, y, z);
					// The half-width is (17 + 2 × level) / 2.0, with the integer sum formed before
					// dividing: level 1 gives 9.5 blocks on each side (a 19-block cube) and level
					// 3 gives 11.5. The filter accepts every entity type, the holder included;
					// sorting by squared distance only fixes the order in which motion is set.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((17 + (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2) / 2.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// The holder always lies inside its own search box, so it is skipped here
						// rather than pulled toward itself.
						if (entityiterator != entity) {
							// The offset is not normalized, so an entity twice as far away is
							// pulled twice as fast.
							vx = entity.getX() - entityiterator.getX();
							vy = entity.getY() - entityiterator.getY();
							vz = entity.getZ() - entityiterator.getZ();
							// Each component is divided by 20.4 − 2.4 × level, so higher levels
							// pull harder. At level 1 the divisor is 18, and an entity 9 blocks
							// east of the holder moves 0.5 blocks per tick westward; at level 5
							// the divisor is 8.4, giving about 1.07 for the same gap.
							entityiterator.setDeltaMovement(new Vec3(vx / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4),
									vy / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4),
									vz / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4)));
						}
					}
				}
			} else if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)) != 0) {
				{
					// The feet branch is reached only when the main-hand item lacks the
					// enchantment; it matches the main-hand branch, except that the boots' level
					// sets the radius and the divisor.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((17 + (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2) / 2.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
							.toList();
					// As in every branch, each entity other than the holder has its motion
					// overwritten on every tick the item stays enchanted.
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							vx = entity.getX() - entityiterator.getX();
							vy = entity.getY() - entityiterator.getY();
							vz = entity.getZ() - entityiterator.getZ();
							entityiterator.setDeltaMovement(new Vec3(vx / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4),
									vy / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4),
									vz / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4)));
						}
					}
				}
			} else if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)) != 0) {
				{
					// The legs branch applies only when neither the main hand nor the feet is
					// enchanted.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((17 + (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2) / 2.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							vx = entity.getX() - entityiterator.getX();
							vy = entity.getY() - entityiterator.getY();
							vz = entity.getZ() - entityiterator.getZ();
							entityiterator.setDeltaMovement(new Vec3(vx / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4),
									vy / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4),
									vz / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4)));
						}
					}
				}
			} else if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)) != 0) {
				{
					// The chest branch applies only when the main hand, feet and legs are all
					// unenchanted.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((17 + (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2) / 2.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							vx = entity.getX() - entityiterator.getX();
							vy = entity.getY() - entityiterator.getY();
							vz = entity.getZ() - entityiterator.getZ();
							entityiterator.setDeltaMovement(new Vec3(vx / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4),
									vy / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4),
									vz / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4)));
						}
					}
				}
			} else if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)) != 0) {
				{
					// The head branch is the last armor slot tried, before the off hand.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((17 + (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2) / 2.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							vx = entity.getX() - entityiterator.getX();
							vy = entity.getY() - entityiterator.getY();
							vz = entity.getZ() - entityiterator.getZ();
							entityiterator.setDeltaMovement(new Vec3(vx / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4),
									vy / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4),
									vz / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4)));
						}
					}
				}
			} else if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)) != 0) {
				{
					// The off hand is tried last, after all four armor slots, though the gate
					// above checks it second; it acts only when no main-hand or armor item is
					// enchanted.
					final Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((17 + (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2) / 2.0), e -> true).stream().sorted(Comparator.comparingDouble(_e -> _e.distanceToSqr(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						if (entityiterator != entity) {
							vx = entity.getX() - entityiterator.getX();
							vy = entity.getY() - entityiterator.getY();
							vz = entity.getZ() - entityiterator.getZ();
							// The divisor here comes from the off-hand item's level, so an
							// off-hand item at level 1 gives the same 18 as a level 1 main-hand
							// item.
							entityiterator.setDeltaMovement(new Vec3(vx / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4),
									vy / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4),
									vz / (20.4 - (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.MAGNETISIM.get()) * 2.4)));
						}
					}
				}
			}
		}
	}
}
