/*
 * Missile that, on the server, deals 6 damage to an entity it hits directly, unless that entity is
 * its shooter. It then explodes with strength 2, credited to the shooter, and removes itself. The
 * powered flag is set by the constructor, kept in NBT under "powered", and decides whether the
 * blast may break blocks.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * Wooden missile of the Nikkori Wood Hammer. It explodes on impact; a powered one also breaks
 * blocks when mobGriefing allows it.
 */
public class EntityWoodMissile extends EntityNogravityMagic
{
	private boolean powered;

	public EntityWoodMissile(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.8F, 0.8F);
	}

	public EntityWoodMissile(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, boolean powered)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime);
		this.func_70105_a(0.8F, 0.8F);
		this.powered = powered;
	}

	@Override
	protected void onImpact(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (result.field_72308_g != null)
			{
				// Hitting the shooter returns before the explosion and the removal, so the missile
				// flies on.
				if (result.field_72308_g == this.shootingEntity) return;

				result.field_72308_g.func_70097_a(NCustomDamageSource.causeWoodSPDamage(this, this.shootingEntity), 6.0F);
			}
			// Both must hold: an unpowered missile never breaks blocks, and a powered one does so
			// only when mobGriefing is on.
			boolean flag = this.powered && this.field_70170_p.func_82736_K().func_82766_b("mobGriefing");
			this.field_70170_p.func_72885_a(this.shootingEntity, this.field_70165_t, this.field_70163_u, this.field_70161_v, 2.0F, false, flag);
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74757_a("powered", this.powered);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.powered = compound.func_74767_n("powered");
	}
}
