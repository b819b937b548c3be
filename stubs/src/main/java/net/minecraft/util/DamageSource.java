// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.Explosion;

/**
 * Only a few of the game's damage types are defined, and no hunger cost or death message is kept.
 */
public class DamageSource {
    public static final DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static final DamageSource field_180137_b = new DamageSource("lightningBolt");
    public static final DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().func_76361_j();
    public static final DamageSource field_76371_c = new DamageSource("lava").func_76361_j();
    public static final DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static final DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static final DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static final DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    public static final DamageSource field_76376_m = new DamageSource("magic").func_76348_h().func_82726_p();
    public static final DamageSource field_82728_o = new DamageSource("anvil");

    public String field_76373_n;
    private boolean isUnblockable;
    private boolean isDamageAllowedInCreativeMode;
    private boolean fireDamage;
    private boolean projectile;
    private boolean magicDamage;
    private boolean explosion;
    private boolean difficultyScaled;

    public DamageSource(String damageTypeIn) {
        this.field_76373_n = damageTypeIn;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76356_a(Entity source, @Nullable Entity indirectEntityIn) {
        return new EntityDamageSourceIndirect("thrown", source, indirectEntityIn).func_76349_b();
    }

    public static DamageSource func_76354_b(Entity source, @Nullable Entity indirectEntityIn) {
        return new EntityDamageSourceIndirect("indirectMagic", source, indirectEntityIn).func_76348_h().func_82726_p();
    }

    public static DamageSource func_94539_a(@Nullable Explosion explosionIn) {
        return explosionIn != null && explosionIn.func_94613_c() != null
                ? new EntityDamageSource("explosion.player", explosionIn.func_94613_c()).func_76351_m().func_94540_d()
                : new DamageSource("explosion").func_76351_m().func_94540_d();
    }

    public boolean func_76352_a() {
        return projectile;
    }

    public DamageSource func_76349_b() {
        this.projectile = true;
        return this;
    }

    public boolean func_94541_c() {
        return explosion;
    }

    public DamageSource func_94540_d() {
        this.explosion = true;
        return this;
    }

    public DamageSource func_76351_m() {
        this.difficultyScaled = true;
        return this;
    }

    public boolean func_76363_c() {
        return isUnblockable;
    }

    /**
     * Only the flag is set, while the game also zeroes the hunger exhaustion this damage causes.
     */
    public DamageSource func_76348_h() {
        this.isUnblockable = true;
        return this;
    }

    public DamageSource func_76359_i() {
        this.isDamageAllowedInCreativeMode = true;
        return this;
    }

    public DamageSource func_76361_j() {
        this.fireDamage = true;
        return this;
    }

    public boolean func_76347_k() {
        return fireDamage;
    }

    public DamageSource func_82726_p() {
        this.magicDamage = true;
        return this;
    }

    public boolean func_82725_o() {
        return magicDamage;
    }

    public String func_76355_l() {
        return field_76373_n;
    }

    @Nullable
    public Entity func_76364_f() {
        return func_76346_g();
    }

    @Nullable
    public Entity func_76346_g() {
        return null;
    }

    @Override
    public String toString() {
        return "DamageSource(" + field_76373_n + ")";
    }
}
