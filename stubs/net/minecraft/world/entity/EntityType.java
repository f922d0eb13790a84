// Stands in for Minecraft's EntityType: an id, and the entity-type tags it belongs to.
package net.minecraft.world.entity;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class EntityType {
    /** Tags are read from the class path once, as the game loads its data packs. */
    private static final Map<TagKey<EntityType>, Set<String>> TAGS = new ConcurrentHashMap<>();
    private final ResourceLocation id;

    public EntityType(ResourceLocation id) {
        this.id = id;
    }

    public boolean is(TagKey<EntityType> tag) {
        return TAGS.computeIfAbsent(tag, EntityType::load).contains(id.toString());
    }

    /** Reads data/<namespace>/tags/entity_types/<path>.json; a missing file is an empty tag. */
    private static Set<String> load(TagKey<EntityType> tag) {
        Set<String> values = new HashSet<>();
        String file = "data/" + tag.location().namespace() + "/tags/entity_types/" + tag.location().path() + ".json";
        var stream = EntityType.class.getClassLoader().getResourceAsStream(file);
        if (stream == null)
            return values;
        try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
            // A "#tag" entry is kept as a plain id, unlike Minecraft, which adds that tag's
            // members.
            for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values"))
                values.add(new ResourceLocation(value.getAsString()).toString());
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return values;
    }
}
