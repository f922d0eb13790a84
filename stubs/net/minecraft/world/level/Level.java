// Stands in for Minecraft's Level: holds the entities of one world.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public class Level implements LevelAccessor {
    private final List<Entity> entities = new ArrayList<>();

    public boolean addFreshEntity(Entity entity) {
        return entities.add(entity);
    }

    @Override
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        // Tests only each entity's position; Minecraft checks whether its bounding box intersects
        // the box.
        return entities.stream().filter(type::isInstance).map(type::cast).filter(e -> box.contains(e.position())).filter(filter).toList();
    }
}
