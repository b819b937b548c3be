/*
 * Turns the skater mob into a fused bomber: a synced state value drives a fuse counter each tick,
 * and when the counter reaches fuseTime the mob either spawns an ice tornado (when powered) or
 * explodes, and then removes itself. Separately, the per-tick update runs a countdown that
 * sometimes launches it toward a distant target. Ignition can come from ignite, including when
 * saved data is read, and func_70071_h_ turns the ignited flag into state 1. Saving and loading
 * keep the powered flag, fuse length, radius and ignition. An inner target task copies the owner's
 * target.
 */
package velterel.nikkorimod.entity.mob.boss;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.ai.EntityAIBlizzardBomerSwell;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityIceTornado;
import velterel.nikkorimod.util.NElements;

public class EntityBlizzardBomer extends EntityBlizzardSkater{

	/**
	 * World from the constructor, used for side checks, spawning, sounds and the check in
	 * func_70601_bi.
	 */
	private World world;
	/**
	 * Set through setOwner and read by this class's AICopyOwnerTarget; null keeps that task from
	 * starting.
	 */
	private EntityLiving owner;
	/**
	 * Ticks left in the leap cycle: the first cycle lasts 40 to 79 ticks, later ones 100 to 199.
	 */
	private int attackTimer;
	
	
	/**
	 * canfly allows a leap in the current cycle; flying records that a leap has started, which
	 * enables the follow-up boost ticks.
	 */
	private boolean canfly;
	private boolean flying;
	
	
	/**
	 * Fuse counter from the previous tick, kept so getFlashIntensity can blend between ticks.
	 */
	private int lastActiveTime;
	private static final DataParameter<Boolean> N_POWERED = EntityDataManager.func_187226_a(EntityBlizzardBomer.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> IGNITED = EntityDataManager.func_187226_a(EntityBlizzardBomer.class, DataSerializers.field_187198_h);
	/**
	 * Fuse direction, -1 by default; func_70071_h_ sets it to 1 once ignited and adds it to
	 * timeSinceIgnited each tick.
	 */
	private static final DataParameter<Integer> STATE = EntityDataManager.<Integer>func_187226_a(EntityBlizzardBomer.class, DataSerializers.field_187192_b);	
	private int timeSinceIgnited;
	/**
	 * Ticks the fuse counts to before it fires; replaced from saved data when a Fuse tag is
	 * present.
	 */
	private int fuseTime = 20;
	/**
	 * Size passed to the explosion; saved and restored alongside the fuse length.
	 */
	private int explosionRadius = 2;
	 private int field_175494_bm = 0;
	
	
	public EntityBlizzardBomer(World worldIn) {
		super(worldIn);
	      this.world = worldIn;
		func_70105_a(0.8F, 1.7F);

			// The first cycle gets even odds of allowing a leap; later cycles use a 1 in 4 chance.
			this.attackTimer = this.field_70146_Z.nextInt(40) + 40;
			this.canfly = this.field_70146_Z.nextBoolean();
			this.flying = false;
			
			this.field_70138_W = 1.0F;
		
	}

	
	  /**
	   * Replaces the skater's task setup instead of extending it, since super is not called, so
	   * melee and the swell task take the place of the skater attack task.
	   */
	  protected void func_184651_r() {
		    this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
		    this.field_70714_bg.func_75776_a(2, new EntityAIBlizzardBomerSwell(this));
		    this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.0D, true));
		    this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.4D));
		    this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
			this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
			this.field_70715_bh.func_75776_a(1, new EntityBlizzardBomer.AICopyOwnerTarget(this));
			this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class[0]));
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class,  true) );

	  }

	  
	  @Override
	  protected float func_175134_bD(){
		  return 0.62F;
	  }
	  
	  
	  @Override
	  public boolean func_70652_k(Entity entityIn) {
	    return true;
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
	      return (EntityBlizzardBomer.this.owner != null) && (EntityBlizzardBomer.this.owner.func_70638_az() != null) && (func_75296_a(EntityBlizzardBomer.this.owner.func_70638_az(), false));
	    }
	    
	    public void func_75249_e()
	    {
	      EntityBlizzardBomer.this.func_70624_b(EntityBlizzardBomer.this.owner.func_70638_az());
	      super.func_75249_e();
	    }
	  }
	  
	  

	  @Override
		public EnumCreatureAttribute func_70668_bt() {
			return NCustomCreatureAttribute.CCA_NIKKORI;
		}

	  
	  
	  public boolean getPowered() {
	    return ((Boolean)this.field_70180_af.func_187225_a(N_POWERED)).booleanValue();
	  }
	  
	  
	  
	    @Override
	  protected void func_70088_a()
	  {	super.func_70088_a();
	    // STATE starts at -1, so before ignition the fuse counter in func_70071_h_ is pushed back
	    // toward 0.
	    this.field_70180_af.func_187214_a(STATE, Integer.valueOf(-1));
	    this.field_70180_af.func_187214_a(N_POWERED, Boolean.valueOf(false));
	    this.field_70180_af.func_187214_a(IGNITED, Boolean.valueOf(false));
	  }
	  
	  
	  @Override
	  protected void func_110147_ax(){
		  super.func_110147_ax();
		  this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3d);
		  this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(34.0d);
		  this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(16.0d);	
	  }
	  
	  

	  @Override
	  public final void func_70636_d(){
		  
		  // Occasionally leaps toward a distant target
		  if(this.attackTimer > 0 && !this.field_70128_L)
		  {
			  this.attackTimer--;
			  // On the tick the countdown reaches 20, a leap starts only if canfly is set and
			  // func_70068_e to the target is at least 81; field_70181_x becomes 0.5 and the two
			  // other values become random in the range -0.75 to 0.75.
			  if((this.attackTimer == 20) && this.canfly == true && !this.field_70128_L)
			  {
				  EntityLivingBase entity = this.func_70638_az();
				  if(entity != null && this.func_70068_e(entity) >= 81.0D)
				  {	this.field_70181_x = 0.5D;
					this.field_70159_w = (this.field_70146_Z.nextDouble() - 0.5D) *1.5D;
					this.field_70179_y = (this.field_70146_Z.nextDouble() - 0.5D) *1.5D;
					this.flying = true;
				  }
			  }
			  else if(this.flying && this.attackTimer <=19 && this.attackTimer >= 15 && !this.field_70128_L)
			  {
				  this.field_70181_x = 0.5D;
				  this.field_70159_w *=1.15F;
				  this.field_70179_y *=1.15F;
			  }
		  }
		  else
		  {
			  // When the countdown runs out, a new cycle of 100 to 199 ticks begins and any leap
			  // in progress ends.
			  this.attackTimer = this.field_70146_Z.nextInt(100) + 100;
			  if(this.field_70146_Z.nextInt(4) == 0)
			  {
				  this.canfly = true;
			  }
			  else
			  {
				  this.canfly = false;
			  }
			  this.flying = false;
		  }
		  
		  // This reaches the skater update, which scales the two horizontal values by a further
		  // 1.05 every tick.
		  super.func_70636_d();
	  }
	  
	  
	  @Override
	  public void func_70071_h_()
	  {
		  if(this.func_70089_S())
		  {
			  // Saved before the counter moves so getFlashIntensity can blend the previous and
			  // current values.
			  this.lastActiveTime = this.timeSinceIgnited;
			  if(this.hasIgnited())
			  {
				  // Once ignited, the state is forced to 1 on every tick, so the fuse only counts
				  // up.
				  this.setCreeperState(1);
			  }
			  
			  int i = this.getCreeperState();
			  // The fuse sound plays once, on the tick the counter first leaves zero with a
			  // positive state.
			  if(i > 0 && this.timeSinceIgnited == 0)
			  {
				  this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
			  }
			  
			  // Example: with state -1 and the counter at 0 the sum is -1 and is clamped back to
			  // 0; with state 1 and fuseTime 20 the counter reaches 20 after twenty counting
			  // ticks.
			  this.timeSinceIgnited += i;
			  if(this.timeSinceIgnited < 0)
			  {
				  this.timeSinceIgnited = 0;
			  }
			  
			  if(this.timeSinceIgnited >= this.fuseTime)
			  {
				  // Clamped so the flash value stays at its peak while the blast resolves.
				  this.timeSinceIgnited = this.fuseTime;
				  
				  // Powered ones release an ice tornado instead of exploding
				  if(this.getPowered())
				  {
					  // Only when field_72995_K is false is the tornado spawned and the sound
					  // played; otherwise only the large particle is shown.
					  if(!this.world.field_72995_K)
					  {
						EntityIceTornado entity = new EntityIceTornado(this.world, this.field_70165_t, this.field_70163_u -1.0D, this.field_70161_v, 2.2F, 1, this, this.field_70146_Z.nextInt(4), 220, this.field_70146_Z.nextInt(8));
						this.world.func_72838_d(entity);
						this.world.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.world.field_73012_v.nextFloat() - this.world.field_73012_v.nextFloat()) *0.2F) *0.7F);
					  }
					  else
					  {
						  this.world.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.0D, 0.0D, new int[0]);
					  }
				  }
				  else if (!this.world.field_72995_K)
				  {
					  // Whether the explosion breaks blocks follows the Forge mob-griefing event,
					  // and the size is explosionRadius times 1.0, so 2 by default.
					  boolean flag = ForgeEventFactory.getMobGriefingEvent(this.world, this);
					  float f = 1.0F;
					  this.field_70729_aU = true;
					  this.world.func_72876_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.explosionRadius * f, flag);
					  this.func_70106_y();
					  
				  }
				  
				  // Both branches end here, so the powered path also removes the mob after
				  // spawning the tornado.
				  if (!this.world.field_72995_K)
					{
					
					this.func_70656_aK();
					this.func_70106_y();
					}
				  
			  }
		  }
		  
		  super.func_70071_h_();
	  }
	
	  
	  @Override
	  public void func_180430_e(float distance, float damageMultiplier) {}
	  
	  @Override
	  public final boolean func_70097_a(DamageSource source, float amount)
	  {
	    // Refuses damage whose func_76346_g is an EntityNikkoriBlizzard or that NElements reports
	    // as ice; being final, subclasses cannot change this.
	    if (((source.func_76346_g() instanceof EntityNikkoriBlizzard)) || (NElements.isIceDamage(source))) {
	      return false;
	    }
	    return super.func_70097_a(source, amount);
	  }
	  

	  protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	  {
	    return SoundEvents.field_187803_fD;
	  }

	  
	  protected SoundEvent func_184615_bR()
	  {
	    return SoundEvents.field_187801_fC;
	  }
	  
	  
	  @SideOnly(Side.CLIENT)
	  public float getFlashIntensity(float partialTicks)
	  {
	    // Interpolates the fuse counter by partialTicks and divides by fuseTime minus 2, so it can
	    // pass 1 near the end: with fuseTime 20 and the counter at 19 it gives 19/18.
	    return (this.lastActiveTime + (this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / (this.fuseTime - 2);
	  }
	  
	  
	  public int getCreeperState()
	  {
	    return ((Integer)this.field_70180_af.func_187225_a(STATE)).intValue();
	  }
	  
	  public void setCreeperState(int state)
	  {
	    this.field_70180_af.func_187227_b(STATE, Integer.valueOf(state));
	  }
	  
	  
	  public void setPowered(boolean state)
	  {
	    this.field_70180_af.func_187227_b(N_POWERED, Boolean.valueOf(state));
	  }
	  
	  
	  @Override
	  public boolean func_70601_bi() {
		  // Allowed only where the superclass allows it, at height 62 or below, and where
		  // func_175710_j at the mob's position is false.
		  return super.func_70601_bi() && this.field_70163_u <=62 && 
				  !this.world.func_175710_j(new BlockPos(this)) ? true : false;
	  }

	  
	  @Override
	  public void func_70014_b(NBTTagCompound compound)
	  {
	    super.func_70014_b(compound);
	    
	    // These keys match those read in func_70037_a; Fuse and ExplosionRadius are narrowed to
	    // short and byte.
	    compound.func_74757_a("n_powered", getPowered());
	    
	    compound.func_74777_a("Fuse", (short)this.fuseTime);
	    
	    compound.func_74774_a("ExplosionRadius", (byte)this.explosionRadius);
	    
	    compound.func_74757_a("ignited", hasIgnited());
	  }
	  
	  @Override
	  public void func_70037_a(NBTTagCompound compound)
	  {
	    super.func_70037_a(compound);
	    this.field_70180_af.func_187227_b(N_POWERED, Boolean.valueOf(compound.func_74767_n("n_powered")));
	    // Fuse and ExplosionRadius are applied only when func_150297_b finds them; otherwise the
	    // defaults of 20 and 2 stay.
	    if (compound.func_150297_b("Fuse", 99)) {
	      this.fuseTime = compound.func_74765_d("Fuse");
	    }
	    if (compound.func_150297_b("ExplosionRadius", 99)) {
	      this.explosionRadius = compound.func_74771_c("ExplosionRadius");
	    }
	    // timeSinceIgnited is not saved, so a restored ignited mob sets state 1 on its next tick
	    // and counts its fuse again from 0.
	    if (compound.func_74767_n("ignited")) {
	      ignite();
	    }
	   
	  }
	  
	  public boolean hasIgnited()
	  {
	    return ((Boolean)this.field_70180_af.func_187225_a(IGNITED)).booleanValue();
	  }
	  
	  public void ignite()
	  {
	    this.field_70180_af.func_187227_b(IGNITED, Boolean.valueOf(true));
	  }

	  
	  
}
