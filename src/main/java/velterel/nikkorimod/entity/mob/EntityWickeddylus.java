/*
 * Implements a hostile mob that waits on a random countdown, then charges up and lunges, biting
 * everything in a box in front of it and syncing its face, chin and death state to clients through
 * tracked data parameters. The per-tick update drives two counters. attackTimer counts down while
 * a target exists. When it reaches zero with the target sensed and within 30 blocks, fireTimer
 * starts at 100 and steps through animation cues, then through a damaging lunge window. A change
 * to FACE_ROTATE resizes the hitbox. The mob also despawns in daylight, adds extra drops, ignores
 * fire-flagged damage and takes double ice and thunder damage.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NElements;

public class EntityWickeddylus extends EntityMob implements IWickedMob{

	//モードフラグ
	private int attackTimer;
	/**
	 * Counts down from 100 during the attack sequence, and only while attackTimer is zero; the
	 * countdown branch resets it to 0 on every tick it runs.
	 */
	private int fireTimer;
	private boolean battlemode;
	private EntityLivingBase targetedEntity;
	private Vec3d attackVec;
	private float attackRotation;

	/**
	 * The first entry is listed twice, so each draw picks it with a 2 in 4 chance.
	 */
	private static final Item[] randomDrops = new Item[] {Items.field_151074_bl, Items.field_151166_bC, Items.field_151043_k, Items.field_151074_bl};

	/**
	 * Synced flag reached through getPowered and setPowered; it is registered as false and nothing
	 * in this class sets it.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityWickeddylus.class, DataSerializers.field_187198_h);
	//エフェクト用、見た目回転
	private static final DataParameter<Integer> FACE_ROTATE = EntityDataManager.func_187226_a(EntityWickeddylus.class, DataSerializers.field_187192_b);
	//顎動作
	private static final DataParameter<Integer> CHIN_STATE = EntityDataManager.func_187226_a(EntityWickeddylus.class, DataSerializers.field_187192_b);
	//死亡フラグ
	private static final DataParameter<Boolean> DEATH = EntityDataManager.func_187226_a(EntityWickeddylus.class, DataSerializers.field_187198_h);
	/**
	 * Registered as 0 and only read by hasTargetedEntity, which treats any non-zero value as
	 * having a target.
	 */
	private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.func_187226_a(EntityWickeddylus.class, DataSerializers.field_187192_b);

	public EntityWickeddylus(World worldIn) {
		super(worldIn);
		field_70170_p = worldIn;
        field_70728_aV = 30;
        field_70178_ae = false;
		fireTimer = 0;
		// Gives a first delay of 60 to 119 ticks before the first attack check.
		attackTimer = field_70146_Z.nextInt(60) + 60;
		func_94061_f(false);
		// Starts at 0.9 by 3.0, the same size multiplySize restores for any mode other than 1.
		func_70105_a(0.9F, 3.0F);

	}

    /**
     * Returns a fixed 2.5 that does not follow the hitbox height, which multiplySize switches
     * between 3.0 and 1.8.
     */
    public float func_70047_e()
    {
        return 2.5F;
    }

	@Override
	protected float func_189749_co() {
		return 1.0F;
	}

	@Override
	protected void func_184651_r() {
        // The custom melee goal is registered at 0, ahead of swimming; the targeting list picks
        // the nearest player first and then whoever hurt it.
        this.field_70714_bg.func_75776_a(0, new EntityWickeddylus.AIburnerAttack(this, 1.25D, false));
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));

        this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

    /**
     * Melee goal whose reach scales with both widths.
     */
    static class AIburnerAttack extends EntityAIAttackMelee
    {
        public AIburnerAttack(EntityWickeddylus blaze, double speedIn, boolean longMemoryIn)
        {
            super(blaze, speedIn, longMemoryIn);
        }

        /**
         * With this mob's width of 0.9 and a player's width of 0.6, this gives 0.9 * 1.5 + 0.6 =
         * 1.95.
         */
        protected double func_179512_a(EntityLivingBase attackTarget)
        {
            return (double)(this.field_75441_b.field_70130_N * 1.5F + attackTarget.field_70130_N);
        }
    }

	public EnumCreatureAttribute func_70668_bt()
    {
        return NCustomCreatureAttribute.CCA_WICKED;
	}

	@Override
	protected void func_70088_a() {
		// All five parameters get defaults here, and this must happen before any getter or setter
		// below reads or writes them.
		super.func_70088_a();
		this.field_70180_af.func_187214_a(DEATH, Boolean.valueOf(false));
		this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
		this.field_70180_af.func_187214_a(CHIN_STATE, 0);
		this.field_70180_af.func_187214_a(FACE_ROTATE, 0);
		this.field_70180_af.func_187214_a(TARGET_ENTITY, Integer.valueOf(0));
	}

	public boolean getPowered()
	{
		return ((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue();
	}

	public boolean getNikkori()
	{
		// Reads the DEATH flag, which the update raises once func_110143_aJ returns zero.
		return ((Boolean)this.field_70180_af.func_187225_a(DEATH)).booleanValue();
	}

	public void setPowered(boolean power)
	{
		this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(power));
	}

	public int getFaceRotate()
	{
		return ((Integer)this.field_70180_af.func_187225_a(FACE_ROTATE)).intValue();
	}

	public int getChinState()
	{
		return ((Integer)this.field_70180_af.func_187225_a(CHIN_STATE)).intValue();
	}

	public void setFaceRotate(int fr)
	{
		this.field_70180_af.func_187227_b(FACE_ROTATE, fr);
	}

	public void setChinState(int cs)
	{
		this.field_70180_af.func_187227_b(CHIN_STATE, cs);
	}

	public boolean hasTargetedEntity()
	{
		return ((Integer)this.field_70180_af.func_187225_a(TARGET_ENTITY)).intValue() != 0;
	}

	@Override
	public int func_70641_bl() {
		return 1;
	}

	protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.21D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(44.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(26.0D);

        // The null check covers the case where the superclass has not registered this attribute,
        // so the 3.0 base is set only when it exists.
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
        {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
        }
    }

    @Override
	public final void func_70636_d()
    {
    	//死んでる時の処理
		if(this.func_110143_aJ() == 0.0F){
			// On these ticks the whole attack logic is skipped, and the animation state is reset
			// so clients draw a neutral face.
			this.field_70180_af.func_187227_b(DEATH, Boolean.valueOf(true));
			this.setFaceRotate(0);
			this.setChinState(0);
		}
		else
		{
	    	// Phase one counts down only while there is a target and field_70128_L is false.
	    	if(this.attackTimer > 0 && func_70638_az() != null && !field_70128_L)
	    	{
	    		this.attackTimer--;
			   	fireTimer = 0;
	    		this.field_70178_ae = true;
	    		// At zero the mob attacks only if the target is sensed and no more than 30 blocks
	    		// away; otherwise it retries after 40 to 69 ticks.
	    		if(this.attackTimer == 0 && !field_70128_L)
	    		{
	    			boolean canAttack1 = false;
	    			boolean canAttack2 = false;
	    			//近づいているときだけ攻撃する処理
	    			if(this.func_70638_az() != null)
	    			{
	    				canAttack1 = this.func_70635_at().func_75522_a(func_70638_az());
	    	    		canAttack2 = this.func_70032_d(this.func_70638_az()) <= 30.0f;
	    			}
	    			if(canAttack1 && canAttack2)
	    			{
						this.fireTimer = 100;
	    			}else
	    			{
	    				this.attackTimer = this.field_70146_Z.nextInt(30) + 40;
	    			}
	    		}
	    	}else if(this.attackTimer == 0 && this.fireTimer > 0 && func_110143_aJ() > 0)
	    	{
	    		this.fireTimer--;
          	  	// The first tick decrements 100 to 99, so the cues at 99 (rotate and shrink), 90
          	  	// (chin 2 and the charge sound) and 50 (chin 4) each fire exactly once.
          	  	if(fireTimer == 99)
          	  	{
          	  		this.setFaceRotate(1);
          	  		this.setChinState(1);
          	  	}else if(fireTimer == 90){ //開始時
          	  		this.setChinState(2);
          	  		this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
          	  				CustomSound.NIKKORI_BRIZZARD_CHARGE, SoundCategory.BLOCKS, 3.0F, 1.0F);
          	  	}else if(fireTimer == 50){
          	  		if(this.func_70638_az() != null && !field_70128_L) this.setChinState(4);
          	  	}else if(0 <= fireTimer && fireTimer <= 50 && this.func_70638_az() != null && !field_70128_L){

    	            EntityLivingBase entitylivingbase = this.func_70638_az();
    	            this.func_70671_ap().func_75651_a(entitylivingbase, 90.0F, 90.0F);

    	            Vec3d vec3d = this.func_70040_Z();
    				//接地中か水中なら8tickごとに前方へ跳ぶ
    				if((this.field_70122_E || this.field_70171_ac) && fireTimer % 8 == 0)
    				{
    					// Hops happen at fireTimer 48, 40, 32 and so on down to 0, and only on
    					// ground or in water. Horizontal velocity is replaced by 1.35 times the
    					// look vector, and 0.25 is added upward.
    					this.field_70159_w = vec3d.field_72450_a * 1.35F;
    					this.field_70179_y = vec3d.field_72449_c * 1.35F;
    					this.field_70181_x += 0.25D;
    				}
    	            // The mob's own box is widened by 0.5 on each side in x and z, then shifted
    	            // 1.45 along the horizontal look direction; its vertical extent is unchanged.
    	            AxisAlignedBB axisalignedbb = this.func_174813_aQ()
    	            		.func_72314_b(0.5D, 0, 0.5D)
    	            		.func_72317_d(vec3d.field_72450_a * 1.45f, 0.0D, vec3d.field_72449_c * 1.45f);

    	            int damage = 8;

    	            for (EntityLivingBase life : this.field_70170_p.func_72872_a(EntityLivingBase.class, axisalignedbb))
    				{
    					if (life != this)
    					{
    						if(life instanceof EntityMob)
        					{
        						EntityMob entitymob = (EntityMob)life;
        						// Touching a mob for which func_184222_aU is false, or a
        						// metal-attribute mob, makes this mob deal 999 damage to itself.
        						// The loop then stops, so entities later in the list are not hit
        						// that tick.
        						if(!entitymob.func_184222_aU() || entitymob.func_70668_bt() == NCustomCreatureAttribute.CCA_METAL)
        						{
        							this.setChinState(1);
        							this.func_70097_a(DamageSource.field_76380_i, 999.0F);
        							break;
        						}
        					}

    						// The doom effect (1200 ticks, level 0) is given only to entities that
    						// lack it and are not one of the four excluded attributes. Players get
    						// the two messages only when the effect is newly applied.
    						if( //除外対象
    								life.func_70660_b(Nikkorimod.potiondoom) == null
    								&& life.func_70668_bt() != NCustomCreatureAttribute.CCA_NIKKORI
    								&& life.func_70668_bt() != NCustomCreatureAttribute.CCA_NIKKORIFACE
    								&& life.func_70668_bt() != NCustomCreatureAttribute.CCA_NIKKORIBOSS
    								&& life.func_70668_bt() != NCustomCreatureAttribute.CCA_WICKED
    								)
    						{
    							life.func_70690_d(
    									new PotionEffect(Nikkorimod.potiondoom,
    											1200, 0, false, true));
    							if(life instanceof EntityPlayer)
    							{
    								EntityPlayer entityplayer = (EntityPlayer)life;
    								entityplayer.func_145747_a(new TextComponentTranslation("nc.msg.entity.wickeddylus.notice1"));
    								entityplayer.func_145747_a(new TextComponentTranslation("nc.msg.entity.wickeddylus.notice2"));
    							}
    						}

    						// Every entity in the box except this mob takes 8 damage on each tick
    						// of the window, including the excluded kinds.
    						life.func_70097_a(NCustomDamageSource.causeBaitDamage(this), damage);
    					}
    				}
          	  	}

          	  	// During the charge (fireTimer above 50), horizontal speed is cut to 5% each tick,
          	  	// so the mob stays almost still.
          	  	if(fireTimer > 50){
          	  		this.field_70159_w *= 0.05f;
          	  		this.field_70179_y *= 0.05f;
          	  	}

          	  	if(fireTimer == 0){
          	  		this.setFaceRotate(0);
          	  		this.setChinState(0);
          	  		//攻撃間隔
          	  		this.attackTimer = this.field_70146_Z.nextInt(60) + 100;
          	  	}
	    	}

	    	//ターゲットが途中で消えたとき
	    	if(!this.field_70170_p.field_72995_K && this.func_70638_az() == null)
	    	{
	    		// This runs on the server on every tick without a target, so the delay keeps being
	    		// rerolled to 20 to 119 ticks until a target appears.
	    		this.attackTimer = this.field_70146_Z.nextInt(100) + 20;
	    		this.setFaceRotate(0);
	    		this.setChinState(0);
	    	}
		}
        // The base update runs last, on every path, including the dead branch.
        super.func_70636_d();
    }

    public void func_184206_a(DataParameter<?> key)
    {
        // When FACE_ROTATE changes, the hitbox is recomputed from the new value, so the size
        // follows the synced state.
        if (FACE_ROTATE.equals(key))
        {
        	//回転対策
            this.multiplySize(this.getFaceRotate());
        }

        super.func_184206_a(key);
    }

    protected final void multiplySize(int mode)
    {
    	float high = 3.0F;
    	// Mode 1 gives 0.9 by 1.8; any other value, including 0, gives 0.9 by 3.0.
    	if(mode == 1) high = 1.8F;

    	super.func_70105_a(0.9F, high);
    }

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
        // Despawning runs on the server only and only when the world reports daytime.
        if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K)
        {
            float f = this.func_70013_c();
            BlockPos blockpos = new BlockPos(this.field_70165_t, (double)Math.round(this.field_70163_u), this.field_70161_v);

            //デスポーン処理
            if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_175678_i(blockpos))
            {
                int i = (int)this.field_70165_t;
                int j = (int)this.field_70163_u;
                int k = (int)this.field_70161_v;

                this.func_70656_aK();

                // The sound plays at the centre of the block the mob stands in, and then the mob
                // removes itself.
                this.field_70170_p.func_184148_a((EntityPlayer)null, (double)i + 0.5D, (double)j + 0.5D, (double)k + 0.5D, SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);

                this.func_70106_y();
            }
        }
	}

	protected void func_70628_a(boolean partying, int lootingLvl)
	{		
		// Base loot comes first; the extra drops below are added on top of it.
		super.func_70628_a(partying, lootingLvl);
		//ドロップ数計測ようの宣言
		int roll = 3;	//アイテムドロップの抽選回数
		int amount1 = 0; //ドロップ増加分
		// Each call drops a stack of one, so the amounts below become that many separate one-item
		// stacks.
		int rollMax = 1;
		Item item = Items.field_151074_bl;
		ItemStack stx = null;
	    if(partying)
	    {
			// Three rolls, each with its own random item. With looting 2, one roll drops between 1
			// and 5 items.
			for(int i = 0; i < roll; i++){
				amount1 = 0;
				//[0－2] + [1] = [1－3]
				int amount = this.field_70146_Z.nextInt(3) + 1;
				item = randomDrops[this.field_70146_Z.nextInt(randomDrops.length)];
				if(lootingLvl > 0)
				{
					//[0-lootingLvl]
					amount1 += this.field_70146_Z.nextInt(lootingLvl + 1);
				}
				//[1-3] + [0-lootingLvl]
				amount += amount1;
				for(int j = 0; j < amount; j++)
				{
					this.func_145779_a(item, rollMax);
				}
			}

	    	// This has a 10% chance overall: 1% for the W book and 9% for an SP book enchanted by
	    	// the helper with arguments 1 and 30.
	    	if(this.field_70146_Z.nextInt(10) == 0) //10%
	    	{
	    		if(this.field_70146_Z.nextInt(10) == 0)
	    		{
	    			this.func_145779_a(NCustomItem.Wmagicenchantbook, 1);
	    		}else{ //Spbook
        			stx = new ItemStack(NCustomItem.SPmagicenchantbook);
        			stx = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stx, 1, 30);
        			this.func_70099_a(stx, 1);
            	}
	    	}
	    }

    	// This drop does not depend on the flag: 3 to 8 of the same item that func_146068_u
    	// returns.
    	this.func_145779_a(Items.field_151076_bf, this.field_70146_Z.nextInt(6) + 3);
	}

	@Override
	public boolean func_70601_bi() {
		//元のライト，暗い
		if (this.field_70170_p.func_130001_d() == 0.0F && !this.field_70170_p.func_72935_r() && this.field_70170_p.func_175710_j(new BlockPos(this)))
        {
            return super.func_70601_bi();
        }
        else
        {
            return false;
        }
	}

	protected Item func_146068_u(){
		return Items.field_151076_bf;
	}

	@Override
	public boolean func_70097_a(DamageSource damagesource, float i) {

		// Fire-flagged sources are checked first and rejected, so a source that is both fire and
		// ice deals nothing. The 999 self-damage from the lunge also passes through here.
		if(damagesource.func_76347_k())
		{
			return false;
		}
		else if(NElements.isIceDamage(damagesource))
		{
			// Ice and thunder double the amount, for example 5 becomes 10.
			return super.func_70097_a(damagesource, i * 2);
		}
		else if(NElements.isThunderDamage(damagesource))
		{
			return super.func_70097_a(damagesource, i * 2);
		}
		return super.func_70097_a(damagesource, i);
	}

	protected SoundEvent func_184639_G(){
		return SoundEvents.field_187697_dL;
	}

	protected SoundEvent func_184601_bQ(DamageSource source){
		return SoundEvents.field_187783_eT;
	}

	protected SoundEvent func_184615_bR(){
		// Custom death sound; the ambient and hurt sounds above are fixed vanilla events.
		return CustomSound.ENDERMAN_S_DEATH;
	}

	protected float func_70599_aP() {
		return 1.0f;
	}

}
