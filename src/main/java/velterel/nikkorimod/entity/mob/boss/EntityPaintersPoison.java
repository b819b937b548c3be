/*
 * Defines a ranged painter mob that lobs EntityInkBomb projectiles, built like EntityPaintersGun
 * but with a slower attack cycle and no equipment of its own. EntityAIAttackRanged calls
 * func_82196_d to aim and spawn each bomb, and func_184724_a forwards to the inherited
 * setSwingingArms instead of keeping its own data entry. func_180481_a is empty, so the spawn path
 * equips nothing here.
 */
package velterel.nikkorimod.entity.mob.boss;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.item.EntityInkBomb;

public class EntityPaintersPoison extends AbstractPainters implements IRangedAttackMob
{
	World field_70170_p = null;

	public EntityPaintersPoison(World worldIn)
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
		// Players are avoided only within radius 3, half the radius EntityPaintersGun uses, and
		// this outranks the attack task at priority 2.
		this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity<EntityPlayer>(this, EntityPlayer.class, 3f, 0.3D, 0.4D));
		// An interval argument of 90, against 20 for EntityPaintersGun, makes bombs much less
		// frequent, within the same range of 8.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 0.4D, 90, 8f));
		this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.4D));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[0]));
	}

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
    }

	@Override
	public void func_82196_d(EntityLivingBase target, float distance)
	{
        EntityInkBomb bomb = new EntityInkBomb(this.field_70170_p, this, 1);
        double d0 = target.field_70163_u + (double)target.func_70047_e() - 1.10000002384185791D;
        double d1 = target.field_70165_t - this.field_70165_t;
        double d2 = d0 - bomb.field_70163_u;
        double d3 = target.field_70161_v - this.field_70161_v;
        // Same arc compensation as the gun: 10 blocks of horizontal distance add 1.9 to the aim
        // height.
        float f1 = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.19F;
        bomb.func_70186_c(d1, d2 + (double)f1, d3, 1.4F, 6.2F);
        // With 1.2 in the denominator the random pitch part lies between 0.625 and about 0.83,
        // lower than the gun's, before f1 * 0.5 is added.
        this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f1 * 0.5F);
        this.field_70170_p.func_72838_d(bomb);
	}

    @Override
    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
    {
        // Only delegates, so spawning adds nothing beyond the superclass setup.
        return super.func_180482_a(difficulty, livingdata);
    }

    @Override
    protected void func_180481_a(DifficultyInstance difficulty)
    {
    }

    /**
     * Forwards to setSwingingArms, so the state lives wherever that method keeps it.
     */
    public void func_184724_a(boolean swingingArms)
    {
        this.setSwingingArms(swingingArms);
    }
}
