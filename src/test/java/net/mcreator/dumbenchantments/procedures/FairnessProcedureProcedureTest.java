/*
 * Tests the Fairness procedure through LivingAttackEvent. When the attacker's main hand carries
 * Fairness, the victim receives one-item stacks of both attacker hands, each keeping its Fairness
 * level, and its own stack of each attacker armor piece. The attacker's hand stacks then lose
 * Fairness but keep their counts. A player victim gets the armor in its inventory list, a mob in
 * its equipment slots.
 */
package net.mcreator.dumbenchantments.procedures;

import static net.mcreator.dumbenchantments.TestWorld.mob;
import static net.mcreator.dumbenchantments.TestWorld.spawn;
import static net.mcreator.dumbenchantments.TestWorld.stack;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import net.mcreator.dumbenchantments.TestWorld;
import net.mcreator.dumbenchantments.init.DumbenchantmentsModEnchantments;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingAttackEvent;

class FairnessProcedureProcedureTest {
	private static Enchantment fairness;
	private final Level level = new Level();
	private final Player attacker = spawn(level, new Player(level), 0, 64, 0);
	/**
	 * Count 3 and level 1 here, count 16 and level 2 on the torches, so the copies show count 1
	 * and their own level.
	 */
	private final ItemStack sword = stack("diamond_sword", 3, fairness, 1);
	private final ItemStack torches = stack("torch", 16, fairness, 2);
	private final ItemStack[] armor = { new ItemStack(new Item("iron_boots"), 1), new ItemStack(new Item("iron_leggings"), 1),
			new ItemStack(new Item("iron_chestplate"), 1), new ItemStack(new Item("iron_helmet"), 1) };

	@BeforeAll
	static void load() {
		TestWorld.loadMod();
		fairness = DumbenchantmentsModEnchantments.FAIRNESS.get();
	}

	private void equipAttacker(ItemStack mainHand, ItemStack offHand) {
		attacker.setItemSlot(EquipmentSlot.MAINHAND, mainHand);
		attacker.setItemSlot(EquipmentSlot.OFFHAND, offHand);
		// Armor goes straight into the inventory list, the same place a player's setItemSlot would
		// put it.
		for (int i = 0; i < 4; i++)
			attacker.getInventory().armor.set(i, armor[i]);
	}

	private static void assertSingle(String item, int fairnessLevel, ItemStack stack) {
		assertEquals(item, stack.getItem().name());
		assertEquals(1, stack.getCount());
		assertEquals(fairnessLevel, stack.getEnchantmentLevel(fairness));
	}

	/** The victim wears its own stack of the attacker's armor piece, not the attacker's stack. */
	private static void assertCopy(ItemStack original, ItemStack worn) {
		assertEquals(original.getItem(), worn.getItem());
		assertNotSame(original, worn);
	}

	@Test
	void playerVictimGetsSingleCopiesOfTheHandsAndTheArmorThenFairnessWearsOff() {
		equipAttacker(sword, torches);
		Player victim = spawn(level, new Player(level), 2, 64, 0);
		NeoForge.EVENT_BUS.post(new LivingAttackEvent(victim, new DamageSource(attacker)));
		// The copy has count 1 although the attacker held 3, and is still at level 1, so it was
		// taken before Fairness was removed.
		assertSingle("diamond_sword", 1, victim.getMainHandItem());
		assertSingle("torch", 2, victim.getOffhandItem());
		for (int i = 0; i < 4; i++)
			assertCopy(armor[i], victim.getInventory().armor.get(i));
		// Both attacker stacks lose Fairness, the off-hand torches included.
		assertEquals(0, sword.getEnchantmentLevel(fairness));
		assertEquals(0, torches.getEnchantmentLevel(fairness));
		// The copy adds to the victim without taking items away.
		assertEquals(3, sword.getCount());
	}

	@Test
	void mobVictimGetsThemThroughItsSlots() {
		equipAttacker(sword, ItemStack.EMPTY);
		LivingEntity victim = mob(level, "zombie", 2, 64, 0);
		victim.setItemSlot(EquipmentSlot.OFFHAND, new ItemStack(new Item("shield"), 1));
		NeoForge.EVENT_BUS.post(new LivingAttackEvent(victim, new DamageSource(attacker)));
		assertSingle("diamond_sword", 1, victim.getMainHandItem());
		// The victim's shield is gone, because the attacker's empty off hand overwrites the
		// victim's too.
		assertTrue(victim.getOffhandItem().isEmpty());
		assertCopy(armor[0], victim.getItemBySlot(EquipmentSlot.FEET));
		assertCopy(armor[1], victim.getItemBySlot(EquipmentSlot.LEGS));
		assertCopy(armor[2], victim.getItemBySlot(EquipmentSlot.CHEST));
		assertCopy(armor[3], victim.getItemBySlot(EquipmentSlot.HEAD));
	}

	@Test
	void nothingChangesWithoutAnAttackerOrWithFairnessOnlyInTheOffHand() {
		ItemStack stick = new ItemStack(new Item("stick"), 1);
		// Fairness sits only in the off hand; the main hand holds a plain stick.
		equipAttacker(stick, sword);
		Player victim = spawn(level, new Player(level), 2, 64, 0);
		ItemStack victimSword = new ItemStack(new Item("iron_sword"), 1);
		victim.setItemSlot(EquipmentSlot.MAINHAND, victimSword);
		// Damage with no entity behind it has no attacker to copy from.
		NeoForge.EVENT_BUS.post(new LivingAttackEvent(victim, new DamageSource(null)));
		NeoForge.EVENT_BUS.post(new LivingAttackEvent(victim, new DamageSource(attacker)));
		// The victim keeps its very stack, so neither post replaced its main hand.
		assertSame(victimSword, victim.getMainHandItem());
		// Still the shared EMPTY constant, so no armor arrived.
		assertSame(ItemStack.EMPTY, victim.getInventory().armor.get(0));
		assertEquals(1, sword.getEnchantmentLevel(fairness));
	}
}
