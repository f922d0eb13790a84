package net.mcreator.dumbenchantments;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;

/** Loads the mod once per test JVM, as the game does once per run, and builds small worlds. */
public final class TestWorld {
	/** A motion the procedures never set, to tell a moved entity from one left alone. */
	public static final Vec3 DRIFT = new Vec3(0.01, 0.02, 0.03);

	static {
		// Runs once per JVM when the class initializes, so tests in any order never register the
		// mod twice.
		ModLoader.load(DumbenchantmentsMod.class);
	}

	private TestWorld() {
	}

	/**
	 * Empty on purpose: a call forces the static block above to have run.
	 */
	public static void loadMod() {
	}

	public static <T extends Entity> T spawn(Level level, T entity, double x, double y, double z) {
		entity.setPos(x, y, z);
		// Every spawned entity starts at DRIFT, so one a procedure skipped still equals DRIFT
		// exactly.
		entity.setDeltaMovement(DRIFT);
		level.addFreshEntity(entity);
		return entity;
	}

	public static LivingEntity mob(Level level, String type, double x, double y, double z) {
		return spawn(level, new LivingEntity(new EntityType(new ResourceLocation(type)), level), x, y, z);
	}

	public static ItemStack stack(String item, int count, Enchantment enchantment, int enchantmentLevel) {
		ItemStack stack = new ItemStack(new Item(item), count);
		stack.enchant(enchantment, enchantmentLevel);
		return stack;
	}

	public static void assertMotion(Entity entity, double x, double y, double z) {
		Vec3 motion = entity.getDeltaMovement();
		assertEquals(x, motion.x(), 1e-9);
		assertEquals(y, motion.y(), 1e-9);
		assertEquals(z, motion.z(), 1e-9);
	}
}
