/*
 * Thrown ink projectile whose damage is looked up by type in DAMAGE and raised by half again when
 * powered. On a hit it damages the entity with an ink damage source; the server then broadcasts
 * status 3, which spawns eight SPELL_MOB particles, and removes the shot. type and powered are
 * plain fields stored in NBT, not synced data.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;

/**
 * Ink shot of the Calamaro, the painters and the gansen. type 0 normal, 1 modeler, 2 spread,
 * 3 gansen, 4 charged. A powered shot hits half again as hard.
 */
public class EntityInkShoot extends EntityThrowable
{
	/**
	 * The entries are indexed by type in the order the class comment lists them.
	 */
	private static final float[] DAMAGE = new float[] {4.0F, 3.0F, 3.0F, 2.0F, 8.0F};
	public int type;
	public boolean powered;

	public EntityInkShoot(World worldIn)
	{
		super(worldIn);
	}

	public EntityInkShoot(World worldIn, EntityLivingBase throwerIn, int type)
	{
		super(worldIn, throwerIn);
		this.type = type;
	}

	public EntityInkShoot(World worldIn, EntityLivingBase throwerIn, int type, boolean powered)
	{
		// Reuses the three-argument constructor, then sets the power flag.
		this(worldIn, throwerIn, type);
		this.powered = powered;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{
		if (id == 3)
		{
			for (int i = 0; i < 8; ++i)
			{
				this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
			}
		}
	}

	@Override
	protected void func_70184_a(RayTraceResult result)
	{
		if (result.field_72308_g != null)
		{
			// Hitting the thrower returns early, so the shot passes through and keeps flying.
			if (result.field_72308_g == this.func_85052_h()) return;

			// A type outside 0–4 falls back to DAMAGE[0]; for example, type 7 deals 4. A powered
			// charged shot deals 8 × 1.5 = 12.
			float damage = this.type >= 0 && this.type < DAMAGE.length ? DAMAGE[this.type] : DAMAGE[0];
			if (this.powered) damage *= 1.5F;
			// The shot itself is the true source, so mobs weak to ink recognise it.
			result.field_72308_g.func_70097_a(NCustomDamageSource.causeInkDamage(this, this), damage);
		}

		// Only the server sends the particle event and removes the shot.
		if (!this.field_70170_p.field_72995_K)
		{
			this.field_70170_p.func_72960_a(this, (byte)3);
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("type", this.type);
		compound.func_74757_a("powered", this.powered);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		// Missing keys read as type 0 and not powered.
		this.type = compound.func_74762_e("type");
		this.powered = compound.func_74767_n("powered");
	}
}
