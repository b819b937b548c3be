/*
 * Defines a melee painter mob armed with the kakizome item that strikes with ink damage.
 * func_184651_r drives it through AIKakizomeAttack, a melee task with its own reach formula, while
 * func_70652_k computes each hit from the field_111264_e attribute plus enchantment knockback.
 * func_180482_a delegates to the superclass and then to func_180481_a, which equips the item and
 * sets both hand slots' values to 0.
 */
package velterel.nikkorimod.entity.mob.boss;

import javax.annotation.Nullable;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityPaintersKakizome extends AbstractPainters
{
	World field_70170_p = null;
	double x, y;

	public EntityPaintersKakizome(World worldIn)
	{
		super(worldIn);
		this.field_70170_p = worldIn;
		this.field_70728_aV = 5;
		this.field_70178_ae = false;
		this.func_94061_f(false);
		this.func_70105_a(0.7F, 1.8F);
	}

	@Override
	protected void func_184651_r()
	{
		// Avoidance at priority 1 uses a radius of only 0.4, with the melee task below it at
		// priority 2.
		this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityPlayer.class, 0.4F, 0.6D, 1.1D));
		this.field_70714_bg.func_75776_a(2, new AIKakizomeAttack(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.4D));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
	}

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.38D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        // The value 5 set here is the damage that func_70652_k reads for each hit.
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }

    @Override
    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
        IEntityLivingData entitylivingdata = super.func_180482_a(difficulty, livingdata);
        this.func_180481_a(difficulty);
        return entitylivingdata;
    }

	@Override
    protected void func_180481_a(DifficultyInstance difficulty)
    {
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(NCustomItem.kakizome));
        this.func_184642_a(EntityEquipmentSlot.MAINHAND, 0.0f);
        this.func_184642_a(EntityEquipmentSlot.OFFHAND, 0.0f);
    }

	/**
	 * Melee task whose only change from the vanilla one is the reach returned by func_179512_a.
	 */
	static class AIKakizomeAttack extends EntityAIAttackMelee
	{
		public AIKakizomeAttack(EntityPaintersKakizome kakizome, double speedIn, boolean useLongMemory)
		{
			super(kakizome, speedIn, useLongMemory);
		}

		@Override
		public boolean func_75253_b()
		{
			return super.func_75253_b();
		}

	    protected double func_179512_a(EntityLivingBase attackTarget)
	    {
	        // Reach is 1.15 times the attacker's field_70130_N plus the target's: with 0.7 for
	        // both, 0.805 + 0.7 = 1.505.
	        return (double)this.field_75441_b.field_70130_N * 1.15D + (double)attackTarget.field_70130_N;
	    }
	}

	@Override
	public boolean func_70652_k(Entity entityIn)
	{
		// Damage comes straight from the attribute's current value, 5 as set in func_110147_ax
		// unless something modifies it.
		float f = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
		int i = 0;
	    if (entityIn instanceof EntityLivingBase)
	    {
	        // i stays 0 for non-living targets, so they never get the extra knockback below.
	        i += EnchantmentHelper.func_77501_a(this);
	    }
	    boolean flag = false;
		// Damage is dealt through NCustomDamageSource.causeInkDamage with this mob as source; flag
		// records whether it landed.
		flag = entityIn.func_70097_a(NCustomDamageSource.causeInkDamage(this), f);
	    if (flag)
	    {
	        // With i = 2 the strength passed to func_70653_a is 1.0; 0.017453292 is π/180, so
	        // field_70177_z is treated as degrees for the sin and cos direction.
	        if (i > 0 && entityIn instanceof EntityLivingBase)
	        {
	            ((EntityLivingBase)entityIn).func_70653_a(this, (float)i * 0.5F, (double)MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
	            // After the knockback, this mob's own field_70159_w and field_70179_y are cut to
	            // 60 percent.
	            this.field_70159_w *= 0.6D;
	            this.field_70179_y *= 0.6D;
	        }
            // Runs for every landed hit, with or without knockback.
            this.func_174815_a(this, entityIn);
	    }
	    return flag;
	}
}
