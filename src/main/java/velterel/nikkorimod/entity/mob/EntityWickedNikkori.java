/*
 * Defines a hostile mob that targets players, golems, snowmen and several smile-type mobs,
 * teleports at random, and takes its full damage only from DamageSource.field_76380_i. Each call
 * of func_70636_d may remove it during the day. After setWasKillPlayer(true), it counts
 * despawnTime down from 20 and removes itself at zero with func_70656_aK and a sound; both the
 * counter and the flag are saved to NBT. func_70071_h_ keeps the synced REDEYE flag true while the
 * target is close, and func_184639_G reads that flag to pick its ambient sound. All teleports go
 * through teleportTo, which first posts a Forge EnderTeleportEvent.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.ai.EntityAINikkoriAttack;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.mob.passive.EntityDiaSmile;
import velterel.nikkorimod.entity.mob.passive.EntityGoldSmile;
import velterel.nikkorimod.entity.mob.passive.EntityMetalSmile;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomEnumParticleTypes;
import velterel.nikkorimod.util.NCustomParticleSpawner;

public class EntityWickedNikkori extends EntityMob implements IWickedMob {

	World field_70170_p = null;

	/**
	 * Counted down once per func_70636_d call, but only once wasKillPlayer is true; stored as a
	 * short in NBT.
	 */
	private int despawnTime;
	private boolean wasKillPlayer;

	public EntityWickedNikkori(World world) {
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 10;
		this.field_70178_ae = true;
		this.func_94061_f(false);
		((PathNavigateGround) this.func_70661_as()).func_179688_b(true);
		this.wasKillPlayer = false;
		this.despawnTime = 20;
	}

	/**
	 * Retaliation, the smile mobs and EntityNikkoriOfCrazy are target tasks at priority 1, ranked
	 * ahead of players, iron golems and snowmen at priority 2.
	 */
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new EntityAINikkoriAttack<>(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(2, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, true));
		this.field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, false));
		this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 46.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[] { EntityPlayer.class }));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityMetalSmile>(this, EntityMetalSmile.class, true));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityNikkoriOfCrazy>(this, EntityNikkoriOfCrazy.class, true));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityGoldSmile>(this, EntityGoldSmile.class, true));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget<EntityDiaSmile>(this, EntityDiaSmile.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityIronGolem>(this, EntityIronGolem.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntitySnowman>(this, EntitySnowman.class, true));
	}

	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_WICKED;
	}

	public void func_181015_d(BlockPos blockpos) {}

	/**
	 * field_111264_e is null-checked before its value from NConfig.wNikkori_Attack is applied,
	 * since this attribute map may not hold it.
	 */
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.38D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(NConfig.wNikkori_Attack);
	}

	public final void func_70636_d() {
		// func_70013_c is overridden to return 1.0, so f > 0.5 always holds and the roll reduces
		// to nextFloat() * 30 < 1.2. That is about a 4% chance per server call while func_72935_r
		// holds and func_175678_i accepts the block at the rounded Y.
		if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K) {
			float f = this.func_70013_c();
			BlockPos blockpos = new BlockPos(this.field_70165_t, Math.round(this.field_70163_u), this.field_70161_v);
			if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F
					&& this.field_70170_p.func_175678_i(blockpos)) {
				int i = (int) this.field_70165_t;
				int j = (int) this.field_70163_u;
				int k = (int) this.field_70161_v;
				this.func_70656_aK();
				this.field_70170_p.func_184148_a((EntityPlayer) null, i + 0.5D, j + 0.5D, k + 0.5D,
						SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
				this.func_70106_y();
			}
		}
		// After setWasKillPlayer(true), 20 server calls pass before removal. The field_70128_L
		// check keeps the removal from running again on a later call.
		if (this.wasKillPlayer && !this.field_70170_p.field_72995_K) {
			this.despawnTime--;
			if (this.despawnTime <= 0 && !this.field_70128_L) {
				int i = (int) this.field_70165_t;
				int j = (int) this.field_70163_u;
				int k = (int) this.field_70161_v;
				this.func_70656_aK();
				this.field_70170_p.func_184148_a((EntityPlayer) null, i + 0.5D, j + 0.5D, k + 0.5D,
						SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
				this.func_70106_y();
			}
		}
		super.func_70636_d();
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		// Only the server updates REDEYE: true when func_70068_e to the current target is below
		// 16, false otherwise, including when there is no target.
		if (!this.field_70170_p.field_72995_K) {
			EntityLivingBase entity = this.func_70638_az();

			if (entity != null && this.func_70068_e(entity) < 16.0D) {
				this.field_70180_af.func_187227_b(REDEYE, true);
			} else {
				this.field_70180_af.func_187227_b(REDEYE, false);
			}
		}
		// Runs on both sides. On a 1-in-6 roll per call, unless func_70613_aW holds, one
		// WICKED_AULA particle spawns within the mob's width on X and Z and 1.1 to 2.1 above its
		// Y, with each velocity component in [-0.2, 0.2).
		if (this.field_70146_Z.nextInt(6) == 0 && !this.func_70613_aW()) {
			double d3 = this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N;
			double d4 = this.field_70163_u + 1.100000023841858D + this.field_70146_Z.nextFloat();
			double d5 = this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N;
			NCustomParticleSpawner.spawnParticle(NCustomEnumParticleTypes.WICKED_AULA, d3, d4, d5,
					(this.field_70146_Z.nextFloat() - 0.5F) * 0.4F, (this.field_70146_Z.nextFloat() - 0.5F) * 0.4F,
					(this.field_70146_Z.nextFloat() - 0.5F) * 0.4F);
		}
	}

	@SideOnly(Side.CLIENT)
	public int func_70070_b() {
		return 15728880;
	}

	public float func_70013_c() {
		return 1.0F;
	}

	private static final DataParameter<Boolean> REDEYE = EntityDataManager.<Boolean>func_187226_a(EntityWickedNikkori.class,
			DataSerializers.field_187198_h);

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(REDEYE, false);
	}

	public boolean getRedEye() {
		return ((Boolean) this.field_70180_af.func_187225_a(REDEYE)).booleanValue();
	}

	/**
	 * Needs func_130001_d() to be exactly 0, func_72935_r to be false and a 50% roll before the
	 * superclass check is even reached.
	 */
	@Override
	public boolean func_70601_bi() {
		return this.field_70170_p.func_130001_d() == 0.0F && !this.field_70170_p.func_72935_r()
				&& this.field_70146_Z.nextInt(2) == 0 && super.func_70601_bi();
	}

	public int func_82143_as() {
		return 8;
	}

	/**
	 * Only runs while there is no target: a 1-in-180 roll per call triggers teleportRandomly.
	 */
	protected final void func_70619_bc() {
		if (this.field_70146_Z.nextFloat() * 180.0F < 1.0F && this.func_70638_az() == null) {
			this.teleportRandomly();
		}
		super.func_70619_bc();
	}

	/**
	 * Picks a point in [-32, 32) blocks on X and Z, since (nextDouble - 0.5) * 64 spans that
	 * range, and -32 to +31 on Y. teleportTo may still fail or be cancelled, and its result is
	 * returned.
	 */
	protected boolean teleportRandomly() {
		double d0 = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
		double d1 = this.field_70163_u + (this.field_70146_Z.nextInt(64) - 32);
		double d2 = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
		return this.teleportTo(d0, d1, d2);
	}

	/**
	 * The normalized vector points from the entity toward this mob, so subtracting 16 times it
	 * lands on the entity's far side. With this mob 10 blocks east and the vector's x near 1, the
	 * new X is about 6 blocks west of the entity, give or take 4 from the jitter. Y adds -8 to +7.
	 */
	protected boolean teleportToEntity(Entity entity) {
		Vec3d vec3d = new Vec3d(this.field_70165_t - entity.field_70165_t,
				func_174813_aQ().field_72338_b + (double) (this.field_70131_O / 2.0F) - entity.field_70163_u
						+ entity.func_70047_e(),
				this.field_70161_v - entity.field_70161_v);
		vec3d = vec3d.func_72432_b();
		double d0 = 16.0D;
		double d1 = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - vec3d.field_72450_a * d0;
		double d2 = this.field_70163_u + (this.field_70146_Z.nextInt(16) - 8) - vec3d.field_72448_b * d0;
		double d3 = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 8.0D - vec3d.field_72449_c * d0;
		return this.teleportTo(d1, d2, d3);
	}

	/**
	 * A cancelled event, where post returns true, aborts with false. Otherwise the event's target
	 * coordinates are used, so listeners can change the destination.
	 */
	private boolean teleportTo(double x, double y, double z) {
		EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0.0F);
		if (MinecraftForge.EVENT_BUS.post(event))
			return false;
		boolean flag = this.func_184595_k(event.getTargetX(), event.getTargetY(), event.getTargetZ());
		// On success the sound plays twice: at field_70169_q, field_70167_r and field_70166_s with
		// volume 3.0, and through func_184185_a from the mob itself.
		if (flag) {
			this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70169_q, this.field_70167_r,
					this.field_70166_s, CustomSound.WICKED_NIKKORI_TELEPORT, this.func_184176_by(), 3.0F,
					1.0F);
			this.func_184185_a(CustomSound.WICKED_NIKKORI_TELEPORT, 1.0F, 1.0F);
		}
		return flag;
	}

	/**
	 * The order of checks matters. field_76368_d triggers teleportRandomly and passes zero damage
	 * on, and field_76376_m is refused outright. Player-caused sources and every source other than
	 * field_76380_i are forwarded with zero damage, so only field_76380_i keeps its full amount.
	 * Forwarding zero, rather than returning false, still hands the hit to super.
	 */
	public final boolean func_70097_a(DamageSource source, float damage) {
		if (source == DamageSource.field_76368_d) {
			this.teleportRandomly();
			return super.func_70097_a(source, 0.0F);
		}
		if (source == DamageSource.field_76376_m)
			return false;
		if (source.func_76346_g() instanceof EntityPlayer)
			return super.func_70097_a(source, 0.0F);
		if (source != DamageSource.field_76380_i)
			return super.func_70097_a(source, 0.0F);
		return super.func_70097_a(source, damage);
	}

	protected void dropRareDrop(int lool) {
		this.func_145779_a(Items.field_151045_i, 1);
	}

	protected SoundEvent func_184639_G() {
		// Reads the synced REDEYE flag, so the sound switches to WICKED_NIKKORI_NEAR while the
		// target is within the range checked in func_70071_h_.
		return this.getRedEye() ? CustomSound.WICKED_NIKKORI_NEAR : CustomSound.WICKED_NIKKORI_LIVING;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187526_aP;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvent.field_187505_a.<SoundEvent>func_82594_a(new ResourceLocation("entity.wither.death"));
	}

	protected float func_70599_aP() {
		return 1.5F;
	}

	/**
	 * Starts the despawn countdown in func_70636_d; nothing in this class calls it, so callers
	 * decide when.
	 */
	public void setWasKillPlayer(boolean state) {
		this.wasKillPlayer = state;
	}

	public void func_70014_b(NBTTagCompound tagCompound) {
		super.func_70014_b(tagCompound);
		// despawnTime is narrowed to a short, and REDEYE is written only when true.
		tagCompound.func_74777_a("despawntime", (short) this.despawnTime);
		tagCompound.func_74757_a("waskillplayer", this.wasKillPlayer);
		if (((Boolean) this.field_70180_af.func_187225_a(REDEYE)).booleanValue())
			tagCompound.func_74757_a("redeye", true);
	}

	public void func_70037_a(NBTTagCompound tagCompund) {
		super.func_70037_a(tagCompund);
		// waskillplayer is assigned only when stored as true, and despawntime only when
		// func_150297_b accepts it with 99, so missing keys keep the constructor's false and 20.
		if (tagCompund.func_74767_n("waskillplayer"))
			this.wasKillPlayer = tagCompund.func_74767_n("waskillplayer");
		if (tagCompund.func_150297_b("despawntime", 99))
			this.despawnTime = tagCompund.func_74765_d("despawntime");
		this.field_70180_af.func_187227_b(REDEYE, tagCompund.func_74767_n("redeye"));
	}
}
