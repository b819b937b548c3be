/*
 * Defines a melee mob that chases players with a custom attack task, can copy the target of an
 * owner set through setOwner, and glides by scaling its horizontal values by 1.05 each tick before
 * the superclass update runs. It refuses damage from EntityNikkoriBlizzard attackers and ice
 * damage, ignores func_180430_e calls, and uses fixed sounds. EntityBlizzardBomer extends it,
 * replacing its task setup but still reaching its update through super.
 */
package velterel.nikkorimod.entity.mob.boss;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import velterel.nikkorimod.ai.EntityAIBlizzardSkaterAttack;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.util.NElements;

public class EntityBlizzardSkater extends EntityMob {

	World field_70170_p = null;
	
	
	/**
	 * Set through setOwner and read only by the inner AICopyOwnerTarget; null keeps that task from
	 * starting.
	 */
	private EntityLiving owner;
	
	
	public EntityBlizzardSkater(World world_) {
		super(world_);
		this.field_70170_p =world_;
		
		this.field_70178_ae = false;
		
		
		func_70105_a(0.8F, 1.7F);
		
	}


	  protected void func_184651_r() {
		    // Swimming at priority 0 and the attack task at 1 run ahead of wandering at 9 and
		    // watching any EntityLiving within 30 blocks at 10.
		    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
			// Copying the owner's target at priority 1 outranks both priority-2 target tasks.
			this.field_70715_bh.func_75776_a(1, new AICopyOwnerTarget(this));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true) );
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70714_bg.func_75776_a(1, new EntityAIBlizzardSkaterAttack(this, 1.0D, false));
			
			this.field_70714_bg.func_75776_a(9, new EntityAIWander(this, 0.6D));
			this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 30.0F));
	  }
	  
	  
	    @Override
	  protected void func_110147_ax(){
		  super.func_110147_ax();
		  this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		  this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		  this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
		  // The value is set only when func_110148_a returns an instance for this attribute.
		  if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
			  this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
		  }
	  }
	  

	    @Override
		public EnumCreatureAttribute func_70668_bt() {
			return NCustomCreatureAttribute.CCA_NIKKORI;
		}

	  	@Override
	    protected float func_175134_bD(){
	    	return 0.62f;
	    }
	    
	    @Override
	    public float func_70047_e()
	    {
	    	return  1.4F;
	    	
	    }

	    
		public EntityLiving getOwner(){
			return this.owner;
		}
		
		public void setOwner(EntityLiving ownerIn){
			this.owner = ownerIn;
		}
		
		  /**
		   * Starts when the owner's target passes func_75296_a with false; starting gives this mob
		   * that same target and then runs the superclass start.
		   */
		  class AICopyOwnerTarget extends EntityAITarget
		  {
		    public AICopyOwnerTarget(EntityCreature creature)
		    {
		      super(creature, false);
		    }
		    
		    public boolean func_75250_a()
		    {
		      return (EntityBlizzardSkater.this.owner != null) && (EntityBlizzardSkater.this.owner.func_70638_az() != null) && (func_75296_a(EntityBlizzardSkater.this.owner.func_70638_az(), false));
		    }
		    
		    public void func_75249_e()
		    {
		    	EntityBlizzardSkater.this.func_70624_b(EntityBlizzardSkater.this.owner.func_70638_az());
		      super.func_75249_e();
		    }
		  }
		  
		  
	  // Slight horizontal acceleration gives the skating glide
	  public void func_70636_d(){
		  // Example: 0.2 becomes 0.21 before super.func_70636_d runs, and the factor applies again
		  // on every tick.
		  this.field_70159_w *=1.05D;
		  this.field_70179_y *=1.05D;
		  
		  super.func_70636_d();
	  }
	    
	    
	    public void func_180430_e(float distance, float damageMultiplier) {}
	    
	    @Override
	    public boolean func_70097_a(DamageSource source, float amount)
	    {
	      // Returns false without calling the superclass for EntityNikkoriBlizzard attackers and
	      // for sources that NElements.isIceDamage accepts.
	      if (((source.func_76346_g() instanceof EntityNikkoriBlizzard)) || (NElements.isIceDamage(source))) {
	        return false;
	      }
	      return super.func_70097_a(source, amount);
	    }
	    
	  	protected float func_70599_aP() {
		    return 1.0F;
	  	}
	  	
	  	
	  	 protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
	  		    return SoundEvents.field_187803_fD;
	  	}

	 	protected SoundEvent func_184615_bR() {
	 		    return SoundEvents.field_187801_fC;
	 	 }

		protected void func_180429_a(BlockPos pos, Block blockIn) {
			// Plays the same sound at volume 0.15 and pitch 0.7 whatever the position or block.
			this.func_184185_a(SoundEvents.field_190039_hd, 0.15F, 0.7F); 
		}

	
}
