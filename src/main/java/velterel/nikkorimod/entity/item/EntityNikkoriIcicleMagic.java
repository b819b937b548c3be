/*
 * Places an ice spike at a fixed point. After a warmup delay the server freezes nearby lava and
 * water, damages living entities inside the spike for a set window of ticks, and then ends the
 * spike, while the client only runs the animation, particles and sound. All server behaviour is
 * driven from the per-tick method: warmupDelayTicks counts down past zero, and each phase starts
 * at a particular negative value. Status byte 4 tells clients to start their own lifeTicks
 * countdown. The caster is kept both as an entity and as a UUID so it can be found again after a
 * reload, and damage() chooses the damage source according to whether a caster is known.
 */
package velterel.nikkorimod.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NCustomParticleSpawner;
import velterel.nikkorimod.util.NMagicWeaponUtil;

public class EntityNikkoriIcicleMagic extends Entity {
	private int warmupDelayTicks;
	private boolean sentSpikeEvent;
	/**
	 * Starts at 40 on both sides. The server lowers it on each tick after warmup, and the client
	 * lowers it only after status byte 4 arrives, so the two counts run separately.
	 */
	private int lifeTicks;
	private boolean clientSideAttackStarted;
	private EntityLivingBase caster;
	private UUID casterUuid;

	public int magicdamage = 1;
	private int criticalChance = 0;
	private boolean safetymagic;

	public EntityNikkoriIcicleMagic(World worldIn) {
		super(worldIn);
		this.lifeTicks = 40;
		this.func_70105_a(1.0F, 2.0F);
	}

	public EntityNikkoriIcicleMagic(World worldIn, double x, double y, double z, float angle, int delay,
			EntityLivingBase shooter, int magicdamage, int criticalchance, boolean safety) {
		this(worldIn);
		this.warmupDelayTicks = delay;
		this.setCaster(shooter);
		// Converts radians to degrees; for example, an angle of π/2 gives 90.
		this.field_70177_z = angle * (180F / (float) Math.PI);
		this.func_70107_b(x, y, z);

		this.magicdamage = magicdamage;
		this.criticalChance = criticalchance;
		this.safetymagic = safety;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	public void func_181015_d(BlockPos pos) {
	}

	public void setCaster(@Nullable EntityLivingBase p_190547_1_) {
		this.caster = p_190547_1_;
		// The UUID is kept so that getCaster can find the caster again when only the UUID
		// survived, as after reading from NBT.
		this.casterUuid = p_190547_1_ == null ? null : p_190547_1_.func_110124_au();
	}

	@Nullable
	public EntityLivingBase getCaster() {
		// The lookup runs only on the server and only while the cached entity is null. A UUID that
		// resolves to a non-living entity leaves caster null, and the lookup is tried again on the
		// next call.
		if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof WorldServer) {
			Entity entity = ((WorldServer) this.field_70170_p).func_175733_a(this.casterUuid);

			if (entity instanceof EntityLivingBase) {
				this.caster = (EntityLivingBase) entity;
			}
		}

		return this.caster;
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) {
		this.warmupDelayTicks = compound.func_74762_e("Warmup");
		this.casterUuid = compound.func_186857_a("OwnerUUID");
		this.magicdamage = compound.func_74762_e("magicdamage");
		// This key is read only when it is stored with tag type 99; otherwise criticalChance keeps
		// its default of 0. The other keys are read without a check.
		if(compound.func_150297_b("criticalchance", 99)) {
			this.criticalChance = compound.func_74762_e("criticalchance");
		}
		this.safetymagic = compound.func_74767_n("safety");
	}

	@Override
	protected void func_70014_b(NBTTagCompound compound) {
		// lifeTicks and sentSpikeEvent are not written, so a reloaded spike resumes from its saved
		// warmup with those two at their constructor values.
		compound.func_74768_a("Warmup", this.warmupDelayTicks);

		if (this.casterUuid != null) {
			compound.func_186854_a("OwnerUUID", this.casterUuid);
		}
		
		compound.func_74768_a("criticalchance", this.criticalChance);
		compound.func_74768_a("magicdamage", this.magicdamage);
		compound.func_74757_a("safety", this.safetymagic);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K) {
			if (this.clientSideAttackStarted) {
				--this.lifeTicks;

				// Spawns 12 snow particles 3 ticks before the client count ends, spread across the
				// entity width and raised by up to 2 blocks above its base.
				if (this.lifeTicks == 3) {
					for (int i = 0; i < 12; ++i) {
						double d0 = this.field_70165_t
								+ (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double) this.field_70130_N * 0.5D;
						double d1 = this.field_70163_u + 0.05D + this.field_70146_Z.nextDouble() * 1.0D;
						double d2 = this.field_70161_v
								+ (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * (double) this.field_70130_N * 0.5D;
						double d3 = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.3D;
						double d4 = 0.3D + this.field_70146_Z.nextDouble() * 0.3D;
						double d5 = (this.field_70146_Z.nextDouble() * 2.0D - 1.0D) * 0.3D;
						this.field_70170_p.func_175688_a(EnumParticleTypes.SNOW_SHOVEL, d0, d1 + 1.0D, d2, d3,
								d4, d5, new int[0]);
					}
				}
			}
		}
		else {
			// With delay 10, the value first goes negative on the 11th tick. Freezing happens at
			// -6, damage runs from -12 through -34 (23 ticks), and removal comes at -41, when
			// lifeTicks, counting down from 40, drops below zero.
			--this.warmupDelayTicks;

			if (this.warmupDelayTicks < 0) {
				// freeze lava and water in the 3x3 area around the spike
				if (this.warmupDelayTicks == -6) {
					// Only the layer at the entity's floored Y is checked, over x and z offsets
					// from -1 to 1.
					int j1 = MathHelper.func_76128_c(this.field_70163_u);
					int l = MathHelper.func_76128_c(this.field_70165_t);
					int i1 = MathHelper.func_76128_c(this.field_70161_v);

					for (int j = -1; j <= 1; ++j) {
						for (int k1 = -1; k1 <= 1; ++k1) {
							int k = l + j;
							int l1 = i1 + k1;
							BlockPos blockpos = new BlockPos(k, j1, l1);
							IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
							Block block = iblockstate.func_177230_c();

							// Each replacement also needs func_176196_c of the new block to return
							// true at that position.
							if (block == Blocks.field_150353_l && Blocks.field_150343_Z.func_176196_c(this.field_70170_p, blockpos)) {
								this.field_70170_p.func_175656_a(blockpos, Blocks.field_150343_Z.func_176223_P());
							}
							else if (block == Blocks.field_150355_j && Blocks.field_150432_aD.func_176196_c(this.field_70170_p, blockpos)) {
								this.field_70170_p.func_175656_a(blockpos, Blocks.field_150432_aD.func_176223_P());
							}
						}
					}
				}

				if (this.warmupDelayTicks <= -12 && this.warmupDelayTicks >= -34) {
					// Runs on every tick of the window, using the entity box widened by 0.2 on x
					// and z only. damage() decides whether each entity found is actually harmed.
					for (EntityLivingBase entitylivingbase1 : this.field_70170_p.<EntityLivingBase>func_72872_a(
							EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D))) {
						// Targets for which safetyTargetJudge returns true, given this spike's
						// safety flag, are skipped.
						if(NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, entitylivingbase1)) {
							continue;
						}
						this.damage(entitylivingbase1);
					}
				}

				// Sent once, on the first tick after warmup. Clients start their countdown,
				// animation and sound from it.
				if (!this.sentSpikeEvent) {
					this.field_70170_p.func_72960_a(this, (byte) 4);
					this.sentSpikeEvent = true;
				}

				if (--this.lifeTicks < 0) {
					this.func_70106_y();
				}
			}
		}
	}

	private void damage(EntityLivingBase p_190551_1_) {
		EntityLivingBase entitylivingbase = this.getCaster();

		// A target must pass func_70089_S, fail func_190530_aW, and not be the caster.
		if (p_190551_1_.func_70089_S() && !p_190551_1_.func_190530_aW() && p_190551_1_ != entitylivingbase) {
			boolean isCritical = false;
			boolean successAttack = false;
			int trueMagicDamage = this.magicdamage;
			// A critical doubles the damage through an int cast; for example, 5 becomes 10.
			if(NCustomDamageSource.criticalJudge(criticalChance)) {
				trueMagicDamage = (int)(trueMagicDamage * 2.0f);
				isCritical = true;
			}

			// With no caster, a zero-amount probe using DamageSource.field_76376_m must succeed
			// before the plain ice source is applied.
			if (entitylivingbase == null && p_190551_1_.func_70097_a(DamageSource.field_76376_m, 0.0F)) {
				successAttack = p_190551_1_.func_70097_a(NCustomDamageSource.CDS_ICE, (float) trueMagicDamage);
			}
			else {
				// Also reached when there is no caster but the probe failed, which returns here.
				// With a caster, the probe must pass and func_184191_r must be false before a
				// source tied to this spike and the caster is used.
				if (entitylivingbase == null || entitylivingbase.func_184191_r(p_190551_1_)
						|| !p_190551_1_.func_70097_a(DamageSource.field_76376_m, 0.0F)) {
					return;
				}

				successAttack = p_190551_1_.func_70097_a(NCustomDamageSource.causeIceDamage(this, entitylivingbase), (float) trueMagicDamage);
			}

			// Byte 8 makes clients spawn critical particles, and it is sent only when the hit
			// succeeded.
			if(successAttack && isCritical) {
				this.field_70170_p.func_72960_a(this, (byte) 8);
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id) {
		super.func_70103_a(id);

		if (id == 4) {
			this.clientSideAttackStarted = true;

			// The sound is skipped when func_174814_R returns true; its pitch falls between 0.55
			// and 0.75.
			if (!this.func_174814_R()) {
				this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.BLIZZARSTEIN_ICE_SPIKE, this.func_184176_by(),
						0.4F, this.field_70146_Z.nextFloat() * 0.2F + 0.55F, false);
			}
		}
		else if(id == 8) {
			NCustomParticleSpawner.spawnMagicCriticalParticle(this, this.field_70146_Z);
		}
	}

	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float p_190550_1_) {
		if (!this.clientSideAttackStarted) {
			return 0.0F;
		}
		else {
			// Progress stays 0 before status 4 and reaches 1 once lifeTicks is 2 or less. For
			// example, lifeTicks 12 with an argument of 0.5 gives i = 10 and 1 - 9.5/20 = 0.525.
			int i = this.lifeTicks - 2;
			return i <= 0 ? 1.0F : 1.0F - ((float) i - p_190550_1_) / 20.0F;
		}
	}
}
