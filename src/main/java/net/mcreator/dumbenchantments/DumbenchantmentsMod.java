package net.mcreator.dumbenchantments;

import net.mcreator.dumbenchantments.init.DumbenchantmentsModEnchantments;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

/**
 * The class the game constructs to load the mod; it attaches the enchantment register to the mod
 * event bus so the entries are bound when registration runs.
 */
@Mod("dumbenchantments")
public class DumbenchantmentsMod {
	/**
	 * Without this call the register never sees registration on the mod bus, so its entries stay
	 * unbound.
	 */
	public DumbenchantmentsMod(IEventBus modEventBus) {
		DumbenchantmentsModEnchantments.REGISTRY.register(modEventBus);
	}
}
