/*
 * A hovering hostile mob that alternates between a random rest and a 130-tick volley of three
 * EntityPhantomBlocks shots at its current target. func_70636_d runs both countdowns: attackTimer
 * counts the rest and missileTimer the volley. Progress is written to the synced ARM_STATE, which
 * func_70071_h_ turns into the chestlib animation value on the side where field_72995_K is true.
 * AIPhantomMoveControl steers toward points chosen by AIPhantomMoveRandom and stops the mob dead
 * while attackTimer is 0, so it hangs still while firing. func_70071_h_ also removes the mob at
 * random when it stands in bright light.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityPhantomBlocks;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class EntityWickedPhantom extends EntityMob implements IWickedMob {

	/**
	 * Set from the constructor argument; every field_70170_p read in this class, including those
	 * in the inner AI classes, reads this field.
	 */
	World field_70170_p = null;
	@Nullable
	private BlockPos boundOrigin;

	/**
	 * Rest countdown in ticks; 0 means the volley phase, which is the only time missileTimer runs.
	 */
	private int attackTimer;//攻撃空白
	/**
	 * Volley countdown, started at 130 and read at fixed marks: 120/80/40 wind up, 110/70/30 fire,
	 * 100/60/20 go idle.
	 */
	private int missileTimer;//攻撃攻撃タイマー
	/**
	 * Client-side animation angle returned by getChestOpenAmount and advanced each tick from
	 * ARM_STATE.
	 */
	public float chestlib;//interlib代用
	private int shootchest;//interlib代用

	/**
	 * Synced arm pose: 0 idle, 1 wind-up, 2 firing.
	 */
	private static final DataParameter<Integer> ARM_STATE = EntityDataManager.<Integer>func_187226_a(EntityWickedPhantom.class, DataSerializers.field_187192_b);

	public EntityWickedPhantom(World worldIn) {
		super(worldIn);
		this.field_70170_p = worldIn;
		this.field_70728_aV = 15;//経験値
		this.missileTimer = 0;
		// First rest is 20 to 119 ticks.
		this.attackTimer = this.field_70146_Z.nextInt(100) + 20;
		this.shootchest = 1;
		this.func_94061_f(false);
		this.func_189654_d(true);
		// Replaces the movement helper, so every func_75642_a call, including the one from the
		// random-move task, goes through AIPhantomMoveControl.
		this.field_70765_h = new EntityWickedPhantom.AIPhantomMoveControl(this);//移動AI初期設定
		this.func_70105_a(1.2F, 1.5F);
	}

	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
		this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70714_bg.func_75776_a(8, new EntityWickedPhantom.AIPhantomMoveRandom());
		this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_WICKED;
	}

	protected void func_70088_a() {
		super.func_70088_a();
		// Registers ARM_STATE with 0, so the client reads the idle pose until the server sends
		// another value.
		this.field_70180_af.func_187214_a(ARM_STATE, Integer.valueOf(0));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D);//移動速度
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);//最大HP
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);//ノックバック耐性
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(30.0D);//追跡範囲
		IAttributeInstance iattributeinstance = this.func_110148_a(SharedMonsterAttributes.field_111264_e);
		if (iattributeinstance != null) iattributeinstance.func_111128_a(2.0D);//攻撃力
	}

	/**移動AI*/
	class AIPhantomMoveControl extends EntityMoveHelper {
		public AIPhantomMoveControl(EntityWickedPhantom phantom) {
			super(phantom);
		}
		/**
		 * Acts only while the action is MOVE_TO. Within func_72320_b of the bounding box it
		 * switches to WAIT and halves each velocity component. Farther away it adds a push along
		 * the unit vector to the target point: 0.07 horizontally and 0.04 vertically, times the
		 * speed. At the 0.25 speed used by the random-move task, that is at most 0.0175 and 0.01
		 * per tick.
		 */
		public void func_75641_c() {
			if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
				double d0 = this.field_75646_b - EntityWickedPhantom.this.field_70165_t;
				double d1 = this.field_75647_c - EntityWickedPhantom.this.field_70163_u;
				double d2 = this.field_75644_d - EntityWickedPhantom.this.field_70161_v;
				double d3 = d0 * d0 + d1 * d1 + d2 * d2;
				d3 = (double)MathHelper.func_76133_a(d3);
				if (d3 < EntityWickedPhantom.this.func_174813_aQ().func_72320_b()) {
					this.field_188491_h = EntityMoveHelper.Action.WAIT;
					EntityWickedPhantom.this.field_70159_w *= 0.5D;//slow
					EntityWickedPhantom.this.field_70181_x *= 0.5D;//slow
					EntityWickedPhantom.this.field_70179_y *= 0.5D;//slow
				} else {
					// While attackTimer is 0 the volley runs, and velocity is zeroed rather than
					// pushed, so shots come from a fixed spot.
					if (EntityWickedPhantom.this.attackTimer != 0) {
						EntityWickedPhantom.this.field_70159_w += d0 / d3 * 0.07D * (double)this.field_75645_e;
						EntityWickedPhantom.this.field_70181_x += d1 / d3 * 0.04D * (double)this.field_75645_e;
						EntityWickedPhantom.this.field_70179_y += d2 / d3 * 0.07D * (double)this.field_75645_e;
					} else {
						EntityWickedPhantom.this.field_70159_w = 0D;//stop
						EntityWickedPhantom.this.field_70181_x = 0D;//stop
						EntityWickedPhantom.this.field_70179_y = 0D;//stop
					}
					// With no target the yaw follows the velocity direction, converted from
					// radians to degrees and negated. With a target it faces the target on the
					// horizontal plane, whatever way it is drifting.
					if (EntityWickedPhantom.this.func_70638_az() == null) {
						EntityWickedPhantom.this.field_70177_z = -((float)MathHelper.func_181159_b(EntityWickedPhantom.this.field_70159_w, EntityWickedPhantom.this.field_70179_y)) * (180F / (float)Math.PI);
						EntityWickedPhantom.this.field_70761_aq = EntityWickedPhantom.this.field_70177_z;
						EntityWickedPhantom.this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(0));
					} else {
						double d4 = EntityWickedPhantom.this.func_70638_az().field_70165_t - EntityWickedPhantom.this.field_70165_t;
						double d5 = EntityWickedPhantom.this.func_70638_az().field_70161_v - EntityWickedPhantom.this.field_70161_v;
						EntityWickedPhantom.this.field_70177_z = -((float)MathHelper.func_181159_b(d4, d5)) * (180F / (float)Math.PI);
						EntityWickedPhantom.this.field_70761_aq = EntityWickedPhantom.this.field_70177_z;
					}
				}
			}
		}
	}

	/**ランダム移動AI */
	class AIPhantomMoveRandom extends EntityAIBase {
		public AIPhantomMoveRandom() {
			// Mutex bits 1, so this task cannot run alongside another task that uses bit 1.
			this.func_75248_a(1);
		}
		public boolean func_75250_a() {
			// Starts only when func_75640_a on the move helper is false, and then on a 1-in-7
			// roll.
			return !EntityWickedPhantom.this.func_70605_aq().func_75640_a() && EntityWickedPhantom.this.field_70146_Z.nextInt(7) == 0;
		}
		/**
		 * Always false: the task does not keep itself running after it has picked a point.
		 */
		public boolean func_75253_b() {
			return false;
		}
		public void func_75246_d() {
			// Centres on the bound origin when one is set, otherwise on the mob's own block.
			BlockPos blockpos = EntityWickedPhantom.this.getBoundOrigin();
			if (blockpos == null) blockpos = new BlockPos(EntityWickedPhantom.this);
			// Up to three candidates, each offset -7..7 on x and z and -3..3 on y.
			for (int i = 0; i < 3; ++i) {
				BlockPos blockpos1 = blockpos.func_177982_a(EntityWickedPhantom.this.field_70146_Z.nextInt(15) - 7, EntityWickedPhantom.this.field_70146_Z.nextInt(7) - 3, EntityWickedPhantom.this.field_70146_Z.nextInt(15) - 7);
				// Checks the two blocks below the candidate. At the first one where func_175623_d
				// is false, the candidate is raised by 3 - j. For j=1 it goes up 2 and for j=2 up
				// 1, so it always ends three blocks above that block.
				for (int j = 1; j < 3; j++) {
					BlockPos blockpos2 = blockpos1.func_177979_c(j);
					if (!EntityWickedPhantom.this.field_70170_p.func_175623_d(blockpos2)) {
						blockpos1 = blockpos1.func_177981_b(3 - j);
						break;
					}
				}
				// Accepts the first candidate whose own block passes func_175623_d and aims at its
				// centre. If all three fail, no move is set this time.
				if (EntityWickedPhantom.this.field_70170_p.func_175623_d(blockpos1)) {
					EntityWickedPhantom.this.field_70765_h.func_75642_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 0.25D);
					if (EntityWickedPhantom.this.func_70638_az() == null) {
						// With no target the head turns toward the new point and the arms return
						// to idle.
						EntityWickedPhantom.this.func_70671_ap().func_75650_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 180.0F, 20.0F);
						EntityWickedPhantom.this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(0));
					}
					break;
				}
			}
		}
	}

	@Nullable
	public BlockPos getBoundOrigin() {
		return this.boundOrigin;
	}

	public void setBoundOrigin(@Nullable BlockPos boundOriginIn) {
		this.boundOrigin = boundOriginIn;
	}

	protected void func_70619_bc() {
		super.func_70619_bc();
	}

	@SideOnly(Side.CLIENT)
	public int getChestState() {
		return (Integer) this.field_70180_af.func_187225_a(ARM_STATE);
	}

	@SideOnly(Side.CLIENT)
	public float getChestOpenAmount(float partialTicks) {
		return this.chestlib;
	}

	public void func_70071_h_() {
		// The flag is true only for the super call and false again afterward, so the code later in
		// this tick sees it false.
		this.field_70145_X = true;//ブロックすり抜け
		super.func_70071_h_();
		this.field_70145_X = false;

		// Re-applied every tick so it stays set whatever happens during the super call.
		this.func_189654_d(true);

		//パーティクル
		if (this.field_70170_p.field_72995_K) {
			// Three particles per tick, jittered ±0.15 on x and z and moving downward at 0.35.
			for (int i = 0; i < 3; ++i) {
				this.field_70170_p.func_175682_a(EnumParticleTypes.SPELL_WITCH, true, this.field_70165_t + (this.field_70146_Z.nextDouble() * 0.3D) - 0.15D, this.field_70163_u, this.field_70161_v + (this.field_70146_Z.nextDouble() * 0.3D) - 0.15D, 0.0D, -0.35D, 0.0D, new int[0]);
			}
		}

		int i = (Integer)this.field_70180_af.func_187225_a(ARM_STATE);
		if (this.field_70170_p.field_72995_K) {
			// State 1 adds 0.20943952 per tick; 15 steps from 0 pass 3.14, and it then holds at
			// 3.1415927. State 2 adds 0.5235988 per tick and wraps to 0 the tick after passing
			// 6.0. Any other state snaps to 0.
			if (i == 1) {
				if (this.chestlib >= 3.14F) this.chestlib = 3.1415927F;
				else this.chestlib += 0.20943952F;
			} else if (i == 2) {
				if (this.chestlib >= 6.0F) this.chestlib = 0.0F;
				else this.chestlib += 0.5235988F;
			} else this.chestlib = 0.0F;
		}

		//昼間に日光を浴びると消滅
		if (this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K) {
			float f = this.func_70013_c();
			BlockPos blockpos = new BlockPos(this.field_70165_t, (double)Math.round(this.field_70163_u), this.field_70161_v);
			// Needs brightness above 0.5, a random roll below (f - 0.4) * 2 out of 30, and
			// func_175678_i true at the rounded-Y position. At f = 1.0 that is 1.2 in 30, or 4%
			// per tick; at f = 0.6 it is about 1.3%.
			if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_175678_i(blockpos)) {
				// Coordinates are cast to int and then centred by +0.5 for the sound.
				int x = (int)this.field_70165_t;
				int y = (int)this.field_70163_u;
				int z = (int)this.field_70161_v;
				this.func_70656_aK();
				this.field_70170_p.func_184148_a((EntityPlayer)null, (double)x + 0.5D, (double)y + 0.5D, (double)z + 0.5D, SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);
				this.func_70106_y();
			}
		}
	}

	private boolean isAttacking() {
		return this.attackTimer == 0 && this.missileTimer <= 115 && this.missileTimer >= 10;
	}

	/**メイン攻撃AI*/
	public final void func_70636_d() {
		if (this.attackTimer > 0 && this.func_70638_az() != null && !this.field_70128_L) {
			--this.attackTimer;
			this.missileTimer = 0;
			if (this.attackTimer == 0 && !this.field_70128_L) {
				// At the end of the rest, the volley starts only if func_184143_b on the bounding
				// box is false; otherwise a new 20 to 119 tick rest is rolled.
				boolean flag = !this.field_70170_p.func_184143_b(this.func_174813_aQ());
				if (flag) {
					this.missileTimer = 130;
					this.chestlib = 0.0F;//interlib
				} else {
					this.attackTimer = this.field_70146_Z.nextInt(100) + 20;
				}
			}
		} else if (this.attackTimer == 0 && this.missileTimer > 0) {
			// Decrements first, so the first mark reached is 120, ten ticks after the volley
			// starts.
			--this.missileTimer;
			//attack
			int blockrand = 0;
			// Each wind-up plays the attack sound and sets pose 1; the shot 10 ticks later sets
			// pose 2.
			if (this.missileTimer == 120) {
				//attack start
				if (this.func_70638_az() != null && !this.field_70128_L) {
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.WICKED_PHANTOM_ATTACK, SoundCategory.HOSTILE, 1.5F, 1.0F);
					this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(1));
				}
			} else if (this.missileTimer == 110) {
				//first shot
				if (this.func_70638_az() != null && !this.field_70128_L) {
					this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(2));
					if (this.func_70638_az() != null && !this.field_70128_L) {
						// Projectiles are spawned only where field_72995_K is false, although the
						// pose change above runs on both sides.
						if (!this.field_70170_p.field_72995_K) {
							EntityLivingBase target = this.func_70638_az();
							EntityPhantomBlocks entityblock = new EntityPhantomBlocks(this.field_70170_p, this, blockrand, true);
							// Aims 1.1 below the target's func_70047_e height. It adds 0.24 per
							// block of horizontal distance to the vertical component as lift, so a
							// target 10 blocks away gets +2.4.
							double d8 = target.field_70163_u + target.func_70047_e() - 1.100000023841858D;
							double d1 = target.field_70165_t - this.field_70165_t;
							double d2 = d8 - entityblock.field_70163_u;
							double d3 = target.field_70161_v - this.field_70161_v;
							float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.24F;
							entityblock.func_70186_c(d1, d2 + (double)f, d3, 1.3F, 3.3F);
							entityblock.setBlockType(this.setblocktype());
							// Pitch is 0.625 to 0.833 from the random term, plus half the lift:
							// +1.2 at 10 blocks.
							this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIMINATOR_SHOOT, SoundCategory.PLAYERS, 0.8F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
							this.field_70170_p.func_72838_d(entityblock);
						}
					}
				}
			} else if (this.missileTimer == 100) {
				this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(0));
			} else if (this.missileTimer == 80) {
				//2
				if (this.func_70638_az() != null && !this.field_70128_L) {
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.WICKED_PHANTOM_ATTACK, SoundCategory.HOSTILE, 1.5F, 1.0F);
					this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(1));
				}
			} else if (this.missileTimer == 70) {
				//2
				if (this.func_70638_az() != null && !this.field_70128_L) {
					this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(2));
					if (this.func_70638_az() != null && !this.field_70128_L) {
						if (!this.field_70170_p.field_72995_K) {
							EntityLivingBase target = this.func_70638_az();
							EntityPhantomBlocks entityblock = new EntityPhantomBlocks(this.field_70170_p, this, blockrand, true);
							double d8 = target.field_70163_u + target.func_70047_e() - 1.100000023841858D;
							double d1 = target.field_70165_t - this.field_70165_t;
							double d2 = d8 - entityblock.field_70163_u;
							double d3 = target.field_70161_v - this.field_70161_v;
							float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.24F;
							entityblock.func_70186_c(d1, d2 + (double)f, d3, 1.3F, 3.3F);
							entityblock.setBlockType(this.setblocktype());
							this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIMINATOR_SHOOT, SoundCategory.PLAYERS, 0.8F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
							this.field_70170_p.func_72838_d(entityblock);
						}
					}
				}
			} else if (this.missileTimer == 60) {
				this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(0));
			} else if (this.missileTimer == 40) {
				//3
				if (this.func_70638_az() != null && !this.field_70128_L) {
					this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.WICKED_PHANTOM_ATTACK, SoundCategory.HOSTILE, 1.5F, 1.0F);
					this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(1));
				}
			} else if (this.missileTimer == 30) {
				//3
				if (this.func_70638_az() != null && !this.field_70128_L) {
					this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(2));
					if (this.func_70638_az() != null && !this.field_70128_L) {
						if (!this.field_70170_p.field_72995_K) {
							EntityLivingBase target = this.func_70638_az();
							EntityPhantomBlocks entityblock = new EntityPhantomBlocks(this.field_70170_p, this, blockrand, true);
							double d8 = target.field_70163_u + target.func_70047_e() - 1.100000023841858D;
							double d1 = target.field_70165_t - this.field_70165_t;
							double d2 = d8 - entityblock.field_70163_u;
							double d3 = target.field_70161_v - this.field_70161_v;
							float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.24F;
							entityblock.func_70186_c(d1, d2 + (double)f, d3, 1.3F, 3.3F);
							entityblock.setBlockType(this.setblocktype());
							this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIMINATOR_SHOOT, SoundCategory.PLAYERS, 0.8F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
							this.field_70170_p.func_72838_d(entityblock);
						}
					}
				}
			} else if (this.missileTimer == 20) {
				this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(0));
			}
			if (this.missileTimer == 0) {
				// After a full volley the rest is 160 to 319 ticks.
				this.attackTimer = this.field_70146_Z.nextInt(160) + 160;//攻撃後の休憩時間
				this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(0));
			}
		}
		if (this.func_70638_az() == null) {
			// Runs every tick without a target, so the rest keeps being re-rolled at 40 to 139,
			// and any volley in progress stops because attackTimer is no longer 0.
			this.attackTimer = this.field_70146_Z.nextInt(100) + 40;//ターゲットを失った場合も攻撃後の休憩時間
		}

		// While resting, the server forces pose 0 every tick, overriding any pose left over from
		// an aborted volley.
		if (!this.field_70170_p.field_72995_K && this.attackTimer > 0) this.field_70180_af.func_187227_b(ARM_STATE, 0);

		super.func_70636_d();
	}

	public boolean func_70601_bi() {
		// All four checks must pass: func_130001_d() exactly 0, func_72935_r false, func_175710_j
		// true at the mob's block, and the super check.
		return this.field_70170_p.func_130001_d() == 0.0F && !this.field_70170_p.func_72935_r() && this.field_70170_p.func_175710_j(new BlockPos(this)) && super.func_70601_bi();
	}

	protected int setblocktype() {
		// Roll 0..99 gives type 0 at 30%, 1 at 35%, 2 at 20%, 3 at 5% and 4 at 10%.
		int rand = this.field_70146_Z.nextInt(100);
		if (rand >= 0 && rand <= 29) return 0;
		else if (rand >= 30 && rand <= 64) return 1;
		else if (rand >= 65 && rand <= 84) return 2;
		else if (rand >= 85 && rand <= 89) return 3;
		else if (rand >= 90 && rand <= 99) return 4;
		return 0;
	}

	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
		super.func_70628_a(wasRecentlyHit, lootingModifier);
		// Both rolls need wasRecentlyHit. The first drops 2 of Items.field_151043_k on a 1-in-2
		// roll.
		if (wasRecentlyHit && this.field_70146_Z.nextInt(2) == 0) {
			this.func_145779_a(Items.field_151043_k, 2);
		}
		// A book drops on a 1-in-15 roll: Wweaponenchantbook for 1 in 10 of those (1/150 overall),
		// otherwise an SPweaponenchantbook enchanted by the helper with 0 and 30 (9/150, or 6%).
		if (wasRecentlyHit && this.field_70146_Z.nextInt(15) == 0){
			if (this.field_70146_Z.nextInt(10) == 0) {
				this.func_145779_a(NCustomItem.Wweaponenchantbook, 1);
			} else {
				ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
				stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack, 0, 30);
				this.func_70099_a(stack, 1.0F);
			}
		}
	}

	protected Item func_146068_u() {
		return Items.field_151116_aA;
	}

	protected SoundEvent func_184639_G() {
		return CustomSound.WICKED_PHANTOM_LIVING;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
		return SoundEvents.field_187813_fI;
	}

	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187553_bI;
	}

	/**
	 * Volume is fixed at 1.0 for every sound this mob plays through this method.
	 */
	protected float func_70599_aP() {
		return 1.0F;
	}
}
