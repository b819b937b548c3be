/*
 * Flies a large projectile that trails particles on the client and, on impact on the server,
 * either hits an entity for 18 dark-fire damage or, after a block hit, spawns an area cloud
 * carrying a potion effect. The server announces the flight once through entity event 4, which
 * starts getAnimationProgress; an entity hit sends event 3 for a burst of explosion particles.
 * Movement comes from EntityNogravityThrowable, after which func_70071_h_ turns field_70177_z
 * toward the horizontal motion.
 */
package velterel.nikkorimod.entity.item;

import java.util.List;

import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NCustomEnumParticleTypes;
import velterel.nikkorimod.util.NCustomParticleSpawner;

/**
 * 天災の火の玉です。
 *
 */
public class EntityDisasterFireBall extends EntityNogravityThrowable {

	public int explosionPower = 2;
	/** True once the attack animation has started on the client. */
	private boolean clientSideAttackStarted;
	/** True once the attack start event has been sent to clients. */
	private boolean sentSpikeEvent;

	public EntityDisasterFireBall(World worldIn) {
		super(worldIn);
		this.func_70105_a(2.5F, 2.5F);
	}

	@SideOnly(Side.CLIENT)
	public EntityDisasterFireBall(World worldIn, double x, double y, double z, double accelX, double accelY, double accelZ, int flytime) {
		super(worldIn, x, y, z, accelX, accelY, accelZ, flytime);
		this.func_70105_a(2.5F, 2.5F);
	}

	/**
	 * Only this constructor sets field_70178_ae; all three give the same 2.5 by 2.5 dimensions.
	 */
	public EntityDisasterFireBall(World worldIn, EntityLivingBase shooter, double accelX, double accelY, double accelZ, int flytime, float velocity) {
		super(worldIn, shooter, accelX, accelY, accelZ, flytime, velocity);
		this.field_70178_ae = true;
		this.func_70105_a(2.5F, 2.5F);
	}

	@SideOnly(Side.CLIENT)
	@Override
    public void func_70016_h(double x, double y, double z) {
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
	}

	/*
	 * NOTE: Particle of this fire ball is SMOKE_NORMAL.
	 */
	public EnumParticleTypes setParticleTypes() {
		return EnumParticleTypes.SMOKE_NORMAL;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
    public void func_70071_h_() {
		// Each client tick adds 8 DARK_FLAME particles within 0.4 of field_70130_N of the centre
		// on x and z and up to 1 above half of field_70131_O, with velocity components between -1
		// and 1, then 2 EXPLOSION_LARGE particles at half height.
		if (this.field_70170_p.field_72995_K) {
			for(int i=0 ; i < 8 ; i++){
				double d0 = this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F) * (double) this.field_70130_N * 0.8D;
				double d1 = this.field_70163_u + (double) (this.field_70131_O / 2.0F) + this.field_70146_Z.nextFloat();
				double d2 = this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F) * (double) this.field_70130_N * 0.8D;
				NCustomParticleSpawner.spawnParticle(NCustomEnumParticleTypes.DARK_FLAME,
						d0, d1, d2,
						(this.field_70146_Z.nextFloat() - 0.5F) * 2.0F,
		                (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F,
		                (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F);
			}

			for(int i=0 ; i < 2 ; i++){
				this.field_70170_p.func_175688_a(
				        EnumParticleTypes.EXPLOSION_LARGE,
				        this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F) * (double) this.field_70130_N * 0.8D,
				        this.field_70163_u + (double) (this.field_70131_O / 2.0F),
				        this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F) * (double) this.field_70130_N * 0.8D,
				        (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
				        (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D,
				        (this.field_70146_Z.nextDouble() - 0.5D) * 2.0D, new int[0]);
			}

		}else{
			// sentSpikeEvent limits event 4 to one send per entity instance.
			if (!this.sentSpikeEvent) {
				this.field_70170_p.func_72960_a(this, (byte) 4);
				this.sentSpikeEvent = true;
			}

		}

		super.func_70071_h_();

		// 移動の方向と合わせて飛ばしているので
        this.field_70177_z = (float) (MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * (180D / Math.PI));
        while (this.field_70125_A - this.field_70127_C >= 180.0F) {
 			this.field_70127_C += 360.0F;
 		}
 		// Shifts each previous angle by 360 until it is within 180 of the current one; e.g.
 		// field_70177_z 170 with field_70126_B -170 differs by 340, so field_70126_B becomes 190
 		// and the difference -20.
 		while (this.field_70177_z - this.field_70126_B < -180.0F) {
 			this.field_70126_B -= 360.0F;
 		}
 		while (this.field_70177_z - this.field_70126_B >= 180.0F) {
 			this.field_70126_B += 360.0F;
 		}

	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_70103_a(byte id) {
		super.func_70103_a(id);
		// Event 4 starts the clock read by getAnimationProgress; event 3 spawns 7 EXPLOSION_LARGE
		// particles within 0.5 of the centre, each moving at 1 along x.
		if (id == 4) {
			this.clientSideAttackStarted = true;
		} else if (id == 3) {
			for (int i = 0; i < 7; ++i) {
				this.field_70170_p.func_175688_a(
				        EnumParticleTypes.EXPLOSION_LARGE,
				        this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D),
				        this.field_70163_u + (this.field_70146_Z.nextDouble() - 0.5D),
				        this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D),
				        1.0D,
				        0.0D,
				        0.0D,
				        new int[0]);
			}
		}
	}

	@Override
    protected void func_70088_a() {
	}

	/**
	 * Takes the position and does nothing with it, and calls no super method.
	 */
	@Override
    public void func_181015_d(BlockPos pos) {
	}

	/**
	 * Called when this EntityFireball hits a block or entity.
	 */
	@Override
    protected void onImpact(RayTraceResult result) {
		// All impact effects run on the server only, and the ball is removed after either branch.
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {
				result.field_72308_g.func_70097_a(NCustomDamageSource.causeDarkFireDamage(this, this.shootingEntity), 18.0F);

				this.func_174815_a(this.shootingEntity, result.field_72308_g);
				// Volume 2 and pitch (1 + (a - b) * 0.2) * 0.7 with a and b drawn from 0 to 1,
				// giving about 0.56 to 0.84.
				this.field_70170_p.func_184148_a(
				        (EntityPlayer) null,
				        this.field_70165_t,
				        this.field_70163_u,
				        this.field_70161_v,
				        SoundEvents.field_187539_bB,
				        SoundCategory.BLOCKS,
				        2.0F,
				        (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
				this.field_70170_p.func_72960_a(this, (byte) 3);
			} else if (!this.field_70170_p.field_72995_K) {

				// Living entities in the bounding box grown by 4, 2 and 4 are the candidates for
				// where the cloud is placed.
				List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class,
				        this.func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D));
				EntityAreaEffectCloud entityareaeffectcloud = new EntityAreaEffectCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
				entityareaeffectcloud.func_184481_a(this.shootingEntity);
				entityareaeffectcloud.func_184491_a(EnumParticleTypes.DRAGON_BREATH);
				entityareaeffectcloud.func_184483_a(8.0F);
				entityareaeffectcloud.func_184486_b(600);
				// The value for func_184487_c is computed from the cloud's getters after the
				// setters above, so those setters must run first.
				entityareaeffectcloud.func_184487_c((15.0F - entityareaeffectcloud.func_184490_j()) / entityareaeffectcloud.func_184489_o());
				entityareaeffectcloud.func_184496_a(new PotionEffect(MobEffects.field_76433_i, 1, 1));

				if (!list.isEmpty()) {
					// The first candidate scoring under 16 on func_70068_e moves the cloud to its
					// position and ends the search; with none, the cloud stays at the ball.
					for (EntityLivingBase entitylivingbase : list) {
						double d0 = this.func_70068_e(entitylivingbase);

						if (d0 < 16.0D) {
							entityareaeffectcloud.func_70107_b(entitylivingbase.field_70165_t, entitylivingbase.field_70163_u, entitylivingbase.field_70161_v);
							break;
						}
					}
				}

				this.field_70170_p.func_175718_b(2006, new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v), 0);
				this.field_70170_p.func_72838_d(entityareaeffectcloud);
			}

			// Get Rid of this Ball
			this.func_70106_y();
		}
	}

	@Override
	public boolean func_70067_L() {
		// Answers false for every call.
		return false;
	}

	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float partialTicks) {
		// Returns 0 until event 4 arrives, 1 while getTicksInAir is 2 or less, then drops by 1/20
		// per tick; e.g. 12 ticks in air and partialTicks 0.5 give i = 10 and 1 - 10.5/20 = 0.475,
		// reaching 0 at 22 ticks.
		if (!this.clientSideAttackStarted) {
			return 0.0F;
		} else {
			int i = this.getTicksInAir() - 2;
			return i <= 0 ? 1.0F : 1.0F - ((float) i + partialTicks) / 20.0F;
		}
	}

}
