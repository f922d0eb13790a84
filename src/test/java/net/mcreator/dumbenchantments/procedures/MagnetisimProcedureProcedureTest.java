/*
 * Tests the Magnetism procedure through the player tick event. Every other entity within the reach
 * set by the wearer's first enchanted slot, players included, gets motion (wearer − entity) /
 * divisor, pulling it in. An entity still holding DRIFT was not touched.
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

class MagnetisimProcedureProcedureTest {
	@BeforeAll
	static void load() {
		TestWorld.loadMod();
	}

	@Test
	void pullsEveryOtherEntityInRangeTowardThePlayer() {
		Level level = new Level();
		Player player = spawn(level, new Player(level), 0, 64, 0);
		player.setItemSlot(EquipmentSlot.FEET, stack("iron_boots", 1, DumbenchantmentsModEnchantments.MAGNETISIM.get(), 3));
		// At 10 blocks, inside 11.5, it gets motion -10 / 13.2 ≈ -0.758 toward the wearer.
		Entity cow = mob(level, "cow", 10, 64, 0);
		// One block up and 4 north, about 4.1 away, so it is pulled down and south: (0, -1, 4) /
		// 13.2.
		Player other = spawn(level, new Player(level), 0, 65, -4);
		// 12 blocks is past the 11.5 reach.
		Entity farPig = mob(level, "pig", 12, 64, 0);
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		// Level 3: reach (17 + 6) / 2 = 11.5, divisor 20.4 - 7.2 = 13.2.
		assertMotion(cow, -10 / 13.2, 0, 0);
		assertMotion(other, 0, -1 / 13.2, 4 / 13.2);
		assertEquals(DRIFT, farPig.getDeltaMovement());
		assertEquals(DRIFT, player.getDeltaMovement());
	}

	@Test
	void onlyTheFirstEnchantedSlotInOrderCounts() {
		Level level = new Level();
		Player player = spawn(level, new Player(level), 0, 64, 0);
		// The leggings' level 1 wins over this level 5, so the off hand is not checked ahead of
		// the legs.
		player.setItemSlot(EquipmentSlot.OFFHAND, stack("compass", 1, DumbenchantmentsModEnchantments.MAGNETISIM.get(), 5));
		player.setItemSlot(EquipmentSlot.LEGS, stack("iron_leggings", 1, DumbenchantmentsModEnchantments.MAGNETISIM.get(), 1));
		// At 9 blocks, inside 9.5, it gets -9 / 18 = -0.5.
		Entity cow = mob(level, "cow", 9, 64, 0);
		// At 12 blocks it lies past 9.5 but inside the off hand's 13.5.
		Entity farPig = mob(level, "pig", 0, 64, 12);
		NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(player));
		// The leggings' level 1 decides: reach 9.5, divisor 18; the off hand's level 5 would reach 13.5.
		assertMotion(cow, -0.5, 0, 0);
		assertEquals(DRIFT, farPig.getDeltaMovement());
	}
}
