/*
 * A thrown projectile that sets itself on fire every tick with func_70015_d(5). On impact it plays
 * a sound, deals 10 damage through NCustomDamageSource.causeDoctorFireDamage to any hit entity
 * other than its thrower, and then bursts into explosion particles. field_70192_c remembers the
 * thrower only when the thrower constructor is used. The impact sends status byte 3 when
 * field_72995_K is false, and func_70103_a turns that byte into the particle burst.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;

//ファルコンの炎
public class EntityFalconFire extends EntityThrowable {
    public float throwndamage;
    /**
     * Thrower, used for damage attribution and to skip self-hits. It is null after the world-only
     * and position constructors, and then every entity the projectile hits is damaged.
     */
    public EntityLivingBase field_70192_c;

    public EntityFalconFire(World world) {
        super(world);
        this.func_70105_a(0.8F, 0.8F);
    }

    public EntityFalconFire(World world, EntityLivingBase throwerIn) {
        super(world, throwerIn);

        this.field_70192_c = throwerIn;

        this.func_70105_a(0.8F, 0.8F);
    }

    public EntityFalconFire(World world, double x, double y, double z) {
        super(world, x, y, z);
        this.func_70105_a(0.8F, 0.8F);
    }

    /**
     * Empty, so calls with a position have no effect.
     */
    public void func_181015_d(BlockPos pos) {
    }


    @Override
    public void func_70071_h_() {
        // The superclass update runs first, then func_70015_d(5) is applied again every tick.
        super.func_70071_h_();
        this.func_70015_d(5);
    }

    protected float func_70185_h() {
        return 0.04F;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        // Seven EXPLOSION_LARGE particles, each offset by up to 0.5 on every axis from the centre.
        if (id == 3) {
            for (int i = 0; i < 7; ++i) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70163_u + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D), 1, 0, 0, new int[0]);
            }
        }

    }

    protected void func_70184_a(RayTraceResult result) {
        Entity entity = result.field_72308_g;
        // The sound plays on every impact, on a block or an entity. Pitch is (1 + (a - b) * 0.2) *
        // 0.7 for two random floats, so it lies between 0.56 and 0.84; for example, a = 0.9 and b
        // = 0.4 give 0.77.
        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 2.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

        // The null check also covers block hits, and the comparison keeps the thrower from
        // damaging itself.
        if (entity != null && entity != this.field_70192_c) {
            entity.func_70097_a(NCustomDamageSource.causeDoctorFireDamage(this, this.field_70192_c), 10);
            this.func_174815_a(this.field_70192_c, entity);
        }

        // Removal and the particle signal happen only when field_72995_K is false.
        if (!this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72960_a(this, (byte) 3);
            this.func_70106_y();

        }
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
    }
}
