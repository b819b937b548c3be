/*
 * Defines a hostile melee mob tied to villages. Every 70 to 119 calls of func_70619_bc it searches
 * for a village within 46 blocks. If one is found, it passes that village's func_180608_a position
 * and radius to func_175449_a; otherwise it calls func_110177_bN. The same method runs the
 * skeleton mob's bright-light removal test before handing off to the parent. Spawning needs feet
 * above y 63, and the drop method adds chances scaled by looting.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIRestrictOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.Village;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;

public class EntityWickedVillager extends EntityMob implements IWickedMob {
	World field_70170_p = null;
	/**
	 * Calls until the next village lookup. It starts at 0, so the first func_70619_bc call looks
	 * up at once.
	 */
	private int randomTickDivider;
	Village villageObj;
	/**
	 * Set by setLookingForHome and consumed by the next lookup that finds a village.
	 */
	private boolean isLookingForHome;

	public EntityWickedVillager(World world) {
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 15;
		this.field_70178_ae = false;
		this.addRandomArmor();
		this.func_94061_f(false);//AI無効解除
		this.func_70105_a(0.6F, 1.8F);//サイズ設定
	}

	protected void func_184651_r()
	{
		//ここに敵の動作指定
		//優先順位の高い方が前
		//int num = 優先順位 ,new 動作クラス,speed(移動関連),longmemory(追いかける)
		((PathNavigateGround)this.func_70661_as()).func_179688_b(true);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));//プレイヤーを攻撃
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, true, new Class<?>[0]));
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.1D, false));
		this.field_70714_bg.func_75776_a(2, new EntityAIMoveIndoors(this));
		this.field_70714_bg.func_75776_a(3, new EntityAIRestrictOpenDoor(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 0.6D));
		this.field_70714_bg.func_75776_a(9, new EntityAIWanderAvoidWater(this, 0.8D));
		this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
	}
	
    public void setLookingForHome()
    {
        this.isLookingForHome = true;
    }
    
    public int func_70641_bl()
    {
        return 10;
    }
    
    @Override
    public EnumCreatureAttribute func_70668_bt()//独自の生物属性
    {
        return NCustomCreatureAttribute.CCA_WICKED;
    }
    
    @Override
    protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);//移動速度設定
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);//最大体力
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);//攻撃力
		}
	}

	@Override
	public boolean func_70601_bi()//スポーン条件
	{
		// Same func_130001_d and func_72935_r tests as the skeleton, plus feet strictly above y
		// 63.
		return this.field_70170_p.func_130001_d() == 0.0F && !this.field_70170_p.func_72935_r()
				&& super.func_70601_bi() && this.field_70163_u > 63.0D;
	}

	protected void addRandomArmor()
	{
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{
		super.func_70628_a(wasRecentlyHit, lootingModifier);

		// Needs wasRecentlyHit, and the second roll is drawn only when the 1 in 10 fails. With
		// looting 0, nextInt(1) is always 0, so only the 1 in 10 applies. With looting 2 the extra
		// roll passes 1 in 3, for 0.4 overall.
		if (wasRecentlyHit && (this.field_70146_Z.nextInt(10) == 0 || this.field_70146_Z.nextInt(1 + lootingModifier) > 1))//エメラルドドロップ
		{
			this.func_145779_a(Items.field_151166_bC, 1);
		}
		
	    
		// 1 in 50 for a book; 1 in 5 of those is Wmagicenchantbook, otherwise an enchanted
		// SPmagicenchantbook.
		if (wasRecentlyHit && this.field_70146_Z.nextInt(50) == 0)//魔法の本をドロップ
		{
			if(this.field_70146_Z.nextInt(5)==0) {
				this.func_145779_a(NCustomItem.Wmagicenchantbook, 1);
			}else {
				ItemStack stack = new ItemStack(NCustomItem.SPmagicenchantbook);
				stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z,stack,1,30);
				
		        this.func_70099_a(stack, 1.0F);
			}
		}
	}
	@Override
	protected void func_70619_bc()
    {
	        // The lookup runs once the decremented counter is 0 or less, then the wait is
	        // re-rolled to 70..119.
	        if (--this.randomTickDivider <= 0)
	        {
	            BlockPos blockpos = new BlockPos(this);
	            this.field_70170_p.func_175714_ae().func_176060_a(blockpos);
	            this.randomTickDivider = 70 + this.field_70146_Z.nextInt(50);
	            this.villageObj = this.field_70170_p.func_175714_ae().func_176056_a(blockpos, 46);
	
	            if (this.villageObj == null)
	            {
	                this.func_110177_bN();
	            }
	            else
	            {
	                BlockPos blockpos1 = this.villageObj.func_180608_a();
	                // The radius is the village's func_75568_b value; multiplying by 1.0F and
	                // casting back leaves it unchanged.
	                this.func_175449_a(blockpos1, (int)((float)this.villageObj.func_75568_b() * 1.0F));
	
	                // A pending request is honoured once, with argument 5, and then cleared.
	                if (this.isLookingForHome)
	                {
	                    this.isLookingForHome = false;
	                    this.villageObj.func_82683_b(5);
	                }
	            }
	        }
	
            // Same removal test as the skeleton, but it runs on every call regardless of the
            // lookup counter.
            if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K)
            {
    			float f = this.func_70013_c();
    			BlockPos blockpos = new BlockPos(this.field_70165_t, Math.round(this.field_70163_u), this.field_70161_v);
    			if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_175678_i(blockpos)) {
    				int i = (int) this.field_70165_t;
    				int j = (int) this.field_70163_u;
    				int k = (int) this.field_70161_v;
    				this.func_70656_aK();
    				this.field_70170_p.func_184148_a((EntityPlayer) null, (double) i + 0.5D, (double) j + 0.5D,
    						(double) k + 0.5D, SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
    				this.func_70106_y();
    			}
            }
        super.func_70619_bc();
    }

	protected Item func_146068_u()//敵死んだ時のドロップリソースIDの指定
	{
		// Builds a stack only to read its item back, so the result is Items.field_151078_bh.
		return (new ItemStack(Items.field_151078_bh).func_77973_b());
	}
	
    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_187913_gm;
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return SoundEvents.field_187912_gl;
	}

	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_187911_gk;
	}
	@Override
	protected float func_70599_aP()
	{
		return 1.0F;
	}
}
