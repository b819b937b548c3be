/*
 * A short-lived, motionless visual effect: once a warmup counter runs out, the server sends status
 * byte 4 a single time, and the client handler answers it with a burst of crit and cloud
 * particles. A life counter then runs down on the server until the entity is removed. The
 * ATTACK_START watcher flag is set true on every tick, and while it is true the client counts down
 * its own copy of lifeTicks, which getAnimationProgress and getAnimationAge turn into render
 * values. Warmup and both life counters go through NBT; sentSpikeEvent does not.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class EntityJumperEffect extends Entity {
	/** 演出開始までの遅延時間 */
	private int warmupDelayTicks;
	/**
	 * Set once status 4 has been sent, so the server sends it only once per entity instance.
	 */
	private boolean sentSpikeEvent;
	/** 効果の持続時間 */
	private int lifeTicks;
	/**
	 * Default lifetime of 18 ticks, copied into lifeTicks by the constructor and replaced by the
	 * saved value on load.
	 */
	private int maxLifeTicks = 18;
	/**
	 * Boolean shared with clients; registered as false in func_70088_a, and it gates the client
	 * countdown and both animation getters.
	 */
	private static final DataParameter<Boolean> ATTACK_START = EntityDataManager.<Boolean>func_187226_a(EntityJumperEffect.class, DataSerializers.field_187198_h);

	public EntityJumperEffect(World worldIn) {
		super(worldIn);
		this.lifeTicks = maxLifeTicks;
		this.func_70105_a(0.5F, 0.5F);
		this.field_70178_ae = true;
	}

	public EntityJumperEffect(World worldIn, double x, double y, double z, float yaw) {
		// Delegates to the world-only constructor so size and lifetime are set before yaw is
		// stored and func_70107_b places the entity.
		this(worldIn);
		// func_70103_a uses this yaw to aim the cloud particles.
		this.field_70177_z = yaw;
		this.func_70107_b(x, y, z);
	}

	protected void func_70088_a() {
		this.field_70180_af.func_187214_a(ATTACK_START, Boolean.valueOf(false));
	}
	
	
	public boolean getAttackState() {
		return ((Boolean)this.field_70180_af.func_187225_a(ATTACK_START)).booleanValue();
	}
	public void setAttacking(boolean state) {
        this.field_70180_af.func_187227_b(ATTACK_START, Boolean.valueOf(state));
    }
	public void func_181015_d(BlockPos pos) {}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		// Keys missing from the compound read as 0, so warmup, lifeTicks and maxLifeTicks all drop
		// to 0 rather than keeping their defaults.
		this.warmupDelayTicks = compound.func_74762_e("Warmup");
		this.maxLifeTicks = compound.func_74762_e("MaxLifeTicks");
		this.lifeTicks = compound.func_74762_e("LifeTicks");
	}
	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74768_a("Warmup", this.warmupDelayTicks);
		compound.func_74768_a("MaxLifeTicks", this.maxLifeTicks);
		compound.func_74768_a("LifeTicks", this.lifeTicks);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Runs on both sides every tick, so from the first tick on getAttackState is true.
		this.setAttacking(true);
		// Client branch: it only counts lifeTicks down, and the warmup and the removal are left to
		// the server.
		if (this.field_70170_p.field_72995_K) {
			if (this.getAttackState()) {
				--this.lifeTicks;
			}
		} else if (--this.warmupDelayTicks < 0) {
			if (!this.sentSpikeEvent) {
				// Status byte 4 reaches func_70103_a on clients.
				this.field_70170_p.func_72960_a(this, (byte) 4);
				this.sentSpikeEvent = true;
			}
			// With the default 18, the entity is removed on the 19th tick after the warmup ends,
			// when lifeTicks goes from 0 to -1.
			if (--this.lifeTicks < 0) {
				this.func_70106_y();
			}
		}
	}
	
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte id) {
        super.func_70103_a(id);

        if (id == 4) {
            for (int i = 0; i < 20; ++i) {
                // Twenty crit particles at the entity's position, each with a random speed from -2
                // to 2 on every axis ((r - 0.5) * 4).
                this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t, this.field_70163_u, this.field_70161_v, (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D, new int[0]);
            }
            for (int i = 0; i < 10; ++i) {
                // Ten cloud particles spread up to 2 blocks around a point one block below the
                // entity, all moving at (-1.5 sin yaw, 0, -1.5 cos yaw); with yaw 0 that is (0, 0,
                // -1.5).
                this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D, this.field_70163_u - 1.0D + (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D, -MathHelper.func_76126_a((-this.field_70177_z / 180F) * (float) Math.PI) * -1.5D, 0D, MathHelper.func_76134_b((-this.field_70177_z / 180F) * (float) Math.PI) * -1.5D, new int[0]);
            }
            
            this.setAttacking(true);
        }
    }


	@SideOnly(Side.CLIENT)
	public int func_70070_b() {
		return 15728880;
	}

	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float partialTicks) {
		if (!this.getAttackState()) {
			return 0.0F;
		} else {
			// Rises towards 1 as lifeTicks falls: lifeTicks 12 with partialTicks 0 gives i = 10
			// and 1 - 10/20 = 0.5, and at lifeTicks 2 or less it stays at 1.
			int i = this.lifeTicks - 2;
			return i <= 0 ? 1.0F : 1.0F - ((float) i - partialTicks) / 20.0F;
		}
	}
	@SideOnly(Side.CLIENT)
	public int getAnimationAge(float partialTicks) {
		// partialTicks is not read here; the result depends on lifeTicks alone.
		if (!this.getAttackState()) {
			return 0;
		} else {
			// Cycles through 0 to 3 as lifeTicks counts down, also once it is below zero.
			return Math.floorMod(this.lifeTicks, 4);
		}
	}
}
