/*
 * setSpell sets the position, the warmup, the caster and a yaw given in radians. The caster is
 * kept both as an object and as a UUID, so the server can find it again after a reload. Server and
 * client keep separate life counts. The client's count starts only when byte 4 reaches
 * func_70103_a, and it drives getAnimationProgress. canHit is left to subclasses for filtering
 * targets.
 */
package velterel.nikkorimod.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Spell placed on the ground by a caster, like the evoker's fangs: after a warmup it sends event 4,
 * runs onActiveTick on the server for each tick of its life, then removes itself.
 */
public abstract class AbstractEntityGroundSpell extends Entity
{
	private int warmupDelayTicks;
	private boolean sentSpikeEvent;
	private int lifeTicks;
	private boolean clientSideAttackStarted;
	private EntityLivingBase caster;
	private UUID casterUuid;

	public AbstractEntityGroundSpell(World worldIn, int lifeTicks)
	{
		super(worldIn);
		this.lifeTicks = lifeTicks;
	}

	protected void setSpell(double x, double y, double z, float yaw, int warmupDelay, EntityLivingBase casterIn)
	{
		this.warmupDelayTicks = warmupDelay;
		this.setCaster(casterIn);
		// Yaw arrives in radians: π/2 becomes 90 degrees.
		this.field_70177_z = yaw * (180F / (float)Math.PI);
		this.func_70107_b(x, y, z);
	}

	@Override
	protected void func_70088_a()
	{
	}

	@Override
	public void func_181015_d(BlockPos pos)
	{
	}

	public void setCaster(@Nullable EntityLivingBase caster)
	{
		this.caster = caster;
		this.casterUuid = caster == null ? null : caster.func_110124_au();
	}

	@Nullable
	public EntityLivingBase getCaster()
	{
		// Only the server can look the caster up by UUID, as after loading from NBT; on the client
		// this returns null unless setCaster was called there.
		if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof WorldServer)
		{
			Entity entity = ((WorldServer)this.field_70170_p).func_175733_a(this.casterUuid);

			if (entity instanceof EntityLivingBase)
			{
				this.caster = (EntityLivingBase)entity;
			}
		}

		return this.caster;
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound)
	{
		// Only the warmup and the caster UUID persist; the life count and the sent flag start
		// again from their constructor values on load.
		this.warmupDelayTicks = compound.func_74762_e("Warmup");
		this.casterUuid = compound.func_186857_a("OwnerUUID");
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound)
	{
		compound.func_74768_a("Warmup", this.warmupDelayTicks);

		if (this.casterUuid != null)
		{
			compound.func_186854_a("OwnerUUID", this.casterUuid);
		}
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.field_70170_p.field_72995_K)
		{
			if (this.clientSideAttackStarted)
			{
				--this.lifeTicks;
			}
		}
		else
		{
			--this.warmupDelayTicks;

			// Trace with warmup 0 and life 20: tick 1 brings warmup to -1, calls onActiveTick(1),
			// sends byte 4 and leaves life at 19. Life reaches -1 on tick 21, so onActiveTick runs
			// 21 times before removal.
			if (this.warmupDelayTicks < 0)
			{
				// 1 on the first tick after the warmup.
				this.onActiveTick(-this.warmupDelayTicks);

				if (!this.sentSpikeEvent)
				{
					this.field_70170_p.func_72960_a(this, (byte)4);
					this.sentSpikeEvent = true;
				}

				--this.lifeTicks;

				if (this.lifeTicks < 0)
				{
					this.func_70106_y();
				}
			}
		}
	}

	/**
	 * Server side, once per tick after the warmup.
	 */
	protected abstract void onActiveTick(int activeTicks);

	/**
	 * The caster and its team are never hit.
	 */
	protected boolean canHit(EntityLivingBase target)
	{
		EntityLivingBase entitylivingbase = this.getCaster();
		// With no caster found, any target that passes the first two checks can be hit.
		return target.func_70089_S() && !target.func_190530_aW() && target != entitylivingbase && (entitylivingbase == null || !entitylivingbase.func_184191_r(target));
	}

	@SideOnly(Side.CLIENT)
	protected void onAttackStart()
	{
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{
		super.func_70103_a(id);

		if (id == 4)
		{
			this.clientSideAttackStarted = true;
			this.onAttackStart();
		}
	}

	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float partialTicks)
	{
		if (!this.clientSideAttackStarted)
		{
			return 0.0F;
		}
		else
		{
			// The client's life count runs down from the constructor value once byte 4 arrives.
			// With life 22 and partialTicks 0 the result is 0, with 12 it is 0.5, and from 2 down
			// it stays at 1.
			int i = this.lifeTicks - 2;
			return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
		}
	}
}
