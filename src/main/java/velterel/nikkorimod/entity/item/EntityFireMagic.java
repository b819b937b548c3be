/*
 * A magic projectile shown with LAVA particles that hits an EntityLivingBase or
 * MultiPartEntityPart in two steps: a zero-damage probe hit, then the real damage through
 * NCustomDamageSource.causeFireMagicDamage, optionally setting the target alight. A critical roll
 * doubles the damage and is signalled with status byte 4, which func_70103_a handles. Block hits
 * either bounce with the same face reflection as the energy magic or remove the projectile,
 * depending on canBounds. Damage, bounce, fire, critical chance and safety settings are saved to
 * and restored from NBT.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriChicken;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NCustomParticleSpawner;
import velterel.nikkorimod.util.NMagicWeaponUtil;

public class EntityFireMagic extends EntityNogravityMagic {

    /**
     * Base damage per accepted hit. It is 1 unless a constructor or NBT sets it, and a critical
     * roll doubles it.
     */
    public int magicdamage = 1;

    /**
     * Chooses, on a block hit, between reflecting the motion and removing the projectile.
     */
    private boolean canBounds = false;
    /**
     * When true, an accepted hit applies func_70015_d(5) to the target.
     */
    private boolean onfire = false;
    /**
     * Passed to NCustomDamageSource.criticalJudge on each accepted hit. It stays 0 unless the
     * twelve-argument constructor or NBT sets it.
     */
    private int criticalChance = 0;
    /**
     * A target for which NMagicWeaponUtil.safetyTargetJudge returns true is ignored, and the
     * projectile keeps flying.
     */
    private boolean safetymagic;

    /**
     * Leaves every setting at its default, and func_70037_a can restore saved values afterwards.
     */
    public EntityFireMagic(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }


    /**
     * Client-only constructor that sets damage alone. Fire, bounce, critical chance and safety
     * keep their defaults.
     */
    @SideOnly(Side.CLIENT)
    public EntityFireMagic(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime, int damage) {
        super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
        this.func_70105_a(0.5F, 0.5F);
        this.magicdamage = damage;

    }

    /**
     * The onfire argument is stored here, and the twelve-argument constructor stores it again.
     */
    public EntityFireMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, int damage, float velocity, boolean onfire, boolean canBounds) {
        super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
        this.func_70105_a(0.5F, 0.5F);
        this.magicdamage = damage;
        this.canBounds = canBounds;
        this.onfire = onfire;
    }

    /**
     * Runs the ten-argument constructor, then adds the critical chance and the safety flag.
     */
    public EntityFireMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, int damage, float velocity, boolean onfire, boolean canBounds, int criticalChance, boolean safetyMagic) {
        this(worldIn, shooter, accelX, accelY, accelZ, flytime, damage, velocity, onfire, canBounds);
        this.criticalChance = criticalChance;
        this.onfire = onfire;
        this.safetymagic = safetyMagic;
    }

    @Override
    public EnumParticleTypes setParticleTypes() {
        return EnumParticleTypes.LAVA;
    }

    @Override
    protected void onImpact(RayTraceResult result) {
        if (!this.field_70170_p.field_72995_K) {
            if (result.field_72308_g != null) {
                if (result.field_72308_g instanceof EntityLivingBase || result.field_72308_g instanceof MultiPartEntityPart) {
                    if (NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, result.field_72308_g)) return;

                    if (!(result.field_72308_g instanceof EntityNikkoriChicken)) {
                        // The zero-damage probe through DamageSource.func_76354_b decides whether
                        // the real hit happens. A player target that the safety check does not
                        // exclude goes ahead even when the probe fails. If neither holds, nothing
                        // further happens and the projectile is not removed.
                        if (result.field_72308_g.func_70097_a(DamageSource.func_76354_b(this, this.shootingEntity), 0.0F) || !NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, result.field_72308_g) && result.field_72308_g instanceof EntityPlayer) {

                            this.func_174815_a(this.shootingEntity, result.field_72308_g);

                            // Clears the target's field_70172_ad counter, which the probe attack
                            // may have set, so the real hit that follows is not reduced by it.
                            result.field_72308_g.field_70172_ad = 0;
                            boolean isCritical = false;
                            // Worked example: with magicdamage 5, a successful criticalJudge makes
                            // trueDamage 10.
                            int trueDamage = this.magicdamage;
                            if (NCustomDamageSource.criticalJudge(this.criticalChance)) {
                                trueDamage = (int) ((float) trueDamage * 2.0F);
                                isCritical = true;
                            }
                            if (result.field_72308_g.func_70097_a(NCustomDamageSource.causeFireMagicDamage(this, this.shootingEntity), (float) trueDamage) && isCritical) {
                                // Status byte 4 is sent only when the hit lands and was critical.
                                this.field_70170_p.func_72960_a(this, (byte) 4);
                            }
                            // The fire is applied after the damage attempt, whether or not that
                            // attempt succeeded.
                            if (this.onfire) {
                                result.field_72308_g.func_70015_d(5);
                            }
                            // Removal happens only inside the accepted branch, after damage and
                            // fire.
                            this.func_70106_y();
                        }
                    }
                }
            } else {
                // Without canBounds, every block hit removes the projectile. With it, a hit that
                // reports no face is ignored.
                if (this.canBounds) {
                    EnumFacing facing = result.field_178784_b;

                    if (facing != null) {
                        // The components are captured before any flip, and each case applies the
                        // flipped sign to the acceleration explicitly.
                        double xyz1 = this.field_70159_w;
                        double xyz2 = this.field_70181_x;
                        double xyz3 = this.field_70179_y;
                        // Same bounce rule as the energy magic. Motion (0.3, 0, 0.4) gives f = 0.5
                        // and acceleration of length 0.1 along the post-bounce motion.
                        double f = (double) MathHelper.func_76133_a(xyz1 * xyz1 + xyz2 * xyz2 + xyz3 * xyz3);

                        // DOWN and UP both flip the vertical part, WEST and EAST flip the x part,
                        // and NORTH and SOUTH flip the z part. The other two motion parts are left
                        // unchanged.
                        switch (facing) {
                            case DOWN:
                                this.field_70181_x *= -1.0D;
                                this.accelerationX = xyz1 / f * 0.1D;
                                this.accelerationY = -xyz2 / f * 0.1D;
                                this.accelerationZ = xyz3 / f * 0.1D;
                                break;
                            case WEST:
                                this.field_70159_w *= -1.0D;
                                this.accelerationX = -xyz1 / f * 0.1D;
                                this.accelerationY = xyz2 / f * 0.1D;
                                this.accelerationZ = xyz3 / f * 0.1D;
                                break;
                            case UP:
                                this.field_70181_x *= -1.0D;
                                this.accelerationX = xyz1 / f * 0.1D;
                                this.accelerationY = -xyz2 / f * 0.1D;
                                this.accelerationZ = xyz3 / f * 0.1D;
                                break;
                            case EAST:
                                this.field_70159_w *= -1.0D;
                                this.accelerationX = -xyz1 / f * 0.1D;
                                this.accelerationY = xyz2 / f * 0.1D;
                                this.accelerationZ = xyz3 / f * 0.1D;
                                break;
                            case NORTH:
                                this.field_70179_y *= -1.0D;
                                this.accelerationX = xyz1 / f * 0.1D;
                                this.accelerationY = xyz2 / f * 0.1D;
                                this.accelerationZ = -xyz3 / f * 0.1D;
                                break;
                            case SOUTH:
                                this.field_70179_y *= -1.0D;
                                this.accelerationX = xyz1 / f * 0.1D;
                                this.accelerationY = xyz2 / f * 0.1D;
                                this.accelerationZ = -xyz3 / f * 0.1D;
                                break;
                        }
                    }
                } else {
                    this.func_70106_y();
                }
            }
        }
    }

    /**
     * The body is empty and does not call the superclass version.
     */
    protected void func_70088_a() {
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        super.func_70103_a(id);
        if (id == 4) {
            NCustomParticleSpawner.spawnMagicCriticalParticle(this, this.field_70146_Z);
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("magicdamage", this.magicdamage);
        compound.func_74757_a("bounds", this.canBounds);
        compound.func_74757_a("onfire", this.onfire);
        compound.func_74768_a("criticalchance", this.criticalChance);
        compound.func_74757_a("safety", this.safetymagic);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        if (compound.func_150297_b("magicdamage", 99)) {
            this.magicdamage = compound.func_74762_e("magicdamage");
        }
        if (compound.func_150297_b("bounds", 99)) {
            this.canBounds = compound.func_74767_n("bounds");
        }
        if (compound.func_150297_b("onfire", 99)) {
            this.onfire = compound.func_74767_n("onfire");
        }
        if (compound.func_150297_b("criticalchance", 99)) {
            this.criticalChance = compound.func_74762_e("criticalchance");
        }
        this.safetymagic = compound.func_74767_n("safety");
    }
}
