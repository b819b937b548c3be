// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String damageTypeIn, Entity source, @Nullable Entity indirectEntityIn) {
        super(damageTypeIn, source);
        this.indirectEntity = indirectEntityIn;
    }

    @Nullable
    @Override
    public Entity func_76364_f() {
        return field_76386_o;
    }

    @Nullable
    @Override
    public Entity func_76346_g() {
        return indirectEntity;
    }
}
