/*
 * Defines a mob that targets players and runs a timed area attack from func_70636_d. While it has
 * a target it counts attackIdleTimer down. It then steps attackTimer from 40 to 0, moving the
 * synced ARM_STATE through 1, 2 and 3 and back to 0, and at 15 it puts status effects on nearby
 * players and tameables. Its spawn setup tries to place up to three dancers around it. It refuses
 * to despawn while any dancer is inside its box expanded by 8.
 */
package velterel.nikkorimod.entity.mob;

import java.util.Iterator;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class EntityNikkoriBonfire extends EntityMob {

	/**
	 * Counts down through one attack sequence; it starts at 40 so the first sequence begins at its
	 * first step.
	 */
	private int attackTimer;
    /**
     * Calls left before a sequence may start: 30 to 89 for the first one (30 + nextInt(60)) and
     * 100 to 199 after each sequence.
     */
    private int attackIdleTimer;
    private static final DataParameter<Integer> ARM_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriBonfire.class, DataSerializers.field_187192_b);

	//コンストラクタ
	public EntityNikkoriBonfire(World worldIn) {
		super(worldIn);

		this.func_70105_a(0.8F, 1.8F);
		this.field_70728_aV = 5;
		this.attackIdleTimer = 30 + field_70146_Z.nextInt(60);
		this.attackTimer = 40;

	}

	@Override
	protected void func_184651_r() {

		this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 16.0F));
		this.field_70714_bg.func_75776_a(9, new EntityAIWatchClosest(this, EntityNikkoriBonfire.class, 8.0F));
	    this.field_70714_bg.func_75776_a(10, new EntityAILookIdle(this));
	    // Adds the player-targeting task at priority 1 through the method below.
	    this.func_175456_n();

	}

	protected void func_175456_n() {
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(20.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(0.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(15.0D);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();

		// Starts at 0; each attack sequence in func_70636_d writes 1, 2, 3 and then 0, in that
		// order.
		this.field_70180_af.func_187214_a(ARM_STATE, 0);

    }

	//0 通常
	//1 溜め動作開始
	//2 構え
	//3 攻撃
	public int getArmState() {
		return this.field_70180_af.func_187225_a(ARM_STATE).intValue();
	}

	public void setArmState(int state) {
		this.field_70180_af.func_187227_b(ARM_STATE, state);
	}


	protected Item func_146068_u()
	{
		return Items.field_151074_bl;
	}

	@Override
	protected void func_70623_bb()
	{
		// When despawn is refused, super is skipped and the inherited field_70708_bq is reset to 0
		// instead.
		if (this.func_70692_ba()) {
			super.func_70623_bb();
		} else {
			this.field_70708_bq = 0;
		}
	}

	//近くにダンサーがいる間はデスポーンしない
	@Override
	public boolean func_70692_ba()
	{
		// Lists the dancers in this mob's bounding box expanded by 8 on each axis; despawn is
		// allowed only when that list is empty.
		return this.field_70170_p.func_72872_a(EntityNikkoriBonDancer.class, this.func_174813_aQ().func_72314_b(8.0D, 8.0D, 8.0D)).size() <= 0;
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{

		super.func_70628_a(wasRecentlyHit, lootingModifier);
		//1/15の確率でnikkoriniumを1個落とす
		if (wasRecentlyHit && this.field_70146_Z.nextInt(15) == 0) {
			this.func_145779_a(NCustomItem.nikkorinium, 1);
		}

		//1/12の確率でエンチャ本をドロップ
		if(wasRecentlyHit && this.field_70146_Z.nextInt(12) == 0) {
			if(field_70146_Z.nextInt(2) == 0) {
				ItemStack book = new ItemStack(NCustomItem.SPweaponenchantbook);
				book = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, book, 0, field_70146_Z.nextInt(15) + 21);
				this.func_70099_a(book, 1.0F);
			}else {
				this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
			}

		}


	}

	@Override
	protected SoundEvent func_184639_G() {
		return null;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		//ダメージ時音
		return SoundEvents.field_187555_bJ;
	}

	@Override
	protected SoundEvent func_184615_bR() {
		//死亡音
		return SoundEvents.field_187700_dM;
	}
	protected SoundEvent getStepSound() {
		//足音
		return SoundEvents.field_187939_hm;
	}

	@Override
	protected void func_180429_a(BlockPos pos, Block blockIn)
	    {
	        // Plays the same sound at 0.15 and 1.0 for every step, whatever the block is.
	        this.func_184185_a(this.getStepSound(), 0.15F, 1.0F);
	    }



	/**
	 * Only spawns where the sky is visible
	 */
	@Override
	public boolean func_70601_bi()
	{
	    return super.func_70601_bi() && this.field_70170_p.func_175710_j(new BlockPos(this));
	}

	@Override
	@SideOnly(Side.CLIENT)
	/**
	 * Gets how bright this entity is.
	 */
	public int func_70070_b()
	{
		return 15728880;
	}

	@Override
	public float func_70013_c()
	{
		return 1.0F;
	}


    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }




    @Override
    public void func_70636_d() {
        // Idle phase: this branch runs only while there is a target and idle time is left. Without
        // a target, control goes to the else branch, which does nothing until attackIdleTimer has
        // reached 0.
        if (this.func_70638_az() != null && this.attackIdleTimer > 0) {
        	--this.attackIdleTimer;
            if (this.attackIdleTimer <= 0) {
            	// A sequence starts only if the target is within 10. Otherwise the timer is set to
            	// 1, so the next call counts it back to 0 and checks the distance again. This
            	// repeats on every call until the target comes close.
            	if (this.func_70032_d(this.func_70638_az()) <= 10) {
            		this.attackTimer = 40;
            	} else {
            		this.attackIdleTimer = 1;
            	}
            }
        }else {
            // Once the idle timer is 0, this branch runs on every call, target or not. From 40,
            // state 1 comes at 40, state 2 at 30, state 3 at 20, the effects 25 calls later at 15,
            // and the reset at 0, 40 calls after the start. With field_72995_K true, the step at
            // 40 matches nothing and only the decrement runs.
            if (this.attackIdleTimer <= 0) {
            	if(!this.field_70170_p.field_72995_K && this.attackTimer == 40) {
	                this.setArmState(1);
	                this.func_184185_a(CustomSound.NIKKORI_BRIZZARD_CHARGE, 2.0F, 0.8F);
            	}else if(this.attackTimer == 30) {
            		this.setArmState(2);
            	}else if(this.attackTimer == 20) {
                	this.setArmState(3);
	                this.func_184185_a(SoundEvents.field_191248_br, 2.0F, 0.8F);

            	}else if(this.attackTimer == 15) {
	                if(!this.field_70170_p.field_72995_K) {
		                // The box is expanded by 8.5, then the true distance filters it down to 6,
		                // so only living entities within 6 that are players or tameables, and
		                // never this mob, are affected.
		                List<EntityLivingBase> targets = this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(8.5D, 8.5D, 8.5D));

		                Iterator iterator = targets.iterator();
		                while (iterator.hasNext()) {
		                    EntityLivingBase entity = (EntityLivingBase)iterator.next();
		                    double distance = this.func_70032_d(entity);
		                    if(entity != this && distance <= 6.0D && (entity instanceof EntityPlayer || entity instanceof EntityTameable)) {
		                        // Each entity gets its own draw, so entities hit at the same
		                        // moment can get different effects. Every case also adds
		                        // field_82731_v for 140 with amplifier 1. Case 3 gives players a
		                        // different first effect than tameables.
		                        int chance = this.field_70146_Z.nextInt(4);
		                        switch(chance) {
		                        case 0:
		                            entity.func_70690_d(new PotionEffect(MobEffects.field_76437_t, 400, 1));
		                            entity.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 140, 1));
		                        	break;
		                        case 1:
		                            entity.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 400, 1));
		                            entity.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 140, 1));
		                        	break;
		                        case 2:
		                            entity.func_70690_d(new PotionEffect(Nikkorimod.potiondefencedown, 600, 1));
		                            entity.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 140, 1));
		                        	break;
		                        case 3:
		                        	if(entity instanceof EntityPlayer) {
			                            entity.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 200, 0));
			                            entity.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 140, 1));
		                        	}else {
			                            entity.func_70690_d(new PotionEffect(MobEffects.field_76421_d, 300, 4));
			                            entity.func_70690_d(new PotionEffect(MobEffects.field_82731_v, 140, 1));
		                        	}
		                        	break;
		                        }
		                    }
		                }
	                }
	            }else if(this.attackTimer == 0) {
	                // The next delay is 100 to 199 calls. The decrement below then leaves
	                // attackTimer at -1, so no step matches until the idle expiry sets it back to
	                // 40.
	                this.attackIdleTimer = this.field_70146_Z.nextInt(100) + 100;
	                this.setArmState(0);

            	}
            	--this.attackTimer;
            }

        }

    	super.func_70636_d();
    }

	//通常スポーン時の処理
	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata)
	{
		livingdata = super.func_180482_a(difficulty, livingdata);


		//周囲にダンサーを最大3体スポーンさせる
	    BlockPos bosspos = new BlockPos(this);
		// Three passes, each with up to 20 random tries in a 7x7x7 box: -3 to +3 on x and z, -4 to
		// +2 on y. The break ends only the inner loop, so each pass places at most one dancer,
		// three in all.
		for(int i = 0; i < 3; ++i) {
	    	for(int j = 0; j < 20; ++j) {
	            BlockPos blockpos = (new BlockPos(this)).func_177982_a(-3 + this.field_70146_Z.nextInt(7), -4 + this.field_70146_Z.nextInt(7), -3 + this.field_70146_Z.nextInt(7));
	            // A dancer object is built on every try, but only one whose spot passes the checks
	            // is added to the world.
	            EntityNikkoriBonDancer dancer = new EntityNikkoriBonDancer(this.field_70170_p);

	            // The spot is accepted only if the dancer's func_180484_a weight is non-negative,
	            // func_175677_d accepts the block, the block is not the bonfire's own, and
	            // func_175623_d holds for the two blocks above it.
	            if (dancer.func_180484_a(blockpos) >= 0.0F && this.field_70170_p.func_175677_d(blockpos, true) && !blockpos.equals(bosspos) && this.field_70170_p.func_175623_d(blockpos.func_177984_a()) && this.field_70170_p.func_175623_d(blockpos.func_177984_a().func_177984_a()))
	            {
	            	// Places the dancer one block above the chosen block, at its x and z, and
	            	// copies this mob's field_70177_z.
	            	dancer.func_70012_b((double)blockpos.func_177958_n(), (double)blockpos.func_177984_a().func_177956_o(), (double)blockpos.func_177952_p(), this.field_70177_z, 0.0F);
	            	// Runs the dancer's own spawn setup so it gets its head item and dance state
	            	// before it joins the world.
	            	dancer.func_180482_a(difficulty, (IEntityLivingData)null);
	                this.field_70170_p.func_72838_d(dancer);
	                break;
	            }
	    	}

		}

        return livingdata;
	}

	@Override
	public float func_70047_e()
	{
		return 1.5F;
	}

}
