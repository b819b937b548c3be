/*
 * A 3-by-3 blast placed by a caster that hits nearby living entities for a fixed window, while the
 * client plays matching sounds and particles. On the server the first active tick sends status
 * byte 5, which starts the client's particle countdown and plays the second blaster sound. At
 * lifeTicks 70 the server sends status 4 for the other blaster sound and clears the synced
 * attack-line flag. With the constructor's warmup of 0, damage runs for active ticks 22 through 85
 * and the entity is removed on the 91st. damage() skips the caster, its teammates, bosses and
 * WICKED creatures.
 */
package velterel.nikkorimod.entity.item;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.mob.boss.INikkoriBoss;
import velterel.nikkorimod.entity.mob.boss.INikkoriOtherBoss;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityNessen extends Entity {
	private int warmupDelayTicks;
	private boolean sentSpikeEvent;
	/**
	 * Counted down separately on each side. The server removes the entity once this falls below
	 * zero; the client stops particles below 20.
	 */
	private int lifeTicks = 90;
	/**
	 * Set only by status byte 5; gates the client countdown, particles and animation progress.
	 */
	private boolean clientSideAttackStarted;
	private EntityLivingBase caster;
	private UUID casterUuid;
	/**
	 * Synced flag, true by default and cleared by the server at lifeTicks 70.
	 */
	private static final DataParameter<Boolean> IS_ATTACKLINE = EntityDataManager.<Boolean>func_187226_a(EntityNessen.class, DataSerializers.field_187198_h);

	public EntityNessen(World worldIn) {
		super(worldIn);
		this.func_70105_a(3.0F, 3.0F);
		this.field_70178_ae = true;
	}

	public EntityNessen(World worldIn, double x, double y, double z, float yaw, float pitch, EntityLivingBase casterIn) {
		this(worldIn);
		this.warmupDelayTicks = 0;
		this.setCaster(casterIn);
		// Angles arrive in radians, and pitch is also negated, so 0.5 rad becomes about -28.6
		// degrees.
		this.field_70177_z = yaw * (180F / (float)Math.PI);
		this.field_70125_A = pitch * -(180F / (float)Math.PI);
		this.func_70107_b(x, y, z);
	}

	protected void func_70088_a() {
		this.field_70180_af.func_187214_a(IS_ATTACKLINE, Boolean.valueOf(true));
	}

	public void setAttackLine(boolean state) {
		this.field_70180_af.func_187227_b(IS_ATTACKLINE, Boolean.valueOf(state));
	}

	public boolean getAttackLine() {
		return ((Boolean)this.field_70180_af.func_187225_a(IS_ATTACKLINE)).booleanValue();
	}

	public void func_181015_d(BlockPos pos) {

	}

	public void setCaster(@Nullable EntityLivingBase caster) {
		this.caster = caster;
		this.casterUuid = caster == null ? null : caster.func_110124_au();
	}

	@Nullable
	public EntityLivingBase getCaster() {
		// Looks up the UUID lazily on the server and caches the entity found; otherwise it returns
		// the cached value, which may be null.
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
		this.casterUuid = compound.func_186857_a("OwnerUUID");
	}

	protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74768_a("Warmup", this.warmupDelayTicks);
		if (this.casterUuid != null) {
			compound.func_186854_a("OwnerUUID", this.casterUuid);
		}
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();

		if (this.field_70170_p.field_72995_K) {
			if (this.clientSideAttackStarted) {
				--this.lifeTicks;
				if (this.lifeTicks >= 20) {    
					for(int i = 0; i < 4; ++i) {
						this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, this.field_70165_t, this.field_70163_u + 1.5D, this.field_70161_v, (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D, (this.field_70146_Z.nextDouble() - 0.5D) * 4.0D, new int[0]);
					}
				}
			}
		}
		else {
			--this.warmupDelayTicks;
			if (this.warmupDelayTicks < 0) {
				// The value is -1 on the first active tick, so hits run from the 22nd to the 85th
				// active tick, starting just after the status-4 tick.
				if (this.warmupDelayTicks <= -22 && this.warmupDelayTicks >= -85) {
					for (EntityLivingBase entitylivingbase : this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.5D, 0.5D, 0.5D))) {
						this.damage(entitylivingbase);
					}
				}
				if (!this.sentSpikeEvent) {
					this.field_70170_p.func_72960_a(this, (byte)5);
					this.sentSpikeEvent = true;
				} else {
					// lifeTicks is read before this tick's decrement, so 70 is reached on the 21st
					// active tick.
					if (this.lifeTicks == 70) {
						this.field_70170_p.func_72960_a(this, (byte)4);
						this.setAttackLine(false);
					}
				}
				--this.lifeTicks;
				// Starting from 90, this reaches -1 on the 91st active tick.
				if (this.lifeTicks < 0) {
					this.func_70106_y();
				}
			}
		}
	}

	/**
	 * 術者とその味方、ボスとWICKED属性以外にダメージを与える
	 */
	private void damage(EntityLivingBase entityIn) {
		EntityLivingBase entitylivingbase = this.getCaster();
		// The caster itself is excluded even when it belongs to no team.
		if (entityIn.func_70089_S() && !entityIn.func_190530_aW() && entityIn != entitylivingbase) {

			if (entitylivingbase == null) {
				if (!(entityIn instanceof INikkoriBoss) && !(entityIn instanceof INikkoriOtherBoss) && entityIn.func_70668_bt() != NCustomCreatureAttribute.CCA_WICKED) {
					entityIn.func_70097_a(NCustomDamageSource.causeVisitorBlasterDamage(this, this.caster), 2.0F);
					// Dropping hurtResistantTime to 5 lets a later tick's hit land instead of
					// waiting out the usual invulnerability, so targets take damage repeatedly
					// during the window.
					entityIn.field_70172_ad = 5;
				}
			}

			else {
				// Same filters as the caster-less branch, plus the caster's teammates.
				if ((entitylivingbase != null && entitylivingbase.func_184191_r(entityIn)) || entityIn instanceof INikkoriBoss || entityIn instanceof INikkoriOtherBoss || entityIn.func_70668_bt() == NCustomCreatureAttribute.CCA_WICKED) {
					return;
				}
				entityIn.func_70097_a(NCustomDamageSource.causeVisitorBlasterDamage(this, this.caster), 2.0F);
				entityIn.field_70172_ad = 5;
			}
		}
	}

	public float func_70013_c() {
		// Full brightness whatever the surrounding light.
		return 1.0F;
	}

	@SideOnly(Side.CLIENT)
	public int func_70070_b() {
		// Packs sky light 15 above bit 20 and block light 15 above bit 4, giving 15728880, the
		// fully lit value.
		int j = 15 << 20;
		int k = 15 << 4;
		return j | k;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id) {
		super.func_70103_a(id);
		// Pitch is randomised between 0.85 and 1.05; silent entities skip the sound.
		if (id == 4 && !this.func_174814_R()) {
			this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_BLASTER, SoundCategory.BLOCKS, 2.7F, field_70146_Z.nextFloat() * 0.2F + 0.85F, false);
		}
		if (id == 5) {
			// Starts the client countdown even when the entity is silent; only the sound is
			// suppressed.
			this.clientSideAttackStarted = true;
			if (!this.func_174814_R()) {
				this.field_70170_p.func_184134_a(this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_BLASTER_2, SoundCategory.BLOCKS, 2.7F, field_70146_Z.nextFloat() * 0.2F + 0.95F, false);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float partialTicks) {
		if (!this.clientSideAttackStarted) {
			return 0.0F;
		} else {
			// At lifeTicks 12 and partialTicks 0.5 this gives 1 - 9.5/20 = 0.525; from lifeTicks 2
			// down it stays at 1.
			int i = this.lifeTicks - 2;
			return i <= 0 ? 1.0F : 1.0F - ((float)i - partialTicks) / 20.0F;
		}
	}
}
