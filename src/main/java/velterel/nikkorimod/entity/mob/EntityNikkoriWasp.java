/*
 * A flying hostile mob that charges its target. The inner AIMoveControl steers by adding to the
 * mob's motion toward a point. The two inner tasks feed it those points: AIChargeAttack supplies
 * the target's position and AIMoveRandom a nearby free block. The synced ATTACK_STATE flag is set
 * when a charge starts and cleared on a hit or when the task stops; the charge can only continue
 * while it is set. Spawning needs a non-peaceful world and passes the light test in func_70814_o.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.EnumSkyBlock;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class EntityNikkoriWasp extends EntityMob {
    @Nullable
    private BlockPos boundOrigin;
    World field_70170_p = null;
    /**
     * Synced boolean registered with false in func_70088_a. AIChargeAttack sets it on start and
     * clears it on contact or stop.
     */
    private static final DataParameter<Boolean> ATTACK_STATE = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriWasp.class, DataSerializers.field_187198_h);

    public EntityNikkoriWasp(World world) {
        super(world);

        this.field_70170_p = world;
        this.field_70728_aV = 10;
        this.field_70178_ae = false;
        // Replaces the inherited move helper, so every func_75642_a call from the tasks below is
        // carried out by AIMoveControl.
        this.field_70765_h = new EntityNikkoriWasp.AIMoveControl(this);
        this.func_70105_a(1.0F, 1.2F);
        this.field_70708_bq = 400;
    }

    protected void func_184651_r() {
        // Unlike the villager, the hurt-by task is built with true as its first argument.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        // The charge task is registered ahead of the random wandering task.
        this.field_70714_bg.func_75776_a(4, new EntityNikkoriWasp.AIChargeAttack());
        this.field_70714_bg.func_75776_a(8, new EntityNikkoriWasp.AIMoveRandom());
    }

    public EnumCreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
        // When present, attack damage is set to 3.0 here, and the charge deals it through
        // func_70652_k.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(12.0D);

        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        }
    }

    protected float func_189749_co() {
        return 0.99F;
    }

    public float func_70047_e() {
        return 1.0F;
    }

    public void func_70071_h_() {
        // Passes through blocks while updating, and never falls
        this.field_70145_X = true;
        // The field_70145_X flag is set only for the duration of the inherited update and reset
        // right after. func_189654_d(true) is then reapplied on every call.
        super.func_70071_h_();
        this.field_70145_X = false;
        this.func_189654_d(true);
    }

    public void func_70091_d(MoverType type, double x, double y, double z) {
        super.func_70091_d(type, x, y, z);
        // func_145775_I runs after every move, on top of the inherited movement.
        this.func_145775_I();
    }

    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ATTACK_STATE, Boolean.valueOf(false));
    }

    public boolean getAttackState() {
        return ((Boolean)this.field_70180_af.func_187225_a(ATTACK_STATE)).booleanValue();
    }

    public void setAttackState(boolean attacking) {
        this.field_70180_af.func_187227_b(ATTACK_STATE, Boolean.valueOf(attacking));
    }

    protected boolean func_184228_n(Entity entityIn) {
        return false;
    }

    public void func_70110_aj() {
    }

    protected SoundEvent func_184639_G() {
        return CustomSound.NIKKORIWASP_LIVING;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187821_fM;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187819_fL;
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        super.func_70628_a(wasRecentlyHit, lootingModifier);

        if (wasRecentlyHit && this.field_70146_Z.nextInt(12) == 0) {
            this.func_145779_a(NCustomItem.nikkorinium, 1);
        }

        if (wasRecentlyHit && this.field_70146_Z.nextInt(50) == 0) {
            if (this.field_70146_Z.nextInt(5) == 0) {
                ItemStack itemstack1 = new ItemStack(NCustomItem.SPweaponenchantbook);
                itemstack1 = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, itemstack1, 0, this.field_70146_Z.nextInt(15) + 21);
                this.func_70099_a(itemstack1, 1.0F);
            } else {
                this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
            }
        }
    }

    public boolean func_70601_bi() {
        // func_180484_a is evaluated at the block at the bottom of the bounding box and must be 0
        // or less.
        return this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL && this.func_70814_o() && this.func_180484_a(new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v)) <= 0.0F;
    }

    /**
     * A light test that needs brightness. The sky light level must not fall below a random 0 to
     * 31, and the block light value must reach a random 8 to 15. Example: at light 12 the final
     * test passes for thresholds 8 to 12, which is 5 of the 8 outcomes.
     */
    protected boolean func_70814_o() {
        BlockPos blockpos = new BlockPos(this.field_70165_t, this.func_174813_aQ().field_72338_b, this.field_70161_v);

        if (this.field_70170_p.func_175642_b(EnumSkyBlock.SKY, blockpos) < this.field_70146_Z.nextInt(32)) {
            return false;
        } else {
            int i = this.field_70170_p.func_175671_l(blockpos);

            // When func_72911_I is true, func_175692_b(10) is applied for a single light reading.
            // The previous value from func_175657_ab is then written back, so the world is left as
            // it was found.
            if (this.field_70170_p.func_72911_I()) {
                int j = this.field_70170_p.func_175657_ab();
                this.field_70170_p.func_175692_b(10);
                i = this.field_70170_p.func_175671_l(blockpos);
                this.field_70170_p.func_175692_b(j);
            }
            return i >= this.field_70146_Z.nextInt(8) + 8;
        }
    }

    @Nullable
    public BlockPos getBoundOrigin() {
        return this.boundOrigin;
    }

    /**
     * Both inner tasks pass 1 to func_75248_a, the same value, so they do not run at the same
     * time.
     */
    class AIChargeAttack extends EntityAIBase {
        public AIChargeAttack() {
            this.func_75248_a(1);
        }

        public boolean func_75250_a() {
            // Starts only with a target, while the move helper's func_75640_a is false, and on a 1
            // in 8 roll. The target must also be more than 2 blocks away (squared distance over
            // 4).
            if (EntityNikkoriWasp.this.func_70638_az() != null && !EntityNikkoriWasp.this.func_70605_aq().func_75640_a() && EntityNikkoriWasp.this.field_70146_Z.nextInt(8) == 0) {
                return EntityNikkoriWasp.this.func_70068_e(EntityNikkoriWasp.this.func_70638_az()) > 4.0D;
            } else {
                return false;
            }
        }

        public boolean func_75253_b() {
            // Continues only while the move helper's func_75640_a is true, ATTACK_STATE is still
            // set, and the target exists and passes func_70089_S. Clearing ATTACK_STATE after a
            // hit therefore ends the charge.
            return EntityNikkoriWasp.this.func_70605_aq().func_75640_a() && EntityNikkoriWasp.this.getAttackState() && EntityNikkoriWasp.this.func_70638_az() != null && EntityNikkoriWasp.this.func_70638_az().func_70089_S();
        }

        public void func_75249_e() {
            EntityLivingBase entitylivingbase = EntityNikkoriWasp.this.func_70638_az();
            // Aims at the target's func_174824_e(1.0F) position and moves toward it at speed 1.2.
            Vec3d vec3d = entitylivingbase.func_174824_e(1.0F);
            EntityNikkoriWasp.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.2D);
            EntityNikkoriWasp.this.setAttackState(true);
            EntityNikkoriWasp.this.func_184185_a(SoundEvents.field_191265_hd, 4.0F, 2.8F);
        }

        public void func_75251_c() {
            EntityNikkoriWasp.this.setAttackState(false);
        }

        public void func_75246_d() {
            EntityLivingBase entitylivingbase = EntityNikkoriWasp.this.func_70638_az();

            // The wasp's box is grown by 0.15 horizontally and 0.1 vertically. Contact with the
            // target's box counts as a hit, so the strike lands slightly before the boxes touch.
            if (EntityNikkoriWasp.this.func_174813_aQ().func_72314_b(0.15D, 0.1D, 0.15D).func_72326_a(entitylivingbase.func_174813_aQ())) {
                EntityNikkoriWasp.this.func_70652_k(entitylivingbase);
                EntityNikkoriWasp.this.setAttackState(false);
            } else {
                double d0 = EntityNikkoriWasp.this.func_70068_e(entitylivingbase);

                // Within 4 blocks (squared distance under 16), the move target is updated to the
                // target's current position. Farther out, the charge keeps flying toward the point
                // it was given earlier.
                if (d0 < 16.0D) {
                    Vec3d vec3d = entitylivingbase.func_174824_e(1.0F);
                    EntityNikkoriWasp.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.2D);
                }
            }
        }
    }

    class AIMoveControl extends EntityMoveHelper {
        public AIMoveControl(EntityNikkoriWasp parentEntity) {
            super(parentEntity);
        }

        /**
         * Only the MOVE_TO action is handled; every other action leaves the motion untouched.
         */
        public void func_75641_c() {
            if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
                double d0 = this.field_75646_b - EntityNikkoriWasp.this.field_70165_t;
                double d1 = this.field_75647_c - EntityNikkoriWasp.this.field_70163_u;
                double d2 = this.field_75644_d - EntityNikkoriWasp.this.field_70161_v;
                double d3 = d0 * d0 + d1 * d1 + d2 * d2;
                d3 = (double)MathHelper.func_76133_a(d3);

                // Closer than 0.7333 blocks, the move ends. The action becomes WAIT, which
                // AIChargeAttack's continue check reads through func_75640_a, and the motion is
                // halved so the wasp slows instead of overshooting.
                if (d3 < 0.73333333333D) {
                    this.field_188491_h = EntityMoveHelper.Action.WAIT;
                    EntityNikkoriWasp.this.field_70159_w *= 0.5D;
                    EntityNikkoriWasp.this.field_70181_x *= 0.5D;
                    EntityNikkoriWasp.this.field_70179_y *= 0.5D;
                } else {
                    // Adds the unit direction times 0.05 times the requested speed. At the charge
                    // speed of 1.2, that is 0.06 per call toward the point. At the wander speed of
                    // 0.25, it is 0.0125.
                    EntityNikkoriWasp.this.field_70159_w += d0 / d3 * 0.05D * this.field_75645_e;
                    EntityNikkoriWasp.this.field_70181_x += d1 / d3 * 0.05D * this.field_75645_e;
                    EntityNikkoriWasp.this.field_70179_y += d2 / d3 * 0.05D * this.field_75645_e;

                    if (EntityNikkoriWasp.this.func_70638_az() == null) {
                        // With no target, the wasp turns to face its motion. The yaw is -atan2(x,
                        // z) converted to degrees, and the body yaw is kept equal to it.
                        EntityNikkoriWasp.this.field_70177_z = -((float)MathHelper.func_181159_b(EntityNikkoriWasp.this.field_70159_w, EntityNikkoriWasp.this.field_70179_y)) * (180F / (float)Math.PI);
                        EntityNikkoriWasp.this.field_70761_aq = EntityNikkoriWasp.this.field_70177_z;
                    } else {
                        double d5 = EntityNikkoriWasp.this.func_70638_az().field_70165_t - EntityNikkoriWasp.this.field_70165_t;
                        double d6 = EntityNikkoriWasp.this.func_70638_az().field_70161_v - EntityNikkoriWasp.this.field_70161_v;
                        // With a target, the wasp faces it horizontally whatever its motion.
                        // Example: a target due +x gives atan2(1, 0) = pi/2, so the yaw is -90.
                        EntityNikkoriWasp.this.field_70177_z = -((float)MathHelper.func_181159_b(d5, d6)) * (180F / (float)Math.PI);
                        EntityNikkoriWasp.this.field_70761_aq = EntityNikkoriWasp.this.field_70177_z;
                    }
                }
            }
        }
    }

    class AIMoveRandom extends EntityAIBase {
        public AIMoveRandom() {
            this.func_75248_a(1);
        }

        public boolean func_75250_a() {
            // Starts on a 1 in 7 roll, and only while the move helper's func_75640_a is false.
            // Because func_75253_b always returns false, each start picks at most one destination.
            return !EntityNikkoriWasp.this.func_70605_aq().func_75640_a() && EntityNikkoriWasp.this.field_70146_Z.nextInt(7) == 0;
        }

        public boolean func_75253_b() {
            return false;
        }

        public void func_75246_d() {
            BlockPos blockpos = EntityNikkoriWasp.this.getBoundOrigin();

            if (blockpos == null) {
                blockpos = new BlockPos(EntityNikkoriWasp.this);
            }

            // Up to three tries to find an air block nearby to fly to
            for (int i = 0; i < 3; ++i) {
                // Offsets range from -7 to 7 on x and z and from -5 to 5 on y around the origin.
                // Each try uses fresh rolls.
                BlockPos blockpos1 = blockpos.func_177982_a(EntityNikkoriWasp.this.field_70146_Z.nextInt(15) - 7, EntityNikkoriWasp.this.field_70146_Z.nextInt(11) - 5, EntityNikkoriWasp.this.field_70146_Z.nextInt(15) - 7);

                if (EntityNikkoriWasp.this.field_70170_p.func_175623_d(blockpos1)) {
                    // Targets the centre of the chosen block at the slow speed of 0.25. If all
                    // three tries fail, the move helper is left unchanged.
                    EntityNikkoriWasp.this.field_70765_h.func_75642_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 0.25D);

                    if (EntityNikkoriWasp.this.func_70638_az() == null) {
                        // Looks toward the destination only when there is no target, so wandering
                        // does not turn the wasp's gaze away from its prey.
                        EntityNikkoriWasp.this.func_70671_ap().func_75650_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 180.0F, 20.0F);
                    }
                    break;
                }
            }
        }
    }
}
