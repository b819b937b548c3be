/*
 * Defines a hostile mob that backs away from players while still targeting them, keeps a
 * swinging-arms flag in synced entity data, and removes itself once its health falls to 40 percent
 * of its maximum. The constructor and the overridden setup methods fix its size, AI task lists,
 * attributes and synced defaults. Each tick, the update checks the health threshold, sets the arms
 * flag from whether a target exists, and drops a target whose field_70128_L is set before handing
 * control to the superclass. Damage is filtered by source before the superclass applies it.
 */
package velterel.nikkorimod.entity.mob.boss;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public class AbstractPainters extends EntityMob {
	
	/**
	 * Holds the world passed to the constructor; the update uses it for the side check, for
	 * spawning the squid and for its random yaw.
	 */
	World field_70170_p = null;
	
    /**
     * Synced boolean key registered against this class; its default of false is added in
     * func_70088_a, which must happen before any get or set of this key.
     */
    private static final DataParameter<Boolean> SWINGING_ARMS = EntityDataManager.<Boolean>func_187226_a(AbstractPainters.class, DataSerializers.field_187198_h);
    
	public AbstractPainters(World world_) {
		super(world_);
		
		this.field_70170_p =world_;

		this.field_70728_aV = 10;

		this.field_70178_ae = false;
		this.func_94061_f(false);

		// Width 0.7 and height 1.8; the eye height is fixed separately at 1.5 by func_70047_e.
		this.func_70105_a(0.7F, 1.8F);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
        this.field_70180_af.func_187214_a(SWINGING_ARMS, Boolean.valueOf(false));
		
	}

	@Override
	protected void func_184651_r() {
		
        // Priority 1 puts avoidance ahead of wandering and idle looking, so a player within 6
        // blocks makes it back off even though the target task at priority 2 also picks players.
        this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityPlayer.class, 6.0F, 0.3D, 0.4D));

		this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.4D));

		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true) );
	    this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
		
	}
	
	@Override
	protected void func_110147_ax() {
	  super.func_110147_ax();
	  func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
      func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
    
	}	
	
	@Override
	public float func_70047_e() {
		return  1.5F;
	}

	public boolean isEmergency() {
		// Example: with a maximum of 20 this is true at 8 health or below, and stays true for
		// every tick after that.
		return this.func_110143_aJ() <= (this.func_110138_aP() *0.4F);
	}

	   @Override
		public void func_70636_d() {
			
		   // At low health the painter turns into a squid and vanishes
		   if (this.isEmergency() == true) {
				EntitySquid kujirana = new EntitySquid(this.field_70170_p);
				
				// Only when field_72995_K is false is the squid placed one block higher with a
				// random yaw and added to the world; func_70106_y below runs whatever that flag
				// is.
				if (kujirana != null && !this.field_70170_p.field_72995_K) {
					kujirana.func_70012_b(this.field_70165_t, this.field_70163_u + 1, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
					this.field_70170_p.func_72838_d(kujirana);
					this.func_70656_aK();
				}
				this.func_70106_y();
		   }
		   
	    // A set target turns the arms flag on; a target with field_70128_L set is cleared and
	    // func_70661_as is told to stop, so the next tick turns the flag off.
	    if (this.func_70638_az() != null) {
	        this.setSwingingArms(true);
	        
	        if (this.func_70638_az() != null && this.func_70638_az().field_70128_L) {
	        	this.func_70624_b((EntityLivingBase)null);
	            this.func_70661_as().func_75499_g();
	        }
	        
	    } else {
	        this.setSwingingArms(false);
	    }
	    // The superclass update still runs on the tick the painter marks itself for removal.
	    super.func_70636_d();
	}
	
		public void attackEntityWithRangedAttack(EntityLivingBase target, float distanceFactor)
	    {
	    }

		@Override
	public boolean func_70097_a(DamageSource source, float damage)
		{
			
			// Each listed source returns false without calling the superclass, so the painter
			// takes nothing from it; field_76371_c alone is amplified, e.g. 4 damage reaches the
			// superclass as 12.
			if(source == DamageSource.field_76379_h)
			{	return false;
			}
			if(source == NCustomDamageSource.CDS_INK_EXPLOSION)
			{	return false;
			}
			if(source == NCustomDamageSource.CDS_INK_AIR)
			{	return false;
			}
			if(source == DamageSource.field_76371_c)
			{
				return super.func_70097_a(source, damage *3.0F);
			}
			if(source == NCustomDamageSource.CDS_INK)
			{	return false;
			}
			if(source == DamageSource.field_76376_m)
			{	return false;
			}

			return super.func_70097_a(source, damage);
		}

	  protected SoundEvent func_184639_G() {
	    return CustomSound.PAINTERS_LIVING;
	  }
 

	  protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
	    return CustomSound.PAINTERS_HURT;
	  }
 

	  protected SoundEvent func_184615_bR() {
	    return CustomSound.PAINTERS_DEATH;
	  }

	  @SideOnly(Side.CLIENT)
	  public boolean isSwingingArms()
	  {
	      // Annotated client-only, so only client code can read the flag, while setSwingingArms
	      // carries no such restriction.
	      return ((Boolean)this.field_70180_af.func_187225_a(SWINGING_ARMS)).booleanValue();
	  }
	  public void setSwingingArms(boolean swingingArms)
	  {
	      this.field_70180_af.func_187227_b(SWINGING_ARMS, Boolean.valueOf(swingingArms));
	  }
	    
	  
}
