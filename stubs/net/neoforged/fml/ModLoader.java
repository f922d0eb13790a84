// Stands in for NeoForge's mod loader: constructs a mod with its bus and registers its event subscribers.
package net.neoforged.fml;

import java.io.IOException;
import java.io.InputStream;
import java.net.URISyntaxException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.registries.RegisterEvent;

public final class ModLoader {
    private static final Pattern MOD_ID = Pattern.compile("(?m)^\\s*modId\\s*=\\s*\"([^\"]+)\"");

    private ModLoader() {
    }

    /**
     * Refuses a mod whose id META-INF/neoforge.mods.toml does not declare, constructs the mod class with
     * a new mod bus, posts RegisterEvent on it, then registers on the game bus every class in the mod
     * class's package (and below) that carries @EventBusSubscriber.
     */
    public static void load(Class<?> modClass) {
        String modId = modClass.getAnnotation(Mod.class).value();
        ClassLoader loader = modClass.getClassLoader();
        try {
            if (!declaredModIds(loader).contains(modId))
                throw new IllegalStateException("META-INF/neoforge.mods.toml does not declare mod id " + modId);
            IEventBus modBus = BusBuilder.builder().build();
            modClass.getConstructor(IEventBus.class).newInstance(modBus);
            // One RegisterEvent here; NeoForge posts one per registry.
            modBus.post(new RegisterEvent());
            for (String name : classNamesUnder(modClass)) {
                Class<?> type = Class.forName(name, false, loader);
                // Every subscriber goes on the game bus here; NeoForge can also register one on
                // the mod bus.
                if (type.isAnnotationPresent(EventBusSubscriber.class))
                    NeoForge.EVENT_BUS.register(type);
            }
        } catch (ReflectiveOperationException | IOException | URISyntaxException e) {
            throw new IllegalStateException("Cannot load mod " + modId, e);
        }
    }

    private static List<String> declaredModIds(ClassLoader loader) throws IOException {
        try (InputStream in = loader.getResourceAsStream("META-INF/neoforge.mods.toml")) {
            if (in == null)
                return List.of();
            return MOD_ID.matcher(new String(in.readAllBytes(), StandardCharsets.UTF_8)).results().map(m -> m.group(1)).toList();
        }
    }

    /** Walks the compiled classes of the mod class's package, as the loader scans a mod file. */
    private static List<String> classNamesUnder(Class<?> modClass) throws IOException, URISyntaxException {
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackageName().replace('.', '/')))) {
            return files.map(root::relativize).map(Path::toString).filter(name -> name.endsWith(".class"))
                    .map(name -> name.substring(0, name.length() - ".class".length()).replace('/', '.')).toList();
        }
    }
}
