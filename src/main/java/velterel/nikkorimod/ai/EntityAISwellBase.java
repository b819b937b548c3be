package velterel.nikkorimod.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Creeper-like swell: the fuse runs (state 1) while the target stays within 7 blocks in sight,
 * and winds back (state -1) otherwise. It starts when the target is within 3 blocks or the fuse
 * is already running. The mob's own state accessors are reached through the two hooks.
 */
public abstract class EntityAISwellBase<T extends EntityCreature> extends EntityAIBase
{
	protected final T swellingMob;
	private EntityLivingBase attackTarget;

	public EntityAISwellBase(T mob)
	{
		this.swellingMob = mob;
		this.func_75248_a(1);
	}

	protected abstract int getState();

	protected abstract void setState(int state);

	@Override
	public boolean func_75250_a()
	{
		EntityLivingBase target = this.swellingMob.func_70638_az();
		return this.getState() > 0 || target != null && this.swellingMob.func_70068_e(target) < 9.0D;
	}

	@Override
	public void func_75249_e()
	{
		this.swellingMob.func_70661_as().func_75499_g();
		this.attackTarget = this.swellingMob.func_70638_az();
	}

	@Override
	public void func_75251_c()
	{
		this.attackTarget = null;
	}

	@Override
	public void func_75246_d()
	{
		if (this.attackTarget == null)
		{
			this.setState(-1);
		}
		else if (this.swellingMob.func_70068_e(this.attackTarget) > 49.0D)
		{
			this.setState(-1);
		}
		else if (!this.swellingMob.func_70635_at().func_75522_a(this.attackTarget))
		{
			this.setState(-1);
		}
		else
		{
			this.setState(1);
		}
	}
}
