/*
 * A flying boss mob that alternates between AI-driven movement and timed attack patterns run from
 * func_70636_d. Two counters drive the fight. attackTimer counts down between patterns, and when
 * it reaches zero a pattern number is drawn from the health bands, the POWERED flag and
 * func_72935_r. shootTimer then counts that pattern's phases down to zero and re-arms attackTimer.
 * The synced ARM_STATE value written in those phases is read by func_70071_h_ to choose particles,
 * and the charge task raises ATTACK_STATE, which freezes attackTimer until the charge ends.
 */
package velterel.nikkorimod.entity.mob.boss;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.MoverType;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.block.NCustomBlock;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityPoisonBomb;
import velterel.nikkorimod.entity.item.EntityPoisonLiquid;
import velterel.nikkorimod.entity.item.EntityWaspSpike;
import velterel.nikkorimod.entity.mob.EntityNikkoriKillerWasp;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityNikkoriWasp;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NElements;

public class EntityNikkoriQueenWasp extends EntityMob implements INikkoriBoss {
	/**
	 * Ticks left before the next pattern is drawn; zero means a pattern is running under
	 * shootTimer. It is set to 10..69 at construction, to 40..79 after each pattern, and to 60..89
	 * on the server whenever there is no target.
	 */
	private int attackTimer;
	/**
	 * Phase clock of the running pattern, loaded with 70, 65, 100, 100 or 70 for patterns 0 to 4
	 * and lowered once per tick; phases fire on exact values, so changing a start value shifts
	 * every phase of that pattern.
	 */
	private int shootTimer;
	/**
	 * Set the first time a pattern is drawn while isDanger holds, and that first draw is forced to
	 * pattern 2 or 3; stored in NBT under "ikari".
	 */
	private boolean ikari;
	private boolean bound;
	/**
	 * Pattern 0..4 chosen when attackTimer reaches zero; it picks which branch of func_70636_d
	 * plays on the following ticks.
	 */
	private int attackcategory;
	private BlockPos targetPos;
	/**
	 * Alternates between 1 and 2 after each shot, so the angle func_70761_aq + 180 * shoothand
	 * swings between +180 and +360 degrees; from its initial 0 the first shot uses +0, the same
	 * side as +360.
	 */
	private int shoothand;
	/**
	 * Grown by 0.015 per client tick while ARM_STATE is 4 and zeroed under any other pose;
	 * getAnimationProgress returns it.
	 */
	private float animTime;
	/**
	 * Number of draws during which patterns 2 and 3 are barred in the lowest health band; set to 6
	 * after pattern 2 and 5 after pattern 3, and lowered by one at every draw in any band.
	 */
	private int spAttackFlag;
	@Nullable
	private BlockPos boundOrigin;
	/**
	 * Holds the world passed to the constructor; the sound, spawn and query calls below all go
	 * through this field.
	 */
	World field_70170_p = null;
	/**
	 * Pool for the bulk loot rolls in func_70628_a; each roll picks one entry with equal odds.
	 */
	private static final Item[] bossDrops = new Item[]{Items.field_151166_bC, Items.field_151042_j,
			Items.field_151043_k, Item.func_150898_a(NCustomBlock.beehive), Items.field_179558_bo};
	/**
	 * Synced flag set by setPossession; it adds pattern 4 to the draws, raises the summon count
	 * and adds loot.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityNikkoriQueenWasp.class,
			DataSerializers.field_187198_h);
	/**
	 * Synced pose number written by the attack phases: 1 spike volley, 2 aimed and sprayed liquid,
	 * 3 and 4 bomb, 5 to 7 summon, 0 between patterns.
	 */
	private static final DataParameter<Integer> ARM_STATE = EntityDataManager.func_187226_a(
			EntityNikkoriQueenWasp.class, DataSerializers.field_187192_b);
	/**
	 * Synced flag held true while AIChargeAttack runs; attackTimer is not lowered while it is set.
	 */
	private static final DataParameter<Boolean> ATTACK_STATE = EntityDataManager.func_187226_a(
			EntityNikkoriQueenWasp.class, DataSerializers.field_187198_h);
	/**
	 * Boss bar for tracking players; progress is refreshed in func_70619_bc and the title changes
	 * on possession, custom naming and load.
	 */
	private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(),
			BossInfo.Color.YELLOW, BossInfo.Overlay.PROGRESS);
	
	/**
	 * Installs AIMoveControl as the move helper, so every func_75642_a call in this class goes
	 * through its velocity rule; also sets a 2.5 by 3.7 size and a first attack delay of 10 to 69
	 * ticks.
	 */
	public EntityNikkoriQueenWasp(World world) {
		super(world);
		field_70170_p = world;
		this.field_70728_aV = 100;
		this.field_70178_ae = false;
		this.field_70765_h = new AIMoveControl(this);
		this.func_70105_a(2.5F, 3.7F);
		this.attackTimer = field_70146_Z.nextInt(60) + 10;
		this.ikari = false;
	}
	
	/**
	 * Both movement tasks claim mutex bit 1, so the charge at priority 4 and random movement at
	 * priority 8 never run together and the charge wins a tie. Targeting first answers an
	 * attacker, then takes the nearest player.
	 */
	@Override
	protected void func_184651_r() {
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
		this.field_70714_bg.func_75776_a(4, new AIChargeAttack());
		this.field_70714_bg.func_75776_a(8, new AIMoveRandom());
	}
	
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
	}
	
	/**
	 * Base values of 0.28, 40, 300 and 12 for the four attributes; the last is applied only when
	 * func_110148_a returns an instance for it.
	 */
	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(12.0D);
		}
	}
	
	@Override
	protected float func_189749_co() {
		return 0.99F;
	}
	
	/**
	 * Defers to the superclass only while func_70692_ba holds; below that line it just zeroes
	 * field_70708_bq.
	 */
	@Override
	protected void func_70623_bb() {
		if (this.func_70692_ba()) {
			super.func_70623_bb();
		} else {
			this.field_70708_bq = 0;
		}
	}
	
	@Override
	public int func_70641_bl() {
		return 1;
	}
	
	/**
	 * True at or above half of func_110138_aP; with 300 as the maximum, 150 gives true and 149
	 * false. nikkoriPossession uses the same 50% line.
	 */
	@Override
	public boolean func_70692_ba() {
		return this.func_110143_aJ() >= this.func_110138_aP() * 0.5F;
	}
	
	@Override
	public float func_70047_e() {
		return 3.5F;
	}
	
	/**
	 * Upper band edge for pattern draws: at or below 80% (240 of 300) draws come from the middle
	 * or lowest band; above it pattern 1 is always chosen.
	 */
	public boolean isEmergency() {
		return this.func_110143_aJ() <= this.func_110138_aP() * 0.8F;
	}
	
	/**
	 * Lowest band edge at 40% (120 of 300), where the forced first special pattern and patterns 2
	 * and 3 open up.
	 */
	public boolean isDanger() {
		return this.func_110143_aJ() <= this.func_110138_aP() * 0.4F;
	}
	
	/**
	 * Discards every effect passed in, so nothing added through this method takes hold on the
	 * boss.
	 */
	@Override
	public void func_70690_d(PotionEffect potioneffectIn) {
	}
	
	/**
	 * Runs one step of the attack state machine before the superclass update, and only one branch
	 * runs per tick. While attackTimer is positive and there is a target, it counts down and draws
	 * a pattern on reaching zero. On later ticks, with attackTimer at zero, the branch for
	 * attackcategory plays its phases off shootTimer. The trailing server checks reload
	 * attackTimer when there is no target, which abandons a running pattern, and hold ARM_STATE at
	 * 0 whenever attackTimer is positive.
	 */
	@Override
	public final void func_70636_d() {
		if (this.attackTimer > 0 && this.func_70638_az() != null && !this.field_70128_L) {
			// ATTACK_STATE pauses the countdown, so a charge in progress delays the next pattern
			// by its own length.
			if (!this.getAttackState()) {
				--this.attackTimer;
			}
			// Repositions at these countdown values with the short-range move of
			// setRandomMove(true).
			if ((this.attackTimer == 100 || this.attackTimer == 80 || this.attackTimer == 70) && !this
					.getAttackState()) {
				this.setRandomMove(true);
			}
			// The draw happens on the tick the countdown reaches zero, and the pattern's first
			// phase runs on the next tick because the countdown branch no longer matches.
			if (this.attackTimer == 0 && !this.field_70128_L) {
				// Pick the next attack pattern from remaining health, possession and time of day
				if (this.isEmergency()) {
					// Lowest band, powered. The first draw sets ikari and takes pattern 2 when
					// func_72935_r is true, else 3. Later draws with spAttackFlag spent use
					// nextInt(4), where 2 becomes 3 if func_72935_r is false and 3 becomes 4,
					// giving {0,1,2,4} or {0,1,3,4}. While spAttackFlag is positive, only {0,1,4}
					// remain.
					if (this.isDanger()) {
						if (this.getPowered()) {
							if (!ikari) {
								ikari = true;
								if (field_70170_p.func_72935_r()) {
									attackcategory = 2;
								} else {
									attackcategory = 3;
								}
							} else if (spAttackFlag <= 0) {
								attackcategory = field_70146_Z.nextInt(4);
								if (attackcategory == 2 && !field_70170_p.func_72935_r()) {
									attackcategory = 3;
								} else if (attackcategory == 3) {
									attackcategory = 4;
								}
							} else {
								attackcategory = field_70146_Z.nextInt(3);
								if (attackcategory == 2) {
									attackcategory = 4;
								}
							}
						} else {
							// Lowest band, unpowered: same forced first draw, then fresh draws
							// give {0,1,2} or {0,1,3} by func_72935_r, and restricted draws give
							// {0,1}.
							if (!ikari) {
								ikari = true;
								if (field_70170_p.func_72935_r()) {
									attackcategory = 2;
								} else {
									attackcategory = 3;
								}
							} else if (spAttackFlag <= 0) {
								attackcategory = field_70146_Z.nextInt(3);
								if (attackcategory == 2 && !field_70170_p.func_72935_r()) {
									attackcategory = 3;
								}
							} else {
								attackcategory = field_70146_Z.nextInt(2);
							}
						}
					} else {
						// Middle band: powered draws 0, 1 or 4 with equal odds, unpowered draws 0
						// or 1.
						if (this.getPowered()) {
							attackcategory = field_70146_Z.nextInt(3);
							if (attackcategory == 2) {
								attackcategory = 4;
							}
						} else {
							attackcategory = field_70146_Z.nextInt(2);
						}
					}
				} else {
					attackcategory = 1;
				}
				
				// The decrement follows the draw, so the 6 set by pattern 2 restricts the next six
				// draws (flags 6, 5, 4, 3, 2, 1), and the seventh draw sees 0.
				if (spAttackFlag > 0) {
					spAttackFlag--;
				}
				// Each start value is the opening phase value tested with == in its branch below,
				// so the two must stay equal.
				switch (attackcategory) {
					case 0:
						this.shootTimer = 70;
						break;
					case 1:
						this.shootTimer = 65;
						break;
					case 2:
						this.shootTimer = 100;
						this.spAttackFlag = 6;
						break;
					case 3:
						this.shootTimer = 100;
						this.spAttackFlag = 5;
						break;
					case 4:
						this.shootTimer = 70;
						break;
				}
			}
		} else if (this.attackTimer == 0 && this.attackcategory == 0 && !this.field_70128_L) {
			// Pattern 0, aimed poison volley: pose 2 and a charge cue at 70, then a shot on every
			// multiple of 3 from 48 down to 6, 15 shots while a target exists. The cue pitch spans
			// 2.0 to 6.4.
			if (this.shootTimer == 70 && !this.field_70128_L) {
				this.setArmState(2);
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.HOSTILE, 2.0F,
						2.0F + this.field_70146_Z.nextFloat() * 4.4F);
			} else if (this.shootTimer <= 50 && this.shootTimer > 5 && this.shootTimer % 3 == 0 && this
					.func_70638_az() != null && !this.field_70128_L) {
				EntityLivingBase target = this.func_70638_az();
				// With func_70761_aq at 0, shoothand 1 gives 180 degrees (cos -1) and shoothand 2
				// gives 360 (cos 1), so consecutive shots leave 0.9 blocks to opposite sides of
				// the body.
				float xA = MathHelper.func_76134_b((this.field_70761_aq + 180 * shoothand) * 0.017453292F);
				float yA = MathHelper.func_76126_a((this.field_70761_aq + 180 * shoothand) * 0.017453292F);
				if (shoothand == 1) {
					shoothand = 2;
				} else {
					shoothand = 1;
				}
				double shootposX = this.field_70165_t + xA * 0.9D;
				double shootposZ = this.field_70161_v + yA * 0.9D;
				EntityPoisonLiquid poison = new EntityPoisonLiquid(this.field_70170_p, this, 0);
				// The aim height is taken against the projectile's constructor height, read here
				// before the spawn point is moved up at 277.
				double $y = target.field_70163_u + 1.0D + target.func_70047_e() - 1.100000023841858D;
				double $x = target.field_70165_t - this.field_70165_t;
				$y -= poison.field_70163_u;
				double $z = target.field_70161_v - this.field_70161_v;
				// f lifts the aim by 0.17 per block of horizontal distance to arc over range; a
				// target 10 blocks away adds 1.7. The same f raises the sound pitch by 6.5 × f.
				float f = MathHelper.func_76133_a($x * $x + $z * $z) * 0.17F;
				poison.func_70186_c($x, $y + f, $z, 1.65F, 6.3F);
				// The spawn point is replaced after func_70186_c, so the motion keeps the computed
				// heading while the projectile appears 2.2 above the feet at the chosen side.
				poison.field_70163_u = this.field_70163_u + 2.2D;
				poison.field_70165_t = shootposX;
				poison.field_70161_v = shootposZ;
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.NIKKORI_BRIZZARD_ICEBOMB, SoundCategory.PLAYERS, 4.0F,
						1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 6.5F);
				this.field_70170_p.func_72838_d(poison);
			}
			// At zero the pose resets and the next pattern waits 40 to 79 ticks; the other four
			// patterns end the same way.
			--this.shootTimer;
			if (this.shootTimer <= 0) {
				this.setArmState(0);
				this.attackTimer = field_70146_Z.nextInt(40) + 40;
			}
		} else if (this.attackTimer == 0 && this.attackcategory == 1 && !this.field_70128_L) {
			// Pattern 1, spike volley: pose 1 at 65, then a spike on every even tick from 34 down
			// to 6, 15 spikes, each aimed a third of the way up the target's box.
			if (this.shootTimer == 65 && !this.field_70128_L) {
				this.setArmState(1);
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.HOSTILE, 2.0F,
						1.74F + this.field_70146_Z.nextFloat() * 4.4F);
			} else if (this.shootTimer <= 35 && this.shootTimer > 5 && this.shootTimer % 2 == 0 && this
					.func_70638_az() != null && !this.field_70128_L) {
				float xA = MathHelper.func_76134_b((this.field_70761_aq + 180 * shoothand) * 0.017453292F);
				float yA = MathHelper.func_76126_a((this.field_70761_aq + 180 * shoothand) * 0.017453292F);
				if (shoothand == 1) {
					shoothand = 2;
				} else {
					shoothand = 1;
				}
				double shootposX = this.field_70165_t + xA * 0.9D;
				double shootposZ = this.field_70161_v + yA * 0.9D;
				EntityLivingBase target = this.func_70638_az();
				EntityWaspSpike spike = new EntityWaspSpike(this.field_70170_p, this, 3.0D);
				double $x = target.field_70165_t - this.field_70165_t;
				// The vertical aim reads spike.field_70163_u before the spike is moved 3.2 above
				// the feet at 312.
				double $y = target.func_174813_aQ().field_72338_b + target.field_70131_O / 3.0F - spike.field_70163_u;
				double $z = target.field_70161_v - this.field_70161_v;
				spike.field_70163_u = this.field_70163_u + 3.2D;
				spike.field_70165_t = shootposX;
				spike.field_70161_v = shootposZ;
				float f = MathHelper.func_76133_a($x * $x + $z * $z);
				// The arc adds 0.2 per block of horizontal distance, less than the liquid's 0.17
				// plus its higher speed would suggest; 10 blocks adds 2.0.
				spike.func_70186_c($x, $y + f * 0.20000000298023224D, $z, 2.2F, 4.2F);
				this.func_184185_a(SoundEvents.field_187866_fi, 1.0F, 1.8F / (this.func_70681_au()
						.nextFloat() * 0.4F + 0.8F));
				this.field_70170_p.func_72838_d(spike);
			}
			--this.shootTimer;
			if (this.shootTimer <= 0) {
				this.setArmState(0);
				this.attackTimer = field_70146_Z.nextInt(40) + 40;
			}
		} else if (this.attackTimer == 0 && attackcategory == 2 && !this.field_70128_L) {
			// Pattern 2, summon: pose 6 and a charge cue at 100, pose 5 with calls at 78, 72 and
			// 66, pose 7 at 55, more calls at 42, 36 and 30, and the killer wasp spawn at 10.
			if (this.shootTimer == 100 && !this.field_70128_L) {
				this.setArmState(6);
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.HOSTILE, 2.0F,
						2.0F + this.field_70146_Z.nextFloat() * 4.4F);
			} else if (this.shootTimer <= 80 && this.shootTimer > 60 && this.shootTimer % 6 == 0) {
				this.setArmState(5);
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.NIKKORIQUEENWASP_LIVING, SoundCategory.HOSTILE, 4.0F, 3.0F);
			} else if (shootTimer == 55) {
				this.setArmState(7);
			} else if (this.shootTimer <= 45 && this.shootTimer > 25 && this.shootTimer % 6 == 0) {
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.NIKKORIQUEENWASP_LIVING, SoundCategory.HOSTILE, 4.0F, 3.0F);
			} else if (shootTimer == 10) {
				this.setArmState(5);
				// Three wasps, or 3 to 8 when powered, spawned on the server only, each within 3
				// blocks horizontally and 2 to 6 blocks above the boss's block.
				int k = 3;
				if (this.getPowered()) {
					k += field_70146_Z.nextInt(6);
				}
				if (!this.field_70170_p.field_72995_K) {
					for (int l = 0; l < k; ++l) {
						BlockPos blockpos = (new BlockPos(this)).func_177963_a(-3 + field_70146_Z.nextInt(7), 10.0D
								+ field_70146_Z.nextInt(5) - 8.0D, -3 + field_70146_Z.nextInt(7));
						EntityNikkoriKillerWasp nikko = new EntityNikkoriKillerWasp(field_70170_p);
						nikko.func_174828_a(blockpos, 0.0F, 0.0F);
						this.field_70170_p.func_72838_d(nikko);
						nikko.setOwner(this);
						nikko.func_70656_aK();
					}
				}
			}
			// Sits outside the else-if chain, so it also runs on ticks that play a phase above: at
			// 56, 49, 42, 35, 28, 21 and 14, giving seven poison and conversion pulses per summon
			// pattern.
			if (shootTimer <= 60 && shootTimer >= 10 && shootTimer % 7 == 0) {
				this.setPoisonState();
				this.setRageState();
			}
			--this.shootTimer;
			if (this.shootTimer <= 0) {
				this.setArmState(0);
				this.attackTimer = field_70146_Z.nextInt(40) + 40;
			}
		} else if (this.attackTimer == 0 && attackcategory == 3 && !this.field_70128_L) {
			// Pattern 3, poison bomb: pose 3 at 100, pose 4 with a charge sound at 90 and on every
			// multiple of 8 from 88 to 24, and the bomb at 10 if a target exists.
			if (this.shootTimer == 100 && !this.field_70128_L) {
				this.setArmState(3);
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.HOSTILE, 2.0F,
						2.0F + this.field_70146_Z.nextFloat() * 4.4F);
			} else if (shootTimer == 90) {
				this.setArmState(4);
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.NIKKORIQUEENWASP_CHARGE, SoundCategory.HOSTILE, 4.0F, 1.0F);
			} else if (this.shootTimer < 90 && this.shootTimer > 20 && shootTimer % 8 == 0) {
				// Pitch rises as shootTimer falls: 1 + 80/88 × 0.12 ≈ 1.11 at 88, and 1 + 80/24 ×
				// 0.12 = 1.4 at 24.
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.NIKKORIQUEENWASP_CHARGE, SoundCategory.HOSTILE, 4.0F,
						1.0F + 80.0F / shootTimer * 0.12F);
			} else if (shootTimer == 10 && this.func_70638_az() != null) {
				this.setArmState(3);
				EntityLivingBase entitylivingbase = this.func_70638_az();
				double d0;
				d0 = this.func_70068_e(entitylivingbase);
				// Two square roots of func_70068_e scale the pitch spread; if it returns 256, bomb
				// is sqrt(16) × 0.5 = 2 and the pitch spans 2.0 to 3.0.
				float bomb = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.5F;
				double d1 = entitylivingbase.field_70165_t - this.field_70165_t;
				double d2 = entitylivingbase.func_174813_aQ().field_72338_b + (double) (entitylivingbase.field_70131_O
						/ 2.0F) - (this.field_70163_u + (double) (this.field_70131_O / 2.0F));
				double d3 = entitylivingbase.field_70161_v - this.field_70161_v;
				// The heading runs from the boss's mid-height to the target's mid-height, with
				// Gaussian jitter of 0.05 on the horizontal parts only.
				EntityPoisonBomb poisonbomb1 = new EntityPoisonBomb(this.field_70170_p, this, d1
						+ this.func_70681_au().nextGaussian() * 0.05000000074505806D, d2, d3
						+ this.func_70681_au().nextGaussian() * 0.05000000074505806D, 200);
				poisonbomb1.field_70163_u = this.field_70163_u + this.field_70131_O / 2.0F + 0.5D;
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.NIKKORICALAMARO_EXPLOSION, SoundCategory.BLOCKS, 8.0F,
						2.0F + this.field_70146_Z.nextFloat() * bomb * 0.5F);
				this.field_70170_p.func_72838_d(poisonbomb1);
			}
			--this.shootTimer;
			if (this.shootTimer <= 0) {
				this.setArmState(0);
				this.attackTimer = field_70146_Z.nextInt(40) + 40;
			}
		} else if (this.attackTimer == 0 && attackcategory == 4 && !this.field_70128_L) {
			// Pattern 4, sprayed poison: the timing of pattern 0 but on every even tick from 48 to
			// 6, 22 shots of type 1 liquid. Each heading is random, with horizontal parts in
			// -0.5..0.5 and vertical in 2..3, so it ignores the target's position.
			if (this.shootTimer == 70 && !this.field_70128_L) {
				this.setArmState(2);
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.HOSTILE, 2.0F,
						2.0F + this.field_70146_Z.nextFloat() * 4.4F);
			} else if (this.shootTimer <= 50 && this.shootTimer > 5 && this.shootTimer % 2 == 0 && this
					.func_70638_az() != null && !this.field_70128_L) {
				EntityLivingBase target = this.func_70638_az();
				float xA = MathHelper.func_76134_b((this.field_70761_aq + 180 * shoothand) * 0.017453292F);
				float yA = MathHelper.func_76126_a((this.field_70761_aq + 180 * shoothand) * 0.017453292F);
				if (shoothand == 1) {
					shoothand = 2;
				} else {
					shoothand = 1;
				}
				double shootposX = this.field_70165_t + xA * 0.9D;
				double shootposZ = this.field_70161_v + yA * 0.9D;
				EntityPoisonLiquid poison = new EntityPoisonLiquid(this.field_70170_p, this, 1);
				double $x = this.field_70146_Z.nextFloat() - 0.5f;
				double $y = this.field_70146_Z.nextFloat() + 2.0f;
				double $z = this.field_70146_Z.nextFloat() - 0.5f;
				float f = MathHelper.func_76133_a($x * $x + $z * $z) * 0.17F;
				poison.func_70186_c($x, $y + f, $z, 1.9F, 6.3F);
				poison.field_70163_u = this.field_70163_u + 2.2D;
				poison.field_70165_t = shootposX;
				poison.field_70161_v = shootposZ;
				this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
						CustomSound.NIKKORI_BRIZZARD_ICEBOMB, SoundCategory.PLAYERS, 4.0F,
						1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 6.5F);
				this.field_70170_p.func_72838_d(poison);
			}
			--this.shootTimer;
			if (this.shootTimer <= 0) {
				this.setArmState(0);
				this.attackTimer = field_70146_Z.nextInt(40) + 40;
			}
		}
		
		// Without a target the countdown is reloaded every tick, which both holds off patterns and
		// abandons one in progress because attackTimer leaves zero.
		if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null) {
			this.attackTimer = field_70146_Z.nextInt(30) + 60;
		}
		
		// During a pattern attackTimer is zero, so this reset spares the poses the phases set.
		if (!this.field_70170_p.field_72995_K && this.attackTimer > 0) {
			this.setArmState(0);
		}
		
		super.func_70636_d();
	}
	
	// Poisons nearby living entities; the effect is stronger the closer and more exposed they are
	public void setPoisonState() {
		float radius = 12.0F;
		int i = MathHelper.func_76128_c(this.field_70165_t - radius - 1.0D);
		int j = MathHelper.func_76128_c(this.field_70165_t + radius + 1.0D);
		int k = MathHelper.func_76128_c(this.field_70163_u - radius - 1.0D);
		int l = MathHelper.func_76128_c(this.field_70163_u + radius + 1.0D);
		int i1 = MathHelper.func_76128_c(this.field_70161_v - radius - 1.0D);
		int j1 = MathHelper.func_76128_c(this.field_70161_v + radius + 1.0D);
		// The box reaches radius + 1 from floored coordinates, wider than the distance test at
		// 471, which drops anything beyond 12 blocks.
		List<Entity> list = this.field_70170_p.func_72839_b(this, new AxisAlignedBB(i, k, i1, j, l, j1));
		Vec3d vec3d = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		for (int k1 = 0; k1 < list.size(); ++k1) {
			Entity entity = list.get(k1);
			if (!entity.func_180427_aV()) {
				double d12 = entity.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v) / radius;
				if (d12 <= 1.0D) {
					double d5 = entity.field_70165_t - this.field_70165_t;
					double d7 = entity.field_70163_u + entity.func_70047_e() - this.field_70163_u;
					double d9 = entity.field_70161_v - this.field_70161_v;
					double d13 = MathHelper.func_76133_a(d5 * d5 + d7 * d7 + d9 * d9);
					// An entity whose offset from the boss is zero is skipped, which keeps the
					// three divisions below from dividing by zero.
					if (d13 != 0.0D) {
						d5 /= d13;
						d7 /= d13;
						d9 /= d13;
						double d14 = this.field_70170_p.func_72842_a(vec3d, entity.func_174813_aQ());
						double d10 = (1.0D - d12) * d14;
						// Only living entities other than the boss and any EntityNikkoriWasp are
						// affected.
						if (entity instanceof EntityLivingBase && entity != this && !(entity instanceof EntityNikkoriWasp)) {
							EntityLivingBase entitylivingbase = (EntityLivingBase) entity;
							float damage = (float) ((int) ((d10 * d10 + d10) / 2.0D * 7.0D * radius + 1.0D));
							// Strong tier (12 and above): three effects of 200, 200 and 300 ticks,
							// the last at amplifier 1. Mild tier (5 to 11): two effects of 100 and
							// 200 ticks.
							if (damage >= 12.0f) {
								entitylivingbase.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 200, 0));
								entitylivingbase.func_70690_d(new PotionEffect(MobEffects.field_76440_q, 200, 0));
								entitylivingbase.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 300, 1));
							} else if (damage >= 5.0f) {
								entitylivingbase.func_70690_d(new PotionEffect(MobEffects.field_76431_k, 100, 0));
								entitylivingbase.func_70690_d(new PotionEffect(MobEffects.field_76436_u, 200, 1));
							}
						}
					}
				}
			}
		}
	}
	
	// Turns nearby ordinary wasps into killer wasps owned by this queen
	public void setRageState() {
		// The box is a 1-block box at the boss grown by 50, about 101 blocks per side; conversion
		// runs on the server only.
		List<EntityNikkoriWasp> list = this.field_70170_p.func_72872_a(EntityNikkoriWasp.class,
				new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t
						+ 1.0D, this.field_70163_u + 1.0D, this.field_70161_v + 1.0D).func_186662_g(50.0D));
		if (!list.isEmpty()) {
			for (EntityNikkoriWasp entitynikkori : list) {
				// Each match is replaced in place: a new killer wasp takes its block position and
				// this owner, the old wasp is removed, and the new one spawns. Entities that are
				// already EntityNikkoriKillerWasp or have field_70128_L set are skipped, so later
				// pulses do not convert the same wasp again.
				if (!entitynikkori.field_70128_L && !(entitynikkori instanceof EntityNikkoriKillerWasp)
						&& !this.field_70170_p.field_72995_K) {
					EntityNikkoriKillerWasp nikko = new EntityNikkoriKillerWasp(this.field_70170_p);
					BlockPos blockpos = entitynikkori.func_180425_c();
					nikko.setOwner(this);
					nikko.func_174828_a(blockpos, 0.0F, 0.0F);
					entitynikkori.func_70106_y();
					this.field_70170_p.func_72838_d(nikko);
					nikko.func_70656_aK();
				}
			}
		}
	}
	
	/**
	 * Sends the move helper to a block centre around getBoundOrigin or the current block. The true
	 * branch picks within ±6 horizontally and ±3 vertically at speed 8, which AIMoveControl turns
	 * into 0.4 added velocity per tick; the false branch uses ±7 and ±5 at speed 2. The only
	 * caller in this file passes true.
	 */
	private void setRandomMove(boolean safe) {
		BlockPos blockpos = this.getBoundOrigin();
		if (blockpos == null) {
			blockpos = new BlockPos(this);
		}
		BlockPos blockpos1 = null;
		if (safe) {
			blockpos1 = blockpos.func_177982_a(field_70146_Z.nextInt(13) - 6, field_70146_Z.nextInt(7) - 3, field_70146_Z
					.nextInt(13) - 6);
			this.field_70765_h.func_75642_a(blockpos1.func_177958_n() + 0.5D, blockpos1.func_177956_o() + 0.5D,
					blockpos1.func_177952_p() + 0.5D, 8.0D);
		} else {
			blockpos1 = blockpos.func_177982_a(field_70146_Z.nextInt(15) - 7, field_70146_Z.nextInt(11) - 5, field_70146_Z
					.nextInt(15) - 7);
			this.field_70765_h.func_75642_a(blockpos1.func_177958_n() + 0.5D, blockpos1.func_177956_o() + 0.5D,
					blockpos1.func_177952_p() + 0.5D, 2.0D);
		}
	}
	
	@Override
	public void func_70071_h_() {
		// field_70145_X is raised only around the superclass tick and cleared right after it.
		this.field_70145_X = true;
		super.func_70071_h_();
		this.field_70145_X = false;
		
		this.func_189654_d(true);
		// Particles follow the attack poses. The two emitter points sit 0.9 blocks to either side
		// at yaw + 180 and yaw + 360, the same side offsets the shots use.
		if (this.getArmState() == 2) {
			// Pose 2: eight pairs of witch particles at 2.2 above the feet, the liquid spawn
			// height.
			float xA = MathHelper.func_76134_b(((this.field_70761_aq) + 180.0F) * 0.017453292F);
			float yA = MathHelper.func_76126_a(((this.field_70761_aq) + 180.0F) * 0.017453292F);
			float xB = MathHelper.func_76134_b(((this.field_70761_aq) + 360.0F) * 0.017453292F);
			float yB = MathHelper.func_76126_a(((this.field_70761_aq) + 360.0F) * 0.017453292F);
			double shootposAX = this.field_70165_t + xA * 0.9D;
			double shootposAZ = this.field_70161_v + yA * 0.9D;
			double shootposBX = this.field_70165_t + xB * 0.9D;
			double shootposBZ = this.field_70161_v + yB * 0.9D;
			double shootposY = this.field_70163_u + 2.2D;
			for (int l = 0; l < 8; ++l) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_WITCH, shootposAX + (this
								.field_70146_Z.nextDouble() - 0.5D), shootposY + (this.field_70146_Z.nextDouble() - 0.5D),
						shootposAZ + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D,
						this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, new int[0]);
				this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_WITCH, shootposBX + (this
								.field_70146_Z.nextDouble() - 0.5D), shootposY + (this.field_70146_Z.nextDouble() - 0.5D),
						shootposBZ + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D,
						this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, new int[0]);
			}
		} else if (this.getArmState() == 1) {
			// Pose 1: three smoke pairs at 3.0 above the feet, near the 3.2 spike spawn height.
			float xA = MathHelper.func_76134_b(((this.field_70761_aq) + 180.0F) * 0.017453292F);
			float yA = MathHelper.func_76126_a(((this.field_70761_aq) + 180.0F) * 0.017453292F);
			float xB = MathHelper.func_76134_b(((this.field_70761_aq) + 360.0F) * 0.017453292F);
			float yB = MathHelper.func_76126_a(((this.field_70761_aq) + 360.0F) * 0.017453292F);
			double shootposAX = this.field_70165_t + xA * 0.9D;
			double shootposAZ = this.field_70161_v + yA * 0.9D;
			double shootposBX = this.field_70165_t + xB * 0.9D;
			double shootposBZ = this.field_70161_v + yB * 0.9D;
			double shootposY = this.field_70163_u + 3.0D;
			for (int l = 0; l < 3; ++l) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, shootposAX + (this
								.field_70146_Z.nextDouble() - 0.5D), shootposY + (this.field_70146_Z.nextDouble() - 0.5D),
						shootposAZ + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D,
						this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, new int[0]);
				this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, shootposBX + (this
						.field_70146_Z.nextDouble() - 0.5D), shootposY + (this.field_70146_Z.nextDouble() - 0.5D),
						shootposBZ + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D,
						this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, new int[0]);
			}
		} else if (this.getArmState() == 4) {
			// animTime grows only on the client. Pose 4 lasts from shootTimer 90 to 10, about 80
			// ticks, so it reaches roughly 80 × 0.015 = 1.2.
			if (this.field_70170_p.field_72995_K) {
				this.animTime += 0.015F;
			}
			float xA = MathHelper.func_76134_b(((this.field_70761_aq) + 180.0F) * 0.017453292F);
			float yA = MathHelper.func_76126_a(((this.field_70761_aq) + 180.0F) * 0.017453292F);
			float xB = MathHelper.func_76134_b(((this.field_70761_aq) + 360.0F) * 0.017453292F);
			float yB = MathHelper.func_76126_a(((this.field_70761_aq) + 360.0F) * 0.017453292F);
			double shootposAX = this.field_70165_t + xA * 0.9D;
			double shootposAZ = this.field_70161_v + yA * 0.9D;
			double shootposBX = this.field_70165_t + xB * 0.9D;
			double shootposBZ = this.field_70161_v + yB * 0.9D;
			double shootposY = this.field_70163_u + 2.5D;
			for (int l = 0; l < 8; ++l) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_WITCH, shootposAX + (this
								.field_70146_Z.nextDouble() - 0.5D), shootposY + (this.field_70146_Z.nextDouble() - 0.5D),
						shootposAZ + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D,
						this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, new int[0]);
				this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_WITCH, shootposBX + (this
								.field_70146_Z.nextDouble() - 0.5D), shootposY + (this.field_70146_Z.nextDouble() - 0.5D),
						shootposBZ + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D,
						this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, new int[0]);
				this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, shootposAX + (this
								.field_70146_Z.nextDouble() - 0.5D), shootposY + 0.5D + (this.field_70146_Z.nextDouble() - 0.5D),
						shootposAZ + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D,
						this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, new int[0]);
				this.field_70170_p.func_175688_a(EnumParticleTypes.CRIT, shootposBX + (this
								.field_70146_Z.nextDouble() - 0.5D), shootposY + 0.5D + (this.field_70146_Z.nextDouble() - 0.5D),
						shootposBZ + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70146_Z.nextDouble() - 0.5D,
						this.field_70146_Z.nextDouble() - 0.5D, this.field_70146_Z.nextDouble() - 0.5D, new int[0]);
			}
		} else if (this.getArmState() == 7) {
			// Pose 7 stays set from shootTimer 55 until pose 5 at 10, so this burst of 30 dragon
			// breath particles repeats each tick in that window, with velocity parts between -0.75
			// and 0.75.
			for (int i = 0; i < 30; ++i) {
				this.field_70170_p.func_175688_a(EnumParticleTypes.DRAGON_BREATH,
						this.field_70165_t, this.field_70163_u + 3.0D, this.field_70161_v,
						(this.field_70146_Z.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z
								.nextDouble() - 0.5D) * 1.5D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.5D,
						new int[0]);
			}
		}
		// Any pose other than 4 zeroes animTime, so each bomb charge animates from 0.
		if (this.getArmState() != 4) {
			this.animTime = 0;
		}
	}
	
	@Override
	public void func_70091_d(MoverType typeIn, double x, double y, double z) {
		super.func_70091_d(typeIn, x, y, z);
		this.func_145775_I();
	}
	
	/**
	 * Checks run in order and the first match decides. Two sources are refused. An EntityArrow as
	 * func_76364_f, or wind damage per NElements, is doubled, so 6 becomes 12. A func_76346_g of
	 * EntityNikkoriOfCrazy is removed, triggers possession and deals nothing, and
	 * EntityWickedNikkori hits are raised to 9999. Because the arrow test comes first, an arrow
	 * whose func_76346_g is an EntityNikkoriOfCrazy is doubled instead of triggering possession.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float damage) {
		if (source == DamageSource.field_76379_h) {
			return false;
		}
		if (source == DamageSource.field_76371_c) {
			return false;
		}
		if (source.func_76364_f() instanceof EntityArrow) {
			return super.func_70097_a(source, damage * 2.0f);
		}
		if (NElements.isWindDamage(source)) {
			return super.func_70097_a(source, damage * 2.0f);
		}
		if (source.func_76346_g() instanceof EntityNikkoriOfCrazy) {
			source.func_76346_g().func_70106_y();
			// nikkoriPossession can still refuse below 50%; either way the attacker is removed and
			// no damage lands.
			if (!this.getPowered()) {
				this.nikkoriPossession();
			}
			return false;
		}
		if (source.func_76346_g() instanceof EntityWickedNikkori) {
			return super.func_70097_a(source, 9999.0F);
		}
		
		return super.func_70097_a(source, damage);
	}
	
	@Override
	public void func_181015_d(BlockPos p_181015_1_) {
	}
	
	/**
	 * Registers the three synced values with defaults false, false and 0; every getter and setter
	 * below reads or writes these entries.
	 */
	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.field_70180_af.func_187214_a(POWERED, false);
		this.field_70180_af.func_187214_a(ATTACK_STATE, false);
		this.field_70180_af.func_187214_a(ARM_STATE, 0);
	}
	
	public boolean getPowered() {
		return this.field_70180_af.func_187225_a(POWERED);
	}
	
	public int getArmState() {
		return this.field_70180_af.func_187225_a(ARM_STATE);
	}
	
	/**
	 * The synced value is what func_70071_h_ reads to pick its particles, and what the reset at
	 * 449 writes back to 0.
	 */
	public void setArmState(int state) {
		this.field_70180_af.func_187227_b(ARM_STATE, state);
	}
	
	public boolean getAttackState() {
		return this.field_70180_af.func_187225_a(ATTACK_STATE);
	}
	
	public void setAttackState(boolean fla) {
		this.field_70180_af.func_187227_b(ATTACK_STATE, fla);
	}
	
	/**
	 * Succeeds only at or above half of func_110138_aP. Players in the boss's box grown by 50
	 * receive two chat lines either way, and a different pair on refusal. On success a sound plays
	 * and setPossession sets POWERED.
	 */
	@Override
	public void nikkoriPossession() {
		final AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(50.0D);
		List<EntityPlayer> target = this.field_70170_p.func_72872_a(EntityPlayer.class, axisalignedbb);
		boolean possession = false;
		if (func_110143_aJ() >= func_110138_aP() * 0.5F) {
			if (!target.isEmpty()) {
				for (final EntityPlayer entityplayer : target) {
					entityplayer.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() +
							" に §e狂気の笑顔 §dが取りついてしまった！"));
					entityplayer.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() +
							" の毒は 化学反応を起こし 爆発するようになった！"));
				}
			}
			possession = true;
		} else {
			if (!target.isEmpty()) {
				for (final EntityPlayer entityplayer : target) {
					entityplayer.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() +
							" に §e狂気の笑顔 §dが取りつこうとした！"));
					entityplayer.func_145747_a(new TextComponentString("§dだが " + this.func_70005_c_() +
							" は臨戦状態で 取りつく隙がなかった！"));
				}
			}
		}
		if (possession) {
			this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v,
					SoundEvents.field_187942_hp, SoundCategory.PLAYERS, 3.0F, 1.0F / (this
							.field_70146_Z.nextFloat() * 1.2F + 1.2F));
			this.setPossession();
		}
	}
	
	/**
	 * Prefixes the bar title with the translated nc.msg.possession.name text plus func_70005_c_,
	 * wraps it in team formatting, applies the two style values and sets POWERED. func_70037_a
	 * builds the same title again on load.
	 */
	@Override
	public void setPossession() {
		TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(),
				new TextComponentTranslation("nc.msg.possession.name").func_150260_c() + this
						.func_70005_c_()));
		bossname.func_150256_b().func_150209_a(this.func_174823_aP());
		bossname.func_150256_b().func_179989_a(this.func_189512_bd());
		this.bossInfo.func_186739_a(bossname);
		this.field_70180_af.func_187227_b(POWERED, true);
	}
	
	/**
	 * When NConfig.autoMadnessBoss is on, a fresh spawn is possessed with odds of 1 in
	 * NConfig.prob_MadnessBoss, so a value of 10 gives 1 in 10. That value must be positive, since
	 * Random.nextInt rejects bounds of zero or less.
	 */
	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		livingdata = super.func_180482_a(difficulty, livingdata);
		if (NConfig.autoMadnessBoss && this.field_70146_Z.nextInt(NConfig.prob_MadnessBoss) == 0) {
			this.setPossession();
		}
		return livingdata;
	}
	
	@Override
	protected boolean func_184228_n(Entity entityIn) {
		return false;
	}
	
	@Override
	public boolean func_184222_aU() {
		return false;
	}
	
	/**
	 * Pushes the ratio of func_110143_aJ to func_110138_aP to the bar each time it runs; 180 of
	 * 300 shows 0.6.
	 */
	@Override
	protected void func_70619_bc() {
		super.func_70619_bc();
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
	}
	
	/**
	 * POWERED and ATTACK_STATE are written only when true, and an absent key reads back as false
	 * through func_74767_n, so they round-trip. attackTimer, shootTimer, attackcategory and
	 * spAttackFlag are not written, so after a load they hold their constructor values.
	 */
	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		if (this.getPowered()) {
			compound.func_74757_a("powered", true);
		}
		if (this.getAttackState()) {
			compound.func_74757_a("attack", true);
		}
		compound.func_74768_a("armstate", this.getArmState());
		compound.func_74757_a("ikari", ikari);
		
	}
	
	/**
	 * A custom name sets the bar title first; the POWERED block then replaces it with the
	 * possession title, so a possessed boss keeps the prefix after a load.
	 */
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.field_70180_af.func_187227_b(POWERED, compound.func_74767_n("powered"));
		this.field_70180_af.func_187227_b(ATTACK_STATE, compound.func_74767_n("attack"));
		this.field_70180_af.func_187227_b(ARM_STATE, compound.func_74762_e("armstate"));
		ikari = Boolean.valueOf(compound.func_74767_n("ikari"));
		if (this.func_145818_k_()) {
			this.bossInfo.func_186739_a(this.func_145748_c_());
		}
		if (this.getPowered()) {
			TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(),
					new TextComponentTranslation("nc.msg.possession.name").func_150260_c() + this
							.func_70005_c_()));
			bossname.func_150256_b().func_150209_a(this.func_174823_aP());
			bossname.func_150256_b().func_179989_a(this.func_189512_bd());
			this.bossInfo.func_186739_a(bossname);
		}
	}
	
	/**
	 * Sets the bar title to the plain display name, which drops the possession prefix until
	 * setPossession runs or the entity is loaded again.
	 */
	@Override
	public void func_96094_a(String p_96094_1_) {
		super.func_96094_a(p_96094_1_);
		this.bossInfo.func_186739_a(this.func_145748_c_());
	}
	
	@Override
	public void func_70110_aj() {
	}
	
	/**
	 * Shows the bar to each player the superclass is told about; func_184203_c removes it again.
	 */
	@Override
	public void func_184178_b(EntityPlayerMP player) {
		super.func_184178_b(player);
		this.bossInfo.func_186760_a(player);
	}
	
	@Override
	public void func_184203_c(EntityPlayerMP player) {
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}
	
	/**
	 * 60 to 79 rolls, or 85 to 104 when powered. Each roll takes one random bossDrops item and
	 * drops it 1 to 5 times plus 0 to p_70628_2_ more, one item per call. With p_70628_2_ = 2,
	 * each roll drops 1 to 7 items.
	 */
	@Override
	protected void func_70628_a(boolean p_70628_1_, int p_70628_2_) {
		int i = this.field_70146_Z.nextInt(20) + 60;
		if (this.getPowered()) {
			i += 25;
		}
		for (int j = 0; j < i; ++j) {
			int i1 = this.field_70146_Z.nextInt(5) + 1;
			Item drop = bossDrops[this.field_70146_Z.nextInt(bossDrops.length)];
			if (p_70628_2_ > 0) {
				i1 += this.field_70146_Z.nextInt(p_70628_2_ + 1);
			}
			for (int k = 0; k < i1; ++k) {
				this.func_145779_a(drop, 1);
			}
		}
		
		// Powered only: a 1 in 5 chance of books, two instead of one on a further 1 in 5, each
		// book an even pick between the two kinds.
		if (this.getPowered() && this.field_70146_Z.nextInt(5) == 0) {
			i = 1;
			if (this.field_70146_Z.nextInt(5) == 0) {
				++i;
			}
			for (int j = 0; j < i; j++) {
				if (this.field_70146_Z.nextInt(100) >= 50) {
					this.func_145779_a(NCustomItem.Cweaponenchantbook, 1);
				} else {
					this.func_145779_a(NCustomItem.Cmagicenchantbook, 1);
				}
			}
		}
		
		// Always one stack of 3 + p_70628_2_ + 0..3 nikkorinium, then separate chances of 1 in 6
		// for two field_151045_i, 5 in 10 for the wasp gun and 1 in 8 for egaozium.
		this.func_145779_a(NCustomItem.nikkorinium, 3 + p_70628_2_ + this.field_70146_Z.nextInt(4));
		if (this.field_70146_Z.nextInt(6) == 0) {
			this.func_145779_a(Items.field_151045_i, 2);
		}
		if (this.field_70146_Z.nextInt(10) >= 5) {
			this.func_145779_a(NCustomItem.waspgun, 1);
		}
		if (this.field_70146_Z.nextInt(8) == 0) {
			this.func_145779_a(NCustomItem.egaozium, 1);
		}
	}
	
	@Override
	protected float func_70599_aP() {
		return 5.0F;
	}
	
	@Override
	protected SoundEvent func_184639_G() {
		return CustomSound.NIKKORIQUEENWASP_LIVING;
	}
	
	@Override
	protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
		return SoundEvents.field_187821_fM;
	}
	
	@Override
	protected SoundEvent func_184615_bR() {
		return SoundEvents.field_187553_bI;
	}
	
	@Nullable
	public BlockPos getBoundOrigin() {
		return this.boundOrigin;
	}
	
	/**
	 * Dash that rams the target; mutex bit 1 is shared with AIMoveRandom, so only one of them
	 * drives the move helper at a time.
	 */
	class AIChargeAttack extends EntityAIBase {
		public AIChargeAttack() {
			func_75248_a(1);
		}
		
		/**
		 * Starts only with a target, func_75640_a false, a 1 in 9 roll, func_70068_e to the target
		 * above 6, and attackTimer above 10. The last test keeps the dash out of a running pattern
		 * and out of the final 10 countdown ticks.
		 */
		@Override
		public boolean func_75250_a() {
			if (EntityNikkoriQueenWasp.this.func_70638_az() != null && !EntityNikkoriQueenWasp.this.func_70605_aq().func_75640_a()
					&& EntityNikkoriQueenWasp.this.field_70146_Z.nextInt(9) == 0) {
				return EntityNikkoriQueenWasp.this.func_70068_e(EntityNikkoriQueenWasp.this.func_70638_az()) > 6.0D
						&& EntityNikkoriQueenWasp.this.attackTimer > 10;
			} else {
				return false;
			}
		}
		
		/**
		 * Continues while func_75640_a holds, ATTACK_STATE is set and the target passes
		 * func_70089_S; clearing ATTACK_STATE on contact in func_75246_d ends a successful dash.
		 */
		@Override
		public boolean func_75253_b() {
			return EntityNikkoriQueenWasp.this.func_70605_aq().func_75640_a() && EntityNikkoriQueenWasp.this.getAttackState() && EntityNikkoriQueenWasp.this
					.func_70638_az() != null && EntityNikkoriQueenWasp.this.func_70638_az().func_70089_S();
		}
		
		/**
		 * Aims at the target's func_174824_e point at speed 2.5, 0.125 added velocity per tick in
		 * AIMoveControl, and sets ATTACK_STATE to pause the countdown. When attackTimer is under
		 * 50 it adds 15 to 30 ticks, so 30 becomes 45 to 60.
		 */
		@Override
		public void func_75249_e() {
			EntityLivingBase entitylivingbase = EntityNikkoriQueenWasp.this.func_70638_az();
			Vec3d vec3d = entitylivingbase.func_174824_e(1.0F);
			EntityNikkoriQueenWasp.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b,
					vec3d.field_72449_c, 2.5D);
			EntityNikkoriQueenWasp.this.setAttackState(true);
			EntityNikkoriQueenWasp.this.func_184185_a(SoundEvents.field_191265_hd, 4.0F, 2.8F);
			if (EntityNikkoriQueenWasp.this.attackTimer < 50) {
				EntityNikkoriQueenWasp.this.attackTimer += 15 + EntityNikkoriQueenWasp.this.field_70146_Z.nextInt(16);
			}
		}
		
		/**
		 * Clears ATTACK_STATE on every exit so attackTimer counts again.
		 */
		@Override
		public void func_75251_c() {
			EntityNikkoriQueenWasp.this.setAttackState(false);
		}
		
		/**
		 * Contact is the boss box grown by 0.2 meeting the target box; one func_70652_k hit
		 * follows and the dash ends. Otherwise the aim is refreshed only while func_70068_e is
		 * under 16, so at longer range the dash keeps its first aim point.
		 */
		@Override
		public void func_75246_d() {
			EntityLivingBase living = EntityNikkoriQueenWasp.this.func_70638_az();
			AxisAlignedBB axisalignedbb = EntityNikkoriQueenWasp.this.func_174813_aQ().func_72314_b(0.2D, 0.2D,
					0.2D);
			AxisAlignedBB axisalignedbb1 = living.func_174813_aQ();
			if (axisalignedbb.func_72326_a(axisalignedbb1)) {
				EntityNikkoriQueenWasp.this.func_70652_k(living);
				EntityNikkoriQueenWasp.this.setAttackState(false);
			} else {
				double d0 = EntityNikkoriQueenWasp.this.func_70068_e(living);
				if (d0 < 16.0D) {
					Vec3d vec3d = living.func_174824_e(1.0F);
					EntityNikkoriQueenWasp.this.field_70765_h.func_75642_a(vec3d.field_72450_a, vec3d.field_72448_b,
							vec3d.field_72449_c, 2.5D);
				}
			}
		}
	}
	
	/**
	 * Flight for the boss. Each MOVE_TO tick adds 0.05 × speed along the unit vector toward the
	 * destination, so speed 8 adds 0.4 and speed 0.25 adds 0.0125. Within 0.7333 blocks it
	 * switches to WAIT and halves velocity. Yaw follows the target's horizontal direction when
	 * there is a target, else the velocity heading.
	 */
	class AIMoveControl extends EntityMoveHelper {
		public AIMoveControl(EntityNikkoriQueenWasp entitynikkoriwasp) {
			super(entitynikkoriwasp);
		}
		
		@Override
		public void func_75641_c() {
			if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
				double d0 = this.field_75646_b - EntityNikkoriQueenWasp.this.field_70165_t;
				double d1 = this.field_75647_c - EntityNikkoriQueenWasp.this.field_70163_u;
				double d2 = this.field_75644_d - EntityNikkoriQueenWasp.this.field_70161_v;
				double d3 = d0 * d0 + d1 * d1 + d2 * d2;
				d3 = MathHelper.func_76133_a(d3);
				if (d3 < 0.73333333333D) {
					this.field_188491_h = EntityMoveHelper.Action.WAIT;
					EntityNikkoriQueenWasp.this.field_70159_w *= 0.5D;
					EntityNikkoriQueenWasp.this.field_70181_x *= 0.5D;
					EntityNikkoriQueenWasp.this.field_70179_y *= 0.5D;
				} else {
					EntityNikkoriQueenWasp.this.field_70159_w += d0 / d3 * 0.05D * this.field_75645_e;
					EntityNikkoriQueenWasp.this.field_70181_x += d1 / d3 * 0.05D * this.field_75645_e;
					EntityNikkoriQueenWasp.this.field_70179_y += d2 / d3 * 0.05D * this.field_75645_e;
					if (EntityNikkoriQueenWasp.this.func_70638_az() == null) {
						// func_181159_b of the horizontal parts, converted from radians to degrees
						// and negated, becomes the yaw; func_70761_aq is copied so the body turns
						// with it.
						EntityNikkoriQueenWasp.this.field_70177_z = -((float) MathHelper.func_181159_b(EntityNikkoriQueenWasp.this.field_70159_w, EntityNikkoriQueenWasp.this.field_70179_y)) * (180F / (float) Math.PI);
						EntityNikkoriQueenWasp.this.field_70761_aq = EntityNikkoriQueenWasp.this.field_70177_z;
					} else {
						double d4 = EntityNikkoriQueenWasp.this.func_70638_az().field_70165_t - EntityNikkoriQueenWasp.this.field_70165_t;
						double d5 = EntityNikkoriQueenWasp.this.func_70638_az().field_70161_v - EntityNikkoriQueenWasp.this.field_70161_v;
						EntityNikkoriQueenWasp.this.field_70177_z = -((float) MathHelper.func_181159_b(d4, d5)) * (180F / (float) Math.PI);
						EntityNikkoriQueenWasp.this.field_70761_aq = EntityNikkoriQueenWasp.this.field_70177_z;
					}
				}
			}
		}
	}
	
	/**
	 * Starts on a 1 in 7 roll whenever func_75640_a is false and never asks to continue. Its tick
	 * tries up to three blocks within ±7 horizontally and ±5 vertically of getBoundOrigin or the
	 * current block. The first that passes func_175623_d becomes a slow destination at speed 0.25,
	 * and with no target the look helper faces it; if all three fail, nothing is set.
	 */
	class AIMoveRandom extends EntityAIBase {
		public AIMoveRandom() {
			func_75248_a(1);
		}
		
		@Override
		public boolean func_75250_a() {
			return !EntityNikkoriQueenWasp.this.func_70605_aq().func_75640_a() && EntityNikkoriQueenWasp.this.field_70146_Z
					.nextInt(7) == 0;
		}
		
		@Override
		public boolean func_75253_b() {
			return false;
		}
		
		@Override
		public void func_75246_d() {
			BlockPos blockpos = EntityNikkoriQueenWasp.this.getBoundOrigin();
			if (blockpos == null) {
				blockpos = new BlockPos(EntityNikkoriQueenWasp.this);
			}
			for (int i = 0; i < 3; ++i) {
				BlockPos blockpos1 = blockpos.func_177982_a(EntityNikkoriQueenWasp.this.field_70146_Z.nextInt(15) - 7,
						EntityNikkoriQueenWasp.this.field_70146_Z.nextInt(11) - 5, EntityNikkoriQueenWasp.this.field_70146_Z.nextInt
								(15) - 7);
				if (EntityNikkoriQueenWasp.this.field_70170_p.func_175623_d(blockpos1)) {
					EntityNikkoriQueenWasp.this.field_70765_h.func_75642_a(blockpos1.func_177958_n() + 0.5D, blockpos1.func_177956_o() + 0.5D, blockpos1.func_177952_p() + 0.5D,
							0.25D);
					if (EntityNikkoriQueenWasp.this.func_70638_az() == null) {
						EntityNikkoriQueenWasp.this.func_70671_ap().func_75650_a(blockpos1.func_177958_n() + 0.5D, blockpos1.func_177956_o() + 0.5D, blockpos1.func_177952_p() + 0.5D,
								180.0F, 20.0F);
					}
					break;
				}
			}
		}
	}
	
	/**
	 * Ignores f and returns animTime as is, without blending between ticks.
	 */
	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float f) {
		return this.animTime;
	}
}
