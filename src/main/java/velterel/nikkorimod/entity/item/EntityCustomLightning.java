/*
 * Spawns a lightning bolt that plays a custom sound on its first update and damages entities in a
 * box around it while its countdown is at zero or above. Constructors chain into the position
 * constructor, which sets lightningState to 2 and boltLivingTime to between one and three
 * re-flashes. Each update lowers lightningState, deals damage while it is not negative, and
 * re-arms it until no re-flashes remain. Critical hits are rolled on the server and reported to
 * the client by entity event 4, which spawns particles.
 */
package velterel.nikkorimod.entity.item;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.boss.EntityNikkoriVisitor;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NCustomParticleSpawner;
import velterel.nikkorimod.util.NMagicWeaponUtil;

public class EntityCustomLightning extends EntityLightningBolt {

	/** Deciding make sound and damage or not */
	private boolean damageandsound;

	/** 落雷発生時の音の大きさ変動用 */
	private float soundVol = 3.0F;

	/** 落雷のダメージ */
	private int damage = 5;

	/** 落雷の高みのダメージ発生確率 */
	private int criticalChance = 0;

	/** 範囲の広い雷のレベル */
	private int wideburnlevel = 0;

	/** あるイベント条件で強制的に高みのダメージになるフラグ */
	private boolean onceCritical;

	/**
	 * Determines the time before the EntityLightningBolt is destroyed. It is a
	 * random integer decremented over time.
	 */
	private int lightningState;

	/**
	 * A random long that is used to change the vertex of the lightning
	 * rendering.
	 */
	public long field_70264_a;

	/**
	 * Remaining number of re-flashes before the bolt is removed.
	 */
	private int boltLivingTime;

	/** Cause of the lightning that shooted. */
	public EntityLivingBase shootingEntity;

	/** 雷による攻撃がダメージ軽減を無視するフラグ */
	private boolean damagenotpassarmor;

	/** 守り重視の魔法の効果か否か的な */
	private boolean safetymagic;

	/**
	 * damageandsound decides whether the bolt plays its sound and hurts anything; with false it
	 * only counts down and re-flashes. nextInt(3)+1 gives 1, 2 or 3.
	 */
	public EntityCustomLightning(World worldIn, double x, double y, double z, boolean damageandsound) {
		super(worldIn, x, y, z, true);
		this.func_70012_b(x, y, z, 0.0F, 0.0F);
		// Starting at 2 lets the sound check in func_70071_h_ match on the first update only,
		// since a re-flash resets the counter to 1.
		this.lightningState = 2;
		this.field_70264_a = this.field_70146_Z.nextLong();
		this.boltLivingTime = this.field_70146_Z.nextInt(3) + 1;
		this.damageandsound = damageandsound;
		damagenotpassarmor = false;
	}

	/**
	 * The boolean is stored as damageandsound, damage replaces the default of 5, and the shooter
	 * picks the damage source and hit box used later.
	 */
	public EntityCustomLightning(World worldIn, EntityLivingBase shooter,
	        double x, double y, double z, boolean effectOnlyIn, int damage) {
		this(worldIn, x, y, z, effectOnlyIn);
		this.damage = damage;
		this.shootingEntity = shooter;
	}

	public EntityCustomLightning(World worldIn, EntityLivingBase shooter,
	        double x, double y, double z, boolean effectOnlyIn, int damage, float soundVol) {
		this(worldIn, shooter, x, y, z, effectOnlyIn, damage);
		this.soundVol = soundVol;
	}

	public EntityCustomLightning(World worldIn, EntityLivingBase shooter,
	        double x, double y, double z, boolean effectOnlyIn, int damage, float soundVol,
	        boolean damagenotpassarmor) {
		// Chains to the seven-argument constructor, so soundVol is assigned here rather than
		// through the eight-argument one.
		this(worldIn, shooter, x, y, z, effectOnlyIn, damage);
		this.soundVol = soundVol;
		this.damagenotpassarmor = damagenotpassarmor;
	}

	public EntityCustomLightning(World worldIn, EntityLivingBase shooter,
	        double x, double y, double z, boolean effectOnlyIn, int damage, float soundVol,
	        boolean damagenotpassarmor, boolean safetymagic) {
		this(worldIn, shooter, x, y, z, effectOnlyIn, damage);
		this.soundVol = soundVol;
		this.damagenotpassarmor = damagenotpassarmor;
		this.safetymagic = safetymagic;
	}

	/**
	 * Handed to NCustomDamageSource.criticalJudge once per target on every damaging tick.
	 */
	public void setCriticalChance(int criticalChance) {
		this.criticalChance = criticalChance;
	}

	/**
	 * Each level widens the hit box by 0.75 on each side of x and z from a base of 3, e.g. level 2
	 * gives 4.5; ignored when the shooter is an EntityNikkoriVisitor.
	 */
	public void setWideburnLevel(int level) {
		this.wideburnlevel = level;
	}

	/**
	 * Forces a doubled hit on every target of the next damaging tick; the flag is cleared at the
	 * end of that tick.
	 */
	public void setOnceCritical(boolean criticalFlag) {
		this.onceCritical = criticalFlag;
	}

	public void setDamageAndSound(boolean flag) {
		this.damageandsound = flag;
	}

	/**
	 * Sound category of this lightning bolt.
	 */
	@Override
    public SoundCategory func_184176_by() {
		return SoundCategory.HOSTILE;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	@Override
    public void func_70071_h_() {
		if (!this.field_70170_p.field_72995_K) {
			this.func_70052_a(6, this.func_184202_aL());
		}

		this.func_70030_z();

		// An EntityNikkoriVisitor shooter always gets volume 3.0 while any other uses soundVol;
		// pitch lies between 1.0 and 1.2.
		if (this.lightningState == 2 && damageandsound && !this.func_174814_R()) {
			if (shootingEntity instanceof EntityNikkoriVisitor) {
			this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
			        CustomSound.MAGIC_LIGHTNING_01, SoundCategory.HOSTILE, 3.0F,
			        1.0F + this.field_70146_Z.nextFloat() * 0.2F);
			} else {
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
				        CustomSound.MAGIC_LIGHTNING_01, SoundCategory.HOSTILE, this.soundVol,
				        1.0F + this.field_70146_Z.nextFloat() * 0.2F);
			}
		}

		--this.lightningState;

		// With no re-flashes left the bolt is removed; otherwise a fresh nextInt(10) each tick
		// decides when to re-flash. Example: at -1 a roll of 0 re-flashes at once, while a roll of
		// 5 waits another tick.
		if (this.lightningState < 0) {
			if (this.boltLivingTime == 0) {
				this.func_70106_y();
			} else if (this.lightningState < -this.field_70146_Z.nextInt(10)) {
				--this.boltLivingTime;
				this.lightningState = 1;
			}
		}

		// Each flash damages on two ticks: the first flash when the counter drops to 1 and then 0,
		// each re-flash when it is reset to 1 and then drops to 0.
		if (this.lightningState >= 0) {
			if (this.field_70170_p.field_72995_K) {
				this.field_70170_p.func_175702_c(2);
			}

			if (damageandsound) {

				// Example: wideburnlevel 0 gives 3.0, a box 6 wide on x and z and 12 tall, from 3
				// below the bolt to 9 above.
				double dl = 3.0 + this.wideburnlevel * 0.75F;

				List<Entity> list = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - dl,
				        this.field_70163_u - 3D,
				        this.field_70161_v - dl,
				        this.field_70165_t + dl,
				        this.field_70163_u + 6D + 3D,
				        this.field_70161_v + dl));

				// This list replaces the one above with a fixed box 3 wide on x and z.
				if (shootingEntity != null && shootingEntity instanceof EntityNikkoriVisitor) {
					list = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(this.field_70165_t - 1.5D,
					        this.field_70163_u - 3D,
					        this.field_70161_v - 1.5D,
					        this.field_70165_t + 1.5D,
					        this.field_70163_u + 6D + 3D,
					        this.field_70161_v + 1.5));
				}

				for (int i = 0; i < list.size(); ++i) {

					Entity entity = (Entity) list.get(i);

					if (entity instanceof EntityItem || NMagicWeaponUtil.safetyTargetJudge(safetymagic, entity)) {
						continue;
					}

					boolean criticalFlag = false;
					int currentDamage = this.damage;

					// Critical rolls happen only on the server and are rerolled for each target; a
					// critical doubles the damage, e.g. 5 becomes 10.
					if (!this.field_70170_p.field_72995_K &&
					        (onceCritical || NCustomDamageSource.criticalJudge(this.criticalChance))) {
						currentDamage = this.damage * 2;
						criticalFlag = true;
					}

					boolean damageFlag = false;

					// With a shooter the source is built from this bolt and the shooter, without
					// one a shared constant is used; damagenotpassarmor picks the Notpass variant
					// in both cases.
					if (this.shootingEntity != null) {
						if (damagenotpassarmor) {
							damageFlag = entity.func_70097_a(
							        NCustomDamageSource.causeNotpassThunderDamage(this, this.shootingEntity), currentDamage);
						} else {
							damageFlag = entity.func_70097_a(
							        NCustomDamageSource.causeThunderDamage(this, this.shootingEntity), currentDamage);
						}
					} else {
						if (damagenotpassarmor) {
							damageFlag = entity.func_70097_a(NCustomDamageSource.CDS_NOTPASS_THUNDER, currentDamage);
						} else {
							damageFlag = entity.func_70097_a(NCustomDamageSource.CDS_THUNDER, currentDamage);
						}
					}

					// Event 4 goes out only when the target accepted the critical hit.
					if (criticalFlag && damageFlag) {
						this.field_70170_p.func_72960_a(this, (byte) 4);
					}
				}

				// Cleared on both sides after this tick's targets, so onceCritical covers one
				// damaging tick.
				this.onceCritical = false;
			}

		}
	}

	@SideOnly(Side.CLIENT)
	@Override
    public void func_70103_a(byte id) {
		super.func_70103_a(id);
		// Answers the event 4 sent from func_70071_h_; other ids go only to the parent.
		if (id == 4) {
			NCustomParticleSpawner.spawnMagicCriticalParticleForLightning(this, this.field_70146_Z);
		}
	}

	/**
	 * Empty body with no super call, so the parent's version of this method does not run.
	 */
	@Override
    protected void func_70088_a() {
	}

	/**
	 * (abstract) Protected helper method to write subclass entity data to NBT.
	 */
	@Override
    public void func_70014_b(NBTTagCompound compound) {
		// Only the configuration fields are written; lightningState, boltLivingTime, onceCritical
		// and shootingEntity are not saved.
		super.func_70014_b(compound);
		compound.func_74776_a("soundVol", this.soundVol);
		compound.func_74757_a("notpass", this.damagenotpassarmor);
		compound.func_74768_a("damage", this.damage);
		compound.func_74768_a("criticalchance", this.criticalChance);
		compound.func_74768_a("wideburnlevel", this.wideburnlevel);
		compound.func_74757_a("safety", this.safetymagic);

		compound.func_74757_a("damageandsound", this.damageandsound);
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	@Override
    public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// These five keys overwrite a field only when the func_150297_b check with 99 passes;
		// otherwise the field keeps its current value.
		if (compound.func_150297_b("soundVol", 99)) {
			this.soundVol = compound.func_74760_g("soundVol");
		}

		if (compound.func_150297_b("damage", 99)) {
			this.damage = compound.func_74762_e("damage");
		}

		if (compound.func_150297_b("notpass", 99)) {
			this.damagenotpassarmor = compound.func_74767_n("notpass");
		}

		if (compound.func_150297_b("criticalchance", 99)) {
			this.criticalChance = compound.func_74762_e("criticalchance");
		}

		if (compound.func_150297_b("wideburnlevel", 99)) {
			this.wideburnlevel = compound.func_74762_e("wideburnlevel");
		}

		// Read without a check, so an absent key sets these two flags to false.
		this.safetymagic = compound.func_74767_n("safety");

		this.damageandsound = compound.func_74767_n("damageandsound");
	}
}
