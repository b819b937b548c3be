/*
 * Defines a flying wasp mob built on EntityNikkoriWasp. Three inner AI tasks and a custom
 * EntityMoveHelper drive it. The constructor installs AIMoveControl as field_70765_h, and
 * func_184651_r registers three target tasks (EntityAIHurtByTarget, nearest player, and copying
 * the owner's target) plus a charge task at priority 4 and a random-move task at priority 8. Both
 * movement tasks pass destinations to field_70765_h through func_75642_a, and AIMoveControl turns
 * them into velocity changes. The synced ATTACK_STATE flag is set when a charge starts and cleared
 * on contact or when the task ends, and the charge continues only while it is set.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;

public class EntityNikkoriKillerWasp extends EntityNikkoriWasp {
	
    /**
     * Holds the World given to the constructor. AIMoveRandom reads it through this field, so it
     * must be assigned before any task runs.
     */
    World field_70170_p = null;

    public EntityNikkoriKillerWasp(World world) {
    	
        super(world);
        this.field_70170_p = world;
        this.field_70728_aV = 10;
        this.field_70178_ae = false;
        // Replaces the inherited move helper, so every func_75642_a call from the tasks below goes
        // through AIMoveControl's velocity steering.
        this.field_70765_h = new EntityNikkoriKillerWasp.AIMoveControl(this);
        this.func_70105_a(1.0F, 1.2F);
        this.field_70708_bq = 400;
    
    }

    protected void func_184651_r() {
    	
        // Priority 1 puts the hurt-by response ahead of both priority-2 target sources registered
        // below.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));

        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
        // Registered at the same priority as the nearest-player task, so neither of the two can
        // interrupt the other once running.
        this.field_70715_bh.func_75776_a(2,new AICopyOwnerTarget(this));
        this.field_70714_bg.func_75776_a(4, new EntityNikkoriKillerWasp.AIChargeAttack());
        this.field_70714_bg.func_75776_a(8, new EntityNikkoriKillerWasp.AIMoveRandom());
        
    }
    
    @Nullable
	private BlockPos boundOrigin;
	/**
	 * Assigned only through setOwner. While it is null, AICopyOwnerTarget never starts.
	 */
	private EntityLiving owner;
	
	public EntityLiving getOwner()
	{
		return this.owner;
	}
	
	public void setOwner(EntityLiving ownerIn) {
		this.owner = ownerIn;
	}
	
    /**
     * Target task that adopts whatever target the owner currently has, once that entity passes
     * EntityAITarget's func_75296_a check.
     */
    class AICopyOwnerTarget extends EntityAITarget
    {
        public AICopyOwnerTarget(EntityCreature creature)
        {
            super(creature, false);
        }

        public boolean func_75250_a()
        {
            // The null checks come first, so func_70638_az is called on the owner only when an
            // owner exists and has a target; false is passed as the second argument to
            // func_75296_a.
            return EntityNikkoriKillerWasp.this.owner != null && EntityNikkoriKillerWasp.this.owner.func_70638_az() != null && this.func_75296_a(EntityNikkoriKillerWasp.this.owner.func_70638_az(), false);
        }

        public void func_75249_e()
        {
            // Copies the owner's target onto this wasp before the superclass start runs. The start
            // check has just confirmed that target is non-null.
            EntityNikkoriKillerWasp.this.func_70624_b(EntityNikkoriKillerWasp.this.owner.func_70638_az());
            super.func_75249_e();
        }
    }

    

    
    public EnumCreatureAttribute func_70668_bt() {
    	
        return NCustomCreatureAttribute.CCA_NIKKORI;
        
    }

    /**
     * Sets three base values (0.28, 40, 12). The fourth, 3, is applied only when func_110148_a
     * returns a non-null instance for field_111264_e.
     */
    protected void func_110147_ax() {
    	
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a((double)40);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)12);

        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
        	
        	this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)3);
        	 
        }
    }

    public float func_70047_e() {
    	
        return 1F;
        
    }

    public void func_70071_h_() {
    	
        // field_70145_X is true only for the duration of the superclass update and is reset right
        // after, so its effect is confined to that call. func_189654_d(true) is then reapplied on
        // every update.
        this.field_70145_X = true;//侵入
        super.func_70071_h_();
        this.field_70145_X = false;
        this.func_189654_d(true);
        
    }
    
	public void func_70091_d(MoverType type, double x, double y, double z)
	{
		// Runs the superclass move first and then func_145775_I, so that call follows every move
		// regardless of MoverType.
		super.func_70091_d(type, x, y, z);
		this.func_145775_I();
	}

    protected void func_70088_a() {
    	
        super.func_70088_a();
        // Registers ATTACK_STATE as false, so a new wasp starts out not charging. getAttackState
        // relies on this entry existing.
        this.field_70180_af.func_187214_a(ATTACK_STATE, Boolean.valueOf(false));
        
    }
    /**
     * Synced boolean. AIChargeAttack sets it to true on start and to false on a hit or when it
     * stops, and its continue check reads it.
     */
    private static final DataParameter<Boolean> ATTACK_STATE = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriKillerWasp.class, DataSerializers.field_187198_h);

    public boolean getAttackState() {
    	
        return ((Boolean)this.field_70180_af.func_187225_a(ATTACK_STATE)).booleanValue();
        
    }

    public void setAttackState(boolean attacking) {
    	
        this.field_70180_af.func_187227_b(ATTACK_STATE, Boolean.valueOf(attacking));
        
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
    	
        super.func_70628_a(wasRecentlyHit, lootingModifier);
        
    }

    class AIChargeAttack extends EntityAIBase {
    	
        public AIChargeAttack() {
        	
            this.func_75248_a(1);
            
        }

        public boolean func_75250_a() {
        	
            // Needs a target and a move helper whose func_75640_a is false. Then one check in five
            // (nextInt(5) == 0) passes, and only if func_70068_e to the target exceeds 4.0.
            if (EntityNikkoriKillerWasp.this.func_70638_az() != null && !EntityNikkoriKillerWasp.this.func_70605_aq().func_75640_a()) {
            	
                return EntityNikkoriKillerWasp.this.field_70146_Z.nextInt(5) == 0 && EntityNikkoriKillerWasp.this.func_70068_e(EntityNikkoriKillerWasp.this.func_70638_az()) > 4.0D;
                
            } else {
            	
                return false;
                
            }
        }

        public boolean func_75253_b() {
        	
            // Continues while func_75640_a stays true, ATTACK_STATE is still set, and the target
            // exists and passes func_70089_S. A hit in func_75246_d clears ATTACK_STATE, which
            // ends the charge here.
            return EntityNikkoriKillerWasp.this.func_70605_aq().func_75640_a() && EntityNikkoriKillerWasp.this.getAttackState() && EntityNikkoriKillerWasp.this.func_70638_az() != null && EntityNikkoriKillerWasp.this.func_70638_az().func_70089_S();
            
        }

        public void func_75249_e() {
        	
            EntityLivingBase entitylivingbase = EntityNikkoriKillerWasp.this.func_70638_az();
            Vec3d vec3d = entitylivingbase.func_174824_e(1.0F);
            // Aims at the point returned by func_174824_e(1.0F) with speed 1.2, against 0.25 in
            // AIMoveRandom. AIMoveControl scales each tick's step by this value, giving 0.06 per
            // tick instead of 0.0125, which is 4.8 times the acceleration.
            EntityNikkoriKillerWasp.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.2D);
            EntityNikkoriKillerWasp.this.setAttackState(true);
            EntityNikkoriKillerWasp.this.func_184185_a(SoundEvents.field_191265_hd, 4.0F, 2.8F);
            
        }

        /**
         * Clears the flag whenever the task stops, so a charge interrupted for any reason does not
         * leave ATTACK_STATE set.
         */
        public void func_75251_c() {
        	
            EntityNikkoriKillerWasp.this.setAttackState(false);
            
        }

        public void func_75246_d() {
        	
            EntityLivingBase entitylivingbase = EntityNikkoriKillerWasp.this.func_70638_az();

            // Expands this wasp's box by 0.15, 0.1 and 0.15 and tests it for overlap with the
            // target's box. On contact it calls func_70652_k once and clears ATTACK_STATE, so the
            // next continue check stops the charge.
            if (EntityNikkoriKillerWasp.this.func_174813_aQ().func_72314_b(0.15D, 0.1D, 0.15D).func_72326_a(entitylivingbase.func_174813_aQ())) {
            	
                EntityNikkoriKillerWasp.this.func_70652_k(entitylivingbase);
                EntityNikkoriKillerWasp.this.setAttackState(false);
                
            } else {
            	
                double d0 = EntityNikkoriKillerWasp.this.func_70068_e(entitylivingbase);

                // Re-aims only while func_70068_e is below 16 (4.0*4). Beyond that, the
                // destination stays at the point chosen when the charge started.
                if (d0 < 4.0D*4) {
                	
                    Vec3d vec3d = entitylivingbase.func_174824_e(1.0F);
                    EntityNikkoriKillerWasp.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 1.2D);
                    
                }
            }
        }
    }

    static class AIMoveControl extends EntityMoveHelper {
    	
        public AIMoveControl(EntityNikkoriKillerWasp wasp) {
        	
            super(wasp);
            
        }

        public void func_75641_c() {
        	
            // Acts only in the MOVE_TO action. Any other action leaves velocity untouched.
            if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
            	
                double d0 = this.field_75646_b - ((EntityNikkoriKillerWasp)this.field_75648_a).field_70165_t;
                double d1 = this.field_75647_c - ((EntityNikkoriKillerWasp)this.field_75648_a).field_70163_u;
                double d2 = this.field_75644_d - ((EntityNikkoriKillerWasp)this.field_75648_a).field_70161_v;
                double d3 = d0 * d0 + d1 * d1 + d2 * d2;
                // d3 starts as the squared length of the offset (d0, d1, d2) and, after
                // MathHelper.func_76133_a, serves as the divisor that scales the offset to unit
                // length below.
                d3 = (double)MathHelper.func_76133_a(d3);

                // Within 0.73333333333 of the destination, it switches to WAIT and halves each
                // velocity component. It then stays idle until the next func_75642_a. Otherwise it
                // adds 0.05 times the speed along the unit direction each tick, for example 0.06
                // at speed 1.2.
                if (d3 < 0.73333333333D) {
                	
                    this.field_188491_h = EntityMoveHelper.Action.WAIT;
                    ((EntityNikkoriKillerWasp)this.field_75648_a).field_70159_w *= 0.5D;
                    ((EntityNikkoriKillerWasp)this.field_75648_a).field_70181_x *= 0.5D;
                    ((EntityNikkoriKillerWasp)this.field_75648_a).field_70179_y *= 0.5D;
                    
                } else {
                	
                    ((EntityNikkoriKillerWasp)this.field_75648_a).field_70159_w += d0 / d3 * 0.05D * this.field_75645_e;
                    ((EntityNikkoriKillerWasp)this.field_75648_a).field_70181_x += d1 / d3 * 0.05D * this.field_75645_e;
                    ((EntityNikkoriKillerWasp)this.field_75648_a).field_70179_y += d2 / d3 * 0.05D * this.field_75645_e;

                    // With no target, field_70177_z follows the horizontal velocity. With a
                    // target, it uses the x/z offset to the target instead, so a charging wasp
                    // keeps facing it. Both branches negate func_181159_b, convert radians to
                    // degrees, and copy the result to field_70761_aq.
                    if (((EntityNikkoriKillerWasp)this.field_75648_a).func_70638_az() == null) {
                    	
                        ((EntityNikkoriKillerWasp)this.field_75648_a).field_70177_z = -((float)MathHelper.func_181159_b(((EntityNikkoriKillerWasp)this.field_75648_a).field_70159_w, ((EntityNikkoriKillerWasp)this.field_75648_a).field_70179_y)) * (180F / (float)Math.PI);
                        ((EntityNikkoriKillerWasp)this.field_75648_a).field_70761_aq = ((EntityNikkoriKillerWasp)this.field_75648_a).field_70177_z;
                        
                    } else {
                    	
                        double d4 = ((EntityNikkoriKillerWasp)this.field_75648_a).func_70638_az().field_70165_t - ((EntityNikkoriKillerWasp)this.field_75648_a).field_70165_t;
                        double d5 = ((EntityNikkoriKillerWasp)this.field_75648_a).func_70638_az().field_70161_v - ((EntityNikkoriKillerWasp)this.field_75648_a).field_70161_v;
                        ((EntityNikkoriKillerWasp)this.field_75648_a).field_70177_z = -((float)MathHelper.func_181159_b(d4, d5)) * (180F / (float)Math.PI);
                        ((EntityNikkoriKillerWasp)this.field_75648_a).field_70761_aq = ((EntityNikkoriKillerWasp)this.field_75648_a).field_70177_z;
                        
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
        	
            // Starts on about one check in seven (nextInt(7) == 0), and only while func_75640_a is
            // false, so it never replaces a move in progress.
            return !EntityNikkoriKillerWasp.this.func_70605_aq().func_75640_a() && EntityNikkoriKillerWasp.this.field_70146_Z.nextInt(7) == 0;
            
        }

        public boolean func_75253_b() {
        	
            // The continue check always fails, so each run picks at most one destination and ends,
            // leaving AIMoveControl to carry the move out.
            return false;
            
        }

        public void func_75246_d() {
        	
        	// Uses the wasp's own block position when getBoundOrigin returns null.
        	BlockPos blockpos = EntityNikkoriKillerWasp.this.getBoundOrigin();

            if (blockpos == null) {
            	
                blockpos = new BlockPos(EntityNikkoriKillerWasp.this);
                
            }

            for (int i = 0; i < 3; ++i) {
            	
                // Up to three tries, each offset by -7..7 on x and z and -5..5 on y. For example,
                // draws of 14, 0 and 3 give the offset (7, -5, -4).
                BlockPos blockpos1 = blockpos.func_177982_a(EntityNikkoriKillerWasp.this.field_70146_Z.nextInt(15) - 7, EntityNikkoriKillerWasp.this.field_70146_Z.nextInt(11) - 5, EntityNikkoriKillerWasp.this.field_70146_Z.nextInt(15) - 7);

                // The first candidate for which func_175623_d is true gets a move to its block
                // centre (+0.5 on each axis) at speed 0.25. If all three tries fail, no move is
                // set on this run.
                if (EntityNikkoriKillerWasp.this.field_70170_p.func_175623_d(blockpos1)) {
                	
                    EntityNikkoriKillerWasp.this.field_70765_h.func_75642_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 0.25D);

                    // Calls the look helper only when there is no target. With a target,
                    // AIMoveControl's target branch already sets the facing.
                    if (EntityNikkoriKillerWasp.this.func_70638_az() == null) {
                    	
                        EntityNikkoriKillerWasp.this.func_70671_ap().func_75650_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 180.0F, 20.0F);
                        
                    }
                    // Stops after the first accepted candidate, so only one destination is issued
                    // per run.
                    break;
                    
                }
            }
        }
    }
}
