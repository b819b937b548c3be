/*
 * Magic projectile, built on the no-gravity magic base, that hurts and afflicts what it hits and
 * can bounce off blocks. Impacts are handled only on the server. An entity hit must pass the
 * safety check and exclusions, then takes magic damage and possibly a random status effect before
 * the projectile is removed. A block hit either reflects the motion when canBounds is set or
 * removes the projectile. A synced critical flag, set from outside, makes player-fired hits
 * broadcast event 4, which clients turn into critical particles.
 */
package velterel.nikkorimod.entity.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriChicken;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomParticleSpawner;
import velterel.nikkorimod.util.NMagicWeaponUtil;

public class EntitySkeletonMagic extends EntityNogravityMagic {

	/**
	 * Damage dealt per hit: 2 unless a constructor or saved data sets another value.
	 */
	int magicdamage = 2;
	private boolean canBounds;
	/**
	 * Marks player-fired shots, which get longer durations in most random effects and can send the
	 * critical particle event.
	 */
	private boolean playershoot;
	/**
	 * Passed to safetyTargetJudge; when that returns true, the hit entity is skipped.
	 */
	private boolean safetymagic;

	/**
	 * Synced with clients; read on hit to decide whether to send the critical particle event.
	 */
	private static final DataParameter<Boolean> CRITICAL = EntityDataManager.<Boolean>func_187226_a(EntitySkeletonMagic.class, DataSerializers.field_187198_h);

	public EntitySkeletonMagic(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Client-only constructor; damage stays at 2 and all flags stay false.
	 */
	@SideOnly(Side.CLIENT)
	public EntitySkeletonMagic(World worldIn, double x, double y, double z,  double accelerationX, double accelerationY, double accelerationZ,int flyTime) {
		super(worldIn, x, y, z, accelerationX, accelerationY, accelerationZ, flyTime);
		this.func_70105_a(0.5F, 0.5F);
	}

	public EntitySkeletonMagic(World worldIn, EntityLivingBase shooter, double accX, double accY, double accZ,int flytime,int damage) {
		super(worldIn, shooter, accX, accY, accZ, flytime);
		magicdamage = damage;
		this.func_70105_a(0.5F, 0.5F);

	}
	/**
	 * The only constructor that sets the bounce, player and safety flags; the others leave them
	 * false.
	 */
	public EntitySkeletonMagic(World worldIn, EntityLivingBase shooter, double accX, double accY, double accZ,int flyTime,int damage,float f,boolean canBounds,boolean shoot,boolean safetyMagic)
	{
		super(worldIn, shooter, accX, accY, accZ, flyTime,f);
		this.func_70105_a(0.5F, 0.5F);
		magicdamage=damage;
		this.canBounds=canBounds;
		this.playershoot =shoot;
		safetymagic = safetyMagic;
	}

	@Override
	protected void onImpact(RayTraceResult result) {
		if (!this.field_70170_p.field_72995_K) {
			if (result.field_72308_g != null) {
				// An entity that is neither living nor a multipart piece falls past this check and
				// leaves the projectile alive.
				if (result.field_72308_g instanceof EntityLivingBase || result.field_72308_g instanceof MultiPartEntityPart){
					// Skipped hits, including the chicken check below, return before removal, so
					// the projectile is not removed by them.
					if(NMagicWeaponUtil.safetyTargetJudge(safetymagic,result.field_72308_g)) {
						return;
					}
					if (result.field_72308_g instanceof EntityNikkoriChicken) {//にっこりトチクルには当たらない
						return;
					}
					boolean p = false;
					boolean living = result.field_72308_g instanceof  EntityLivingBase;
					if (living) {
						EntityLivingBase living1 = (EntityLivingBase) result.field_72308_g;
						// A living target wearing greenskull_earrings on its head takes no damage
						// or effect and only hears a sound; the projectile is still removed.
						if (living1.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() != NCustomItem.greenskull_earrings) {
							p = true;
						} else {
							living1.func_130014_f_().func_184148_a((EntityPlayer) null, living1.field_70165_t, living1.field_70163_u, living1.field_70161_v, CustomSound.ATTACK_TARGET_01, SoundCategory.PLAYERS, 0.4F, 2.4F);
						}
					}
					else
					{
						p=true;//livingじゃない場合はtrue
					}

					if (p) {
						// Damage comes from this projectile with the shooter as the indirect
						// source; everything after runs only if the damage lands.
						if (result.field_72308_g.func_70097_a(DamageSource.func_76354_b(this, this.shootingEntity), magicdamage)) {
							if (playershoot) {
								if (getCritical()) {
									this.field_70170_p.func_72960_a(this, (byte) 4);

								}
							}
							// Applies the shooter's enchantment effects to the target.
							this.func_174815_a(this.shootingEntity, result.field_72308_g);
							// Multipart pieces can be damaged but never get a random effect, since
							// that needs a living target.
							if (living){
								// Bosses never get a random effect.
								if(((EntityLivingBase) result.field_72308_g).func_184222_aU()) {
									EntityLivingBase livingbase = (EntityLivingBase) result.field_72308_g;
									// Each of the 17 values is equally likely: paired cases have
									// 2/17 odds and cases 10, 11 and 16 have 1/17. Where duration
									// depends on playershoot, player shots last longer, for
									// example 400 rather than 240 ticks in cases 0 and 1.
									int magicCategory = this.field_70146_Z.nextInt(17);

									switch (magicCategory) {
										case 0:
										case 1:
											livingbase.func_70690_d(new PotionEffect(MobEffects.field_76421_d, playershoot ? 400 : 240, 0));
											break;
										case 2:
										case 3:
											livingbase.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 100, 0));
											break;
										case 4:
										case 5:
											livingbase.func_70690_d(new PotionEffect(MobEffects.field_76437_t, playershoot ? 400 : 240, 0));
											break;
										case 6:
										case 7:
											livingbase.func_70690_d(new PotionEffect(MobEffects.field_189112_A, 600, 9));
											break;
										case 8:
										case 9:
											livingbase.func_70690_d(new PotionEffect(MobEffects.field_76436_u, playershoot ? 200 : 80, 0));
											break;
										case 10:
											livingbase.func_70690_d(new PotionEffect(MobEffects.field_76428_l, playershoot ? 220 : 110, 1));
											break;
										case 11:
											livingbase.func_70690_d(new PotionEffect(Nikkorimod.potiondefencedown, 200, 0));
											break;
										case 12:
										case 13:
											livingbase.func_70690_d(new PotionEffect(MobEffects.field_76438_s, 240, 0));
											break;
										case 14:
										case 15:
											livingbase.func_70690_d(new PotionEffect(MobEffects.field_82731_v, playershoot ? 200 : 120, 0));
											break;
										case 16:
											livingbase.func_70690_d(new PotionEffect(MobEffects.field_76420_g, playershoot ? 400 : 200, 1));
											break;
									}
								}
							}
						}

					}
					// Reached after every hit that passed the checks, whether or not the damage
					// landed.
					this.func_70106_y();
				}
			} else if (this.canBounds) {
				// Bounce: the motion component along the face normal is flipped. Acceleration is
				// set to 0.1 times the unit vector of the motion after the flip. For
				// example, motion (0.3, -0.4, 0) hitting an UP face has speed 0.5; it becomes
				// (0.3, 0.4, 0) with acceleration (0.06, 0.08, 0).
				EnumFacing facing = result.field_178784_b;

				// A block hit without a face leaves the projectile unchanged.
				if (facing != null) {
					double mx = this.field_70159_w;
					double my = this.field_70181_x;
					double mz = this.field_70179_y;

					// The speed is taken before the flip, and the flip doesn't change it, so the
					// same value normalises the new direction.
					double speed = MathHelper.func_76133_a(mx * mx + my * my + mz * mz);

					switch (facing) {
						case DOWN: // 0
							this.field_70181_x *= -1.0D;
							this.accelerationX = mx / speed * 0.1;
							this.accelerationY = -my / speed * 0.1;
							this.accelerationZ = mz / speed * 0.1;
							break;
						case UP: // 1
							this.field_70181_x *= -1.0D;
							this.accelerationX = mx / speed * 0.1;
							this.accelerationY = -my / speed * 0.1;
							this.accelerationZ = mz / speed * 0.1;
							break;
						case WEST: // 4
							this.field_70159_w *= -1.0D;
							this.accelerationX = -mx / speed * 0.1;
							this.accelerationY = my / speed * 0.1;
							this.accelerationZ = mz / speed * 0.1;
							break;
						case EAST: // 5
							this.field_70159_w *= -1.0D;
							this.accelerationX = -mx / speed * 0.1;
							this.accelerationY = my / speed * 0.1;
							this.accelerationZ = mz / speed * 0.1;
							break;
						case NORTH: // 2
							this.field_70179_y *= -1.0D;
							this.accelerationX = mx / speed * 0.1;
							this.accelerationY = my / speed * 0.1;
							this.accelerationZ = -mz / speed * 0.1;
							break;
						case SOUTH: // 3
							this.field_70179_y *= -1.0D;
							this.accelerationX = mx / speed * 0.1;
							this.accelerationY = my / speed * 0.1;
							this.accelerationZ = -mz / speed * 0.1;
							break;
						default:
							break;
					}
				}
			} else {
				// A projectile that can't bounce is removed on any block hit.
				this.func_70106_y();
			}
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{
		super.func_70103_a(id);

		// Event 4 comes only from a player-fired critical hit.
		if (id == 4)
		{
			NCustomParticleSpawner.spawnMagicCriticalParticle(this,this.field_70146_Z);
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Every damage attempt reports failure and does nothing, so attacks can't affect the
		// projectile.
		return false;
	}

	@Override
	protected void func_70088_a() {
		this.field_70180_af.func_187214_a(CRITICAL, Boolean.valueOf(false));
	}
	public boolean getCritical()
	{
		return ((Boolean) this.field_70180_af.func_187225_a(CRITICAL)).booleanValue();
	}
	public void setCritical(boolean state) {
		this.field_70180_af.func_187227_b(CRITICAL, Boolean.valueOf(state));
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		// This class's own fields are written before the base class adds its data.
		compound.func_74757_a("bounds", this.canBounds);
		compound.func_74757_a("playershoot", this.playershoot);
		compound.func_74757_a("critical", getCritical());
		compound.func_74768_a("magicdamage", magicdamage);
		compound.func_74757_a("safety",this.safetymagic);
		super.func_70014_b(compound);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		this.setCritical(compound.func_74767_n("critical"));
		// magicdamage and bounds change only when their keys exist, so saves without them keep the
		// defaults of 2 and false; the other flags read as false when missing.
		if (compound.func_150297_b("magicdamage", 99)) {
			this.magicdamage = compound.func_74762_e("magicdamage");
		}
		if (compound.func_150297_b("bounds", 99)) {
			this.canBounds = compound.func_74767_n("bounds");
		}
		this.playershoot = compound.func_74767_n("playershoot");
		this.safetymagic = compound.func_74767_n("safety");
		super.func_70037_a(compound);
	}

}
