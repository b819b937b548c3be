/*
 * A hat-shaped mob that can fling boss minions out from its own position and removes itself on
 * timers tied to an owner. summonMob spawns one to three EntityBlizzardBomer or
 * EntityBlizzardSkater entities with a random upward push, passing on the owner, while shoot sets
 * the hat's own motion from a direction vector. Where field_72995_K is false, func_70636_d counts
 * lifetime and removes the hat according to the owner's state, summonStart and summonType.
 * HAT_STATE and HAT_COLOR are synced values; state 2 drives the chestlib spin where field_72995_K
 * is true.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityBlizzardBomer;
import velterel.nikkorimod.entity.mob.boss.EntityBlizzardSkater;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriBlizzard;

public class EntityTrapHat extends EntityMob{
	World field_70170_p = null;
	
	/**
	 * Chooses the countdown in func_70636_d: 0 counts summonTimer down once summonStart is set,
	 * while 1 and 2 do nothing there. The one-argument constructor leaves it at 1.
	 */
	private int summonType;
	public int summonMobType;
	/**
	 * Set only by setSummonStart. It starts the summonType 0 countdown and turns off the
	 * owner-distance removal.
	 */
	private boolean summonStart;
	/**
	 * Ticks left for summonType 0 once started, 100 by default. It is not written to NBT.
	 */
	public int summonTimer;
	
	private EntityLivingBase target;
	private EntityLiving owner;
	/**
	 * Spin angle in radians, grown while HAT_STATE is 2, reset to 0 otherwise, and returned by
	 * getHatSpinAmount.
	 */
	public float chestlib;
    /**
     * Counted only where field_72995_K is false and not saved, so it starts again from 0 after a
     * reload.
     */
    private int lifetime = 0;

    /**
     * HatState
     * 2 : spin
     */
    private static final DataParameter<Integer> HAT_STATE = EntityDataManager.<Integer>func_187226_a(EntityTrapHat.class, DataSerializers.field_187192_b);
    /**
     * Written by setHatColor and saved under "HatColor", unlike HAT_STATE, which is not saved.
     */
    private static final DataParameter<Integer> HAT_COLOR = EntityDataManager.<Integer>func_187226_a(EntityTrapHat.class, DataSerializers.field_187192_b);

    /**
     * Base of the constructor chain: summonType 1, a 100-tick summonTimer and a 1.0 by 1.2 size.
     */
    public EntityTrapHat(World world){
    	super(world);
    	this.field_70170_p = world;
    	this.field_70728_aV = 10;
		this.func_94061_f(false);
    	this.summonType = 1;
    	this.summonTimer = 100;
    	this.summonStart = false;
		this.func_70105_a(1.0F, 1.2F);
    }
    
    // ignores all potion effects
    @Override
    public void func_70690_d(PotionEffect potioneffectIn){
    }
    
    public EntityTrapHat(World world, int summonType){
    	this(world);
    	this.summonType = summonType;
    }
    
    public EntityTrapHat(World world, int summonType, EntityLiving ownerIn){
    	this(world, summonType);
		this.owner = ownerIn;
    }
    
    /**
     * The chained constructors apply the defaults first, so the summonTimer given here replaces
     * 100.
     */
    public EntityTrapHat(World world, int summonType, int summonMobType, int summonTimer, EntityLiving ownerIn){
    	this(world, summonType, ownerIn);
    	this.summonMobType = summonMobType;
    	this.summonTimer = summonTimer;
    }
    
    public EntityLiving getOwner(){
    	return owner;
    }
    
    public void setOwner(EntityLiving ownerIn){
    	this.owner = ownerIn;
    }
    
	public void func_181015_d(BlockPos pos){
    	//none
    }
    
    @Override
    public void func_70071_h_(){
    	super.func_70071_h_();
        // Three witch-spell particles per tick start in a 0.3-wide square centred on the hat and
        // move downward at 0.35.
        if (this.field_70170_p.field_72995_K){
        	for (int i = 0; i < 3; ++i){
        		this.field_70170_p.func_175682_a(EnumParticleTypes.SPELL_WITCH, true, this.field_70165_t + (double)(this.field_70146_Z.nextDouble() * 0.3D) - 0.15D, this.field_70163_u, this.field_70161_v + (double)(this.field_70146_Z.nextDouble() * 0.3D) - 0.15D, 0.0D, -0.35D, 0.0D, new int[0]);
        	}
        }
        
	    int chestState = ((Integer)this.field_70180_af.func_187225_a(HAT_STATE)).intValue();
		if (field_70170_p.field_72995_K) {
			if (chestState == 2) {
				// Each tick adds pi/10, so from 0 it reaches 3.14 after about ten ticks; from then
				// on it is pinned at pi instead of growing.
				if (this.chestlib >= 3.14F) {
					this.chestlib = 3.14159265F;
				} else {
					this.chestlib += 0.31415927F;
				}
			} else {
				this.chestlib = 0.0F;
			}
		}
    }
    
    @Override
    public final void func_70636_d(){
    if(!this.field_70170_p.field_72995_K){
    	if(this.func_110143_aJ() > 0){
    		//check summonType
    		if(this.summonType == 0){
    			// The timer is checked before it is decremented, so with the default 100 the hat
    			// is removed on the 101st tick after summonStart. Each removal path here calls
    			// func_70656_aK before func_70106_y.
    			if(this.summonStart){
    					if(summonTimer <= 0){
    						this.func_70656_aK();
        					this.func_70106_y();
    					}
    					summonTimer--;
    			}
    		}else if(this.summonType == 1){
    			
    		}else if(this.summonType == 2){
    			
    		}
    	}
    }
    
    	if(!this.field_70170_p.field_72995_K){
    	 // With an owner, the hat goes when the owner's field_70128_L is set, when func_70032_d to
    	 // the owner is 400 or more before summoning starts, or when lifetime reaches 800. Without
    	 // an owner it lasts 40 ticks.
    	 this.lifetime++;
         if (this.getOwner() != null)
         {
             EntityLiving entitylivingbase = this.getOwner();
             if(entitylivingbase.field_70128_L){
            	 this.func_70656_aK();
  				 this.func_70106_y();
             }else{
            	 if (this.func_70032_d(entitylivingbase) >= 400.0F && !summonStart){
            		 this.func_70656_aK();
					 this.func_70106_y();
            	 }else if(lifetime >= 800){
            		 this.func_70656_aK();
    				 this.func_70106_y();
            	 }
             }
         }
         else if (this.lifetime >= 40)
         {
        	 this.func_70656_aK();
			 this.func_70106_y();
         }
    	}
    	// The superclass update still runs after the removal checks, even on a tick where the hat
    	// was just removed.
    	super.func_70636_d();
    }
    
    /**
     * Type 0 throws one or two mobs, each a coin flip between EntityBlizzardBomer and
     * EntityBlizzardSkater. Type 1 throws three EntityBlizzardBomer, and type 2 throws three that
     * also get setPowered(true). Any other value throws nothing.
     */
    public void summonMob(int summonMobType){
    	if(!this.field_70170_p.field_72995_K){
			if(summonMobType == 0) {
    			int maxthrow = this.field_70146_Z.nextInt(2) + 1;
				for (int i = 0; i < maxthrow; ++i) {
					int mobtype = this.field_70146_Z.nextInt(2);
            if (mobtype == 0) {
                EntityBlizzardBomer friends = new EntityBlizzardBomer(this.field_70170_p);
                // Sideways motion lies in [-0.25, 0.25) and upward motion in about [1.2, 1.5), so
                // each mob is tossed up with a small drift. Each spawn also plays a sound with
                // pitch between about 0.91 and 1.43.
                double d1 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
                double d2 = this.field_70146_Z.nextDouble() * 0.30000001192092896D + 1.2000000476837158D;
                double d3 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
                // The mob spawns at the hat's position with a random yaw and gets the owner only
                // if one is set.
                friends.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
                if(this.getOwner() != null){
                    friends.setOwner(this.getOwner());
                }
                this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.7F));
                friends.field_70159_w = d1;
                friends.field_70181_x = d2;
                friends.field_70179_y = d3;
                this.field_70170_p.func_72838_d(friends);
            }else if(mobtype == 1){
            	EntityBlizzardSkater friends = new EntityBlizzardSkater(this.field_70170_p);
            	double d1 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
            	double d2 = this.field_70146_Z.nextDouble() * 0.30000001192092896D + 1.2000000476837158D;
            	double d3 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
            	friends.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
            	if(this.getOwner() != null){
            		friends.setOwner(this.getOwner());
            	}
            	this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.7F));
            	friends.field_70159_w = d1;
            	friends.field_70181_x = d2;
            	friends.field_70179_y = d3;
            	this.field_70170_p.func_72838_d(friends);
            }
        }
	}else if (summonMobType == 1){
    			int maxthrow = 3;
				for (int i = 0; i < maxthrow; ++i) {
		                EntityBlizzardBomer friends = new EntityBlizzardBomer(this.field_70170_p);
		                double d1 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
		                double d2 = this.field_70146_Z.nextDouble() * 0.30000001192092896D + 1.2000000476837158D;
		                double d3 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
		                friends.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
		                if(this.getOwner() != null){
		                    friends.setOwner(this.getOwner());
		                }
		                this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.7F));
		                friends.field_70159_w = d1;
		                friends.field_70181_x = d2;
		                friends.field_70179_y = d3;
		                this.field_70170_p.func_72838_d(friends);
				    }
	}else if (summonMobType == 2){
		int maxthrow = 3;
		for (int i = 0; i < maxthrow; ++i) {
			EntityBlizzardBomer friends = new EntityBlizzardBomer(this.field_70170_p);
			double d1 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
			double d2 = this.field_70146_Z.nextDouble() * 0.30000001192092896D + 1.2000000476837158D;
			double d3 = (this.field_70146_Z.nextDouble() - 0.5D) * 0.5D;
			friends.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
			if(this.getOwner() != null){
				friends.setOwner(this.getOwner());
			}
			this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.7F));
			friends.field_70159_w = d1;
			friends.field_70181_x = d2;
			friends.field_70179_y = d3;
			friends.setPowered(true);
			this.field_70170_p.func_72838_d(friends);
		}
	}
    }
}

    /**
     * Normalises (x, y, z), adds Gaussian jitter scaled by 0.0075 times inaccuracy, then scales by
     * velocity. A zero vector gives NaN components because it is divided by a zero length.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy)
    {
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / (double)f;
        y = y / (double)f;
        z = z / (double)f;
        x = x + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        y = y + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        z = z + this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        // randomThrow flips x and z separately, so the horizontal direction can be mirrored while
        // y keeps its sign. For example, x=1, y=0, z=0 with no inaccuracy and velocity 2 gives x
        // motion of 2 or -2 and z motion of 0.
        x = x *(double)velocity *(double)randomThrow();
        y = y *(double)velocity;
        z = z *(double)velocity *(double)randomThrow();
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
        float f1 = MathHelper.func_76133_a(x * x + z * z);
        // Yaw and pitch come from the final motion and are copied into field_70126_B and
        // field_70127_C as well.
        this.field_70177_z = (float)(MathHelper.func_181159_b(x, z) * (180.0D / Math.PI));
        this.field_70125_A = (float)(MathHelper.func_181159_b(y, (double)f1) * (180.0D / Math.PI));
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
    }
    
    public int randomThrow(){
    	if(this.field_70146_Z.nextInt(2) == 0){
    		return -1;
    	}
    	return 1;
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // Damage from DamageSource.field_76379_h, or from a source whose direct or indirect entity
        // is an EntityNikkoriBlizzard, is refused with false. Everything else goes to the
        // superclass.
        if (source == DamageSource.field_76379_h){
        	return false;
        }
        if ((source.func_76364_f() instanceof EntityNikkoriBlizzard) || (source.func_76346_g() instanceof EntityNikkoriBlizzard)){
        	return false;
        }else{
        	return super.func_70097_a(source, damage);
        }
    }
    
    @Override
    protected void func_70088_a(){
	    super.func_70088_a();
	    // Both start at 0, so a new hat does not spin, since only state 2 spins, and has colour 0.
	    this.field_70180_af.func_187214_a(HAT_STATE, Integer.valueOf(0));
	    this.field_70180_af.func_187214_a(HAT_COLOR, Integer.valueOf(0));
    }
    
    public int getHatState(){
	    return ((Integer)this.field_70180_af.func_187225_a(HAT_STATE)).intValue();
    }
    public int getHatColor(){
    	return ((Integer)this.field_70180_af.func_187225_a(HAT_COLOR)).intValue();
    }
    
    @SideOnly(Side.CLIENT)
    public float getHatSpinAmount(float partialTicks){
    	return this.chestlib;
    }
    
    public void setHatState(int state){
	    this.field_70180_af.func_187227_b(HAT_STATE, state);
    }
    public void setHatColor(int state){
    	this.field_70180_af.func_187227_b(HAT_COLOR, state);
    }
    
    /**
     * A one-way switch. Nothing here clears it, and it is saved and restored with NBT.
     */
    public void setSummonStart(){
    	this.summonStart = true;
    }
    
    public int getSummonType(){
    	return this.summonType;
    }
    
    @Override
    protected void func_110147_ax(){
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
	}
    
    protected SoundEvent func_184615_bR(){
        return SoundEvents.field_187801_fC;
    }
    
    
    @Override
    protected float func_70599_aP(){
        return 1.0F;
    }
    
    /**
     * summonTimer, lifetime, owner and HAT_STATE are not written. A reloaded hat therefore has no
     * owner and removes itself after 40 ticks.
     */
    @Override
    public void func_70014_b(NBTTagCompound compound){
    	super.func_70014_b(compound);
    	compound.func_74768_a("summonType", this.summonType);
    	compound.func_74768_a("summonMobType", this.summonMobType);
    	compound.func_74757_a("summonStart", this.summonStart);
    	compound.func_74768_a("HatColor", this.getHatColor());
    }
    
    @Override
	public void func_70037_a(NBTTagCompound compound){
    	super.func_70037_a(compound);
    	// Each key is applied only when present, so missing keys keep the constructor defaults,
    	// such as summonType 1 and summonStart false.
    	if(compound.func_150297_b("summonType", 99)){
    		this.summonType = compound.func_74762_e("summonType");
    	}
    	if(compound.func_150297_b("summonMobType", 99)){
    		this.summonMobType = compound.func_74762_e("summonMobType");
    	}
    	if(compound.func_150297_b("summonStart", 99)){
    		this.summonStart = compound.func_74767_n("summonStart");
    	}
    	if(compound.func_150297_b("HatColor", 99)){
    		this.setHatColor(compound.func_74762_e("HatColor"));
    	}
    }
}
