/*
 * Hostile beetle mob built on the spider base that runs a scripted ranged attack on a random
 * timer. While it has a target, a countdown runs; when it ends, the beetle checks sight and range,
 * then plays a 41-tick wind-up whose attack state steps from 1 to 5, with sounds, an optional hop
 * and a lightning projectile fired at the target. The attack state and a powered flag live in the
 * synced data manager, and only the powered flag is saved. A one-in-twenty spawn roll makes the
 * beetle powered, which shortens its attack gaps, empowers its projectiles and changes its drops.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityLightningBlade;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NElements;

public class EntityNikkoriBeetle extends EntitySpider{

	World field_70170_p = null;
	
	/**
	 * Ticks left before the next attack attempt. It counts down only while a target is set, and
	 * zero means an attack is starting or under way.
	 */
	private int attackTimer;
	/**
	 * Ticks left in the current attack sequence. It is set to 41 when an attack begins and counted
	 * down to zero, and certain values trigger each stage.
	 */
	private int fireTimer;

	public EntityNikkoriBeetle(World world){
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 5;
		// The first attack attempt comes 60 to 159 ticks after creation, unless the spawn roll
		// below replaces it.
		this.attackTimer = this.field_70146_Z.nextInt(100)+60;
		this.func_94061_f(false);
	}

	/**
	 * Stage value seen by clients: 0 is idle, and 1 to 5 are the stages of the ranged attack set
	 * in the update loop.
	 */
	private static final DataParameter<Integer> ATTACK_STATE = EntityDataManager.func_187226_a(EntityNikkoriBeetle.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityNikkoriBeetle.class, DataSerializers.field_187198_h);

	/**
	 * Lower numbers win, so the melee goal outranks wandering, and revenge targeting outranks
	 * player targeting.
	 */
	protected void func_184651_r(){
		this.field_70714_bg.func_75776_a(7, new AISpiderAttack(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(8, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(9, new EntityAISwimming(this));
		this.field_70715_bh.func_75776_a(7, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(8, new AISpiderTarget(this, EntityPlayer.class));
	}

	public EnumCreatureAttribute func_70668_bt(){
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}

	protected void func_110147_ax(){
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.2D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);

		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null){
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
		}
	}

	/**
	 * Runs every tick before the inherited update. Once the checks pass, fireTimer is 41. On later
	 * ticks, 40 sets state 1, 30 sets state 2 with the charge sound, and 15 sets state 3 with a
	 * second sound and maybe a hop. Then 5 sets state 4 and fires, 4 sets state 5, and 0 returns
	 * to state 0 and rolls a new attackTimer.
	 */
	public void func_70636_d(){
		boolean canAttack1 = false;
	    boolean canAttack2 = false;
	    
	    // At zero health the attack state is forced to idle and no attack logic runs.
	    if(func_110143_aJ() == 0.0F)
	    {
	      setAttackState(0);
	    }else{
	    	// Countdown phase. It only advances while a target exists, and fireTimer is held at
	    	// zero so a sequence cannot start early.
	    	if ((this.attackTimer > 0) && (func_70638_az() != null) && (!this.field_70128_L)){
	    		this.attackTimer -= 1;
	    		this.fireTimer = 0;
	    		
	    	// The tick the countdown reaches zero decides whether to attack.
	    	if ((this.attackTimer == 0) && (!this.field_70128_L))
	    	{
	    		canAttack1 = false;
	    		canAttack2 = false;
	    		
	    		// Sight and range are checked on the server only, so on a client both stay false.
	    		if(!this.field_70170_p.field_72995_K && this.func_70638_az() != null){
	    			canAttack1 = this.func_70635_at().func_75522_a(this.func_70638_az());
	    			// The range limit is a distance of 16 blocks to the target.
	    			canAttack2 = this.func_70032_d(this.func_70638_az()) <= 16.0F;
	    		}

	    		// Both checks must pass. Otherwise the server waits another 50 to 109 ticks and
	    		// tries again.
	    		if((canAttack1) && (canAttack2)){
	    			this.fireTimer = 41;
	    		}else{
	    			if(!this.field_70170_p.field_72995_K){
	    				this.attackTimer = (this.field_70146_Z.nextInt(60) + 50);
	    			}
	            }
	    	}
	    }else if (this.attackTimer == 0){
	    	// Attack phase, entered on later ticks while attackTimer stays at zero. It needs no
	    	// target, so a started sequence plays out even if the target is lost, and only the
	    	// shot is skipped.
	    	if ((this.fireTimer > 0) && (this.func_110143_aJ() > 0.0F))
	    	{
	    		this.fireTimer -= 1;

	    		// Each stage fires on one fireTimer value. The first decrement takes 41 to 40, so
	    		// stage 1 starts on the tick after the checks.
	    		if (this.fireTimer == 40){
	    			setAttackState(1);
	    		}else if (this.fireTimer == 30){
	    			setAttackState(2);
	    			this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_CHARGE,SoundCategory.BLOCKS, 1.8F, 1.4F);
	    		}else if (this.fireTimer == 15){
	    			this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.MAGIC_LIGHTNING_03,SoundCategory.BLOCKS, 1.8F, 3.0F);
	    			setAttackState(3);
	    			  
		            if(!this.field_70170_p.field_72995_K){
		            	// Hops upward by 0.7 if powered, or if at least three mobs are inside an
		            	// 11-block cube around this position. The count can include the beetle
		            	// itself.
		            	if((getPowered()) || (this.field_70170_p.func_72872_a(EntityMob.class,new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1.0D, this.field_70163_u + 1.0D, this.field_70161_v + 1.0D).func_186662_g(5.0D)).size() >= 3)){
		                  field_70181_x += 0.7F;
		            	}
	              	}
	    		}else if (this.fireTimer == 5){
	    			setAttackState(4);
	    			this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIBEETLE_ATTACK,SoundCategory.HOSTILE, 1.8F, 1.0F);

	    			// Only the server spawns the projectile, and only while a living target
	    			// remains.
	    			if ((!this.field_70170_p.field_72995_K) && (this.func_70638_az() != null) && (!this.field_70128_L)){
						shoot(func_70638_az());
					}
	    		}else if (this.fireTimer == 4){
	    			setAttackState(5);
	    		}

	    		if (this.fireTimer == 0){
	    			setAttackState(0);

	    			if (!this.field_70170_p.field_72995_K){
	    				// The next gap is 20 to 59 ticks when powered and 80 to 199 otherwise.
	    				this.attackTimer = (getPowered()?this.field_70146_Z.nextInt(40) + 20:this.field_70146_Z.nextInt(120) + 80);
	    			}
	    		}

	    		if ((!this.field_70170_p.field_72995_K) && (this.func_70638_az() != null) && (!this.field_70128_L)){
	    			// Keeps turning toward the target through the whole sequence, up to 30 degrees
	    			// per tick on each axis.
	    			func_70625_a(this.func_70638_az(), 30.0F, 30.0F);
	    		}
	    		  
	    		}
	        }
	        
	        // While counting down, the server keeps the state at idle, which clears any leftover
	        // stage.
	        if (!this.field_70170_p.field_72995_K && (this.attackTimer > 0)){
	        		setAttackState(0);
	        }
	    }
	    super.func_70636_d();
	}

	/**
	 * Fires one lightning projectile toward the target's mid-height. The direction is the offset
	 * between the two mid-heights scaled by 1.5, with Gaussian spread of about 0.4 added on the
	 * horizontal axes only. The projectile is lifted to half a block above the beetle's mid-height
	 * before it is added to the world.
	 */
	public void shoot(EntityLivingBase target){
		EntityLivingBase entity = target;

		double d = func_70068_e(entity);
		// f is the square root of the distance, because the inner root turns the squared distance
		// into the distance. At 16 blocks f is 2, which raises the sound pitch by 1.4.
		float f = net.minecraft.util.math.MathHelper.func_76129_c(net.minecraft.util.math.MathHelper.func_76133_a(d)) * 0.5F;
		
		double d0 = entity.field_70165_t - this.field_70165_t;
	    double d1 = entity.func_174813_aQ().field_72338_b + entity.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
	    double d2 = entity.field_70161_v - this.field_70161_v;

	    d0 *= 1.5D;
	    d1 *= 1.5D;
	    d2 *= 1.5D;
				
		EntityLightningBlade skeletonmagic = new EntityLightningBlade(this.field_70170_p, this, d0 + this.func_70681_au().nextGaussian() * 0.4000000059604645D, d1, d2 + this.func_70681_au().nextGaussian() * 0.4000000059604645D, 50, false);
		skeletonmagic.field_70163_u = (this.field_70163_u + this.field_70131_O / 2.0F + 0.5D);

		if(getPowered()){
			skeletonmagic.setPowered(true);
	    }
		
		// Pitch is a random base of about 0.63 to 0.83 plus the distance term, played at last
		// tick's position.
		this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70169_q, this.field_70167_r, this.field_70166_s, CustomSound.MAGIC_LIGHTNING_02,func_184176_by(), 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.7F);
		
		this.field_70170_p.func_72838_d(skeletonmagic);
	}
	
	/**
	 * Melee goal that may give up on its target. When brightness is 0.5 or more, each continue
	 * check has a one-in-a-hundred chance to clear the target and stop.
	 */
	static class AISpiderAttack extends EntityAIAttackMelee	{
        public AISpiderAttack(EntityNikkoriBeetle spider, double speed, boolean memory){
            super(spider, speed, memory);
        }

        public boolean func_75253_b(){
            float f = this.field_75441_b.func_70013_c();

            if ((f >= 0.5F) && (this.field_75441_b.func_70681_au().nextInt(100) == 0)){
                this.field_75441_b.func_70624_b((EntityLivingBase)null);
                return false;
            }else{
                return super.func_75253_b();
            }
        }

        /**
         * Reach value given to the parent goal: 3 plus the target's width, so 3.6 for a target 0.6
         * wide.
         */
        protected double func_179512_a(EntityLivingBase attackTarget){
            return 3.0F + attackTarget.field_70130_N;
        }
    }

    /**
     * Nearest-target goal with the sight check turned on; it adds nothing to the parent's start
     * rule.
     */
    static class AISpiderTarget<T extends EntityLivingBase> extends EntityAINearestAttackableTarget<T>{
        public AISpiderTarget(EntityNikkoriBeetle spider, Class<T> classTarget){
            super(spider, classTarget, true);
        }

        public boolean func_75250_a(){
            return super.func_75250_a();
        }
    }

	protected void func_70628_a(boolean wasRecentlyHit,int lootingModifier){
		super.func_70628_a(wasRecentlyHit, lootingModifier);
		// Nikkorinium (1 or 2) drops if the first roll hits one in seven or, failing that, the
		// looting roll exceeds 6. With no looting, that second roll succeeds one time in eight.
		if((this.field_70146_Z.nextInt(7) == 0) || (this.field_70146_Z.nextInt(8+lootingModifier) > 6)){
			this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2)+1);
		}
		
		// Unpowered beetles drop a shell three times in five, while powered ones always drop two
		// oranges instead.
		if((!getPowered()) &&  (this.field_70146_Z.nextInt(5) >= 2)){
			this.func_145779_a(NCustomItem.NIKKORIBEETLE_SHELL, 1);
		}
		
		if(getPowered()){
			this.func_145779_a(NCustomItem.NIKKORIORANGE, 2);
		}
		
		// A book needs a recent player hit and passes one time in two when powered, or one in 24
		// otherwise. An unpowered beetle then gives a plain book five times in six and a special
		// enchanted book one in six. A powered beetle always gives the special book, with a value
		// of 21 to 35 passed to the helper.
		if((wasRecentlyHit) && ((getPowered()) && (this.field_70146_Z.nextInt(2) == 0) || (!getPowered()) && (this.field_70146_Z.nextInt(24) == 0))){
			if((!getPowered()) && ((getPowered()) || (this.field_70146_Z.nextInt(6) != 0))){
				this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
			}else{
				net.minecraft.item.ItemStack stack = new net.minecraft.item.ItemStack(NCustomItem.SPmagicenchantbook);
				stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z,stack, 1,(1 + this.field_70146_Z.nextInt(15) + 20));
				func_70099_a(stack, 1.0F);
			}
		}
	}

	/**
	 * Only the powered flag is saved, so the attack state and timers start fresh after loading.
	 */
	public void func_70014_b(NBTTagCompound tag){
		super.func_70014_b(tag);
	    tag.func_74757_a("powered", getPowered());
	}

	public void func_70037_a(NBTTagCompound tag){
		super.func_70037_a(tag);
	    setPowered(Boolean.valueOf(tag.func_74767_n("powered")));
	}

	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty,@Nullable IEntityLivingData livingdata){
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111121_a(new AttributeModifier("Random spawn bonus", this.field_70146_Z.nextGaussian() * 0.05D, 1));

	    int rnd = this.field_70146_Z.nextInt(20);
	    if(rnd == 0){
	    	setPowered(true);
	    	attackTimer = (this.field_70146_Z.nextInt(40) + 20);
	    }
	    return livingdata;
	}

	public boolean getPowered(){
		return (Boolean)this.field_70180_af.func_187225_a(POWERED).booleanValue();
	}

	public void setPowered(boolean state){
		this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(state));
	}

	public boolean func_70097_a(DamageSource source, float damage){
		// Thunder-type damage is refused before the inherited handling, so it never hurts the
		// beetle.
		if(NElements.isThunderDamage(source)) return false;
		return super.func_70097_a(source, damage);
	}

	protected Item func_146068_u(){
		return NCustomItem.NIKKORIORANGE;
	}

	/**
	 * No loot table is given, so drops come from the drop method above and the default drop item.
	 */
	protected ResourceLocation func_184647_J(){
		return null;
	}

	/**
	 * Both synced parameters must be registered here before the getters and setters can use them.
	 */
	protected void func_70088_a(){
		super.func_70088_a();
		this.field_70180_af.func_187214_a(ATTACK_STATE, Integer.valueOf(0));
		this.field_70180_af.func_187214_a(POWERED, Boolean.FALSE);
	}

	public int getAttackState(){
		return ((Integer)this.field_70180_af.func_187225_a(ATTACK_STATE)).intValue();
	}

	public void setAttackState(int state){
		this.field_70180_af.func_187227_b(ATTACK_STATE, Integer.valueOf(state));
	}

	protected SoundEvent func_184639_G(){
		return SoundEvents.field_187817_fK;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
		return SoundEvents.field_187817_fK;
	}

	protected SoundEvent func_184615_bR(){
		return SoundEvents.field_187700_dM;
	}
}
