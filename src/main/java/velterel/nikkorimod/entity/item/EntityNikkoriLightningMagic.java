/*
 * A lightning projectile. When it hits an entity on the server, it spawns one or more
 * EntityCustomLightning bolts around the target and then ends; when it hits a block, it either
 * ends or bounces. Movement and the shooter come from EntityNogravityMagic. This class adds the
 * damage, critical, safety, bounce and wide-burn settings, which the shooter constructor sets and
 * NBT saves and restores. There is a single critical roll per impact, shared by every bolt spawned
 * and announced to clients with status byte 4.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriChicken;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NCustomParticleSpawner;
import velterel.nikkorimod.util.NMagicWeaponUtil;

public class EntityNikkoriLightningMagic extends EntityNogravityMagic {
	
	public int magicdamage = 1;
	/**
	 * Selects the bolt pattern: 0 gives one bolt, 1 gives five, and 2 or more gives seventeen. A
	 * negative value spawns no bolts, but the projectile still ends.
	 */
	public int wideburnLv = 0;
	private int criticalChance = 0;
	
	/**
	 * When false, any non-entity hit ends the projectile; when true, the projectile reflects off
	 * the struck face.
	 */
	private boolean canBounds;
	private boolean safetymagic;

	public EntityNikkoriLightningMagic(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * This client-only constructor sets damage only, so bounce, wide-burn, critical chance and
	 * safety keep their defaults of false and 0.
	 */
	@SideOnly(Side.CLIENT)
	public EntityNikkoriLightningMagic(World worldIn, double x, double y, double z,
			double accelX, double accelY, double accelZ, int fireCount, int magicdamage) {
		super(worldIn, x, y, z, accelX, accelY, accelZ, fireCount);
		this.func_70105_a(0.5F, 0.5F);
		
		this.magicdamage = magicdamage;
	}

	public EntityNikkoriLightningMagic(World worldIn, EntityLivingBase shooter,
			double accelX, double accelY, double accelZ, int fireCount,
			int magicdamage, float difVelocity, boolean canBounds, int wideburnLv, int criticalchance, boolean safety) {
		super(worldIn, shooter, accelX, accelY, accelZ, fireCount, difVelocity);
		this.func_70105_a(0.5F, 0.5F);
		
		this.magicdamage = magicdamage;
		this.canBounds = canBounds;
		this.wideburnLv = wideburnLv;
		this.criticalChance = criticalchance;
		this.safetymagic = safety;
	}

	@Override
	protected void func_70088_a() {
	}

	@Override
	protected void onImpact(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			// Only living entities and multipart parts are handled; other entity hits have no
			// effect here.
			if (result.field_72308_g != null) {
				if (result.field_72308_g instanceof EntityLivingBase
						|| result.field_72308_g instanceof MultiPartEntityPart) {
					if(NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, result.field_72308_g)) {
						return;
					}
					
					// EntityNikkoriChicken is never struck. Otherwise, either a zero-amount probe
					// with a source built from this projectile and its shooter must succeed, or
					// the target must be a player. Players therefore pass even when the probe
					// fails, because the safety check above has already returned for skipped
					// targets.
					if (!(result.field_72308_g instanceof EntityNikkoriChicken)
							&& (result.field_72308_g.func_70097_a(DamageSource.func_76354_b(this, this.shootingEntity), 0)
							|| (!NMagicWeaponUtil.safetyTargetJudge(this.safetymagic, result.field_72308_g)
							&& result.field_72308_g instanceof EntityPlayer))) {
						this.func_174815_a(shootingEntity, result.field_72308_g);
						
						result.field_72308_g.field_70172_ad = 0;
						this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.MAGIC_LIGHTNING_01, SoundCategory.HOSTILE, 1.5F + 0.0F, 1.0F + this.field_70146_Z.nextFloat() * 0.2F);
						
						boolean isCritical = false;
						// The critical is rolled once per impact. A success is copied to every
						// bolt below through setOnceCritical, and each bolt is also given
						// criticalChance.
						if(NCustomDamageSource.criticalJudge(criticalChance)) {
							isCritical = true;
							this.field_70170_p.func_72960_a(this, (byte) 4);
						}
						
						// A single bolt at the target's position, with a random first rotation
						// value in 0 to 360 and a second value of 0, unlike the 3.0 used by the
						// wide patterns.
						if(wideburnLv == 0) {
							EntityCustomLightning lightningboltentity = new EntityCustomLightning(
									this.field_70170_p, shootingEntity, 
									result.field_72308_g.field_70165_t, result.field_72308_g.field_70163_u, result.field_72308_g.field_70161_v, true, this.magicdamage, 4.0F, false, this.safetymagic);
							
							double particleSpawnX = result.field_72308_g.field_70165_t;
							double particleSpawnY = result.field_72308_g.field_70163_u;
							double particleSpawnZ = result.field_72308_g.field_70161_v;
							lightningboltentity.setCriticalChance(criticalChance);
							lightningboltentity.func_70012_b(particleSpawnX, particleSpawnY, particleSpawnZ, field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
							
							if(isCritical) {
								lightningboltentity.setOnceCritical(true);
							}
							
							this.field_70170_p.func_72942_c(lightningboltentity);
						}
						else if(wideburnLv == 1) {
							// plus-shaped 3x3 pattern, corners skipped
							for(int i = -1; i < 2; ++i) {
								for(int j = -1; j < 2; ++j) {
									// Keeps only cells where i or j is 0, giving five bolts at
									// (0,0), (±1.5,0) and (0,±1.5) blocks from the target.
									if((i != -1 && i != 1) || (j != -1 && j != 1)) {
										EntityCustomLightning lightningboltentity = new EntityCustomLightning(
												this.field_70170_p, shootingEntity, 
												result.field_72308_g.field_70165_t, result.field_72308_g.field_70163_u, result.field_72308_g.field_70161_v, true, this.magicdamage, 4.0F, false, this.safetymagic);
										
										double particleSpawnX = result.field_72308_g.field_70165_t + (i * 1.5F);
										double particleSpawnY = result.field_72308_g.field_70163_u;
										double particleSpawnZ = result.field_72308_g.field_70161_v + (j * 1.5F);
										
										// Only the centre bolt carries the wide-burn level. The
										// four outer bolts get func_174810_b(true) and
										// setDamageAndSound(false).
										if(i == 0 && j == 0) {
											lightningboltentity.setWideburnLevel(this.wideburnLv);
										}
										else {
											lightningboltentity.func_174810_b(true);
											lightningboltentity.setDamageAndSound(false);
										}
										
										lightningboltentity.setCriticalChance(criticalChance);
										lightningboltentity.func_70012_b(particleSpawnX, particleSpawnY, particleSpawnZ, field_70170_p.field_73012_v.nextFloat() * 360.0F, 3.0F);
										
										if(isCritical) {
											lightningboltentity.setOnceCritical(true);
										}
										
										this.field_70170_p.func_72942_c(lightningboltentity);
									}
								}
							}
						}
						else if(wideburnLv >= 2) {
							// A 5x5 grid of offsets at 1-block spacing.
							for(int i = -2; i < 3; ++i) {
								for(int j = -2; j < 3; ++j) {
									// Drops the eight cells where one offset is ±2 and the other
									// is ±1, keeping corners such as (2,2) and inner diagonals
									// such as (1,1). That leaves 25 - 8 = 17 bolts.
									if(((i != -2 && i != 2) || (j != -1 && j != 1)) && ((i != -1 && i != 1) || (j != -2 && j != 2))) {
										EntityCustomLightning lightningboltentity = new EntityCustomLightning(
												this.field_70170_p, shootingEntity, 
												result.field_72308_g.field_70165_t, result.field_72308_g.field_70163_u, result.field_72308_g.field_70161_v, true, this.magicdamage, 4.0F, false, this.safetymagic);
										
										double particleSpawnX = result.field_72308_g.field_70165_t + i;
										double particleSpawnY = result.field_72308_g.field_70163_u;
										double particleSpawnZ = result.field_72308_g.field_70161_v + j;
										
										// As at level 1, only the centre bolt keeps the level; the
										// other 16 get the same two calls as the level-1 outer
										// bolts.
										if(i == 0 && j == 0) {
											lightningboltentity.setWideburnLevel(this.wideburnLv);
										}
										else {
											lightningboltentity.func_174810_b(true);
											lightningboltentity.setDamageAndSound(false);
										}
										
										lightningboltentity.setCriticalChance(criticalChance);
										lightningboltentity.func_70012_b(particleSpawnX, particleSpawnY, particleSpawnZ, field_70170_p.field_73012_v.nextFloat() * 360.0F, 3.0F);
										
										if(isCritical) {
											lightningboltentity.setOnceCritical(true);
										}
										
										this.field_70170_p.func_72942_c(lightningboltentity);
									}
								}
							}
						}
						
						// Called after any pattern, including when wideburnLv matched none.
						this.func_70106_y();
					}
				}
			}
			else {
				// Reached whenever the result names no entity.
				if (!this.canBounds) {
					this.func_70106_y();
				}
				else if (result.field_178784_b != null) {
					EnumFacing enumfacing = result.field_178784_b;
					// Velocity is copied before the matching component is negated, so each case
					// rebuilds the direction by hand, flipping the sign on that axis.
					double d0 = this.field_70159_w;
					double d1 = this.field_70181_x;
					double d2 = this.field_70179_y;
					// Acceleration is rebuilt from the reflected velocity scaled to length
					// 0.1. For example, velocity (0.3, 0, 0.4) has length 0.5 and a WEST hit
					// gives acceleration (-0.06, 0, 0.08).
					double d3 = (double) MathHelper.func_76133_a((d0 * d0) + (d1 * d1) + (d2 * d2));

					// DOWN and UP flip y, WEST and EAST flip x, and NORTH and SOUTH flip z. The
					// other two acceleration components keep the direction of the old velocity.
					switch (enumfacing) {
					case DOWN:
						this.field_70181_x *= -1;
						this.accelerationX = d0 / d3 * 0.1D;
						this.accelerationY = -d1 / d3 * 0.1D;
						this.accelerationZ = d2 / d3 * 0.1D;
						break;
					case UP:
						this.field_70181_x *= -1;
						this.accelerationX = d0 / d3 * 0.1D;
						this.accelerationY = -d1 / d3 * 0.1D;
						this.accelerationZ = d2 / d3 * 0.1D;
						break;
					case WEST:
						this.field_70159_w *= -1;
						this.accelerationX = -d0 / d3 * 0.1D;
						this.accelerationY = d1 / d3 * 0.1D;
						this.accelerationZ = d2 / d3 * 0.1D;
						break;
					case EAST:
						this.field_70159_w *= -1;
						this.accelerationX = -d0 / d3 * 0.1D;
						this.accelerationY = d1 / d3 * 0.1D;
						this.accelerationZ = d2 / d3 * 0.1D;
						break;
					case NORTH:
						this.field_70179_y *= -1;
						this.accelerationX = d0 / d3 * 0.1D;
						this.accelerationY = d1 / d3 * 0.1D;
						this.accelerationZ = -d2 / d3 * 0.1D;
						break;
					case SOUTH:
						this.field_70179_y *= -1;
						this.accelerationX = d0 / d3 * 0.1D;
						this.accelerationY = d1 / d3 * 0.1D;
						this.accelerationZ = -d2 / d3 * 0.1D;
					// SOUTH has no break, but it only falls into this empty default.
					default:
						break;
					}
				}
			}
		}
	}

	@Override
	public float getBrightness(float partialTicks) {
		// Returns full brightness whatever the partial tick.
		return 1.0F;
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		// Every damage call on this projectile returns false.
		return false;
	}
	
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		// Base-class state is written first, and these key names must match the ones read back
		// below.
		super.func_70014_b(compound);
		
		compound.func_74768_a("magicdamage", this.magicdamage);
		compound.func_74757_a("bounds", this.canBounds);
		compound.func_74768_a("wideburnLv", this.wideburnLv);
		compound.func_74768_a("criticalchance", this.criticalChance);
		compound.func_74757_a("safety", this.safetymagic);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);

		// Each setting is read only when it is stored with tag type 99; otherwise it keeps its
		// current value. Safety is read without a check.
		if (compound.func_150297_b("magicdamage", 99)) {
			this.magicdamage = compound.func_74762_e("magicdamage");
		}
		if (compound.func_150297_b("bounds", 99)) {
			this.canBounds = compound.func_74767_n("bounds");
		}
		if(compound.func_150297_b("criticalchance", 99)) {
			this.criticalChance = compound.func_74762_e("criticalchance");
		}
		if(compound.func_150297_b("wideburnLv", 99)) {
			this.wideburnLv = compound.func_74762_e("wideburnLv");
		}
		this.safetymagic = compound.func_74767_n("safety");
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id) {
		super.func_70103_a(id);
		
		// critical magic
		if(id == 4) {
			NCustomParticleSpawner.spawnMagicCriticalParticle(this, this.field_70146_Z);
		}
	}
}
