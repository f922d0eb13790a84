/*
 * Tests the Restraining Order procedure through the player tick event. The level on the wearer's
 * first enchanted slot sets a reach and a divisor, and each tagged mob in reach gets motion (mob −
 * wearer) / divisor, away from the wearer. Entities spawn with TestWorld's DRIFT, so one still
 * holding DRIFT was not touched.
 */
package net.mcreator.dumbenchantments.procedures;

import static net.mcreator.dumbenchantments.TestWorld.DRIFT;
import static net.mcreator.dumbenchantments.TestWorld.assertMotion;
import static net.mcreator.dumbenchantments.TestWorld.mob;
import static net.mcreator.dumbenchantments.TestWorld.spawn;
import static net.mcreator.dumbenchantments.TestWorld.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dumbenchantments.TestWorld;
import net.mcreator.dumbenchantments.init.DumbenchantmentsModEnchantments;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

class AllergicinessProcedureProcedureTest {
	@BeforeAll
	static void load() {
		TestWorld.loadMod();
	}

	@Test
	void pushesOnlyTaggedMobsInRangeAway() {
		Level level = new Level();
		Player player = spawn(level, new Player(level), 0, 64, 0);
		player.setItemSlot(EquipmentSlot.CHEST, stack("iron_chestplate", 1, DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), 2));
		// 3 east and 6 north is about 6.7 blocks away, inside 16.5, so it gets (3, 0, -6) / 15.6.
		Entity zombie = mob(level, "zombie", 3, 64, -6);
		// It is only 6 blocks off but is not pushed, so distance alone does not pick the targets.
		Entity pig = mob(level, "pig", 0, 64, -6);
		// A nearby player is left alone as well.
		Player other = spawn(level, new Player(level), 2, 64, 2);
		// At 17 blocks it lies just past the 16.5 reach.
		Entity farSkeleton = mob(level, "skeleton", 17, 64, 0);
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		// Level 2: reach (23 + 10) / 2 = 16.5, divisor 20.4 - 4.8 = 15.6.
		assertMotion(zombie, 3 / 15.6, 0, -6 / 15.6);
		assertEquals(DRIFT, pig.getDeltaMovement());
		assertEquals(DRIFT, other.getDeltaMovement());
		assertEquals(DRIFT, farSkeleton.getDeltaMovement());
		assertEquals(DRIFT, player.getDeltaMovement());
	}

	@Test
	void onlyTheFirstEnchantedSlotInOrderCounts() {
		Level level = new Level();
		Player player = spawn(level, new Player(level), 0, 64, 0);
		player.setItemSlot(EquipmentSlot.FEET, stack("iron_boots", 1, DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), 1));
		player.setItemSlot(EquipmentSlot.HEAD, stack("iron_helmet", 1, DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), 5));
		// At 9 blocks, within 14, its motion is 9 / 18 = 0.5 east.
		Entity zombie = mob(level, "zombie", 9, 64, 0);
		// At 15 blocks it lies past the boots' reach of 14 but inside the helmet's 24.
		Entity creeper = mob(level, "creeper", 0, 64, 15);
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		// The boots' level 1 decides: reach 14, divisor 18; the helmet's level 5 would reach 24.
		assertMotion(zombie, 0.5, 0, 0);
		assertEquals(DRIFT, creeper.getDeltaMovement());
	}
}
