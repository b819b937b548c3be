/*
 * Defines a floating hand mob that serves an owner entity: it copies the owner's target, hovers
 * beside the owner and charges at enemies. Each server AI tick checks the owner and removes the
 * hand once the owner is missing or dead. The hand's own move controller turns move orders into
 * velocity and yaw. The random-move task sends it five blocks to one side of the owner and six or
 * seven blocks up, while the charge task sends it at the target's eyes. The two tasks share the
 * controller's stop timer, and the synced attacking flag drives the client-side flame particles.
 */
package velterel.nikkorimod.entity.mob.boss;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAITarget;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomEnumParticleTypes;
import velterel.nikkorimod.util.NCustomParticleSpawner;

public class EntityDisasterHand extends EntityMob {
	// アームのエンティティ
	private EntityLiving owner;

	/**
	 * Synced flags: which side of the owner the hand hovers on, and whether a charge is under way,
	 * which the client reads to draw particles.
	 */
	private static final DataParameter<Boolean> IS_LEFT = EntityDataManager.<Boolean>func_187226_a(EntityDisasterHand.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> IS_ATTACKING = EntityDataManager.<Boolean>func_187226_a(EntityDisasterHand.class, DataSerializers.field_187198_h);

	/**
	 * Gives a small experience drop, a 1.5 by 2.5 box, no gravity, and the custom move controller
	 * that the AI tasks cast to AIMoveControl.
	 */
	public EntityDisasterHand(World world) {
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 2;
		this.field_70178_ae = false;
		func_70105_a(1.5F, 2.5F);
		func_94061_f(false);
		func_189654_d(true);
		this.field_70765_h = new AIMoveControl(this);
	}
	
	/**
	 * Charge has priority 1 and hovering has priority 2; both claim mutex bit 1, so they never run
	 * together and a charge can push the hover task aside.
	 */
	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(1, new AIChargeAttack());
		this.field_70714_bg.func_75776_a(2, new AIMoveRandom());
		this.field_70715_bh.func_75776_a(1, new AICopyOwnerTarget(this));
	}
	
	@Override
	protected final void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(32.0D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
		if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(18.0D);
	}

	
	@Override
	public float func_70047_e() {
		return 2.4F;
	}	
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}
	
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(IS_LEFT, false);
		this.field_70180_af.func_187214_a(IS_ATTACKING, false);
	}
	
	public EntityLiving getOwner() {
		return owner;
	}
	public void setOwner(final EntityLiving ownerIn) {
		owner = ownerIn;
	}
	// オーナーのターゲットを引き継ぐAI
	class AICopyOwnerTarget extends EntityAITarget {
		public AICopyOwnerTarget(final EntityCreature creature) {
			super(creature, false);
		}

		@Override
		public boolean func_75250_a() {
			return (
					// オーナーがnullでないこと
					owner != null &&
					// オーナーがターゲットを持っていること
					owner.func_70638_az() != null &&
					// オーナーのターゲットが攻撃対象として適切であること
					func_75296_a(owner.func_70638_az(), false)
					);
		}
		/**
		 * Passes the owner's current target to this hand before the base start logic runs.
		 */
		@Override
		public void func_75249_e() {
			// オーナーのターゲットをこのエンティティのターゲットにする
			EntityDisasterHand.this.func_70624_b(owner.func_70638_az());
			super.func_75249_e();
		}
	}
	/**
	 * Block collision is turned off only for the parent update and then turned back on, and
	 * gravity is disabled again every tick. While attacking, the client adds one dark flame per
	 * tick at a random spot, e.g. x in [posX, posX+1.5), y in [posY+1.1, posY+2.1), and each
	 * velocity part in [-0.2, 0.2).
	 */
	@Override
	public void func_70071_h_() {
		this.field_70145_X = true;
		super.func_70071_h_();
		this.field_70145_X = false;
		this.func_189654_d(true);
		if (this.isAttacking() && !this.func_70613_aW()) {
			double x = this.field_70165_t + this.field_70146_Z.nextFloat() * this.field_70130_N;
			double y = this.field_70163_u + 1.1D + this.field_70146_Z.nextFloat();
			double z = this.field_70161_v + this.field_70146_Z.nextFloat() * this.field_70130_N;
			float f = (this.field_70146_Z.nextFloat() - 0.5F) * 0.4F;
			float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.4F;
			float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 0.4F;
			NCustomParticleSpawner.spawnParticle(NCustomEnumParticleTypes.DARK_FLAME, x, y, z, f, f1, f2);
		}
	}
	/**
	 * The owner check runs on the server before the parent AI update. A missing owner removes the
	 * hand with no effect, while a dead owner also gives off a burst of explosion particles.
	 */
	@Override
	protected void func_70619_bc() {
		if(!field_70170_p.field_72995_K) {
			// オーナーが存在しない、または死んでいる場合、消滅
			if(getOwner() != null) {
				EntityLiving possessedMaid = getOwner();
				// オーナーが死んでいる場合
				if(possessedMaid.field_70128_L) {
					// 爆発パーティクル
					this.func_70656_aK();
					this.func_70106_y();
				}
			} else {
				this.func_70106_y();
			}
		}
		super.func_70619_bc();
	}
	/**
	 * Damage whose causing entity is the owner, or another hand with the same non-null owner, is
	 * refused. With no owner, a source that has no causing entity also passes the first test and
	 * is refused.
	 */
	@Override
	public final boolean func_70097_a(DamageSource source, float damage) {
		// オーナーまたは同じオーナーのアームからの攻撃ではダメージなし
		if(source.func_76346_g() == this.getOwner() || (source.func_76346_g() instanceof EntityDisasterHand
				&& ((EntityDisasterHand)source.func_76346_g()).getOwner() != null
				&& ((EntityDisasterHand)source.func_76346_g()).getOwner() == this.getOwner())) {
			return false;
		}

		return super.func_70097_a(source, damage);
	}

	/**
	 * Only the side flag is stored, so a reloaded hand has no owner and the next server AI tick
	 * removes it.
	 */
	@Override
	public void func_70014_b(final NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("islefthand", this.isLeftHand());
	}
	@Override
	public void func_70037_a(final NBTTagCompound compound) {
		super.func_70037_a(compound);
		setLeftHand(compound.func_74767_n("islefthand"));
	}
	@Override
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187526_aP;
	}
	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187530_aT;
	}
	@Override
	protected float func_70599_aP() {
		return 1.0F;
	}

	public void setSwingingArms(boolean swingingArms) {}

	public boolean isLeftHand() {
		return this.field_70180_af.func_187225_a(IS_LEFT).booleanValue();
	}
	public void setLeftHand(boolean state) {
		this.field_70180_af.func_187227_b(IS_LEFT, Boolean.valueOf(state));
	}
	public boolean isAttacking() {
		return this.field_70180_af.func_187225_a(IS_ATTACKING).booleanValue();
	}
	public void setAttacking(boolean state) {
		this.field_70180_af.func_187227_b(IS_ATTACKING, Boolean.valueOf(state));
	}

	/**
	 * Flies straight at the move point and ends the move by halving velocity once it is close. Yaw
	 * follows the attack target if there is one, otherwise the owner's yaw, otherwise the
	 * direction of travel.
	 */
	class AIMoveControl extends EntityMoveHelper
	{
		/**
		 * Ticks the hand stays parked after hitting a wall. It counts down on every controller
		 * update, even when the hand is not moving, and both AI tasks wait for it to reach zero.
		 */
		private int moveStopTimer = 0;

		public AIMoveControl(EntityDisasterHand entityDisasterHand)
		{
			super(entityDisasterHand);
		}

		public void func_75641_c()
		{
			if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO)
			{
				double sx = this.field_75646_b - EntityDisasterHand.this.field_70165_t;
				double sy = this.field_75647_c - EntityDisasterHand.this.field_70163_u;
				double sz = this.field_75644_d - EntityDisasterHand.this.field_70161_v;
				double d = sx * sx + sy * sy + sz * sz;
				d = (double)MathHelper.func_76133_a(d);

				// For the 1.5 by 2.5 by 1.5 box the average edge is about 1.83, so the move ends
				// closer than that.
				if (d < EntityDisasterHand.this.func_174813_aQ().func_72320_b())
				{
					this.field_188491_h = EntityMoveHelper.Action.WAIT;
					EntityDisasterHand.this.field_70159_w *= 0.5D;
					EntityDisasterHand.this.field_70181_x *= 0.5D;
					EntityDisasterHand.this.field_70179_y *= 0.5D;
				}
				else
				{
					// Velocity is added to on each update, so it builds up: at charge speed 2.0
					// each update adds 0.18 along the unit direction.
					EntityDisasterHand.this.field_70159_w += sx / d * 0.09D * this.field_75645_e;
					EntityDisasterHand.this.field_70181_x += sy / d * 0.09D * this.field_75645_e;
					EntityDisasterHand.this.field_70179_y += sz / d * 0.09D * this.field_75645_e;

					if (EntityDisasterHand.this.func_70638_az() == null)
					{
				        if(EntityDisasterHand.this.getOwner() != null) {
				        	EntityDisasterHand.this.field_70177_z = EntityDisasterHand.this.getOwner().field_70177_z;
				        	EntityDisasterHand.this.field_70761_aq = EntityDisasterHand.this.getOwner().field_70761_aq;
				        } else {
							// atan2 of the x and z motion gives radians, which are negated and
							// multiplied by 57.295776 to get degrees of yaw.
							EntityDisasterHand.this.field_70177_z = -((float)MathHelper.func_181159_b(EntityDisasterHand.this.field_70159_w, EntityDisasterHand.this.field_70179_y)) * 57.295776F;
							EntityDisasterHand.this.field_70761_aq = EntityDisasterHand.this.field_70177_z;
				        }
					}
					else
					{
						double e = EntityDisasterHand.this.func_70638_az().field_70165_t - EntityDisasterHand.this.field_70165_t;
						double f = EntityDisasterHand.this.func_70638_az().field_70161_v - EntityDisasterHand.this.field_70161_v;
						EntityDisasterHand.this.field_70177_z = -((float)MathHelper.func_181159_b(e, f)) * 57.295776F;
						EntityDisasterHand.this.field_70761_aq = EntityDisasterHand.this.field_70177_z;
					}
				}
			}

			if (this.moveStopTimer > 0) {
				--this.moveStopTimer;
			}
		}

		public void setMoveStopTimer(int timer) {
			this.moveStopTimer = timer;
		}

		public int getMoveStopTimer() {
			return this.moveStopTimer;
		}
	}
	/**
	 * Picks a hover point only when no move is under way, on a 1 in 2 roll, and never continues,
	 * so each run gives a single move order.
	 */
	class AIMoveRandom extends EntityAIBase
	{
		public AIMoveRandom() {
			this.func_75248_a(1);
		}

		@Override
		public boolean func_75250_a() {
			return !EntityDisasterHand.this.func_70605_aq().func_75640_a() && EntityDisasterHand.this.field_70146_Z.nextInt(2) == 0;
		}

		@Override
		public boolean func_75253_b() {
			return false;
		}

		@Override
		public void func_75246_d() {
			// Does nothing while there is no owner or while the stop timer is still running.
			if(EntityDisasterHand.this.getOwner() != null && ((AIMoveControl)EntityDisasterHand.this.func_70605_aq()).getMoveStopTimer() <= 0) {
				EntityLiving owner = EntityDisasterHand.this.getOwner();
				int isLeft = EntityDisasterHand.this.isLeftHand() ? 1 : 0;
				// The angle is the owner's body yaw, plus 180 degrees for a left hand, in radians;
				// e.g. at yaw 0 a right hand aims at owner x+5 and a left hand at x-5, before the
				// extra 0.5 shift.
				double xlen = MathHelper.func_76134_b(0.017453292F*(owner.field_70761_aq+180*isLeft));
				double zlen = MathHelper.func_76126_a(0.017453292F*(owner.field_70761_aq+180*isLeft));
				double moveToX = owner.field_70165_t + xlen * 5;
				double moveToZ = owner.field_70161_v + zlen * 5;
				// TODO 発生位置のランダム化？
				double moveToY = owner.field_70163_u + 6 + EntityDisasterHand.this.field_70146_Z.nextInt(2);
				EntityDisasterHand.this.field_70765_h.func_75642_a(moveToX + 0.5D, moveToY, moveToZ + 0.5D, 1.25D);
			}
		}
	}
	/**
	 * attackIdleTimer is a cooldown that starts at 60 and is set to 40 after each charge. It
	 * counts down only in the start check and only while the stop timer is zero.
	 */
	class AIChargeAttack extends EntityAIBase
	{
		private int attackIdleTimer;

		public AIChargeAttack()
		{
			this.func_75248_a(1);
			this.attackIdleTimer = 60;
		}

		@Override
		public boolean func_75250_a()
		{
			int moveStopTimer = ((AIMoveControl) EntityDisasterHand.this.func_70605_aq()).getMoveStopTimer();
			if(moveStopTimer <= 0 && this.attackIdleTimer > 0) {
				this.attackIdleTimer--;
			}
			// A charge needs a target, no move under way, no overlap with blocks, a finished
			// cooldown and a 1 in 7 roll. It also needs the target more than 2 blocks away, i.e.
			// distance squared above 4.
			if (EntityDisasterHand.this.func_70638_az() != null && !EntityDisasterHand.this.func_70605_aq().func_75640_a()
					&& !EntityDisasterHand.this.field_70170_p.func_184143_b(EntityDisasterHand.this.func_174813_aQ())
					&& this.attackIdleTimer <= 0
					&& EntityDisasterHand.this.field_70146_Z.nextInt(7) == 0) {
				// 2mを超えて離れているとき突進
				return EntityDisasterHand.this.func_70068_e(EntityDisasterHand.this.func_70638_az()) > 4D;
			}
			else {
				return false;
			}
		}

		@Override
		public boolean func_75253_b() {
			// TODO 発射条件確認？
			return EntityDisasterHand.this.func_70605_aq().func_75640_a() && EntityDisasterHand.this.func_70638_az() != null
				&& EntityDisasterHand.this.func_70638_az().func_70089_S();
		}
		@Override
		public void func_75249_e() {
			// Aims the first move at the target's eyes at speed 2.0, raises the synced attacking
			// flag and plays the charge sound.
			EntityLivingBase target = EntityDisasterHand.this.func_70638_az();
			Vec3d targetVector = target.func_174824_e(1.0F);
			EntityDisasterHand.this.field_70765_h.func_75642_a(targetVector.field_72450_a, targetVector.field_72448_b, targetVector.field_72449_c, 2.0D);
			EntityDisasterHand.this.setAttacking(true);
			EntityDisasterHand.this.func_184185_a(CustomSound.GHASTBLASTER_SHOOT, 4.0F, 0.8f);
		}
		@Override
		public void func_75251_c() {
			EntityDisasterHand.this.setAttacking(false);
			this.attackIdleTimer = 40;
		}

		@Override
		public void func_75246_d()
		{
			// A box grown by 0.1 that touches blocks counts as a wall hit. On the server, with
			// mobGriefing on and the cooldown done, the hand makes a strength-2 fire explosion. It
			// then stops dead, holds its place and parks for 40 ticks.
			if (EntityDisasterHand.this.field_70170_p.func_184143_b(EntityDisasterHand.this.func_174813_aQ().func_186662_g(0.1F))) {
				if(!EntityDisasterHand.this.field_70170_p.field_72995_K) {
					if (EntityDisasterHand.this.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && this.attackIdleTimer <= 0)
	                {
						// TODO explosion設定
						EntityDisasterHand.this.field_70170_p.func_72876_a(EntityDisasterHand.this, EntityDisasterHand.this.field_70165_t, EntityDisasterHand.this.field_70163_u, EntityDisasterHand.this.field_70161_v, 2.0F, true);
	                }
				}
				Vec3d vec3d = EntityDisasterHand.this.func_174791_d();
				EntityDisasterHand.this.field_70159_w = 0.0D;
				EntityDisasterHand.this.field_70181_x = 0.0D;
				EntityDisasterHand.this.field_70179_y = 0.0D;
				EntityDisasterHand.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 3.0D);
				((AIMoveControl) EntityDisasterHand.this.func_70605_aq()).setMoveStopTimer(40);
				this.func_75251_c();
			} else {
				// 攻撃範囲に接触したとき
				EntityLivingBase target = EntityDisasterHand.this.func_70638_az();
				// Overlap between the target's box and this box grown by 0.25 counts as contact.
				// The hand strikes once, then orders a move to its own spot so the move ends at
				// once and the continue check fails.
				if (EntityDisasterHand.this.func_174813_aQ().func_72314_b(0.25D, 0.25D, 0.25D)
								.func_72326_a(target.func_174813_aQ())) {
					EntityDisasterHand.this.func_70652_k(target);
					Vec3d vec3d = EntityDisasterHand.this.func_174791_d();
					EntityDisasterHand.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 3.0D);
					this.func_75251_c();
					EntityDisasterHand.this.setAttacking(false);
				}
				// 目線あわせ
				else {
					// Beyond 4 blocks (distance squared over 16) it aims again at the target's
					// eyes. Closer in, it aims at its own position shifted by the gap between the
					// two eye points, plus half the target's height. E.g. a target 2 blocks east
					// at the same eye level gives a point at x+2 and posY plus half that height.
					double distance = EntityDisasterHand.this.func_70068_e(target);
					if (distance > 16.0D) {
						Vec3d vec3d = target.func_174824_e(1.0F);
						EntityDisasterHand.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b, vec3d.field_72449_c, 2.0D);
					}
					else {
						Vec3d vec3d = target.func_174824_e(1.0F);
						Vec3d vec3d1 = EntityDisasterHand.this.func_174824_e(1.0F);
						EntityDisasterHand.this.field_70765_h.func_75642_a(EntityDisasterHand.this.field_70165_t + vec3d.field_72450_a - vec3d1.field_72450_a, EntityDisasterHand.this.field_70163_u + vec3d.field_72448_b - vec3d1.field_72448_b + target.field_70131_O / 2F, EntityDisasterHand.this.field_70161_v + vec3d.field_72449_c - vec3d1.field_72449_c, 2.0D);
					}
				}
			}
		}
	}
}
