// Stands in for Minecraft's DamageSource: what caused a hit, and the entity behind it if any.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
    @Nullable
    private final Entity entity;

    public DamageSource(@Nullable Entity entity) {
        this.entity = entity;
    }

    /** The attacker, or null for environmental damage. */
    @Nullable
    public Entity getEntity() {
        return entity;
    }
}
