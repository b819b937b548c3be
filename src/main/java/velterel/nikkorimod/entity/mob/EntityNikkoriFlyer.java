/*
 * A hostile flying mob that floats without gravity, targets players or whoever hurt it, and
 * alternates between short random drifts and fast charges at its target. Two inner goals choose
 * destinations and hand them to the custom move helper installed in the constructor. That helper
 * turns each destination into added motion every tick and, when the straight line is blocked,
 * swaps in a random free spot nearby. A synced boolean marks an active charge: the charge goal
 * sets it on start and clears it on contact or reset, and the goal keeps running only while the
 * flag stays true. On the client the mob also emits smoke and occasional sounds, and on death it
 * rolls several extra item drops.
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
import net.minecraft.entity.projectile.ProjectileHelper;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;

public class EntityNikkoriFlyer extends EntityMob {
	@Nullable
	private BlockPos boundOrigin;
	/**
	 * Holds the world given to the constructor; every world access in this class, including those
	 * in the inner goals and the move helper, reads this field.
	 */
	World field_70170_p = null;
	/**
	 * Synced charge flag, registered as false in func_70088_a, read by getAttackState and written
	 * only by the charge goal.
	 */
	private static final DataParameter<Boolean> ATTACK_STATE = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriFlyer.class, DataSerializers.field_187198_h);
	
	/**
	 * AIMoveControl is installed here, so every move request from both goals goes through its
	 * steering; the mob also gets a 0.9 by 0.9 size.
	 */
	public EntityNikkoriFlyer(World world) {
		super(world);
		field_70170_p = world;
		field_70728_aV = 10;
		this.field_70178_ae = false;
		this.field_70765_h = new AIMoveControl(this);
        this.func_70105_a(0.9F, 0.9F);
		this.field_70708_bq = 400;
	}
	
	/**
	 * A retaliation target at priority 1 is preferred over the nearest player at 2. Both movement
	 * goals use mutex bit 1, so the charge (4) and the random drift (8) cannot run at the same
	 * time.
	 */
	protected void func_184651_r() {
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
		this.field_70714_bg.func_75776_a(4, new EntityNikkoriFlyer.AIChargeAttack());
        this.field_70714_bg.func_75776_a(8, new EntityNikkoriFlyer.AIMoveRandom());
	}
	
	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}
	
	/**
	 * The attack-damage value is written only when that attribute exists, so a missing attribute
	 * is skipped instead of being dereferenced as null.
	 */
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20D);
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
           this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(6.0D);
        }
	}
	
	protected float func_189749_co() {
	     return 0.99F;
	}
	
	@SideOnly(Side.CLIENT)
	public int func_70070_b() {
		return 15728880;
	}

    public float func_70013_c() {
        return 1.0F;
    }
    
    public float func_70047_e() {return 0.4F;}
    
    /**
     * Gravity is switched off again after each tick's base update, so the mob keeps floating on
     * the motion its move helper adds.
     */
    public void func_70071_h_() {
        super.func_70071_h_();
        this.func_189654_d(true);
    }
    
    /**
     * Client side only: each tick spawns one large smoke particle at a random point inside the
     * body, with x and z within half the width of the centre and y up to the full height. On a
     * 1-in-24 roll, unless the mob is silent, it also plays a sound at volume 1 to 2 and pitch 0.3
     * to 1.0.
     */
    public void func_70636_d() {
    	if (this.field_70170_p.field_72995_K) {
            if (this.field_70146_Z.nextInt(24) == 0 && !this.func_174814_R()) {
                this.field_70170_p.func_184134_a(this.field_70165_t + 0.5D, this.field_70163_u + 0.5D, this.field_70161_v + 0.5D,  SoundEvents.field_187597_B, this.func_184176_by(), 1.0F + this.field_70146_Z.nextFloat(), this.field_70146_Z.nextFloat() * 0.7F + 0.3F, false);
            }
            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_LARGE, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, this.field_70163_u + this.field_70146_Z.nextDouble() * (double)this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, 0.0D, 0.0D, 0.0D, new int[0]);
        }
        super.func_70636_d();
    }
    
    /**
     * Block-collision checks run after every move, including the moves made while flying.
     */
    public void func_70091_d(MoverType type, double x, double y, double z) {
        super.func_70091_d(type, x, y, z);
        this.func_145775_I();
    }
    
    /**
     * Empty, so falls never cause damage.
     */
    public void func_180430_e(float distance, float damageMultiplier) {}
    
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(ATTACK_STATE, false);
    }
    
    public boolean getAttackState() {
        return this.field_70180_af.func_187225_a(ATTACK_STATE);
    }
    
    public void setAttackState(boolean state) {
        this.field_70180_af.func_187227_b(ATTACK_STATE, state);
    }
    
    protected boolean func_184228_n(Entity entityIn) {
        return false;
    }
    
    public void func_70110_aj() {}
    
    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187594_A;
    }
    
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187603_D;
    }
    
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187700_dM;
    }
    
    protected Item func_146068_u() {
        return NCustomItem.frypotato;
    }

    /**
     * After the base drops, nikkorinium drops if either roll passes: 1 in 13, or nextInt(8 +
     * looting) above 6. With looting 0 that second roll needs a 7 (1 in 8); with looting 2 it
     * needs 7, 8 or 9 (3 in 10). The rod and the book each need a recent hit and then their own
     * 1-in-50 roll, so both can drop together.
     */
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        super.func_70628_a(wasRecentlyHit, lootingModifier);
        if (this.field_70146_Z.nextInt(13) == 0 || this.field_70146_Z.nextInt(8 + lootingModifier) > 6) {
           this.func_145779_a(NCustomItem.nikkorinium, 1);
        }
        if (wasRecentlyHit && this.field_70146_Z.nextInt(50) == 0) {
           this.func_145779_a(NCustomItem.nikkoriblazerod, 1);
        }
        if (wasRecentlyHit && this.field_70146_Z.nextInt(50) == 0) {
           this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
        }
    }
    
    /**
     * Callers fall back to the mob's current block when this is null, so wandering and detours are
     * then centred on wherever the mob is.
     */
    @Nullable
    public BlockPos getBoundOrigin() {return this.boundOrigin;}
    
    /**
     * Charge goal: launches the mob at the target's eyes at speed 3, then keeps steering at it
     * until contact or until a continue check fails.
     */
    class AIChargeAttack extends EntityAIBase {
        private int attacktimer;
    	
        public AIChargeAttack() {
        	this.func_75248_a(1);
        	this.attacktimer =  100;
        }
        
        public boolean func_75250_a() {
            // Starts only when a target exists, the move helper is not mid-move, a 1-in-25 roll
            // passes, and the squared distance exceeds 4, meaning the target is more than 2 blocks
            // away; closer targets are not charged.
            if (EntityNikkoriFlyer.this.func_70638_az() != null && !EntityNikkoriFlyer.this.func_70605_aq().func_75640_a() && EntityNikkoriFlyer.this.field_70146_Z.nextInt(25) == 0) {
            	return EntityNikkoriFlyer.this.func_70068_e(EntityNikkoriFlyer.this.func_70638_az()) > 4.0D;
            }
            return false;
        }

        public boolean func_75253_b() {
        	// The charge continues while the helper is still moving, the flag is still set, the
        	// target is alive and visible, and this ray trace hits nothing or hits an entity; a
        	// block hit ends it. Because contact clears the flag, a hit ends the charge at the
        	// next check.
        	RayTraceResult raytraceresult = ProjectileHelper.func_188802_a(EntityNikkoriFlyer.this, true, true, EntityNikkoriFlyer.this);
            return EntityNikkoriFlyer.this.func_70605_aq().func_75640_a() && EntityNikkoriFlyer.this.getAttackState() && EntityNikkoriFlyer.this.func_70638_az() != null && EntityNikkoriFlyer.this.func_70638_az().func_70089_S() && EntityNikkoriFlyer.this.func_70685_l(EntityNikkoriFlyer.this.func_70638_az()) && (raytraceresult == null || raytraceresult != null && raytraceresult.field_72313_a == RayTraceResult.Type.ENTITY);
        }

        public void func_75249_e() {
            // The start condition guarantees a target, so the eye position can be read without a
            // null check.
            EntityLivingBase entitylivingbase = EntityNikkoriFlyer.this.func_70638_az();
            this.attacktimer =  100;
            Vec3d vec3d = entitylivingbase.func_174824_e(1.0F);
            // Speed 3 gives three times the per-tick acceleration of a normal move in
            // AIMoveControl.
            EntityNikkoriFlyer.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 3.0D);
            EntityNikkoriFlyer.this.setAttackState(true);
            EntityNikkoriFlyer.this.func_184185_a(SoundEvents.field_191265_hd, 4.0F, 2.8F);
        }

        public void func_75251_c() {
        	// Clears the flag whenever the goal stops, whatever the reason, so the synced state
        	// does not stay set after a charge.
        	EntityNikkoriFlyer.this.setAttackState(false);
        }

        public void func_75246_d() {
            EntityLivingBase entitylivingbase = EntityNikkoriFlyer.this.func_70638_az();
            this.attacktimer--;
            // Contact is tested with the mob's box grown by 0.2 horizontally and 0.15 vertically;
            // on overlap the mob attacks once and drops the flag, which ends the charge.
            if (EntityNikkoriFlyer.this.func_174813_aQ().func_72314_b(0.2D, 0.15D, 0.2D).func_72326_a(entitylivingbase.func_174813_aQ())) {
            	EntityNikkoriFlyer.this.func_70652_k(entitylivingbase);
            	EntityNikkoriFlyer.this.setAttackState(false);
            }
            else {
                double d0 = EntityNikkoriFlyer.this.func_70068_e(entitylivingbase);
                // Within squared distance 16 (4 blocks), the destination is re-aimed at the
                // target's current eyes at speed 1. A close charge therefore tracks a moving
                // target, but it accelerates at a third of the launch rate.
                if (d0 < 16.0D) {
                   Vec3d vec3d = entitylivingbase.func_174824_e(1.0F);
                   EntityNikkoriFlyer.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.0D);
                }
            }
        }
    }
    
	class AIMoveControl extends EntityMoveHelper {
		public AIMoveControl(EntityNikkoriFlyer vex) {
			super(vex);
		}

		/**
		 * Only a MOVE_TO action is processed; in WAIT nothing here changes motion.
		 */
		public void func_75641_c() {
			if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
				double d0 = this.field_75646_b - EntityNikkoriFlyer.this.field_70165_t;
				double d1 = this.field_75647_c - EntityNikkoriFlyer.this.field_70163_u;
				double d2 = this.field_75644_d - EntityNikkoriFlyer.this.field_70161_v;
				double d3 = d0 * d0 + d1 * d1 + d2 * d2;
				// d3 is now the straight-line distance to the destination, so dividing each offset
				// by it gives a unit direction.
				d3 = (double) MathHelper.func_76133_a(d3);

				// Within about 0.73 blocks the move counts as finished: the helper switches to
				// WAIT, which lets both goals start again, and motion is halved to brake.
				if (d3 < 0.73333333333D) {
					this.field_188491_h = EntityMoveHelper.Action.WAIT;
					EntityNikkoriFlyer.this.field_70159_w *= 0.5D;
					EntityNikkoriFlyer.this.field_70181_x *= 0.5D;
					EntityNikkoriFlyer.this.field_70179_y *= 0.5D;
				} else {
					// Adds 0.05 times the requested speed along the unit direction each tick. For
					// example, a charge at speed 3 toward a point 10 blocks due east adds 0.15 to
					// x motion per tick and nothing to y or z.
					EntityNikkoriFlyer.this.field_70159_w += d0 / d3 * 0.05D * this.field_75645_e;
					EntityNikkoriFlyer.this.field_70181_x += d1 / d3 * 0.05D * this.field_75645_e;
					EntityNikkoriFlyer.this.field_70179_y += d2 / d3 * 0.05D * this.field_75645_e;

					// Without a target, the body faces the direction of travel; with one, it faces
					// the target horizontally even while steering elsewhere.
					if (EntityNikkoriFlyer.this.func_70638_az() == null) {
						EntityNikkoriFlyer.this.field_70177_z = -((float) MathHelper.func_181159_b(EntityNikkoriFlyer.this.field_70159_w, EntityNikkoriFlyer.this.field_70179_y)) * (180F / (float) Math.PI);
						EntityNikkoriFlyer.this.field_70761_aq = EntityNikkoriFlyer.this.field_70177_z;
					} else {
						double d4 = EntityNikkoriFlyer.this.func_70638_az().field_70165_t - EntityNikkoriFlyer.this.field_70165_t;
						double d5 = EntityNikkoriFlyer.this.func_70638_az().field_70161_v - EntityNikkoriFlyer.this.field_70161_v;
						EntityNikkoriFlyer.this.field_70177_z = -((float) MathHelper.func_181159_b(d4, d5)) * (180F / (float) Math.PI);
						EntityNikkoriFlyer.this.field_70761_aq = EntityNikkoriFlyer.this.field_70177_z;
					}
				}
				Vec3d vec1 = new Vec3d(EntityNikkoriFlyer.this.field_70165_t, EntityNikkoriFlyer.this.field_70163_u, EntityNikkoriFlyer.this.field_70161_v);
				Vec3d vec2 = new Vec3d(this.field_75646_b, this.field_75647_c, this.field_75644_d);
				// This trace runs on every MOVE_TO tick, including the tick that just switched to
				// WAIT, and goes from the mob's position to the current destination.
				RayTraceResult raytraceresult = EntityNikkoriFlyer.this.field_70170_p.func_147447_a(vec1, vec2, false, true, true);
				// Path to the target is blocked: pick a nearby free spot instead
				if (raytraceresult != null) {
					BlockPos blockpos = getBoundOrigin();
					if (blockpos == null)
						blockpos = new BlockPos(EntityNikkoriFlyer.this);
					// Each axis offset is nextInt(11) - 5, so the candidate lies up to 5 blocks
					// away on every axis.
					blockpos = blockpos.func_177982_a(EntityNikkoriFlyer.this.field_70146_Z.nextInt(11) - 5, EntityNikkoriFlyer.this.field_70146_Z.nextInt(11) - 5, EntityNikkoriFlyer.this.field_70146_Z.nextInt(11) - 5);

					vec1 = new Vec3d(EntityNikkoriFlyer.this.field_70165_t, EntityNikkoriFlyer.this.field_70163_u, EntityNikkoriFlyer.this.field_70161_v);
					vec2 = new Vec3d((double) blockpos.func_177958_n() + 0.5D, (double) blockpos.func_177956_o() + 0.5D, (double) blockpos.func_177952_p() + 0.5D);
					raytraceresult = EntityNikkoriFlyer.this.field_70170_p.func_147447_a(vec1, vec2, false, true, true);
					// The candidate is used only if its block is air and the line to its centre is
					// clear. Otherwise this tick changes nothing, and the next tick retries with a
					// new random spot. The detour is taken at the slow speed 0.2, and the look
					// helper turns toward it only when there is no target.
					if (EntityNikkoriFlyer.this.field_70170_p.func_175623_d(blockpos) && raytraceresult == null) {
						EntityNikkoriFlyer.this.field_70765_h.func_75642_a((double) blockpos.func_177958_n() + 0.5D, (double) blockpos.func_177956_o() + 0.5D, (double) blockpos.func_177952_p() + 0.5D, 0.2D);
						if (EntityNikkoriFlyer.this.func_70638_az() == null) {
							EntityNikkoriFlyer.this.func_70671_ap().func_75650_a((double) blockpos.func_177958_n() + 0.5D, (double) blockpos.func_177956_o() + 0.5D, (double) blockpos.func_177952_p() + 0.5D, 180.0F, 20.0F);
						}
					}
				}
			}
		}
	}

	/**
	 * Wander goal: its continue check is always false, so it sets at most one destination each
	 * time it starts and leaves the move helper to carry it out.
	 */
	class AIMoveRandom extends EntityAIBase {
		public AIMoveRandom() {
			this.func_75248_a(1);
		}

		public boolean func_75250_a() {
			// Starts only when the move helper is idle and a 1-in-7 roll passes, so drifts begin
			// on roughly one idle check in seven.
			return !EntityNikkoriFlyer.this.func_70605_aq().func_75640_a() && EntityNikkoriFlyer.this.field_70146_Z.nextInt(7) == 0;
		}

		public boolean func_75253_b() {
			return false;
		}

		public void func_75246_d() {
			BlockPos blockpos = EntityNikkoriFlyer.this.getBoundOrigin();
			if (blockpos == null) blockpos = new BlockPos(EntityNikkoriFlyer.this);
			for (int i = 0; i < 3; ++i) {
				// Up to three candidates are tried, each within -2..2 horizontally and -3..3
				// vertically of the origin.
				BlockPos blockpos1 = blockpos.func_177982_a(EntityNikkoriFlyer.this.field_70146_Z.nextInt(5) - 2, EntityNikkoriFlyer.this.field_70146_Z.nextInt(7) - 3, EntityNikkoriFlyer.this.field_70146_Z.nextInt(5) - 2);
				Vec3d vec1 = new Vec3d(EntityNikkoriFlyer.this.field_70165_t, EntityNikkoriFlyer.this.field_70163_u, EntityNikkoriFlyer.this.field_70161_v);
				Vec3d vec2 = new Vec3d((double) blockpos1.func_177958_n() + 0.5D, (double) blockpos1.func_177956_o() + 0.5D, (double) blockpos1.func_177952_p() + 0.5D);
				RayTraceResult raytraceresult = EntityNikkoriFlyer.this.field_70170_p.func_147447_a(vec1, vec2, false, true, true);
				// The first candidate whose block is air and whose centre is reachable by a clear
				// ray becomes the destination at speed 0.15; if all three fail, no destination is
				// set.
				if (EntityNikkoriFlyer.this.field_70170_p.func_175623_d(blockpos1) && raytraceresult == null) {
					EntityNikkoriFlyer.this.field_70765_h.func_75642_a((double) blockpos1.func_177958_n() + 0.5D, (double) blockpos1.func_177956_o() + 0.5D, (double) blockpos1.func_177952_p() + 0.5D, 0.15D);
					if (EntityNikkoriFlyer.this.func_70638_az() == null) {
						EntityNikkoriFlyer.this.func_70671_ap().func_75650_a((double) blockpos1.func_177958_n() + 0.5D, (double) blockpos1.func_177956_o() + 0.5D, (double) blockpos1.func_177952_p() + 0.5D, 180.0F, 20.0F);
					}

					break;
				}
			}
		}
	}
}
