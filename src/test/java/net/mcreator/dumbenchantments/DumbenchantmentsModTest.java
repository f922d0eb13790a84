/*
 * Checks that loading the mod binds exactly fourteen ids in the enchantment register, each to its
 * expected class. The whole id-to-class map is compared at once, so an extra, missing or rebound
 * entry fails the test, whatever order the entries come in.
 */
package net.mcreator.dumbenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import net.mcreator.dumbenchantments.enchantment.*;
import net.mcreator.dumbenchantments.init.DumbenchantmentsModEnchantments;

class DumbenchantmentsModTest {
	@Test
	void loadingBindsTheFourteenIdsToTheirClasses() {
		// The call is empty: naming TestWorld runs its static block, which loads the mod once per
		// JVM.
		TestWorld.loadMod();
		Map<String, Class<?>> bound = DumbenchantmentsModEnchantments.REGISTRY.getEntries().stream()
				.collect(Collectors.toMap(holder -> holder.getId().toString(), holder -> holder.get().getClass()));
		// restraining_order is expected to bind AllergicinessEnchantment; ids and class names need
		// not match.
		assertEquals(Map.ofEntries(Map.entry("dumbenchantments:damaged", DamagedEnchantment.class),
				Map.entry("dumbenchantments:slipperiness", SlipperinessEnchantment.class), Map.entry("dumbenchantments:explosive", ExplosiveEnchantment.class),
				Map.entry("dumbenchantments:magnetisim", MagnetisimEnchantment.class), Map.entry("dumbenchantments:restraining_order", AllergicinessEnchantment.class),
				Map.entry("dumbenchantments:vegan", VeganEnchantment.class), Map.entry("dumbenchantments:betrayal", BetrayalEnchantment.class),
				Map.entry("dumbenchantments:heavy", HeavyEnchantment.class), Map.entry("dumbenchantments:light", LightEnchantment.class),
				Map.entry("dumbenchantments:junk", JunkEnchantment.class), Map.entry("dumbenchantments:eco_friendly", EcoFriendlyEnchantment.class),
				Map.entry("dumbenchantments:bane_of_squidward", BaneOfSquidwardEnchantment.class), Map.entry("dumbenchantments:fairness", FairnessEnchantment.class),
				Map.entry("dumbenchantments:burning", BurningEnchantment.class)), bound);
	}
}
