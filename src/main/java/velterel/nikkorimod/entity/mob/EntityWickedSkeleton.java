/*
 * Defines a hostile mob whose attack is a timed spell. attackTimer counts down in func_70636_d and
 * the arms flag is set 14 calls before it reaches zero. At zero, castSpell places
 * EntityPoisonFangs in rings or a line toward the current target, and the timer restarts.
 * ARMS_RAISED lives in the entity's data manager, so isArmsRaised can read it where field_72995_K
 * is true. func_70097_a restarts a stalled timer on damage, the same update method can remove the
 * mob in bright open light, and a nested melee task shortens its reach.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityPoisonFangs;
import velterel.nikkorimod.item.NCustomItem;

public class EntityWickedSkeleton extends EntityMob implements IWickedMob {
	World field_70170_p = null;
	/**
	 * A Boolean kept in the data manager; it is registered as false in func_70088_a, and that must
	 * happen before setArmsRaised or isArmsRaised touch it.
	 */
	private static final DataParameter<Boolean> ARMS_RAISED = EntityDataManager.<Boolean>func_187226_a(EntityWickedSkeleton.class,
			DataSerializers.field_187198_h);
	/**
	 * Calls left until the next cast. 0 means a cast is pending or stalled, and any value above 14
	 * keeps the arms down. It starts at 60, so the first cast comes no sooner than 60 calls after
	 * creation.
	 */
	private int attackTimer;

	public EntityWickedSkeleton(World world) {
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 30;
		this.field_70178_ae = false;
		this.attackTimer = 60;
		this.func_94061_f(false);//AI無効解除
		this.func_70105_a(1.0F, 2.5F);//サイズ設定
	}

	protected void func_184651_r()
	{
		//ここに敵の動作指定
		//優先順位の高い方が前
		//int num = 優先順位 ,new 動作クラス,speed(移動関連),longmemory(追いかける)
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));//プレイヤーを攻撃
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class<?>[0]));//反撃
		// Uses the nested task, so melee reach follows its func_179512_a rather than the parent's.
		this.field_70714_bg.func_75776_a(4, new AINzombieAttack(this, 1.0D, true));//攻撃
		this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 0.8D));//徘徊
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.17D);//移動速度設定
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);//最大体力
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);//ターゲットを捕らえる距離
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.00D);//ノックバックレジスト
		// The guard skips the damage value when that attribute instance is missing, instead of
		// dereferencing null.
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0D);//攻撃力
		}
	}
	
	@Override
	public float func_70047_e()
	{
		// Sits 0.3 below the 2.5 height set in the constructor.
		return 2.2F;
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(ARMS_RAISED, Boolean.valueOf(false));
	}

	public void setArmsRaised(boolean armsRaised) 
	{
		this.func_184212_Q().func_187227_b(ARMS_RAISED, Boolean.valueOf(armsRaised));
	}
	
	@SideOnly(Side.CLIENT)
	public boolean isArmsRaised() 
	{
		return (boolean)this.func_184212_Q().func_187225_a(ARMS_RAISED);
	}
	
    @Override
    public EnumCreatureAttribute func_70668_bt()//独自の生物属性
    {
        return NCustomCreatureAttribute.CCA_WICKED;
    }
    
    /**
     * Melee task that keeps the parent's behaviour except for reach; func_75253_b only delegates.
     */
    static class AINzombieAttack extends EntityAIAttackMelee
    {
    	/**
    	 * 敵の攻撃動作の仕様
    	 * @param zombie
    	 * @param speed	攻撃時の移動速度
    	 * @param memory	驚異を記録する
    	 */
        public AINzombieAttack(EntityWickedSkeleton zombie, double speed, boolean memory)
        {
            super(zombie, speed, memory);
        }

        @Override
        public boolean func_75253_b()
        {
        	return super.func_75253_b();
        }
        
        /**
         * 攻撃が届く距離(二乗)を返す
         */
        protected double func_179512_a(EntityLivingBase attackTarget)
        {
            // Reach is 2 plus the target's width, e.g. 2.6 for a target of width 0.6. It does not
            // depend on this mob's own 1.0 width.
            return (double)(2.0F + attackTarget.field_70130_N);
        }
    }

	protected float func_189749_co()//水中での減速率
    {
        return 0.97F;
    }
	
	@Override
	public void func_70636_d() //AI処理
	{
		//詠唱処理
        if (this.attackTimer > 0)
        {
            // Decrements once per call while positive. Once at 0 it stays there until func_70097_a
            // or the no-target reset below sets it again.
            --this.attackTimer;

            // Exactly 14 calls before the cast, with field_72995_K false, the flag is set and a
            // hostile sound plays. Pitch is 1.2 over a value in [0.9, 2.1), so roughly 0.57 to
            // 1.33.
            if (!this.field_70170_p.field_72995_K && this.attackTimer == 14)
            {
                setArmsRaised(true);
            	this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191248_br, SoundCategory.HOSTILE, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 1.2F + 0.9F));
            }
            else if (this.attackTimer == 0 && !this.func_180799_ab() && !this.func_70027_ad())
            {
                // The cast is skipped while func_180799_ab or func_70027_ad is true, and the timer
                // is then left at 0. After a cast the next wait is 60 to 129 calls.
                this.castSpell();
                setArmsRaised(false);
                this.attackTimer = 60 + this.field_70146_Z.nextInt(70);
            }
        }
		
		//焼却処理
		if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K)
		{
			float f = this.func_70013_c();
			BlockPos blockpos = new BlockPos(this.field_70165_t, Math.round(this.field_70163_u), this.field_70161_v);
			// The chance grows with f. At f = 1.0 the test is nextFloat below 0.04, about 4
			// percent per call, and at f of 0.5 or less it never passes. func_175678_i must also
			// hold for the position with Y rounded.
			if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_175678_i(blockpos)) {
				int i = (int) this.field_70165_t;
				int j = (int) this.field_70163_u;
				int k = (int) this.field_70161_v;
				// The sound is placed half a block past the truncated coordinates, then
				// func_70106_y is called. super.func_70636_d still runs later in this call.
				this.func_70656_aK();
				this.field_70170_p.func_184148_a((EntityPlayer) null, (double) i + 0.5D, (double) j + 0.5D,
						(double) k + 0.5D, SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
				this.func_70106_y();
			}
		}

		if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null)
        {
            // With no target, the timer is re-rolled to 30..89 on every call, so it never reaches
            // 14 and no raise or cast happens until a target exists.
            this.attackTimer = this.field_70146_Z.nextInt(60)+30;
        }
		
        if (!this.field_70170_p.field_72995_K && this.attackTimer > 14)
        {
            // Keeps the flag cleared outside the last 14 calls, so a raise from an interrupted
            // cycle does not linger.
            setArmsRaised(false);
        }
        
		super.func_70636_d();
	}
	
    protected void castSpell()
    {
        EntityLivingBase entitylivingbase = this.func_70638_az();
        if (entitylivingbase != null)
        {
            // Fangs look for ground from one block above the higher of the two Y values down to
            // one block below the lower.
            double d0 = Math.min(entitylivingbase.field_70163_u, this.field_70163_u);
            double d1 = Math.max(entitylivingbase.field_70163_u, this.field_70163_u) + 1.0D;
            float f = (float)MathHelper.func_181159_b(entitylivingbase.field_70161_v - this.field_70161_v, entitylivingbase.field_70165_t - this.field_70165_t);

            // A func_70068_e result under 12 picks the two-ring pattern; otherwise fangs run in a
            // straight line toward the target.
            if (this.func_70068_e(entitylivingbase) < 12.0D)
            {
                // Inner ring of 5 fangs, 0.4π (72 degrees) apart, 1.9 out, all with delay 0.
                for (int i = 0; i < 5; ++i)
                {
                    float f1 = f + (float)i * (float)Math.PI * 0.4F;
                    this.spawnFangs(this.field_70165_t + (double)MathHelper.func_76134_b(f1) * 1.9D, this.field_70161_v + (double)MathHelper.func_76126_a(f1) * 1.9D, d0, d1, f1, 0);
                }

                // Outer ring of 8 fangs, 45 degrees apart and 3.2 out, shifted from the inner ring
                // by a fixed angle and given delay 3.
                for (int k = 0; k < 8; ++k)
                {
                    float f2 = f + (float)k * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
                    this.spawnFangs(this.field_70165_t + (double)MathHelper.func_76134_b(f2) * 3.2D, this.field_70161_v + (double)MathHelper.func_76126_a(f2) * 3.2D, d0, d1, f2, 3);
                }
            }
            else
            {
                // Line of 18 fangs from 1.25 to 22.5 blocks out along f; the delay argument equals
                // the index, 0 to 17.
                for (int l = 0; l < 18; ++l)
                {
                	double d2 = 1.25D * (double)(l + 1);
                    int j = 1 * l;
                    this.spawnFangs(this.field_70165_t + (double)MathHelper.func_76134_b(f) * d2, this.field_70161_v + (double)MathHelper.func_76126_a(f) * d2, d0, d1, f, j);
                }
            }
        }
    }

    private void spawnFangs(double x, double z, double minY, double maxY, float rotation, int delay)
    {
        // The search starts at maxY and walks down one block per step. With both Y values at 64,
        // it checks 65, 64 and 63.
        BlockPos blockpos = new BlockPos(x, maxY, z);
        boolean flag = false;
        double d0 = 0.0D;

        //足場となるブロックを上から探す
        do
        {
            // The first spot from the top qualifies when its own block fails func_175677_d and the
            // block below passes it.
            if (!this.field_70170_p.func_175677_d(blockpos, true) && this.field_70170_p.func_175677_d(blockpos.func_177977_b(), true))
            {
                // When func_175623_d is false, the fang is raised by field_72337_e of that block's
                // box, so it sits inside that block rather than on its floor.
                if (!this.field_70170_p.func_175623_d(blockpos))
                {
                    IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
                    AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(this.field_70170_p, blockpos);

                    if (axisalignedbb != null)
                    {
                        d0 = axisalignedbb.field_72337_e;
                    }
                }

                flag = true;
                break;
            }

            blockpos = blockpos.func_177977_b();
        }
        while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);

        // If no spot qualified within the range, nothing is spawned for this position.
        if (flag)
        {
            EntityPoisonFangs fangs = new EntityPoisonFangs(this.field_70170_p, x, (double)blockpos.func_177956_o() + d0, z, rotation, delay, this);
            this.field_70170_p.func_72838_d(fangs);
        }
    }
    
	@Override
	public boolean func_70097_a(DamageSource source, float amount) //被ダメージIF処理
	{
        // Being hit while a target exists revives a timer stalled at 0 with a wait of 20 to 59
        // calls.
        if (this.func_70638_az() != null && this.attackTimer == 0)
        {
            this.attackTimer = 20 + this.field_70146_Z.nextInt(40);
        }
		return super.func_70097_a(source, amount);
	}
	
	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{
		super.func_70628_a(wasRecentlyHit, lootingModifier);

		// Both extra drops need wasRecentlyHit. This one has a 1 in 2 chance to drop two of
		// field_151043_k.
		if (wasRecentlyHit && this.field_70146_Z.nextInt(2) == 0)//金インゴットをドロップ
		{
			this.func_145779_a(Items.field_151043_k, 2);
		}
		
		
		// 1 in 20 for a book. Of those, 1 in 8 is Wmagicenchantbook and the rest an enchanted
		// SPmagicenchantbook, so 1 in 160 and 7 in 160 overall.
		if (wasRecentlyHit && this.field_70146_Z.nextInt(20) == 0)//魔法の本をドロップ
		{
			if(this.field_70146_Z.nextInt(8)==0) {
				this.func_145779_a(NCustomItem.Wmagicenchantbook, 1);
			}else {
				ItemStack stack = new ItemStack(NCustomItem.SPmagicenchantbook);
				stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z,stack,1,30);
				
		        this.func_70099_a(stack, 1.0F);
			}
		}
	}

	@Override
	public boolean func_70601_bi()//スポーン条件
	{
		// Needs func_130001_d to be exactly 0, func_72935_r to be false, and the parent's checks
		// to pass.
		return this.field_70170_p.func_130001_d() == 0.0F && !this.field_70170_p.func_72935_r()
				&& super.func_70601_bi();
	}
	
    protected Item func_146068_u()//敵死んだ時のドロップリソースIDの指定
    {
        return Items.field_151042_j;
    }
    
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)//ヒットSEの指定
	{
		return SoundEvents.field_187864_fh;
	}

	protected SoundEvent func_184615_bR()//死亡SEの指定
	{
		return SoundEvents.field_187856_fd;
	}

	SoundEvent getStepSound()//歩行SEの指定
	{
		return SoundEvents.field_187868_fj;
	}

	protected void func_180429_a(BlockPos pos, Block blockIn) {
		this.func_184185_a(getStepSound(), 0.35F, 0.7F);//再生種類と音量とピッチ
	}
}
