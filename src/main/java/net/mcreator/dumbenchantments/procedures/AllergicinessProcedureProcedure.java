/*
 * Pushes nearby tagged mobs away from any player carrying the Restraining Order enchantment, once
 * per player tick. The tick handler passes the player and its position to the private execute.
 * That method checks six equipment slots and picks the first enchanted one, in the order main
 * hand, feet, legs, chest, head, off hand, using only that item's level. From that level it sizes
 * a cube around the player and gathers every entity inside. For each non-player whose type is in
 * the mod's restrainmoblist tag, it overwrites the velocity with a vector pointing away from the
 * player. No state is kept between ticks, so the effect lasts only because it is reapplied every
 * tick.
 */
package net.mcreator.dumbenchantments.procedures;

import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.dumbenchantments.init.DumbenchantmentsModEnchantments;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * The annotation registers the class on the event bus, so onPlayerTick runs without explicit
 * wiring.
 */
@EventBusSubscriber
public class AllergicinessProcedureProcedure {
	/**
	 * Fires after each player's tick. The player's own coordinates become the search centre, so
	 * the centre and the push origin are the same point on this path.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	/**
	 * Entry point for callers without an event. It supplies a null event, which the private
	 * overload never reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity leaves nothing to measure from. A non-living entity passes this check but
		// finds ItemStack.EMPTY in every slot, so every level is 0 and no branch runs.
		if (entity == null)
			return;
		// Displacement from mob to player, shared by all mobs and rewritten before each use.
		double vx = 0;
		double vy = 0;
		double vz = 0;
		// Gate that is true if any of the six slots holds the enchantment at a nonzero level. It
		// lists the off hand second, but the branches below test it last, so an enchanted off hand
		// only counts when no other slot is enchanted.
		if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) != 0
				|| EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)) != 0
				|| EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)) != 0
				|| EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)) != 0
				|| EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)) != 0
				|| EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)) != 0) {
			// The main hand wins over every other slot. Its level L alone drives the radius and
			// the push strength, even if armour carries a higher level.
			if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY)) != 0) {
				{
					// The centre is the passed-in position rather than the entity's, while the
					// displacement below uses the entity's own coordinates.
					Vec3 _center = new Vec3(x, y, z);
					// A zero-size box is inflated by (23 + 5L) / 2 on each side. The cast to
					// double happens before the division, so halves are kept: level 1 gives 28 / 2
					// = 14 blocks each way, a cube 28 wide, and level 2 gives 16.5. Every entity
					// class is accepted here and filtered in the loop. Sorting by squared distance
					// only sets the order in which mobs are pushed.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((double) (23 + (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 5) / 2),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					// When no entity is in range the list is empty and the loop does nothing.
					for (Entity entityiterator : _entfound) {
						// Players are skipped even if their type were tagged. Only types in the
						// restrainmoblist entity-type tag are moved, and the tag key is rebuilt
						// for each entity.
						if (!(entityiterator instanceof Player) && entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("dumbenchantments:restrainmoblist")))) {
							// Vector from the mob to the player, negated below so the push points
							// away from the player.
							vx = entity.getX() - entityiterator.getX();
							vy = entity.getY() - entityiterator.getY();
							vz = entity.getZ() - entityiterator.getZ();
							// The velocity is replaced, not added to, with (mob − player) / (20.4
							// − 2.4L), so mobs farther away move faster. At level 1 the divisor is
							// 18: a mob 9 blocks east gives vx = −9, so its x velocity becomes 9 /
							// 18 = 0.5 per tick. The divisor stays positive for levels 1 through
							// 8.
							entityiterator.setDeltaMovement(new Vec3(-1 * ((vx) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4)),
									-1 * ((vy) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4)),
									-1 * ((vz) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4))));
						}
					}
				}
			} else if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)) != 0) {
				{
					// Feet slot, used only when the main hand is not enchanted. It applies the
					// same radius and push formulas with the boots' level.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((double) (23 + (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 5) / 2),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Same filter as the main-hand branch: players are excluded and the tag is
						// checked per entity.
						if (!(entityiterator instanceof Player) && entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("dumbenchantments:restrainmoblist")))) {
							vx = entity.getX() - entityiterator.getX();
							vy = entity.getY() - entityiterator.getY();
							vz = entity.getZ() - entityiterator.getZ();
							entityiterator.setDeltaMovement(new Vec3(-1 * ((vx) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4)),
									-1 * ((vy) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4)),
									-1 * ((vz) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4))));
						}
					}
				}
			} else if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)) != 0) {
				{
					// Legs slot, reached only when neither the main hand nor the feet carry the
					// enchantment. The logic is identical, using the leggings' level.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((double) (23 + (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 5) / 2),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof Player) && entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("dumbenchantments:restrainmoblist")))) {
							vx = entity.getX() - entityiterator.getX();
							vy = entity.getY() - entityiterator.getY();
							vz = entity.getZ() - entityiterator.getZ();
							// Same outward push, with the divisor computed from the leggings'
							// level.
							entityiterator.setDeltaMovement(new Vec3(-1 * ((vx) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4)),
									-1 * ((vy) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4)),
									-1 * ((vz) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4))));
						}
					}
				}
			} else if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)) != 0) {
				{
					// Chest slot, reached only when the main hand, feet and legs lack the
					// enchantment. The steps are the same, using the chestplate's level.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((double) (23 + (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 5) / 2),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof Player) && entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("dumbenchantments:restrainmoblist")))) {
							vx = entity.getX() - entityiterator.getX();
							vy = entity.getY() - entityiterator.getY();
							vz = entity.getZ() - entityiterator.getZ();
							entityiterator.setDeltaMovement(new Vec3(-1 * ((vx) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4)),
									-1 * ((vy) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4)),
									-1 * ((vz) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4))));
						}
					}
				}
			} else if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)) != 0) {
				{
					// Head slot, reached only when no earlier slot qualifies. The steps are the
					// same, using the helmet's level.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((double) (23 + (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 5) / 2),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof Player) && entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("dumbenchantments:restrainmoblist")))) {
							vx = entity.getX() - entityiterator.getX();
							vy = entity.getY() - entityiterator.getY();
							vz = entity.getZ() - entityiterator.getZ();
							entityiterator.setDeltaMovement(new Vec3(-1 * ((vx) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4)),
									-1 * ((vy) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4)),
									-1 * ((vz) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4))));
						}
					}
				}
			} else if (EnchantmentHelper.getItemEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), (entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY)) != 0) {
				{
					// The off hand is checked last, so it applies only when neither the main hand
					// nor any armour slot is enchanted, even though the gate above tests it
					// second.
					Vec3 _center = new Vec3(x, y, z);
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate((double) (23 + (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 5) / 2),
							e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if (!(entityiterator instanceof Player) && entityiterator.getType().is(TagKey.create(Registries.ENTITY_TYPE, new ResourceLocation("dumbenchantments:restrainmoblist")))) {
							vx = entity.getX() - entityiterator.getX();
							vy = entity.getY() - entityiterator.getY();
							vz = entity.getZ() - entityiterator.getZ();
							// Same outward push, using the off-hand item's level for the divisor.
							entityiterator.setDeltaMovement(new Vec3(-1 * ((vx) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4)),
									-1 * ((vy) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4)),
									-1 * ((vz) / (20.4 - (entity instanceof LivingEntity _ent ? _ent.getOffhandItem() : ItemStack.EMPTY).getEnchantmentLevel(DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get()) * 2.4))));
						}
					}
				}
			}
		}
	}
}
