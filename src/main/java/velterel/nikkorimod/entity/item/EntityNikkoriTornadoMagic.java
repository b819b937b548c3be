/*
 * Non-gravity wind projectile that, on the server, turns its impact into one or more
 * EntityMagicTornado entities and passes them its shooter, magicdamage, criticalChance and safety
 * flag. An entity hit spawns tornadoes at that entity only when it is living or a multipart piece,
 * is not an EntityNikkoriChicken, and is not excluded by NMagicWeaponUtil.safetyTargetJudge. Any
 * other entity is passed through. A block hit bounces the projectile when canBounds is set and
 * otherwise spawns tornadoes at the projectile. Every setting is saved in NBT.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriChicken;
import velterel.nikkorimod.util.NMagicWeaponUtil;

/**
 * Wind magic that leaves EntityMagicTornado where it lands: one tornado, two with wide burn I and
 * four from wide burn II, spread around the same circle.
 */
public class EntityNikkoriTornadoMagic extends EntityNogravityMagic
{
	/**
	 * The world-only constructor keeps these defaults until NBT overwrites them.
	 */
	public int magicdamage = 1;
	public int wideburnLv = 0;

	private boolean canBounds;
	private int criticalChance = 0;
	private boolean safetymagic;

	public EntityNikkoriTornadoMagic(World worldIn)
	{
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntityNikkoriTornadoMagic(World worldIn, EntityLivingBase shooter, double accelX, double accelY,
			double accelZ, int flytime, int damage, float velocity, boolean canBounds,
			int wideburnLv, int criticalChance, boolean safetyMagic)
	{
		super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
		this.func_70105_a(0.5F, 0.5F);
		this.magicdamage = damage;
		this.canBounds = canBounds;
		this.wideburnLv = wideburnLv;
		this.criticalChance = criticalChance;
		this.safetymagic = safetyMagic;
	}

	@Override
	public EnumParticleTypes setParticleTypes()
	{
		return EnumParticleTypes.CLOUD;
	}

	@Override
	protected void onImpact(RayTraceResult result)
	{
		if (!this.field_70170_p.field_72995_K)
		{
			if (result.field_72308_g != null)
			{
				if (!(result.field_72308_g instanceof EntityLivingBase || result.field_72308_g instanceof MultiPartEntityPart)
						|| result.field_72308_g instanceof EntityNikkoriChicken
						|| NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, result.field_72308_g))
				{
					// Returns without removal, so the projectile flies on past ignored entities.
					return;
				}
				this.spawnTornado(result.field_72308_g.field_70165_t, result.field_72308_g.field_70163_u, result.field_72308_g.field_70161_v);
			}
			else if (this.canBounds && result.field_178784_b != null)
			{
				// d3 is the speed before the flip. Negating one component does not change it, so
				// it serves as the length of the new motion as well.
				double d0 = this.field_70159_w;
				double d1 = this.field_70181_x;
				double d2 = this.field_70179_y;
				double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d1 * d1 + d2 * d2);

				// WEST/EAST flip x and DOWN/UP flip y; the remaining faces, north and south, flip
				// z.
				switch (result.field_178784_b)
				{
				case WEST:
				case EAST:
					this.field_70159_w *= -1.0D;
					break;
				case DOWN:
				case UP:
					this.field_70181_x *= -1.0D;
					break;
				default:
					this.field_70179_y *= -1.0D;
					break;
				}
				// The acceleration is re-pointed along the reflected motion at length 0.1. Motion
				// (0.3, 0, 0.4) hitting an EAST face becomes (−0.3, 0, 0.4), with d3 = 0.5 and
				// acceleration (−0.06, 0, 0.08). The projectile is not removed, so it can bounce
				// again.
				this.accelerationX = this.field_70159_w / d3 * 0.1D;
				this.accelerationY = this.field_70181_x / d3 * 0.1D;
				this.accelerationZ = this.field_70179_y / d3 * 0.1D;
			}
			else
			{
				this.spawnTornado(this.field_70165_t, this.field_70163_u, this.field_70161_v);
			}
		}
	}

	private void spawnTornado(double x, double y, double z)
	{
		// Levels 0 and below give 1 tornado, level 1 gives 2, and level 2 or higher gives 4.
		int count = this.wideburnLv <= 0 ? 1 : (this.wideburnLv == 1 ? 2 : 4);

		// i × 8 / count gives hosei 0, 2, 4, 6 for four tornadoes and 0, 4 for two.
		for (int i = 0; i < count; ++i)
		{
			// hosei is counted in 45-degree steps, so the tornadoes share one circle evenly.
			EntityMagicTornado tornado = new EntityMagicTornado(this.field_70170_p, x, y, z, 0.0F, 0, this.shootingEntity, 0, i * 8 / count, this.magicdamage, this.criticalChance, this.safetymagic);
			this.field_70170_p.func_72838_d(tornado);
		}
		// The projectile is removed only after all tornadoes are added.
		this.func_70106_y();
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("magicdamage", this.magicdamage);
		compound.func_74757_a("bounds", this.canBounds);
		compound.func_74768_a("wideburnLv", this.wideburnLv);
		compound.func_74768_a("criticalchance", this.criticalChance);
		compound.func_74757_a("safety", this.safetymagic);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.magicdamage = compound.func_74762_e("magicdamage");
		this.canBounds = compound.func_74767_n("bounds");
		this.wideburnLv = compound.func_74762_e("wideburnLv");
		this.criticalChance = compound.func_74762_e("criticalchance");
		this.safetymagic = compound.func_74767_n("safety");
	}
}
