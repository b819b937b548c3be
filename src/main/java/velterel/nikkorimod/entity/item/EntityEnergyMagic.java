/*
 * Defines a magic projectile (an EntityNogravityMagic) that damages an EntityLivingBase or
 * MultiPartEntityPart on contact and, if allowed, bounces off blocks instead of disappearing. The
 * shooter-based constructors set damage, bounce, critical chance and the safety flag. onImpact
 * reads these settings when field_72995_K is false, doubles damage on a critical roll and
 * broadcasts status byte 4, which func_70103_a turns into critical particles. All four settings
 * are written to NBT and read back, so a reloaded projectile keeps them, and the entity itself
 * refuses every attack made on it.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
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

public class EntityEnergyMagic extends EntityNogravityMagic {

    /**
     * Base damage per hit. It is 1 unless a damage-taking constructor or saved NBT sets it, and a
     * critical roll in onImpact doubles it.
     */
    public int magicdamage = 1;

    /**
     * When true, a block hit on a known face reflects the motion instead of removing the
     * projectile. The world-only and client constructors leave it false.
     */
    private boolean canBounds;
    /**
     * Passed to NCustomDamageSource.criticalJudge on each entity hit. It stays 0 unless the
     * eleven-argument constructor or NBT sets it.
     */
    private int criticalChance = 0;
    /**
     * When NMagicWeaponUtil.safetyTargetJudge returns true for this flag and the target, the hit
     * is ignored entirely: no damage is dealt and the projectile keeps flying.
     */
    private boolean safetymagic;


    /**
     * Leaves every setting at its default. func_70037_a can restore saved values afterwards.
     */
    public EntityEnergyMagic(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.5F, 0.5F);
    }

    /**
     * Exists only on the client side. Bounce, critical chance and safety keep their defaults, and
     * only damage is set.
     */
    @SideOnly(Side.CLIENT)
    public EntityEnergyMagic(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime, int damage) {
        super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
        this.func_70105_a(0.5F, 0.5F);
        this.magicdamage = damage;
    }

    /**
     * Shooter-based constructor. Critical chance stays 0 and the safety flag stays false.
     */
    public EntityEnergyMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, int damage, float velocity, boolean canBounds) {
        super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
        this.func_70105_a(0.5F, 0.5F);
        this.magicdamage = damage;
        this.canBounds = canBounds;
    }

    /**
     * Runs the nine-argument constructor first, then adds the critical chance and the safety flag
     * on top.
     */
    public EntityEnergyMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, int damage, float velocity, boolean canBounds, int criticalChance, boolean safetyMagic) {
        this(worldIn, shooter, accelX, accelY, accelZ, flytime, damage, velocity, canBounds);
        this.criticalChance = criticalChance;
        this.safetymagic = safetyMagic;
    }


    @Override
    public EnumParticleTypes setParticleTypes() {
        return EnumParticleTypes.CRIT;
    }

    @Override
    public int setParticleLoop() {
        return 1;
    }

    /**
     * Every effect needs field_72995_K to be false, so a client copy never deals damage or changes
     * motion. Several entity hits do nothing and leave the projectile alive: an entity that is
     * neither an EntityLivingBase nor a MultiPartEntityPart, and an EntityNikkoriChicken.
     */
    @Override
    protected void onImpact(RayTraceResult result) {
        if (!this.field_70170_p.field_72995_K) {
            if (result.field_72308_g != null) {
                if (result.field_72308_g instanceof EntityLivingBase || result.field_72308_g instanceof MultiPartEntityPart) {
                    // Returning here skips both damage and removal, so a protected target does not
                    // stop the projectile.
                    if (NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, result.field_72308_g)) return;

                    if (!(result.field_72308_g instanceof EntityNikkoriChicken)) {
                        this.func_174815_a(this.shootingEntity, result.field_72308_g);
                        boolean isCritical = false;
                        // Worked example: with magicdamage 7, a successful criticalJudge makes
                        // trueDamage 14. The float multiply and int cast keep whole values exact.
                        int trueDamage = this.magicdamage;
                        if (NCustomDamageSource.criticalJudge(this.criticalChance)) {
                            trueDamage = (int) ((float) trueDamage * 2.0F);
                            isCritical = true;
                        }
                        // Status byte 4 is sent only if the attack reports success and the roll
                        // was critical, so a blocked critical shows no particles.
                        if (result.field_72308_g.func_70097_a(DamageSource.func_76354_b(this, this.shootingEntity), (float) trueDamage) && isCritical) {
                            this.field_70170_p.func_72960_a(this, (byte) 4);
                        }

                        // The projectile is removed after any damage attempt, whether or not that
                        // attack succeeded.
                        this.func_70106_y();
                    }
                }
            } else {
                // Without canBounds, every block hit removes the projectile. With it, a hit that
                // reports no face is ignored and flight goes on unchanged.
                if (this.canBounds) {
                    EnumFacing facing = result.field_178784_b;

                    if (facing != null) {
                        double xyz1 = this.field_70159_w;
                        double xyz2 = this.field_70181_x;
                        double xyz3 = this.field_70179_y;
                        // f is the speed before the bounce and normalizes the new acceleration.
                        // The components are read before any sign flip, and each case applies the
                        // flipped sign to the acceleration itself.
                        double f = (double) MathHelper.func_76133_a(xyz1 * xyz1 + xyz2 * xyz2 + xyz3 * xyz3);

                        // Only the motion part on the face's axis is flipped. Acceleration is
                        // rebuilt from the post-bounce direction, scaled to length 0.1. Example:
                        // motion (0.3, 0, 0.4) gives f = 0.5. A WEST hit makes motion (-0.3, 0,
                        // 0.4) and acceleration (-0.06, 0, 0.08).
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
                    // A block hit ends the projectile when bouncing is off.
                    this.func_70106_y();
                }
            }
        }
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
    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    /**
     * The body is empty and does not call the superclass version.
     */
    protected void func_70088_a() {
    }

    @Override
    @SideOnly(Side.CLIENT)
    public int getBrightnessForRender(float partialTicks) {
        return 15728880;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("magicdamage", this.magicdamage);
        compound.func_74768_a("criticalchance", this.criticalChance);
        compound.func_74757_a("bounds", this.canBounds);
        compound.func_74757_a("safety", this.safetymagic);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        if (compound.func_150297_b("magicdamage", 99)) {
            this.magicdamage = compound.func_74762_e("magicdamage");
        }
        if (compound.func_150297_b("criticalchance", 99)) {
            this.criticalChance = compound.func_74762_e("criticalchance");
        }
        if (compound.func_150297_b("bounds", 99)) {
            this.canBounds = compound.func_74767_n("bounds");
        }
        this.safetymagic = compound.func_74767_n("safety");
    }
}
