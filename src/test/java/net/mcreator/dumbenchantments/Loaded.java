package net.mcreator.dumbenchantments;

import net.neoforged.fml.ModLoader;

/** Loads the mod once per test JVM, as the game does once per run. */
public final class Loaded {
	static {
		ModLoader.load(DumbenchantmentsMod.class);
	}

	private Loaded() {
	}

	public static void mod() {
	}
}
