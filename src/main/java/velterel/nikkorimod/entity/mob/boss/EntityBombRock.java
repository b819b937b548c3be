/*
 * Models a rock bomb that counts down a fuse, then ignites and runs a fixed countdown before it
 * explodes. The fuse counts down on the server in func_70636_d until it sets the synced IGNITION
 * flag. From then on the plosion timer moves PLOSION_STATE through stages 1 to 3, and at the end
 * it removes the entity and calls explode. Damage can start the sequence early, since fire lights
 * the rock, and ice can hurt it. The fuse and ignition flag are saved to NBT, while equipment and
 * most potion effects are ignored.
 */
package velterel.nikkorimod.entity.mob.boss;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NElements;

public class EntityBombRock extends EntityLivingBase {
    /** 点火までの残り時間 */
    public int fuseTimer;
    /** 点火から爆発までの残り時間 */
    private int plosionTimer;
    /** 設置者 */
    private EntityLivingBase placer;

    /**
     * Both parameters live in the data manager, so the client sees ignition and the current stage.
     * They get their defaults in func_70088_a.
     */
    private static final DataParameter<Boolean> IGNITION = EntityDataManager.<Boolean>func_187226_a(EntityBombRock.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> PLOSION_STATE = EntityDataManager.<Integer>func_187226_a(EntityBombRock.class, DataSerializers.field_187192_b);

    /** 防具スロット（常に空） */
    private final NonNullList<ItemStack> armorItems = NonNullList.<ItemStack>func_191197_a(4, ItemStack.field_190927_a);

    public EntityBombRock(World onfireWorld) {
        super(onfireWorld);
        this.field_70170_p = onfireWorld;
        // Gives a random fuse of 100 to 399 calls, which the other constructors overwrite.
        this.fuseTimer = this.field_70146_Z.nextInt(300) + 100;
        this.plosionTimer = 80;
        this.func_70105_a(0.95f, 0.95f);
    }

    public EntityBombRock(World world, int fuse) {
        this(world);
        this.fuseTimer = fuse;
    }

    /**
     * The placer is passed to the explosion calls as their entity argument, and it stays null with
     * the shorter constructors.
     */
    public EntityBombRock(World world, int fuse, EntityLivingBase entityLivingBase) {
        this(world, fuse);
        this.placer = entityLivingBase;
    }

    /**
     * Only the one effect type compared below reaches super, and any other effect is silently
     * dropped.
     */
    @Override
    public void func_70690_d(PotionEffect potioneffectIn) {
        /* 特定の効果以外は受け付けない */
        if (MobEffects.field_188423_x == potioneffectIn.func_188419_a()) {
            super.func_70690_d(potioneffectIn);
            return;
        }
    }

    /** ポータルに入らない */
    public void func_181015_d(BlockPos pos) {}

    @Override
    public final void func_70636_d() {
        // The fuse only counts down when field_72995_K is false. Once the synced flag is set, the
        // stage countdown below runs on every side that sees it.
        if(!getIgnition() ) {
            if (!this.field_70170_p.field_72995_K) {
                if (this.fuseTimer > 0) {
                    --this.fuseTimer;
                } else if (this.fuseTimer <= 0) {
                    this.setIgnition(true);
                }
            }
        } else {
            // Starting from 80, stage 1 begins on the 31st call after ignition (timer 49) with a
            // small upward push and a sound. Stage 2 follows at 20, stage 3 at 5, and the blast
            // comes when the timer reaches 0, which is 80 calls after ignition.
            --this.plosionTimer;

            if (this.plosionTimer == 49) {
                this.field_70181_x = (double)0.1F;
                this.setPlosionState(1);
                func_184185_a(SoundEvents.field_187572_ar, 1, 0.5f);
            }else if (this.plosionTimer == 20) {
                this.setPlosionState(2);
            }else if (this.plosionTimer == 5) {
                this.setPlosionState(3);
            }

            if (this.plosionTimer <= 0) {
                this.func_70106_y();

                // The entity is removed on every side, but only the branch where field_72995_K is
                // false creates the explosion.
                if (!this.field_70170_p.field_72995_K) {
                    explode();
                }
            } else {
                this.func_70072_I();

                field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, field_70165_t, field_70163_u + 0.5D, field_70161_v, 0, 0, 0);
            }
        }

        super.func_70636_d();
    }

    private void explode() {
        float explosionSize = 4.0F;

        // With the mobGriefing rule on, one time in five gives a half-size blast (2.0) with the
        // trailing flag true, and otherwise a full 4.0 blast with it false. With the rule off, one
        // time in four uses func_72885_a at the unraised y with half size.
        if (this.field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
            if(this.field_70146_Z.nextInt(5) == 0) this.field_70170_p.func_72876_a(this.placer, this.field_70165_t, this.field_70163_u + (double)(this.field_70131_O / 16.0F), this.field_70161_v, explosionSize / 2.0F, true);
            else this.field_70170_p.func_72876_a(this.placer, this.field_70165_t, this.field_70163_u + (double)(this.field_70131_O / 16.0F), this.field_70161_v, explosionSize, false);
        }
        else {
            if(this.field_70146_Z.nextInt(4) == 0) this.field_70170_p.func_72885_a(this.placer, this.field_70165_t, this.field_70163_u, this.field_70161_v, explosionSize / 2.0F, false, false);
            else this.field_70170_p.func_72876_a(this.placer, this.field_70165_t, this.field_70163_u + (double)(this.field_70131_O / 16.0F), this.field_70161_v, explosionSize, false);
        }
    }

    @Nullable
    public AxisAlignedBB func_70046_E() {
        // Exposes the bounding box only while func_70089_S is true, and returns null otherwise.
        return this.func_70089_S() ? this.func_174813_aQ() : null;
    }

    /**
     * The direction must be non-zero, since its length is the divisor. For example, (3, 0, 4) with
     * velocity 2 and inaccuracy 0 normalizes to (0.6, 0, 0.8) and sets motion (1.2, 0, 1.6).
     * Inaccuracy adds Gaussian jitter of 0.0075 times its value on each axis before scaling.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy) {
        float length = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / (double)length;
        y = y / (double)length;
        z = z / (double)length;
        x = x + this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy;
        y = y + this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy;
        z = z + this.field_70146_Z.nextGaussian() * (double)0.0075F * (double)inaccuracy;
        x = x * (double)velocity;
        y = y * (double)velocity;
        z = z * (double)velocity;
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float horizontalLength = MathHelper.func_76133_a(x * x + z * z);
        // Yaw and pitch are derived from the final motion in degrees and also copied into
        // field_70126_B and field_70127_C.
        this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180D / Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)horizontalLength) * (180D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }

    /**
     * Returns -1 or 1 with equal odds.
     */
    public int randomThrow() {
        int randomCoefficient = this.field_70146_Z.nextInt(2);
        if(randomCoefficient == 0) {
            return -1;
        }

        return 1;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // The order of checks matters here. Two sources are ignored outright, and ice damage hurts
        // the rock only before ignition. Fire before ignition lights it instead of hurting it. The
        // source field_76376_m reports success without applying damage, and everything else,
        // including ice after ignition, returns false.
        if (source == DamageSource.field_76379_h) return false;
        if (source == NCustomDamageSource.CDS_INK_EXPLOSION) return false;

        if(NElements.isIceDamage(source) && !this.getIgnition()) return super.func_70097_a(source, damage);
        if(NElements.isFireDamage(source) && !this.getIgnition()) setIgnition(true);
        else if(source == DamageSource.field_76376_m) return true;

        return false;
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        // Both attributes get a base value of 1.0.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1.0d);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0d);
    }

    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187646_bt;
    }

    @Override
    protected float func_70599_aP() {
        return 1.0F;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        compound.func_74768_a("fuseTimer", this.fuseTimer);
        // Ignition is written only when true, and reading treats a missing key as false. The
        // plosion timer and stage are not stored, so a reloaded ignited rock counts down again
        // from 80.
        if ((Boolean) this.field_70180_af.func_187225_a(IGNITION)) {
            compound.func_74757_a("ignition", true);
        }
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // The fuse is restored only when the key holds the checked tag type, and otherwise the
        // constructor's random value stays.
        if (compound.func_150297_b("fuseTimer", 99)) {
            this.fuseTimer = compound.func_74762_e("fuseTimer");
        }
        this.field_70180_af.func_187227_b(IGNITION, Boolean.valueOf(compound.func_74767_n("ignition")));
    }

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Both parameters are registered here with their defaults, and every getter and setter
        // below depends on this registration.
        this.field_70180_af.func_187214_a(PLOSION_STATE, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(IGNITION, Boolean.valueOf(false));
    }

    public int getPlosionState() {
        return (Integer)this.field_70180_af.func_187225_a(PLOSION_STATE);
    }

    public void setPlosionState(int state) {
        this.field_70180_af.func_187227_b(PLOSION_STATE, Integer.valueOf(state));
    }

    public boolean getIgnition() {
        return (Boolean)this.field_70180_af.func_187225_a(IGNITION);
    }

    public void setIgnition(boolean state) {
        this.field_70180_af.func_187227_b(IGNITION, Boolean.valueOf(state));
    }

    /**
     * Returns four empty slots, and since func_184201_a discards whatever it is given, the
     * equipment stays empty.
     */
    public Iterable<ItemStack> func_184193_aE() {
        return armorItems;
    }

    @Override
    public ItemStack func_184582_a(EntityEquipmentSlot slotIn) {
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_184201_a(EntityEquipmentSlot slotIn, ItemStack stack) {}

    @Override
    public EnumHandSide func_184591_cq() {
        return EnumHandSide.RIGHT;
    }
}
