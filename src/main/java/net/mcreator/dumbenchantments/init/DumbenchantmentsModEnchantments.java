/*
 * Registers the mod's enchantments under the dumbenchantments namespace through one
 * DeferredRegister, and gives other code one DeferredHolder per id to look them up. Each supplier
 * builds its instance only when the registry event runs, so the holders resolve only after
 * REGISTRY is attached to the mod event bus, and reading one before that fails. Saved items and
 * commands use the string ids, such as dumbenchantments:vegan, not the field or class names.
 */
package net.mcreator.dumbenchantments.init;

import net.mcreator.dumbenchantments.enchantment.AllergicinessEnchantment;
import net.mcreator.dumbenchantments.enchantment.BaneOfSquidwardEnchantment;
import net.mcreator.dumbenchantments.enchantment.BetrayalEnchantment;
import net.mcreator.dumbenchantments.enchantment.BurningEnchantment;
import net.mcreator.dumbenchantments.enchantment.DamagedEnchantment;
import net.mcreator.dumbenchantments.enchantment.EcoFriendlyEnchantment;
import net.mcreator.dumbenchantments.enchantment.ExplosiveEnchantment;
import net.mcreator.dumbenchantments.enchantment.FairnessEnchantment;
import net.mcreator.dumbenchantments.enchantment.HeavyEnchantment;
import net.mcreator.dumbenchantments.enchantment.JunkEnchantment;
import net.mcreator.dumbenchantments.enchantment.LightEnchantment;
import net.mcreator.dumbenchantments.enchantment.MagnetisimEnchantment;
import net.mcreator.dumbenchantments.enchantment.SlipperinessEnchantment;
import net.mcreator.dumbenchantments.enchantment.VeganEnchantment;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.enchantment.Enchantment;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class DumbenchantmentsModEnchantments {
	/**
	 * This namespace prefixes every id below, so changing it changes every stored enchantment id.
	 */
	public static final DeferredRegister<Enchantment> REGISTRY = DeferredRegister.create(Registries.ENCHANTMENT, "dumbenchantments");
	/**
	 * Each register call needs a name that is unique within REGISTRY, and a repeated name is
	 * rejected when this class initialises.
	 */
	public static final DeferredHolder<Enchantment, Enchantment> DAMAGED = REGISTRY.register("damaged", (() -> new DamagedEnchantment()));
	public static final DeferredHolder<Enchantment, Enchantment> SLIPPERINESS = REGISTRY.register("slipperiness", (() -> new SlipperinessEnchantment()));
	public static final DeferredHolder<Enchantment, Enchantment> EXPLOSIVE = REGISTRY.register("explosive", (() -> new ExplosiveEnchantment()));
	/**
	 * The id keeps the spelling magnetisim to match the class, and respelling it would orphan
	 * enchantments already stored under the old id.
	 */
	public static final DeferredHolder<Enchantment, Enchantment> MAGNETISIM = REGISTRY.register("magnetisim", (() -> new MagnetisimEnchantment()));
	/**
	 * The id "restraining_order" is backed by AllergicinessEnchantment; the holder name follows
	 * the id, not the class.
	 */
	public static final DeferredHolder<Enchantment, Enchantment> RESTRAINING_ORDER = REGISTRY.register("restraining_order", (() -> new AllergicinessEnchantment()));
	public static final DeferredHolder<Enchantment, Enchantment> VEGAN = REGISTRY.register("vegan", (() -> new VeganEnchantment()));
	public static final DeferredHolder<Enchantment, Enchantment> BETRAYAL = REGISTRY.register("betrayal", (() -> new BetrayalEnchantment()));
	public static final DeferredHolder<Enchantment, Enchantment> HEAVY = REGISTRY.register("heavy", (() -> new HeavyEnchantment()));
	public static final DeferredHolder<Enchantment, Enchantment> LIGHT = REGISTRY.register("light", (() -> new LightEnchantment()));
	public static final DeferredHolder<Enchantment, Enchantment> JUNK = REGISTRY.register("junk", (() -> new JunkEnchantment()));
	public static final DeferredHolder<Enchantment, Enchantment> ECO_FRIENDLY = REGISTRY.register("eco_friendly", (() -> new EcoFriendlyEnchantment()));
	public static final DeferredHolder<Enchantment, Enchantment> BANE_OF_SQUIDWARD = REGISTRY.register("bane_of_squidward", (() -> new BaneOfSquidwardEnchantment()));
	public static final DeferredHolder<Enchantment, Enchantment> FAIRNESS = REGISTRY.register("fairness", (() -> new FairnessEnchantment()));
	public static final DeferredHolder<Enchantment, Enchantment> BURNING = REGISTRY.register("burning", (() -> new BurningEnchantment()));

}
