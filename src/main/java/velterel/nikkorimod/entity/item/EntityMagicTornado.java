/*
 * Spawns a short-lived whirlwind that, after a warmup, moves in a circle on the server and damages
 * and tosses the living entities it overlaps, while the client shows cloud particles and
 * animation. The server tick counts warmupDelayTicks down, then steers the position with
 * sine-based motion, runs the hit window, plays a sound every 30 life ticks and sends status byte
 * 4 once. damage() rolls criticals and announces them with status byte 8, which func_70103_a turns
 * into critical particles. The caster is held both as a reference and as a UUID, so getCaster can
 * find it again after an NBT reload.
 */
package velterel.nikkorimod.entity.item;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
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

public class EntityMagicTornado extends Entity {
	/**
	 * Ticks to wait before acting. Only the server counts it down, and it keeps going below zero,
	 * so its negative value also measures how long the tornado has been active.
	 */
	private int warmupDelayTicks;
	/**
	 * Makes sure status byte 4 is broadcast on the first active server tick only.
	 */
	private boolean sentSpikeEvent;
	/**
	 * Remaining active ticks, counted separately on each side. The server decrements it after
	 * warmup and removes the entity once it drops below zero; the client decrements it every tick
	 * once attacking.
	 */
	private int lifeTicks;
	/**
	 * maxLifeTicks - lifeTicks is the number of active ticks elapsed, and that count drives the
	 * rotation angle.
	 */
	private int maxLifeTicks;
	private boolean clientSideAttackStarted;
	/**
	 * Cached caster; may be null after a reload until getCaster resolves casterUuid.
	 */
	private EntityLivingBase caster;
	/**
	 * Persisted identity of the caster, written to NBT only when non-null.
	 */
	private UUID casterUuid;
	/** 0で正方向、1で逆方向に回転する*/
	public int type;
	/** ダメージ値*/
	public int damage = 2;
	/** 回転の位相オフセット(ラジアン)*/
	private float hosei;
	/**
	 * Passed to NCustomDamageSource.criticalJudge on every hit; stays 0 when the saved data lacks
	 * the tag.
	 */
	private int criticalChance = 0;
	
	/**
	 * Passed with each candidate to NMagicWeaponUtil.safetyTargetJudge, whose true result makes
	 * the tick skip that target.
	 */
	private boolean safetymagic;
	/**
	 * Synced boolean, registered with default false in func_70088_a and set true on both sides
	 * every tick in func_70071_h_.
	 */
	private static final DataParameter<Boolean> ATTACK_START = EntityDataManager.<Boolean>func_187226_a(EntityMagicTornado.class, DataSerializers.field_187198_h);

	public EntityMagicTornado(World worldIn) {
		super(worldIn);
		this.maxLifeTicks = 120;
		this.lifeTicks = 120;
		this.func_70105_a(1.4F, 3.0F);
		this.type = 0;
		this.hosei = 0;
	}

	public EntityMagicTornado(World worldIn, double x, double y, double z, float yaw, int warmupDelay, EntityLivingBase casterIn, int type) {
		this(worldIn);
		this.warmupDelayTicks = warmupDelay;
		this.setCaster(casterIn);
		this.type = type;
		// yaw arrives in radians and is stored in degrees, e.g. π/2 becomes 90.
		this.field_70177_z = yaw * (180F / (float)Math.PI);
		this.func_70107_b(x, y, z);
	}
	public EntityMagicTornado(World worldIn, double x, double y, double z, float yaw, int warmupDelay, EntityLivingBase casterIn, int type, int hosei, int damage, int criticalChance, boolean safetyMagic) {
		this(worldIn, x, y, z, yaw, warmupDelay, casterIn, type);
		// The hosei argument counts 45-degree steps, so 0 to 7 give eight evenly spaced starting
		// phases; 2 gives π/2.
		this.hosei = (float)Math.PI / 4F * hosei;
		this.damage = damage;
		this.criticalChance = criticalChance;
		this.safetymagic = safetyMagic;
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

	public void func_181015_d(BlockPos pos) {

	}

	public void setCaster(@Nullable EntityLivingBase caster) {
		this.caster = caster;
		// Keeps the reference and the UUID in step; null clears both.
		this.casterUuid = caster == null ? null : caster.func_110124_au();
	}

	@Nullable
	public EntityLivingBase getCaster() {
		// Resolves the UUID lazily, on the server only, and caches the result. On the client, or
		// when no living entity with that UUID is found, it returns whatever is cached, possibly
		// null.
		if (this.caster == null && this.casterUuid != null && this.field_70170_p instanceof WorldServer) {
			Entity entity = ((WorldServer)this.field_70170_p).func_175733_a(this.casterUuid);
			if (entity instanceof EntityLivingBase) {
				this.caster = (EntityLivingBase)entity;
			}
		}

		return this.caster;
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	protected void func_70037_a(NBTTagCompound compound) {
		this.warmupDelayTicks = compound.func_74762_e("Warmup");
		this.maxLifeTicks = compound.func_74762_e("MaxLifeTicks");
		this.lifeTicks = compound.func_74762_e("LifeTicks");
		this.type = compound.func_74762_e("Type");
		this.hosei = compound.func_74760_g("Hosei");
		this.damage = compound.func_74762_e("damage");
		this.casterUuid = compound.func_186857_a("OwnerUUID");
		// Type 99 accepts any numeric tag; without one the field keeps its default of 0.
		if (compound.func_150297_b("criticalchance", 99)) {
			this.criticalChance = compound.func_74762_e("criticalchance");
		}
		this.safetymagic = compound.func_74767_n("safety");
	}

	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74768_a("Warmup", this.warmupDelayTicks);
		compound.func_74768_a("Type", this.type);
		compound.func_74768_a("MaxLifeTicks", this.maxLifeTicks);
		compound.func_74768_a("LifeTicks", this.lifeTicks);
		compound.func_74768_a("damage", this.damage);
		compound.func_74776_a("Hosei", this.hosei);
		compound.func_74768_a("criticalchance", this.criticalChance);
		if (this.casterUuid != null) {
			compound.func_186854_a("OwnerUUID", this.casterUuid);
		}
		compound.func_74757_a("safety", this.safetymagic);
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		// Set on both sides every tick, so getAttackState is true from the first tick on and
		// client particles begin on the client's own tick.
		setAttacking(true);

		if (this.field_70170_p.field_72995_K) {
			if (this.getAttackState()) {
				// Client copy of lifeTicks, not synced from the server; clouds stop once it falls
				// to 10.
				--this.lifeTicks;
				if (lifeTicks > 10) {
					
					for(int i = 0; i < 2; i++) {
						this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D, this.field_70163_u + 0.4D, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 1.2D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, this.field_70146_Z.nextDouble() + 0.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, new int[0]);
					}
				}
			}
		}

		else {
			--this.warmupDelayTicks;
			if (this.warmupDelayTicks < 0) {
				//正方向回転
				if (type == 0) {
					// Velocity is (sin θ, cos θ) with θ = hosei + elapsed·π/25, so one turn takes
					// 50 ticks. Stepping 0.12 per tick traces a 6-block circumference, a circle of
					// radius about 0.95 blocks.
					this.field_70159_w = MathHelper.func_76126_a(hosei + (float)(maxLifeTicks - lifeTicks) * (float)Math.PI / 25F);
					this.field_70179_y = MathHelper.func_76126_a(hosei + (float)Math.PI / 2F + (float)(maxLifeTicks - lifeTicks) * (float)Math.PI / 25F);
					this.field_70165_t += this.field_70159_w * 0.12F;
					this.field_70161_v += this.field_70179_y * 0.12F;
				}
				else if (type == 1) {
					//逆方向回転
					this.field_70159_w = MathHelper.func_76126_a(hosei + (float)(maxLifeTicks - lifeTicks) * -(float)Math.PI / 25F);
					// Negating the angle step reverses the direction of rotation and keeps the
					// same radius and period.
					this.field_70179_y = MathHelper.func_76126_a(hosei + (float)Math.PI / 2F + (float)(maxLifeTicks - lifeTicks) * -(float)Math.PI / 25F);
					this.field_70165_t += this.field_70159_w * 0.12F;
					this.field_70161_v += this.field_70179_y * 0.12F;
				}
				// Re-applies the position so the bounding box follows the manually moved
				// coordinates.
				this.func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);

				// With a warmup of 0, warmupDelayTicks is -1 on the first active tick, so hits run
				// from the 5th through the 120th active tick. The box is widened 0.95 horizontally
				// and 1.0 vertically, and every overlapping entity is hit on each tick in that
				// range.
				if (this.warmupDelayTicks <= -5 && this.warmupDelayTicks >= -maxLifeTicks) {
					List<EntityLivingBase> list = this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.95D, 1.0D, 0.95D));
					for (EntityLivingBase entitylivingbase : list) {
						if (NMagicWeaponUtil.safetyTargetJudge(safetymagic, entitylivingbase)) {
							continue;
						}
						this.damage(entitylivingbase);
					}
				}
				
				// Checked before the decrement, so starting from 120 the sound plays at 120, 90,
				// 60 and 30.
				if (this.lifeTicks > 0 && (this.lifeTicks % 30) == 0) {
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.BLOCKS, 1.0F, 0.9F);
				}
				
				if (!this.sentSpikeEvent) {
					this.field_70170_p.func_72960_a(this, (byte)4);
					this.sentSpikeEvent = true;
				}

				// Starting from 120, this reaches -1 on the 121st active tick and the entity is
				// removed.
				--this.lifeTicks;
				if (this.lifeTicks < 0) {
					this.func_70106_y();
				}
			}
		}
	}

	private void damage(EntityLivingBase entityIn) {
		EntityLivingBase entitylivingbase = this.getCaster();
		// Dead or invulnerable targets get neither damage nor knockback.
		if (entityIn.func_70089_S() && !entityIn.func_190530_aW()) {
			boolean isCritical = false;
			boolean successAttack = false;
			int trueMagicDamage = this.damage;
			
			// A critical doubles the integer damage, e.g. 2 becomes 4.
			if (NCustomDamageSource.criticalJudge(this.criticalChance)) {
				trueMagicDamage = (int) (trueMagicDamage * 2.0F);
				isCritical = true;
			}
			
			// Without a resolvable caster every entity passed in is hit; with one, the caster's
			// teammates are skipped.
			if (entitylivingbase == null) {
				successAttack = entityIn.func_70097_a(NCustomDamageSource.causeNikkoriTornadoDamage(this, this.caster), trueMagicDamage);
	            // Non-boss targets are tossed upward by 0.3 to 1.3 and sideways by up to 0.75 per
	            // axis, whether or not the damage landed.
	            if (entityIn.func_184222_aU()) {
	            	entityIn.field_70181_x = this.field_70146_Z.nextDouble() + 0.3D;
	            	entityIn.field_70159_w = (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D;
	            	entityIn.field_70179_y = (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D;
	            }
			}

			else {
				if (entitylivingbase != null && entitylivingbase.func_184191_r(entityIn)) {
                    return;
                }
				// getCaster has just cached any resolved caster into this.caster, so the damage
				// source carries it.
				successAttack = entityIn.func_70097_a(NCustomDamageSource.causeNikkoriTornadoDamage(this, this.caster), trueMagicDamage);
	            if (entityIn.func_184222_aU()) {
	            	entityIn.field_70181_x = this.field_70146_Z.nextDouble() + 0.3D;
	            	entityIn.field_70159_w = (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D;
	            	entityIn.field_70179_y = (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D;
	            }
			}
			// Status byte 8 reaches the client's func_70103_a, which spawns critical particles on
			// this entity.
			if (successAttack && isCritical) {
				this.field_70170_p.func_72960_a(this, (byte) 8);
			}
		}
	}

	/**
	 * 描写関係のパケット受け取り
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id) {
		super.func_70103_a(id);
		if (id == 4) {	//Attackとか
			// The server sends status 4 once, on its first active tick.
			this.setAttacking(true);
		}
		else if (id == 8) {
			NCustomParticleSpawner.spawnMagicCriticalParticle(this, this.field_70146_Z);
		}
	}

	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float partialTicks) {
		if (!this.getAttackState()) {
			return 0.0F;
		} else {
			// Rises toward 1 as lifeTicks nears 2: lifeTicks 12 with partialTicks 0 gives i = 10
			// and 1 - 10/20 = 0.5. At or below 2 it is held at 1.
			int i = this.lifeTicks - 2;
			return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
		}
	}
}
