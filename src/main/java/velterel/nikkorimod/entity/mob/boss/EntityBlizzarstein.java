/*
 * A boss mob that starts asleep and wakes once a player comes near. After that it runs timed
 * attacks, chosen by its health, an armor stage and whether it can see its target. The synced data
 * parameters hold the sleep flag, wake stage, hand pose, armor stage and armor points.
 * func_70636_d runs two counters: attackTimer counts down to a draw of attackcategory, then
 * blockThrowTimer plays that attack frame by frame and sets attackTimer again. func_70097_a
 * filters damage and wears down armor points, and func_70071_h_ turns those points into armor
 * stages, stage 4 being broken armor. castSpell lays out EntityIceTrap patterns through
 * spawnFangs, and each particle method either draws directly or sends a status byte that
 * func_70103_a maps back to the same method.
 */
package velterel.nikkorimod.entity.mob.boss;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityIceBlock;
import velterel.nikkorimod.entity.item.EntityIceTrap;
import velterel.nikkorimod.entity.item.EntityNogravityMagic;
import velterel.nikkorimod.entity.item.EntityNogravityThrowable;
import velterel.nikkorimod.entity.item.EntitySoulFreezer;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.BlockBreakCheck;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NElements;

public class EntityBlizzarstein extends EntityMob implements INikkoriOtherBoss
{
	/**
	 * Counts down only while a target exists and the entity is alive. On reaching 0 it picks an
	 * attack and stays at 0 until that attack's last frame sets it again. Every call without a
	 * target resets it to 30-49, which also abandons an attack in progress.
	 */
	private int attackTimer;
	/**
	 * Frame counter of the current attack, set from attackcategory (40, 40, 20 or 120) and
	 * decremented once per call while attackTimer is 0; the per-category blocks fire their actions
	 * at fixed values of it.
	 */
	private int blockThrowTimer;
	/**
	 * Attack chosen when attackTimer reaches 0: 0 is a close-range aura that also regrows armor, 1
	 * casts an ice-trap pattern, 2 throws EntityIceBlock projectiles, 3 fires volleys of
	 * EntitySoulFreezer. Category 0 can only be drawn while armor stage is 4, and category 3 only
	 * when isEmergency holds.
	 */
	private int attackcategory;
	/**
	 * Wake countdown, starting at 200 and decremented once per call after startWakeup latches;
	 * stage events fire at 140, 70, 20, 2 and 0, so waking takes 201 calls after a player is first
	 * seen.
	 */
	private int wakeupTimer;
	/**
	 * Latched once a player is seen near the sleeping entity; never cleared, so the wake countdown
	 * finishes even if every player leaves.
	 */
	private boolean startWakeup;
	/**
	 * Becomes true the first time an attack is drawn while isEmergency holds; that draw is forced
	 * to category 3 whatever the sight line or spAttackFlag.
	 */
	private boolean ikari;
	/**
	 * Delay before the block-breaking sweep, started by a field_76368_d damage source only while
	 * it is 0, so repeated hits don't push the sweep back.
	 */
	private int blockBreakCounter;
	/**
	 * Cooldown for category 3 during emergency draws. Choosing category 3 sets it to 6, and every
	 * later emergency draw decrements it after drawing, so the six draws made with values 6 down
	 * to 1 exclude category 3 and the seventh may pick it again.
	 */
	private int spAttackFlag;
	/**
	 * Set in the constructor from the world argument; every world access in this class reads this
	 * field.
	 */
	World field_70170_p = null;
	   /**
	    * Loot pool for the main drop loop; each of its 90-104 rounds picks one entry uniformly.
	    */
	   private static final Item[] nikkoriminatorDrops = new Item[] {Items.field_151166_bC, Items.field_151042_j, Items.field_151043_k, net.minecraft.item.Item.func_150898_a(Blocks.field_150417_aV), net.minecraft.item.Item.func_150898_a(Blocks.field_150403_cj)};
	   /**
	    * Starts true in func_70088_a; cleared when the wake countdown hits 0 and saved under
	    * "sleeping".
	    */
	   private static final DataParameter<Boolean> SLEEPING = EntityDataManager.<Boolean>func_187226_a(EntityBlizzarstein.class, DataSerializers.field_187198_h);
	   /**
	    * Pose code for the current attack: 1 aura, 2 spell, 3 to 6 the stages of the volley
	    * attack, 0 idle. It is forced to 0 whenever attackTimer is above 0, and value 6 drives the
	    * particle stream in func_70071_h_.
	    */
	   private static final DataParameter<Integer> HAND_STATE = EntityDataManager.<Integer>func_187226_a(EntityBlizzarstein.class, DataSerializers.field_187192_b);
	   /**
	    * Armor stage 0 to 4, advanced in func_70071_h_ as ARMOR_HP falls through 20, 10, 5 and 0;
	    * stage 4 switches func_70097_a to unarmored damage rules.
	    */
	   private static final DataParameter<Integer> ARMOR_STATE = EntityDataManager.<Integer>func_187226_a(EntityBlizzarstein.class, DataSerializers.field_187192_b);
	   /**
	    * Armor points, starting at 30, lowered by one per qualifying hit and raised by 7 per
	    * category-0 attack while the armor is broken, capped at 21 when restored.
	    */
	   private static final DataParameter<Integer> ARMOR_HP = EntityDataManager.<Integer>func_187226_a(EntityBlizzarstein.class, DataSerializers.field_187192_b);
	   /**
	    * Wake stage 1 to 3 written at wake-timer values 140, 70 and 20; it starts at 0 and is not
	    * saved.
	    */
	   private static final DataParameter<Integer> WAKEUP_STATE = EntityDataManager.<Integer>func_187226_a(EntityBlizzarstein.class, DataSerializers.field_187192_b);
	   /**
	    * Blue progress bar named after the display name; func_70619_bc feeds it the health
	    * fraction, and the constructor passes false to func_186758_d until waking or loading an
	    * awake entity passes true.
	    */
	   private final BossInfoServer bossInfo = (BossInfoServer) new BossInfoServer(this.func_145748_c_(), BossInfo.Color.BLUE, BossInfo.Overlay.PROGRESS);


	/**
	 * Sets up the sleeping state: the wake countdown at 200, and a first attack delay of 10-69
	 * because nextInt(60) yields 0 to 59.
	 */
	public EntityBlizzarstein(World worldIn)
	    {
			super(worldIn);
			
			this.field_70170_p = worldIn;
			this.field_70728_aV = 200;
	        this.func_94061_f(false);
	        this.func_70105_a(2.4F, 4.5F);
	        this.attackTimer = 10+(this.field_70146_Z.nextInt(60));
	        this.wakeupTimer = 200;
	        this.bossInfo.func_186758_d(false);
	        this.field_70138_W=1.0F;
	        this.ikari = false;
	    }

	 /**
	  * Registers a single targeting task; the full movement and targeting task set is added only
	  * when the entity wakes or when an awake entity is loaded, which keeps a sleeper idle.
	  */
	 protected void func_184651_r()
	    {
	    	this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, false));
	    }

	   public float func_70013_c()
	      {
	      return 1.0F;
	      }


	public EnumCreatureAttribute func_70668_bt()
		   {
		      return NCustomCreatureAttribute.CCA_ETCBOSS;
		   }


	 /**
	  * Sets the base values 0.26, 50, 450 and 1.0 on four attributes; the fifth is looked up first
	  * and set to 8.0 only when the entity has that attribute instance.
	  */
	 protected void func_110147_ax()
	  {
	    super.func_110147_ax();
	    this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.26D);
	    this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
	    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(450.0D);
	    this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);

	    if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
	    {
	    	this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
	    }
	  }

	/**
	 * Melee attack task used after waking, built with speed 1.0 and flag true; the constructor's
	 * class argument is not stored.
	 */
	static class AIOtsuRockAttack extends EntityAIAttackMelee{

		public AIOtsuRockAttack(EntityBlizzarstein otsuRockoff,Class<? extends Entity> otsurockAttacks)
		{
			super(otsuRockoff,1.0D,true);

		}

		/**
		 * Returns 2.5 × 1.8 plus the target's width, so a target 0.6 wide gives 4.5 + 0.6 = 5.1.
		 */
		protected double func_179512_a(EntityLivingBase attackTarget)
		{
			return (double)(2.5F * 1.8F + attackTarget.field_70130_N);
		}
	}




	/**
	 * Runs the base behaviour only while func_70692_ba holds; below half health it just zeroes
	 * field_70708_bq instead.
	 */
	protected void func_70623_bb()
		  {
			if(func_70692_ba()){
		    super.func_70623_bb();
			}else{
				this.field_70708_bq = 0;
			}
		  }
	 /**
	  * True at or above half of max health, which is 225 of the base 450.
	  */
	 public boolean func_70692_ba()
	    {
	        return (this.func_110143_aJ() >= this.func_110138_aP() * 0.5F);
	    }

	  public float func_70047_e()
	  {
	    return 4.0F;
	  }

	  public int func_82143_as()
	  {
	    return 30;
	  }

	  /**
	   * True at or below 60% of max health, 270 of 450. isDanger's 30% threshold lies inside this
	   * range, so danger always implies emergency.
	   */
	  public boolean isEmergency()
	  {
		if(this.func_110143_aJ() <= this.func_110138_aP() * 0.6F)
		{

			return true;
		}
		else
		{

			return false;
		}
	  }
	  /**
	   * True at or below 30% of max health, 135 of 450; it shortens the rest after category 2 and
	   * adds a second line spell in category 1.
	   */
	  public boolean isDanger()
	  {
		if(this.func_110143_aJ() <= this.func_110138_aP() * 0.3F)
		{
			return true;
		}
		else
		{
			return false;
		}
	  }
	  /**
	   * Empty override, so calls with a block position have no effect on this entity.
	   */
	  public void func_181015_d(BlockPos pos)
	  {
	  }

	  /**
	   * Empty override: any potion effect passed here is discarded.
	   */
	  public void func_70690_d(PotionEffect potioneffectIn)
	  {
	  }

	  protected float func_189749_co()
	  {
		return 0.8F;
	  }

	  /**
	   * Main per-call driver. While asleep it runs the wake sequence; when awake it runs the
	   * attack state machine. After either branch it always runs the block-breaking countdown, the
	   * idle timer reset and the hand-pose reset, then calls the base method.
	   */
	  public final void func_70636_d(){
		  if(getSleeping()){
			  // Asleep, the armor stage is held at 0 and all motion is zeroed every call, so the
			  // sleeper cannot be moved.
			  this.setArmorState(0);
			    this.field_70159_w = 0.0D;
			    this.field_70181_x = 0.0D;
			    this.field_70179_y = 0.0D;
	        	BlockPos blockpos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
	        	// Counts players in a box made from the 1-block cell at the feet, grown by 9 on
	        	// every side, so 19 blocks across centered near the entity.
	        	int arroundHorrowCount = this.field_70170_p.func_72872_a(EntityPlayer.class, new AxisAlignedBB(blockpos.func_177958_n(),blockpos.func_177956_o(), blockpos.func_177952_p(), blockpos.func_177958_n() + 1, blockpos.func_177956_o() + 1, blockpos.func_177952_p() +1).func_186662_g((double)9)).size();

	        	// The call that first sees a player only sets the latch; the countdown starts on
	        	// the next call and then runs every call, whether or not any player is still
	        	// present.
	        	if(arroundHorrowCount>=1 && !this.startWakeup){
	        		this.startWakeup=true;
	        	}else{
	        		if(this.startWakeup){
	        			// Stage events are keyed to exact timer values: 140 is 60 calls after the
	        			// latch, then 70, 20, 2 and finally 0, where the entity wakes.
	        			if(this.wakeupTimer==140){
	        				setSleepingState(1);
	        	            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u + 2.5D, this.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 6.0F, (2.4F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);

	        			}else if(this.wakeupTimer==70){
	        	            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.OTSUROCK_LIVING, SoundCategory.HOSTILE, 4.0F, 1.0F);
	        	            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u + 2.5D, this.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 10.0F, (1.4F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
	        	            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u + 2.5D, this.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 10.0F, (0.4F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
	        				setSleepingState(2);

	        			}else if(this.wakeupTimer==20){
	            			this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u + 2.5D, this.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 15.0F, (0.4F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
	            			this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u + 2.5D, this.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 15.0F, (0.4F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
	            			setSleepingState(3);

	        			}else if(this.wakeupTimer==2){
	        				this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u + 2.5D, this.field_70161_v, 1.0D, 0.0D, 0.0D, new int[0]);
	        	            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u + 2.5D, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 5.0F, (0.8F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
	        			}
	        			else if(this.wakeupTimer==0){
	        				// Wakes the entity: clears SLEEPING so this branch is never entered
	        				// again, and adds the tasks that func_184651_r left out; func_70037_a
	        				// adds the same set for an awake entity loaded from disk.
	        				this.bossInfo.func_186758_d(true);
	        				this.field_70180_af.func_187227_b(SLEEPING, false);
	        				this.field_70714_bg.func_75776_a(1,new AIOtsuRockAttack(this,EntityPlayer.class));
	        				this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
	        				this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.2D));
	        				this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
	        				this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0F));
	        				this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
	        				this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
	        			}


	        			// Fires for timer values 2, 1 and 0, so the ice burst plays on the last
	        			// three calls of the countdown.
	        			if(this.wakeupTimer<3){
		            		spawnIceParticle();
	        			}
	        			// Decremented after the checks, so the 0 stage runs once and the timer
	        			// then drops below 0 unobserved.
	        			this.wakeupTimer--;
	        		}
	        	}
		  }else{//寝てないとき
	            // attackTimer only counts down while a target exists; without one it is reset
	            // further down, so an attack needs a target for its whole wind-up.
	            if (this.attackTimer > 0 && this.func_70638_az() != null && !this.field_70128_L)
	            {
	            	this.attackTimer--;
	                if (this.attackTimer == 0&& !this.field_70128_L)
	            	{
		            	EntityLivingBase entityb = this.func_70638_az();
	            		// Emergency draw. The first one is forced to category 3 via ikari. Later
	            		// draws: armor broken with sight allows 0-3, without sight {0,1,3}; armor
	            		// intact with sight {1,2,3}, without sight {1,3}. While spAttackFlag is
	            		// above 0, category 3 is removed from each of these sets.
	            		if(isEmergency()){
	            		if(ikari==false){
	            			attackcategory=3;
	            			this.ikari = true;
	            			}
	            			else{
	            				if(getArmorState()==4){
		            				if(entityb != null && this.func_70685_l(entityb))
				            		{
		            					if(this.spAttackFlag<=0){
		            						attackcategory = this.field_70146_Z.nextInt(4);
		            						}else{
		            							attackcategory = this.field_70146_Z.nextInt(3);
		            						}
				            		}else{
				            			if(this.spAttackFlag<=0){
				            				attackcategory = this.field_70146_Z.nextInt(3);
				            				// nextInt(3) gives 0, 1 or 2, and 2 is remapped to 3,
				            				// so a blind draw can fire the volley but never throw
				            				// blocks.
				            				if(attackcategory==2)
				            					attackcategory=3;
				            			}else{
				            				attackcategory = this.field_70146_Z.nextInt(2);
				            			}
				            		}
		            			}else{
		            				if(entityb != null && this.func_70685_l(entityb))
				            		{
		            					if(this.spAttackFlag<=0){
		            						attackcategory = this.field_70146_Z.nextInt(3)+1;
		            						}else{
		            							attackcategory = this.field_70146_Z.nextInt(2)+1;
		            						}
				            		}else{
				            			if(this.spAttackFlag<=0){
				            				attackcategory = this.field_70146_Z.nextInt(2)+1;
				            				// nextInt(2)+1 gives 1 or 2, with 2 remapped to 3, so
				            				// the only choices are a spell or the volley.
				            				if(attackcategory==2)
				            					attackcategory=3;
				            			}else{
				            				attackcategory=1;
				            			}
				            		}
		            			}
	            			}
	            		}else{//emergencyじゃないとき
		            		// Outside emergency the choices are: armor broken with sight 0-2,
		            		// armor broken without sight 0-1, armor intact with sight 1-2, and
		            		// armor intact without sight always 1. Category 3 never appears here.
		            		if(getArmorState()==4){
			            		if(entityb != null && this.func_70685_l(entityb))
			            		{
			            			attackcategory = this.field_70146_Z.nextInt(3);
			            		}else{
			            			attackcategory = this.field_70146_Z.nextInt(2);
			            		}
		            		}else{
		            			if(entityb != null && this.func_70685_l(entityb))
			            		{
			            			attackcategory = this.field_70146_Z.nextInt(2)+1;
			            		}else{
			            			attackcategory = 1;
			            		}
		            		}
	            		}
	            		// Decrement happens after the draw and before the switch. When category 3
	            		// is chosen, case 3 then overwrites the flag with 6.
	            		if(isEmergency()&& this.spAttackFlag>0){
	            			this.spAttackFlag--;
	            		}
	            		// The frame count set here is consumed in this same call, because
	            		// attackTimer is already 0 when the blocks below run; the first frame (40,
	            		// 40, 20 or 120) fires immediately.
	            		switch(attackcategory){
	            		case 0:
	            			this.blockThrowTimer = 40;
	            			break;
	            		case 1:
	            			this.blockThrowTimer = 40;
	            			break;
	            		case 2:
	            			this.blockThrowTimer = 20;
	            			break;
	            		case 3:
	            			this.blockThrowTimer = 120;
	            			this.spAttackFlag=6;
	            			break;
	            		}

	            	}
	            }

	            	// Aura attack: pose and sound at 40, clouds every 5 frames, a pulse of damage
	            	// and slowness every 5 frames from 30 to 10, and armor regrowth at 10.
	            	if(attackTimer == 0 && attackcategory==0 && !this.field_70128_L)
	            	{
	            		if(this.blockThrowTimer==40 && !this.field_70128_L)
	            		{
		            		this.setHandState(1);
		            		this.field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u, field_70161_v, CustomSound.BLIZZARSTEIN_ICE_SYSTEM, SoundCategory.HOSTILE, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
	            		}
	            		else if(this.blockThrowTimer==10 && !this.field_70128_L && getArmorState()==4)
	            		{
	            			// Adds 7 armor points only while the armor is broken. From 0, three
	            			// aura attacks give 7, 14 and then 21, which restores armor stage 0
	            			// with HP capped at 21.
	            			int hp = this.getArmorHP()+7;
	            			this.setArmorHP(hp);
	            			if(this.getArmorHP()>=21){
	            				this.setArmorState(0);
	            				this.setArmorHP(21);
	            				spawnIceParticle();
	            				this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.BLIZZARSTEIN_ICE_SPIKE, this.func_184176_by(), 1.5F, (this.field_70146_Z.nextFloat() * 0.2F ) + 1.2F, false);
	            			}
	            		}

	            		// Strict bounds, so the clouds fire at 35, 30, 25, 20 and 15.
	            		if(this.blockThrowTimer<40&&this.blockThrowTimer>10){
		            		if(this.blockThrowTimer % 5 ==0){
		            			spawnIceSystemParticle();
		            		}
	            		}

		            	// Pulses at 30, 25, 20, 15 and 10. Each pulse hits every other living
		            	// entity in a box around the head (2.5 up) grown by 3 and within distance
		            	// 9, dealing 2 ice damage and 80 ticks of field_76421_d at amplifier 9.
		            	if(this.blockThrowTimer<=30 && this.blockThrowTimer>=10 && this.blockThrowTimer % 5 ==0)
		            	{
	                		BlockPos blockpos = new BlockPos(field_70165_t, field_70163_u + 2.5D, field_70161_v);
	                		List<EntityLivingBase> ent = this.field_70170_p.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(blockpos.func_177958_n(),blockpos.func_177956_o(), blockpos.func_177952_p(), blockpos.func_177958_n() + 1, blockpos.func_177956_o() + 1, blockpos.func_177952_p() +1).func_186662_g((double)3));
	                		for (EntityLivingBase entitys : ent)
	                        	{
	                        		double d1 = (double)this.func_70032_d(entitys);

	                        		if(entitys != this && d1<=9){
	                        			entitys.func_70097_a(NCustomDamageSource.causeIceDamage(this,this), (float)2);
	                        	        entitys.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 80, 9));
	                    			}
	                    		}
		            	}

		                this.blockThrowTimer--;

	                	if(this.blockThrowTimer == 0)
	                	{
	                		this.setHandState(0);
	    	                // Rest after the aura is 80-119 calls.
	    	                this.attackTimer = 80+this.field_70146_Z.nextInt(40);
	                	}

	            	}
	            	else if(attackTimer == 0 && attackcategory==1 && !this.field_70128_L)
	            	{
	            		// Spell attack: pose at 30, cast at 22, an extra line cast at 6 when in
	            		// danger, and reset at 0.
	            		if(this.blockThrowTimer==30 && !this.field_70128_L)
	            		{
		            		this.setHandState(2);
		            		this.field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_190021_aL, SoundCategory.HOSTILE, 2.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.1F) + 0.6F);
	            		}
	            		else if(this.blockThrowTimer==22 && !this.field_70128_L){
		            		EntityLivingBase entitylivingbase = this.func_70638_az();
		        			if (entitylivingbase != null)
		        			{
		        				// Squared distance under 64 (within 8 blocks) casts the rings with
		        				// a 2-in-3 chance; over 400 (beyond 20 blocks) casts the straight
		        				// line. Anything else, including the remaining close third, casts
		        				// a random pattern 1 to 4.
		        				if(this.func_70068_e(entitylivingbase)<64 && this.field_70146_Z.nextInt(3)!=0){
		        					castSpell(0);
		        				}else if(this.func_70068_e(entitylivingbase)>400){
		        					castSpell(1);
		        				}else{
		        					castSpell(this.field_70146_Z.nextInt(4)+1);
		        				}
		        			}
	            		}
	            		else if(isDanger() && this.blockThrowTimer == 6 && !this.field_70128_L){
		            		EntityLivingBase entitylivingbase = this.func_70638_az();
		        			if (entitylivingbase != null)
		        			{
		        				castSpell(1);
		        			}
	            		}
	            		else if(this.blockThrowTimer == 0 && !this.field_70128_L)
	                	{
	            			this.setHandState(0);
	    	                // Rest after the spell is 40-59 calls.
	    	                this.attackTimer = 40+this.field_70146_Z.nextInt(20);
	                	}
	            	// This decrement runs even on the frame that reset attackTimer; the counter
	            	// goes to -1, which is harmless because the category blocks need attackTimer
	            	// at 0.
	            	this.blockThrowTimer--;
	            	}
	            	else if(attackTimer == 0 && attackcategory==2 && !this.field_70128_L){

		            	// Throws at frames 16, 8 and 0, only when field_72995_K is false and a
		            	// target exists; a missing target skips that throw while the frame count
		            	// continues.
		            	if(this.blockThrowTimer<=16 && this.blockThrowTimer%8==0 && this.func_70638_az() != null && !this.field_70128_L && !this.field_70170_p.field_72995_K){

		            		EntityLivingBase entitylivingbase = this.func_70638_az();
		            		EntityIceBlock entityphantomblocks = new EntityIceBlock(this.field_70170_p,this,0,true);
		                    // Aims at the target's eye height minus 1.1. The vertical component
		                    // gets 0.24 per horizontal block as lift for the arc, so a target 10
		                    // blocks away adds 2.4.
		                    double d0 = entitylivingbase.field_70163_u + (double)entitylivingbase.func_70047_e() - 1.100000023841858D;
		                    double d1 = entitylivingbase.field_70165_t - this.field_70165_t;
		                    double d2 = d0 - entityphantomblocks.field_70163_u;
		                    double d3 = entitylivingbase.field_70161_v - this.field_70161_v;
		                    float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.24F;
		                    entityphantomblocks.func_70186_c(d1, d2 + (double)f, d3, 1.3F, 3.3F);
		                    // Only the throw at frame 0 is below 8, so the first two blocks are
		                    // type 0 and the last is type 1.
		                    if(this.blockThrowTimer<8){
		                    	entityphantomblocks.setBlockType(1);
		                    }else{
		                    	entityphantomblocks.setBlockType(0);
		                    }
		                    this.field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u, field_70161_v, CustomSound.NIKKORIMINATOR_SHOOT, SoundCategory.PLAYERS, 0.9F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
		                    this.field_70170_p.func_72838_d(entityphantomblocks);
		            	}

		            	// The rest is set on the same call as the last throw: 20-59 when in
		            	// danger, otherwise 60-99.
		            	if(this.blockThrowTimer<=0){
		            		if(isDanger()){
		            			this.attackTimer = 20+this.field_70146_Z.nextInt(40);
		            		}else{
		            			this.attackTimer = 60+this.field_70146_Z.nextInt(40);
		            		}
		            	}


	            		this.blockThrowTimer--;
	            	}
	            	else if(attackTimer == 0&& attackcategory==3&& !this.field_70128_L){
		            	// Volley attack over 120 frames. The entity faces the target every frame,
		            	// changes pose at 120, 110, 90 and 60, and fires from 60 down to 10.
		            	EntityLivingBase entitylivingbase = this.func_70638_az();
		            	if(entitylivingbase != null){
		            	   this.func_70625_a(this.func_70638_az(), 180.0F, 30.0F);
		            	   this.func_70605_aq().func_188488_a(-0.5F, 0.5F);
		            	}

	            		if(this.blockThrowTimer==120&& !this.field_70128_L){
	            			this.setHandState(3);
	            			this.field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u, field_70161_v, CustomSound.NIKKORIMINATOR_RELOAD, SoundCategory.HOSTILE, 2.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.1F) + 2.9F);
	            		}
	            		else if(this.blockThrowTimer==110 && !this.field_70128_L)
	            		{
	            			this.setHandState(4);
		            		this.field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u, field_70161_v, CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.HOSTILE, 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 1.1F + 1.3F));
	            		}
	            		else if(this.blockThrowTimer==90 && !this.field_70128_L)
	            		{
	            			this.setHandState(5);
	            		}
	            		else if(this.blockThrowTimer==60 && !this.field_70128_L)
	            		{
	            			this.setHandState(6);
	            		}
	            		if(this.blockThrowTimer<=60 && this.blockThrowTimer>=10){
	            			// Fires on multiples of 3 from 60 to 12, which is 17 volleys of 7
	            			// projectiles each (the loop runs i = 0 to 6), so 119
	            			// EntitySoulFreezer in total.
	            			if(this.blockThrowTimer%3==0 && entitylivingbase != null && !this.field_70128_L){
		            			int i = 0;
	        	                while (i <= 6)
	        	                {
	        	                    double d0 = this.func_70068_e(entitylivingbase);
	        	                    // Spread grows with the square root of distance: f1 =
	        	                    // sqrt(sqrt(distance squared)) × 0.5, so a target 16 blocks
	        	                    // away gives f1 = 2. Each projectile's direction is three
	        	                    // times the offset to the target plus Gaussian noise scaled by
	        	                    // f1, with 1.5 times more noise horizontally.
	        	                    float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0));
	        	                    float f1 = f * 0.5F;
	        	                    double d1 = entitylivingbase.field_70165_t - this.field_70165_t;
	        	                    double d2 = entitylivingbase.func_174813_aQ().field_72338_b + (double)(entitylivingbase.field_70131_O / 2.0F) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F));
	        	                    double d4 = entitylivingbase.field_70161_v - this.field_70161_v;

	        	                    EntitySoulFreezer entitysoulfreezer = new EntitySoulFreezer(this.field_70170_p, this, d1*3 + this.func_70681_au().nextGaussian() * (double)f1*1.5, d2*3 + this.func_70681_au().nextGaussian() * (double)f1, d4*3 + this.func_70681_au().nextGaussian() * (double)f1*1.5, 25);
	        	                    // The spawn height is moved to mid-body plus 0.5 after
	        	                    // construction.
	        	                    entitysoulfreezer.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
	        	                    this.field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u, field_70161_v, CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.PLAYERS, 0.7F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.1F) + f1 * 0.5F);
	        	                    this.field_70170_p.func_72838_d(entitysoulfreezer);
	        	                    i++;
	        	                 }
	            			}
	            		}

	            		if(this.blockThrowTimer<=0)
	                	{
	                		this.setHandState(0);
	    	                // Rest after the volley is 60-99 calls; HAND_STATE also returns to 0,
	    	                // which ends the particle stream.
	    	                this.attackTimer = 60+this.field_70146_Z.nextInt(40);
	                	}

	            		this.blockThrowTimer--;
	            	}
		  }
	      // Runs whether asleep or awake. When the delay reaches 0 and the mobGriefing rule is on,
	      // it removes blocks in a 5×5 area around the entity, from foot level up 4 blocks (125
	      // positions).
	      if (blockBreakCounter > 0)
	        {
	          this.blockBreakCounter -= 1;
	            if ((this.blockBreakCounter == 0) && (this.field_70170_p.func_82736_K().func_82766_b("mobGriefing")) && !this.field_70128_L)
	            {
	              int i = MathHelper.func_76128_c(this.field_70163_u);
	              int j = MathHelper.func_76128_c(this.field_70165_t);
	              int k = MathHelper.func_76128_c(this.field_70161_v);
	              boolean flag = false;
	              for (int x = -2; x <= 2; x++) {
	                for (int z = -2; z <= 2; z++) {
	                  for (int y = 0; y <= 4; y++)
	                  {
	                    int x1 = j + x;
	                    int y1 = i + y;
	                    int z1 = k + z;
	                    BlockPos blockpos = new BlockPos(x1, y1, z1);
	                    IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
	                    Block block = iblockstate.func_177230_c();
	                    // Only non-air blocks that BlockBreakCheck.canDestroyBlock accepts are
	                    // removed, with false passed as the drop flag. The world event 1022 plays
	                    // once if at least one block went.
	                    if ((!block.isAir(iblockstate, this.field_70170_p, blockpos)) && (BlockBreakCheck.canDestroyBlock(block))) {
	                      flag = this.field_70170_p.func_175655_b(blockpos, false) || flag;
	                    }
	                  }
	                }
	              }
	              if (flag) {
	                this.field_70170_p.func_180498_a(null, 1022, new BlockPos(this), 0);
	              }
	            }
	        }
	      // With no target, attackTimer is re-armed every call, so the first attack after
	      // acquiring a target waits 30-49 calls.
	      if ((!this.field_70170_p.field_72995_K) && (func_70638_az() == null))
	      {
	        this.attackTimer = (30 + this.field_70146_Z.nextInt(20));
	      }
	      // Poses only persist while an attack is running; any call with attackTimer above 0
	      // resets HAND_STATE to 0.
	      if ((!this.field_70170_p.field_72995_K) && (this.attackTimer > 0)) {
	        this.field_70180_af.func_187227_b(HAND_STATE, Integer.valueOf(0));
	      }
		  super.func_70636_d();
	  }
	  /**
	   * Computes a vertical search band from 3 below the lower of the two entities' y to 2 above
	   * the higher one, and the angle from this entity toward the target in the x-z plane. It then
	   * places traps by pattern type; types outside 0-4, or a null target, place nothing.
	   */
	  protected void castSpell(int type)
	  {
	        EntityLivingBase entitylivingbase = this.func_70638_az();
	        if (entitylivingbase != null)
	        {
			double d8 = 1.3D;
	        double d7 = Math.min(entitylivingbase.field_70163_u, this.field_70163_u) - 3.0D;
	        double d5 = Math.max(entitylivingbase.field_70163_u, this.field_70163_u) + 2.0D;
	        float f = (float)MathHelper.func_181159_b(entitylivingbase.field_70161_v - this.field_70161_v, entitylivingbase.field_70165_t - this.field_70165_t);
	        // Four rings at radii 1.9, 5.2, 9.9 and 14.6 with 5, 8, 11 and 14 traps (38 in all)
	        // and delays 0, 3, 6 and 9, so the ice spreads outward. The outer three rings are
	        // turned a further 0.4π.
	        if(type==0){
	        	int l2;
	            for(l2=0;l2 < 5;l2++){
	            		double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f + (float)l2 * (float)Math.PI * 0.4F) * 1.9D;
						double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f + (float)l2 * (float)Math.PI * 0.4F) * 1.9D;
						spawnFangs(d0, d1, d7, d5, f + (float)l2 * (float)Math.PI * 0.4F, 0);
				}
	            for(l2=0;l2 < 8;l2++){
	            		double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f + (float)l2 * (float)Math.PI / 4.0F + (float)Math.PI * 2.0F * 0.2F) * 5.2D;
						double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f + (float)l2 * (float)Math.PI / 4.0F + (float)Math.PI * 2.0F * 0.2F) * 5.2D;
						spawnFangs(d0, d1, d7, d5, f + (float)l2 * (float)Math.PI / 4.0F + (float)Math.PI * 2.0F * 0.2F, 3);
				}
			    for(l2=0;l2 < 11;l2++){
    	            		double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f + (float)l2 * (float)Math.PI * 2.0F / 11.0F + (float)Math.PI * 2.0F * 0.2F) * 9.9D;
    	        			double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f + (float)l2 * (float)Math.PI * 2.0F / 11.0F + (float)Math.PI * 2.0F * 0.2F) * 9.9D;
    	        			spawnFangs(d0, d1, d7, d5, f + (float)l2 * (float)Math.PI * 2.0F / 11.0F + (float)Math.PI * 2.0F * 0.2F, 6);

    	        }
            	for(l2=0;l2 < 14;l2++){
    	            	double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f + (float)l2 * (float)Math.PI/7 + (float)Math.PI * 2.0F * 0.2F) * 14.6D;
    	        		double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f + (float)l2 * (float)Math.PI/7 + (float)Math.PI * 2.0F * 0.2F) * 14.6D;
    	    			spawnFangs(d0, d1, d7, d5, f + (float)l2 * (float)Math.PI/7 + (float)Math.PI * 2.0F * 0.2F, 9);
    	       }
	        }else if(type == 1){
	        	// 30 traps in a line toward the target, spaced 1.3 blocks (1.3 to 39 blocks out),
	        	// with delay 2 per step (0 to 58) so the line runs forward.
	        	for(int l2=0;l2 < 30;l2++){

	        		d8 = 1.3D*(l2+1);
	        		int l = 2*l2;

					double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f) * d8;
		    		double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f) * d8;
					spawnFangs(d0, d1, d7, d5, f,l);
	        	}
	        }else if(type == 2){
	        	// Three lines, one toward the target and one 30° (π/6) to each side, each 18 steps
	        	// of 1.3 blocks, reaching 23.4 blocks. The delay is 3 per step, and all traps
	        	// share the center yaw.
	        	for(int l2=0;l2 < 18;l2++){
	    			for(int s = 0;s<3;s++){

	            		d8 = 1.3D*(l2+1);
	            		int l = 3*l2;
	            		if(s == 0){

						double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f) * d8;
			    		double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f) * d8;
						spawnFangs(d0, d1, d7, d5, f, l);
	            		}else if(s == 1){

							double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f+3.1415927F/6.0F) * d8;
				    		double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f+3.1415927F/6.0F) * d8;
							spawnFangs(d0, d1, d7, d5, f, l);
	            		}else if(s == 2){

							double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f-3.1415927F/6.0F) * d8;
				    		double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f-3.1415927F/6.0F) * d8;
							spawnFangs(d0, d1, d7, d5, f, l);
	            		}
	    			}
	        	}
	        }else if(type == 3){
	        	// Same three-line fan as type 2 but only 15° (π/12) to each side, and faster, at 2
	        	// delay per step.
	        	for(int l2=0;l2 < 18;l2++){
	    			for(int s = 0;s<3;s++){

	            		d8 = 1.3D*(l2+1);
	            		int l = 2*l2;
	            		if(s == 0){

						double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f) * d8;
			    		double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f) * d8;
						spawnFangs(d0, d1, d7, d5, f, l);
	            		}else if(s == 1){

							double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f+3.1415927F/12.0F) * d8;
				    		double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f+3.1415927F/12.0F) * d8;
							spawnFangs(d0, d1, d7, d5, f, l);
	            		}else if(s == 2){

							double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f-3.1415927F/12.0F) * d8;
				    		double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f-3.1415927F/12.0F) * d8;
							spawnFangs(d0, d1, d7, d5, f, l);
	            		}
	    			}
	        	}
	        }else if(type == 4){
	        	// Two rings: 16 traps at radius 5.2 spaced 22.5° with delay 5, then 24 traps at
	        	// radius 9.2 spaced 15° with delay 10.
	        	for(int l2=0;l2 < 16;l2++){
	            	double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f + (float)l2 * (float)Math.PI/8 + (float)Math.PI * 2.0F * 0.2F) * 5.2D;
	        		double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f + (float)l2 * (float)Math.PI/8 + (float)Math.PI * 2.0F * 0.2F) * 5.2D;
	    			spawnFangs(d0, d1, d7, d5, f + (float)l2 * (float)Math.PI/8 + (float)Math.PI * 2.0F * 0.2F, 5);
	        	}
	        	for(int l2=0;l2 < 24;l2++){
	            	double d0 = this.field_70165_t + (double)MathHelper.func_76134_b(f + (float)l2 * (float)Math.PI/12 + (float)Math.PI * 2.0F * 0.2F) * 9.2D;
	        		double d1 = this.field_70161_v + (double)MathHelper.func_76126_a(f + (float)l2 * (float)Math.PI/12 + (float)Math.PI * 2.0F * 0.2F) * 9.2D;
	    			spawnFangs(d0, d1, d7, d5, f + (float)l2 * (float)Math.PI/12 + (float)Math.PI * 2.0F * 0.2F, 10);
	        	}

	        }
	        }
	  }

	  /**
	   * Searches downward from maxY for a place to stand a trap. It scans block positions down to
	   * floor(minY) − 1 inclusive; with both entities at y 70 that is positions 72 down to 66. No
	   * trap spawns if nothing qualifies.
	   */
	  private void spawnFangs(double x, double z, double minY, double maxY, float rotationYaw, int delay) {
	    BlockPos blockpos = new BlockPos(x, maxY, z);
	    boolean flag = false;
	    double d0 = 0.0D;
	    do
	    {
	      // stop at the first open position resting on a full block, or at an ice block
	      if (!this.field_70170_p.func_175677_d(blockpos, true) && (this.field_70170_p.func_175677_d(blockpos.func_177977_b(), true) || this.field_70170_p.func_180495_p(blockpos).func_177230_c() == Blocks.field_150432_aD))
	      {
	        // When the chosen position holds a block with a collision box, the box's top is added
	        // so the trap sits on it; a box topping out at 0.5 spawns the trap half a block up.
	        if (!this.field_70170_p.func_175623_d(blockpos)) {
	          IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
	          AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(this.field_70170_p, blockpos);
	          if (axisalignedbb != null) {
	            d0 = axisalignedbb.field_72337_e;
	          }
	        }
	        flag = true;
	        break;
	      }
	      blockpos = blockpos.func_177977_b();
	    } while (blockpos.func_177956_o() >= (MathHelper.func_76128_c(minY) - 1));
	    if (flag) {
	      EntityIceTrap EntityWickedSkeletonfangs = new EntityIceTrap(this.field_70170_p, x, blockpos.func_177956_o() + d0, z, rotationYaw, delay,this);
	      this.field_70170_p.func_72838_d(EntityWickedSkeletonfangs);
	    }
	  }

	    /**
	     * With field_72995_K true it draws 60 rounds of one cloud and one snow particle each.
	     * Otherwise it sends status byte 10, which func_70103_a turns back into this same call.
	     */
	    public void spawnIceParticle()
	    {
	        if (this.field_70170_p.field_72995_K)
	        {
	            for (int i = 0; i < 60; ++i)
	            {
	                double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
	                double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
	                double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
	                double d3 = 10.0D;
	                this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N - d0 * d3, this.field_70163_u + (double)(this.field_70146_Z.nextFloat() * 5.0F) - d1 * d3, this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N - d2 * d3, d0, d1, d2, new int[0]);
	                this.field_70170_p.func_175688_a(EnumParticleTypes.SNOW_SHOVEL, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.field_70130_N, this.field_70163_u + 1D + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 3.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 3.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 3.0D, new int[0]);
	            }
	        }
	        else
	        {
	            this.field_70170_p.func_72960_a(this, (byte)10);
	        }
	    }
	    /**
	     * Same pattern as spawnIceSystemParticle's sibling: 65 rounds of cloud and snow particles
	     * spread ±3 vertically around mid-body, or status byte 11 when field_72995_K is false.
	     */
	    public void spawnIceSystemParticle()
	    {
	        if (this.field_70170_p.field_72995_K)
	        {
	            for (int i = 0; i < 65; ++i)
	            {
	                this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.field_70130_N, this.field_70163_u + (double)this.field_70131_O/2 + (this.field_70146_Z.nextDouble() - 0.5D) * 6, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 1.6D, (this.field_70146_Z.nextDouble() - 0.5D) * 0.7D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.6D, new int[0]);
	                this.field_70170_p.func_175688_a(EnumParticleTypes.SNOW_SHOVEL, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.field_70130_N, this.field_70163_u + 1D + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70131_O, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 3.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 3.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 3.0D, new int[0]);
	            }
	        }
	        else
	        {
	            this.field_70170_p.func_72960_a(this, (byte)11);
	        }
	    }
	    /**
	     * 30 clouds plus one large explosion particle 3 blocks up, or status byte 12 when
	     * field_72995_K is false.
	     */
	    public void spawnArmorBreakParticle()
	    {
	        if (this.field_70170_p.field_72995_K)
	        {
	            for (int i = 0; i < 30; ++i)
	            {
	                this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.7D) * (double)this.field_70130_N, this.field_70163_u + (double)this.field_70131_O/2 + (this.field_70146_Z.nextDouble() - 0.5D) * 6, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 1.6D, (this.field_70146_Z.nextDouble() - 0.5D) * 0.7D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.6D, new int[0]);
	            }
	            this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u + 3.0D, this.field_70161_v, 1.0D, 0.0D, 0.0D, new int[0]);
	        }
	        else
	        {
	            this.field_70170_p.func_72960_a(this, (byte)12);
	        }
	    }
	    /**
	     * Receives the status bytes sent by the three particle methods: 10, 11 and 12 replay them,
	     * and any other byte goes to the base handler.
	     */
	    @SideOnly(Side.CLIENT)
	    public void func_70103_a(byte id)
	    {
	        if (id == 10)
	        {
	            this.spawnIceParticle();
	        }else if (id == 11){
	        	this.spawnIceSystemParticle();
	        }else if (id == 12){
	        	this.spawnArmorBreakParticle();
	        }
	        else
	        {
	            super.func_70103_a(id);
	        }
	    }

	    /**
	     * After the base update it draws the armor aura and the volley breath. On the side where
	     * field_72995_K is false, it also advances the armor stage and turns blocks under the feet
	     * into other blocks.
	     */
	    public void func_70071_h_()
	    {
	        super.func_70071_h_();
	        // Draws two clouds per call in a 4×3×4 region around 3 blocks up, only when awake and
	        // the armor isn't broken.
	        if(getArmorState() !=4 && !getSleeping()){
	        	if (this.field_70170_p.field_72995_K)
	        	{
	        		for (int i = 0; i < 2; ++i)
	        		{
	        			double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
	        			double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
	        			double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
	        			this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD,this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * 4.0F) - 2.0D, this.field_70163_u + 3D + (double)(this.field_70146_Z.nextFloat() * 3.0F) - 1.5D, this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * 4.0F) - 2.0D, d0, d1, d2, new int[0]);
	        		}
	        	}
	        }
	        // During the volley's last pose it streams 10 clouds per call from a point 1 block to
	        // the side (body yaw plus 90°) at mid-height, pushed along the look vector at 0.9 with
	        // noise. If riding, it uses the mount's position plus 0.5 up.
	        if(this.getHandState()==6){
	            for (int i = 0; i < 10; ++i)
	            {
	                Vec3d vec3d = this.func_70040_Z();

	            	float f1 = MathHelper.func_76134_b((this.field_70761_aq + 90.0F) * 0.017453292F);
	                float f2 = MathHelper.func_76126_a((this.field_70761_aq + 90.0F) * 0.017453292F);
	                double x = this.field_70165_t + (double)f1;
	                double y = this.field_70163_u + (double)(this.field_70131_O / 2.0F);
	                double z = this.field_70161_v + (double)f2;
	                if(this.func_184187_bx() != null){
		                x = this.func_184187_bx().field_70165_t + (double)f1;
		                y = this.func_184187_bx().field_70163_u + (double)(this.field_70131_O / 2.0F) + 0.5D;
		                z = this.func_184187_bx().field_70161_v + (double)f2;
	                }

	    	            if(!this.func_70613_aW()){
	    	                this.field_70170_p.func_175682_a(EnumParticleTypes.CLOUD, true, x +(this.field_70146_Z.nextDouble() -0.5D),
	    		                    y + (this.field_70146_Z.nextDouble() -0.5D),
	    		                    z + (this.field_70146_Z.nextDouble() -0.5D),
	    		                    vec3d.field_72450_a*0.9D + this.field_70146_Z.nextGaussian() * 0.20000000298023224D, vec3d.field_72448_b*0.9D + (this.field_70146_Z.nextDouble() -0.5D)*0.9D, vec3d.field_72449_c*0.9D + this.field_70146_Z.nextGaussian() * 0.20000000298023224D, new int[0]);
	                }
	            }
	        }
	        if (!this.field_70170_p.field_72995_K){
	            // Advances one stage per call through an else-if chain: stage 1 at HP 20 or less,
	            // 2 at 10 or less, 3 at 5 or less, 4 at 0. From the starting 30 points that takes
	            // 10, 20, 25 and 30 qualifying hits.
	            if (getArmorState() == 0 && getArmorHP() <=20) {
	              setArmorState(1);
	              this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187825_fO, SoundCategory.PLAYERS, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
	            } else if (getArmorState() == 1 && getArmorHP() <=10) {
		              setArmorState(2);
		              this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187825_fO, SoundCategory.PLAYERS, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 1.0F);
	            } else if ((getArmorState() == 2) && (getArmorHP() <= 5)) {
		              setArmorState(3);
		              this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187825_fO, SoundCategory.PLAYERS, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 2.5F);
	            } else if ((getArmorState() == 3)&& (getArmorHP() <=0)) {
		              setArmorState(4);
		              this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.PLAYERS, 10.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.8F) + 10.5F);
	            }

	       }

	        if (!this.field_70170_p.field_72995_K)
	        {
	            int i = MathHelper.func_76128_c(this.field_70163_u);
	            int j = MathHelper.func_76128_c(this.field_70165_t);
	            int k = MathHelper.func_76128_c(this.field_70161_v);
	            // Checks the 3×3 layer one below the feet. field_150353_l becomes field_150343_Z
	            // and field_150355_j becomes field_150432_aD, each only where the new block's
	            // func_176196_c check passes.
	            for (int l = -1; l <= 1; ++l)
	            {
	                for (int i1 = -1; i1 <= 1; ++i1)
	                {
	                    int j1 = j + l;
	                    int k1 = k + i1;
	                    BlockPos blockpos = new BlockPos(j1, i - 1, k1);
	                    IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
	                    Block block = iblockstate.func_177230_c();

	                    if (block == Blocks.field_150353_l && Blocks.field_150343_Z.func_176196_c(this.field_70170_p, blockpos))
	                    {
	                        this.field_70170_p.func_175656_a(blockpos, Blocks.field_150343_Z.func_176223_P());
	                    }
	                    else if (block == Blocks.field_150355_j && Blocks.field_150432_aD.func_176196_c(this.field_70170_p, blockpos))
	                    {
	                        this.field_70170_p.func_175656_a(blockpos, Blocks.field_150432_aD.func_176223_P());
	                    }
	                }
	            }
	        }
	    }


	  /**
	   * The order matters. Sleeping rejects every source except field_76380_i. Then come the
	   * element and fall-type immunities, then the two named entity types, then field_76368_d,
	   * which only starts the block-breaking delay. Only after all of these does the armor rule
	   * run.
	   */
	  public boolean func_70097_a(DamageSource source, float damage)
	    {

	    	if(getSleeping() && source != DamageSource.field_76380_i)
		    {
	    		return false;
		    }
	    	if(NElements.isIceDamage(source) || NElements.isWindDamage(source))
	    	{
	    		return false;
	    	}else if (source == DamageSource.field_76379_h){
	    		return false;
	    	}
	    	if(source.func_76346_g() instanceof EntityNikkoriOfCrazy || source.func_76346_g() instanceof EntityWickedNikkori)
	    	{
	    		// The attacking entity is removed and nearby players get the message; the hit
	    		// itself does no damage.
	    		source.func_76346_g().func_70106_y();
	    		nikkoriPossession();
	    		return false;
	    	}
	    	if(source == DamageSource.field_76368_d)
			{
	    		if(blockBreakCounter == 0)
				{
	    			blockBreakCounter=(20+(this.field_70146_Z.nextInt(50)));

				}
				return false;
			}
	    	// With armor up, sources that canArmorDamage accepts deal a third of the damage (12
	    	// becomes 4). Other sources deal full damage, except func_76347_k sources, which are
	    	// ignored.
	    	if(getArmorState()!= 4){
	    		if(canArmorDamage(source)){
	    			boolean hurt = super.func_70097_a(source, damage/(float)3);

	    		    // The ≥5 test uses the undivided damage, so a hit of 5 costs one armor point
	    		    // even though only 5/3 reaches health. The point is taken only if the base
	    		    // call reported the hit landed.
	    		    if (hurt && damage >= 5)
	    		    {
	    		    	int r = this.getArmorHP()-1;
	    		    	// Never stores a negative value; at 0 it plays the break sounds and
	    		    	// particles, and func_70071_h_ then moves the stage to 4.
	    		    	if(r>=0){
		    		    	this.setArmorHP(r);
	    		    	}
	    		    	if(this.getArmorHP()<=0)
		    			{
		    	            this.setArmorHP(0);
		    	            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u + 2.5D, this.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 15.0F, (0.4F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		    	            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u + 2.5D, this.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.BLOCKS, 15.0F, (0.9F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
		    	            spawnArmorBreakParticle();
		    			}
	    		    }
	    			return hurt;
	    		}else{
	    			if(source.func_76347_k()){
						return false;
					}else{
						return super.func_70097_a(source, damage);
					}
	    		}
	    	}else{
	    		// Broken armor takes full damage, and func_76347_k sources deal 1.5 times as much
	    		// (10 becomes 15).
	    		if(source.func_76347_k()){
					return super.func_70097_a(source, damage*1.5F);
				}else{
						return super.func_70097_a(source, damage);
				}
	    	}
	    }
	  /**
	   * Returns false for EntityNogravityThrowable and EntityNogravityMagic projectiles, thunder
	   * damage and field_76376_m. Those sources skip the armor, so they hit the armored boss for
	   * full damage and never lower armor points.
	   */
	  private boolean canArmorDamage(DamageSource source){
		  if(source.func_76364_f() instanceof EntityNogravityThrowable){
			  return false;
		  }else if(source.func_76364_f() instanceof EntityNogravityMagic){
			  return false;
		  }else if(NElements.isThunderDamage(source)){
			  return false;
		  }else if(source == DamageSource.field_76376_m){
			  return false;
		  }
		  return true;
	  }
	  /**
	   * Sends two colored chat lines, the first including this entity's name, to every player in
	   * the bounding box grown by 50 blocks.
	   */
	  public void nikkoriPossession()
	  {
		  AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g((double)50);
		  List<EntityPlayer> list1 = this.field_70170_p.func_72872_a(EntityPlayer.class, axisalignedbb);
		  if (!list1.isEmpty())
		  {
			  for (EntityPlayer entityplayer : list1)
		      {
		        entityplayer.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " に §e狂気の笑顔 §dが取りつこうとしたが"));
		        entityplayer.func_145747_a(new TextComponentString("§d不思議な力によって 取りつけなかった！"));

		      }
		  }
	  }

	    /**
	     * Registers the synced values with their defaults: asleep, hand 0, wake stage 0, armor
	     * stage 0 and 30 armor points. The getters and setters below read and write only these
	     * five keys.
	     */
	    protected void func_70088_a()
	    {
	        super.func_70088_a();
	        this.field_70180_af.func_187214_a(SLEEPING, Boolean.valueOf(true));
	        this.field_70180_af.func_187214_a(HAND_STATE, Integer.valueOf(0));
	        this.field_70180_af.func_187214_a(WAKEUP_STATE, Integer.valueOf(0));
	        this.field_70180_af.func_187214_a(ARMOR_STATE, Integer.valueOf(0));
	        this.field_70180_af.func_187214_a(ARMOR_HP, Integer.valueOf(30));
	    }
	    public boolean getSleeping()
	    {
	        return ((Boolean) this.field_70180_af.func_187225_a(SLEEPING)).booleanValue();
	    }
	    public int getSleepingState()
	    {
	        return ((Integer) this.field_70180_af.func_187225_a(WAKEUP_STATE)).intValue();
	    }
	    public int getHandState()
	    {
	        return ((Integer) this.field_70180_af.func_187225_a(HAND_STATE)).intValue();
	    }
	    public int getArmorState()
	    {
	        return ((Integer) this.field_70180_af.func_187225_a(ARMOR_STATE)).intValue();
	    }

	    public int getArmorHP()
	    {
	        return ((Integer) this.field_70180_af.func_187225_a(ARMOR_HP)).intValue();
	    }


	    public void setSleepingState(int par1)
	    {
	        this.field_70180_af.func_187227_b(WAKEUP_STATE, par1);
	    }

	    public void setArmorState(int par1)
	    {
	        this.field_70180_af.func_187227_b(ARMOR_STATE, par1);
	    }
	    public void setHandState(int par1)
	    {
	        this.field_70180_af.func_187227_b(HAND_STATE, par1);
	    }

	    public void setArmorHP(int par1)
	    {
	        this.field_70180_af.func_187227_b(ARMOR_HP, par1);
	    }

	    protected boolean func_184228_n(Entity entityIn)
	    {
	        return false;
	    }

	    public boolean func_184222_aU()
	    {
	        return false;
	    }

	    /**
	     * Feeds the bar the health fraction, so 225 of 450 shows as 0.5.
	     */
	    protected void func_70619_bc()
	    {
	        super.func_70619_bc();
	        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
	    }

	    /**
	     * "sleeping" is written only when true, so an awake entity saves no key and reads back as
	     * false. "bodystate" and "bodytime" carry the armor stage and armor points. The timers and
	     * wake stage are not written.
	     */
	    public void func_70014_b(NBTTagCompound compound)
	    {
	        super.func_70014_b(compound);

	        if (((Boolean)this.field_70180_af.func_187225_a(SLEEPING)).booleanValue())
	        {
	            compound.func_74757_a("sleeping", true);
	        }
	        compound.func_74768_a("bodystate", getArmorState());
	         compound.func_74768_a("bodytime", getArmorHP());

	    }

	    public void func_70037_a(NBTTagCompound compound)
	    {
	        super.func_70037_a(compound);

	        // Loaded values replace the defaults. An entity still asleep keeps the constructor's
	        // wake timer of 200 and an unlatched startWakeup, so its wake sequence starts over.
	        this.field_70180_af.func_187227_b(SLEEPING, Boolean.valueOf(compound.func_74767_n("sleeping")));
	        this.field_70180_af.func_187227_b(ARMOR_STATE, Integer.valueOf(compound.func_74762_e("bodystate")));
	        this.field_70180_af.func_187227_b(ARMOR_HP, Integer.valueOf(compound.func_74762_e("bodytime")));
	        // An awake entity gets the same task set the wake sequence adds, because the
	        // constructor path registers only one targeting task.
	        if(!getSleeping())
	        {
	        this.bossInfo.func_186758_d(true);
	        this.field_70714_bg.func_75776_a(1,new AIOtsuRockAttack(this,EntityPlayer.class));
  		   this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
  		   this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.2D));
   	       this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		   this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0F));
		   this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
		   this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
	        }
	        // Renames the bar in case the saved data carried a custom name; func_96094_a does the
	        // same on a later rename.
	        this.bossInfo.func_186739_a(this.func_145748_c_());
	    }

	    public void func_96094_a(String name)
	    {
	        super.func_96094_a(name);
	        this.bossInfo.func_186739_a(this.func_145748_c_());
	    }

	    public void func_70110_aj()
	    {
	    }

	    public boolean func_70648_aU()
	    {
	        return true;
	    }

	    public boolean func_96092_aw()
	    {
	        return false;
	    }

	    /**
	     * Forwards each player passed to this method and to func_184203_c on to bossInfo, so the
	     * bar's audience follows these two calls.
	     */
	    public void func_184178_b(EntityPlayerMP player)
	    {
	        super.func_184178_b(player);
	        this.bossInfo.func_186760_a(player);
	    }

	    public void func_184203_c(EntityPlayerMP player)
	    {
	        super.func_184203_c(player);
	        this.bossInfo.func_186761_b(player);
	    }

	    public int func_70641_bl()
	    {
	        return 1;
	    }



	    /**
	     * Spawning needs y of at least 63, the func_175710_j check at the position, a 1-in-4 roll,
	     * a difficulty other than PEACEFUL, and func_180484_a at the feet of 0 or more.
	     */
	    public boolean func_70601_bi()
	    {
	        return (this.field_70163_u >= 63.0D) && (this.field_70170_p.func_175710_j(new BlockPos(this))) && (this.field_70146_Z.nextInt(4) == 0) && (this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL) && (func_180484_a(new BlockPos(this.field_70165_t, func_174813_aQ().field_72338_b, this.field_70161_v)) >= 0.0F);
	    }

	    protected boolean func_70814_o()
	    {
	        return true;
	    }


	    /**
	     * Rolls 90-104 rounds. Each round drops one random pool item 1-5 times, plus 0 to look
	     * extra copies, one item per drop call. With look 2 a round gives 1-7 items, and with look
	     * 0 the total ranges from 90 to 520.
	     */
	    protected void func_70628_a(boolean bl, int look)
	    {
	            int j = this.field_70146_Z.nextInt(15)+90;


		        //ドロップテーブル抽選回数
		        int loop = j;
		        for(int r = 0;r < loop;r++)
		        {
		            int drops = this.field_70146_Z.nextInt(5) + 1;
		            Item id = nikkoriminatorDrops[this.field_70146_Z.nextInt(nikkoriminatorDrops.length)];
		            if (look > 0)
		            {
		                drops += this.field_70146_Z.nextInt(look + 1);
		            }
		            for (int l = 0; l < drops; l++)
		            {
		            	this.func_145779_a(id, 1);
		            }
		        }

	        // nextInt(5) ≥ 2 gives a 3-in-5 chance of 1-3 book rolls. Each roll has a 1-in-4
	        // chance of a special book, split evenly between weapon (helper type 0) and magic
	        // (type 1) at level argument 31-56; otherwise it drops a plain weapon or magic book
	        // with equal odds.
	        if (this.field_70146_Z.nextInt(5) >= 2)
		        {
		            //ドロップテーブル抽選数
		            j = this.field_70146_Z.nextInt(3)+1;
		            for (int i = 0; i < j; i++) {
		                if (this.field_70146_Z.nextInt(4) == 0) {
		                	ItemStack itemstack = new ItemStack(NCustomItem.SPweaponenchantbook);
		                	if (this.field_70146_Z.nextInt(100)>=50)
		                    {
			                	itemstack = (ItemStack)NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, itemstack, 0, (this.field_70146_Z.nextInt(26)+31));
		                    }
		                	else
		                	{
		                		itemstack = new ItemStack(NCustomItem.SPmagicenchantbook);
			                	itemstack = (ItemStack)NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, itemstack, 1, (this.field_70146_Z.nextInt(26)+31));
		                	}
		                    this.func_70099_a(itemstack, 1.0F);
		                }
		                //通常延撃用・通常魔法用抽選
		                else if (this.field_70146_Z.nextInt(100)>=50)
		                {
		                    this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
		                }
		                else {
		                    this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
		                }
		            }
		        }
            // 1-in-5 chance of one stack of 1-4 field_151045_i; then nextInt(10) ≥ 7 gives a
            // 3-in-10 chance of one iceegaozium.
            if(this.field_70146_Z.nextInt(5)==0) {
            	this.func_145779_a(Items.field_151045_i, this.field_70146_Z.nextInt(4)+1);
            }
            if (this.field_70146_Z.nextInt(10)>=7){
	    	this.func_145779_a(NCustomItem.iceegaozium, 1);
            }

	    }

	    protected float func_70599_aP()
	    {
	        return 1.0F;
	    }

	    /**
	     * Returns no ambient sound while asleep.
	     */
	    protected SoundEvent func_184639_G()
	    {
	        return !getSleeping() ? CustomSound.OTSUROCK_LIVING : null;
	    }

	    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	    {
	        return SoundEvents.field_187835_fT;
	    }

	    protected SoundEvent func_184615_bR()
	    {
	        return SoundEvents.field_187600_C;
	    }
	}
