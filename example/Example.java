// The host's part of a run: loads the mod through the stand-in loader, then plays one scene on the game bus.
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import net.mcreator.dumbenchantments.DumbenchantmentsMod;
import net.mcreator.dumbenchantments.init.DumbenchantmentsModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.living.LivingAttackEvent;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;
import net.neoforged.neoforge.registries.DeferredHolder;

/**
 * Plays one scripted scene: loads the mod, prints what registration bound, then posts two player
 * ticks and one attack on the NeoForge bus and prints what changed.
 */
public class Example {
    /**
     * Maps each registered enchantment to its id path. main's first loop fills it and describe
     * reads it, so an enchantment that was never registered would print as null.
     */
    private static final Map<Enchantment, String> NAMES = new HashMap<>();

    public static void main(String[] args) {
        // Runs before the loop, so the holders it reads have gone through the mod's constructor
        // and registration.
        ModLoader.load(DumbenchantmentsMod.class);
        System.out.println("Registered enchantments:");
        for (DeferredHolder<Enchantment, ? extends Enchantment> holder : DumbenchantmentsModEnchantments.REGISTRY.getEntries()) {
            Enchantment enchantment = holder.get();
            // Keys the bare path, such as "magnetisim" from dumbenchantments:magnetisim, for
            // describe to print.
            NAMES.put(enchantment, holder.getId().path());
            System.out.println("  " + holder.getId() + " -> " + enchantment.getClass().getSimpleName()
                    + (enchantment.isCurse() ? ", curse" : "") + (enchantment.isTradeable() ? "" : ", not tradeable"));
        }

        Level level = new Level();
        // A is at the origin with a cow 9 blocks east. B is 1000 blocks away with a zombie and a
        // pig 6 blocks north, so each player's effect only meets its own group.
        Player a = spawn(level, new Player(level), 0, 64, 0);
        a.setItemSlot(EquipmentSlot.FEET, enchanted("iron_boots", DumbenchantmentsModEnchantments.MAGNETISIM.get(), 1));
        Entity cow = spawn(level, mob(level, "cow"), 9, 64, 0);
        Player b = spawn(level, new Player(level), 1000, 64, 0);
        b.setItemSlot(EquipmentSlot.CHEST, enchanted("iron_chestplate", DumbenchantmentsModEnchantments.RESTRAINING_ORDER.get(), 2));
        Entity zombie = spawn(level, mob(level, "zombie"), 1000, 64, -6);
        Entity pig = spawn(level, mob(level, "pig"), 1000, 64, -6);

        System.out.println("Player A (Magnetism I boots) and player B (Restraining Order II chestplate) tick:");
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(a));
        NeoForge.EVENT_BUS.post(new PlayerTickEvent.Post(b));
        // By the procedure tests' figures, level 1 reaches 9.5 with divisor 18, so the cow gets
        // (-9 / 18, 0, 0) = (-0.500, 0.000, 0.000). Level 2 pushes the zombie to (0, 0, -6 / 15.6
        // ≈ -0.385), while the pig stays at zero as in the test.
        printMotion("cow, 9 blocks east of A", cow);
        printMotion("zombie, 6 blocks north of B", zombie);
        printMotion("pig, 6 blocks north of B", pig);

        // Kept in a variable so the last line can check the attacker's own stack after the attack.
        ItemStack sword = enchanted("diamond_sword", DumbenchantmentsModEnchantments.FAIRNESS.get(), 1);
        a.setItemInHand(InteractionHand.MAIN_HAND, sword);
        System.out.println("Player A attacks player B with a Fairness sword; B now has:");
        // A is the damage source's entity, which the Fairness handler reads as the attacker; B is
        // the victim.
        NeoForge.EVENT_BUS.post(new LivingAttackEvent(b, new DamageSource(a)));
        for (EquipmentSlot slot : EquipmentSlot.values())
            System.out.println("  " + slot + ": " + describe(b.getItemBySlot(slot)));
        // The Fairness test expects the attacker's level to drop to 0, so this prints false.
        System.out.println("A's sword still has Fairness: " + (sword.getEnchantmentLevel(DumbenchantmentsModEnchantments.FAIRNESS.get()) != 0));
    }

    private static LivingEntity mob(Level level, String type) {
        // A bare id like "cow" takes the minecraft namespace, giving minecraft:cow, the form that
        // entity-type tags are matched on.
        return new LivingEntity(new EntityType(new ResourceLocation(type)), level);
    }

    private static <T extends Entity> T spawn(Level level, T entity, double x, double y, double z) {
        entity.setPos(x, y, z);
        level.addFreshEntity(entity);
        return entity;
    }

    private static ItemStack enchanted(String item, Enchantment enchantment, int enchantmentLevel) {
        ItemStack stack = new ItemStack(new Item(item), 1);
        stack.enchant(enchantment, enchantmentLevel);
        return stack;
    }

    private static void printMotion(String label, Entity entity) {
        Vec3 motion = entity.getDeltaMovement();
        // Adding 0.0 turns -0.0 into 0.0, so a zero component prints 0.000 rather than -0.000.
        System.out.printf("  %s: motion (%.3f, %.3f, %.3f)%n", label, motion.x() + 0.0, motion.y() + 0.0, motion.z() + 0.0);
    }

    private static String describe(ItemStack stack) {
        if (stack.isEmpty())
            return "nothing";
        String enchantments = stack.getEnchantments().entrySet().stream().map(e -> NAMES.get(e.getKey()) + " " + e.getValue()).collect(Collectors.joining(", "));
        // Gives, for example, "iron_chestplate x1 [restraining_order 2]"; the brackets are left
        // out when the stack has no enchantments.
        return stack.getItem().name() + " x" + stack.getCount() + (enchantments.isEmpty() ? "" : " [" + enchantments + "]");
    }
}
