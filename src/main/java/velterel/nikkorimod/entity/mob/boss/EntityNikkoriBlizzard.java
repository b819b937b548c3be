/*
 * Runs an ice boss that sleeps until it is named, plays a wake-up script, and then drives its
 * attacks from a tick-based state machine in func_70636_d. Whenever attackIdleTimer runs out while
 * a target exists, the server picks a category from 0 to 7. The choice depends on the health
 * phase, the powered flag and how many helpers are nearby. A per-category countdown then steps
 * through poses, sounds and projectile spawns until it sets attackIdleTimer again. Poses, sleep,
 * power, tornado level and the target id are synced data parameters, so func_70071_h_ and
 * func_70103_a can react to them on both sides.
 */
package velterel.nikkorimod.entity.mob.boss;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySnowman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Blocks;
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

import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityFreezeBall;
import velterel.nikkorimod.entity.item.EntityIceBomb;
import velterel.nikkorimod.entity.item.EntityIceShockWave;
import velterel.nikkorimod.entity.item.EntityIceTornado;
import velterel.nikkorimod.entity.item.EntityMegaBlizzard;
import velterel.nikkorimod.entity.item.EntitySpawnTrap;
import velterel.nikkorimod.entity.item.EntityTrapHat;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NElements;

/**
 * Implements INikkoriBoss through nikkoriPossession and setPossession below. Other INikkoriBoss
 * entities also get only a third of the limit break pull.
 */
public class EntityNikkoriBlizzard extends EntityMob implements IRangedAttackMob, INikkoriBoss
{
	/**
	 * Ticks left before the next attack is chosen. It only counts down while there is a target,
	 * and each attack branch runs only while it is 0.
	 */
	private int attackIdleTimer;
	/**
	 * Countdown shared by categories 1 to 6. Each branch fires its events at fixed values and ends
	 * the attack when the countdown reaches 0.
	 */
	private int attackingTimer;
	/**
	 * Start value of attackingTimer for the barrages of categories 2, 3 and 5, so their events can
	 * be timed from the start, e.g. the first freeze ball at machinegunTime - 5.
	 */
	private int machinegunTime;
	/**
	 * Bombs per ice bomb attack, from 3 to 5. A value of 5 forces the next attack down to 3, so
	 * two five-bomb attacks never come back to back.
	 */
	private int bombcount;
	/**
	 * Strength handed to every ice bomb of one attack, drawn between 0.8 and 2.4.
	 */
	private float bombpower;
	/**
	 * Running offset passed to each bomb in rapid mode. It starts at 0 to 12 and grows by
	 * 12/bombcount after every shot.
	 */
	private int bombrenzokushoothosei;
	/**
	 * Chooses between rapid fire (one bomb every few ticks) and a single volley of all bombs at
	 * once.
	 */
	private boolean renzokubomb;
	/**
	 * Icicle dance countdown, started at 470.
	 */
	private int icycleDanceTimer;
	/**
	 * Limit break countdown, started at 500.
	 */
	private int limitBreakTimer;
	/**
	 * Set the first time phase 4 picks an attack, which forces the limit break exactly once. It is
	 * saved, so a reloaded boss does not repeat it.
	 */
	private boolean ikari;

	/**
	 * Set once the sleeping boss has a name; from then on the wake-up countdown runs every tick.
	 */
	private boolean startWakeup;

	// true while the limit break attack makes the boss invulnerable
	private boolean spattacking;
	/**
	 * Attack picked at the last selection; it decides which branch of the state machine runs.
	 */
	private int attackcategory;
	/**
	 * Health phase from 0 to 4, only ever raised by setAttackPhase.
	 */
	private int attackPhase;
	/**
	 * Cooldown that keeps the icicle dance (category 0) out of the draw. The dance and the limit
	 * break set it to 6, and each selection lowers it by one.
	 */
	private int spAttackFlag;
	/**
	 * Wake-up countdown from 90, decremented every tick once startWakeup is set.
	 */
	private int wakeupTimer;
	/**
	 * Snapshot of isHatAlive taken at selection; it decides which trap hat sequence runs.
	 */
	private boolean aliveHat;
	/**
	 * Client-side cache of the entity named by the synced TARGET_ENTITY id.
	 */
	private EntityLivingBase targetedEntity;

	/**
	 * World passed to the constructor; every world access in this class goes through this field.
	 */
	World field_70170_p = null;

	/**
	 * Drop pool; each loot roll picks one of these four items uniformly.
	 */
	private static final Item[] nikkoriminatorDrops = new Item[] {Items.field_151166_bC, Items.field_151042_j, Items.field_151043_k, Items.field_151158_bO};

	/**
	 * Synced flag set by setPossession. It changes the attack pool, the bomb variants, the trap
	 * hat type and the drops, and it blocks a second possession.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187198_h);
	/**
	 * Synced; true from creation until the wake-up countdown reaches 0.
	 */
	private static final DataParameter<Boolean> SLEEPING = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187198_h);
	/**
	 * Synced tornado level: 99 at creation, 0 once awake, and 1 to 9 while the limit break pulls.
	 * func_70071_h_ reads it wherever the entity ticks.
	 */
	private static final DataParameter<Integer> TORNADO_POWERED = EntityDataManager.<Integer>func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
	/**
	 * Pose numbers for arms, face, head, body and hat. Within this class only the body value 7 is
	 * read, to spray breath particles.
	 */
	private static final DataParameter<Integer> ARM_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> FACE_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> HEAD_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> BODY_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> HAT_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
	/**
	 * Entity id of the current target, with 0 meaning none, so clients can resolve the target.
	 */
	private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.<Integer>func_187226_a(EntityNikkoriBlizzard.class, DataSerializers.field_187192_b);
	/**
	 * Red progress boss bar. Its name follows the display name or the possession name, and
	 * func_70619_bc keeps its progress current.
	 */
	private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);

	/**
	 * Starts asleep with func_186758_d(false) on the boss bar; wake-up tick 10 or loading an awake
	 * boss turns it to true. The first idle delay is 10 to 69 ticks.
	 */
	public EntityNikkoriBlizzard(World world)
	{
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 150;
		this.field_70178_ae = false;
		this.func_94061_f(false);
		this.func_70105_a(2.2F, 5.0F);
		this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 10;
		this.wakeupTimer = 90;
		this.startWakeup = false;
		this.ikari = false;
		this.spattacking = false;
		this.attackPhase = 0;
		this.spAttackFlag = 0;
		this.bossInfo.func_186758_d(false);
	}

	/**
	 * For targeting, only the hurt-by-target task is registered here, so a sleeping boss takes a
	 * target only when it is hit. The player-targeting task is added at wake-up or when an awake
	 * boss is loaded. The ranged-attack task calls func_82196_d, which is empty, so that task adds
	 * no attacks.
	 */
	@Override
	protected void func_184651_r()
	{
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 1.0D, 10, 100, 30.0F));
		this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0F));
	}

	@Override
	public EnumCreatureAttribute func_70668_bt()
	{
		return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
	}

	/**
	 * Sets five base attribute values. The last one is only set when func_110148_a returns an
	 * attribute for it.
	 */
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(45.0D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1024.0D);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
			func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
	}

	/**
	 * At or above half health the inherited check runs. Below half, func_70692_ba is false, so
	 * field_70708_bq is held at 0 instead.
	 */
	@Override
	protected void func_70623_bb()
	{
		if (this.func_70692_ba())
			super.func_70623_bb();
		else
			field_70708_bq = 0;
	}

	@Override
	public int func_70641_bl()
	{
		return 1;
	}

	@Override
	public boolean func_70692_ba()
	{
		// True while health is at least half of the maximum; with a maximum of 1024, it stays true
		// down to 512.
		return this.func_110143_aJ() >= this.func_110138_aP() * 0.5F;
	}

	@Override
	public float func_70047_e()
	{
		return 3.5F;
	}

	/**
	 * Advances at most one phase per call, and each step needs health below its own threshold
	 * (80%, 60%, 40% and 25% of the maximum). Example: a boss dropped from full to 30% by one hit
	 * reaches phase 1 at the next selection, phase 2 at the one after, then phase 3. Phase 4 still
	 * needs health under 25%. Nothing here lowers the phase.
	 */
	public void setAttackPhase()
	{
		float health = this.func_110143_aJ();
		if (this.attackPhase == 0 && health < this.func_110138_aP() * 0.8F)
			attackPhase = 1;
		else if (this.attackPhase == 1 && health < this.func_110138_aP() * 0.6F)
			attackPhase = 2;
		else if (this.attackPhase == 2 && health < this.func_110138_aP() * 0.4F)
			attackPhase = 3;
		else if(this.attackPhase == 3 && health < this.func_110138_aP() * 0.25F)
			attackPhase = 4;
	}

	// Immune to potion effects
	@Override
	public void func_70690_d(PotionEffect potioneffectIn) {}

	/**
	 * Client handler for status bytes the server sends with func_72960_a. Byte 4 is sent at
	 * wake-up tick 30 and limit break tick 40; byte 5 at limit break tick 400.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{
		super.func_70103_a(id);
		if (id == 4)
		{
			// Emits 22 × 22 = 484 cloud particles within ±1 horizontally and ±5 vertically. Their
			// velocities come from sines and cosines of multiples of 30 degrees.
			for (int q = 0; q < 22; ++q)
				for (int p = 0; p < 22; ++p)
				{
					this.func_130014_f_().func_175688_a(EnumParticleTypes.CLOUD, this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * 2.0F - 1.0F), this.field_70163_u + (double)(this.field_70146_Z.nextFloat() * 10.0F - 5.0F), this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * 2.0F - 1.0F), MathHelper.func_76134_b((float)(Math.PI / 6D * (double)p)), MathHelper.func_76126_a((float)(Math.PI / 6D * (double)q - (Math.PI / 2D))), MathHelper.func_76126_a((float) (Math.PI / 6D * (double)p)), new int[] {0});
				}
		}
		else if (id == 5)
		{
			// One large and five huge explosion particles, 3 above the boss's base position.
			field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t, this.field_70163_u + 3,this.field_70161_v, 1, 0, 0);
			for (int i = 0; i < 5; ++i)
				field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u + 3,this.field_70161_v, 1, 0, 0);
		}
	}

	/**
	 * Written every update while a target exists. Nothing here writes 0 back, so the last id stays
	 * after the target is lost.
	 */
	private void setTargetedEntity(int entityId) { this.field_70180_af.func_187227_b(TARGET_ENTITY, entityId); }
	public boolean hasTargetedEntity() { return ((Integer)this.field_70180_af.func_187225_a(TARGET_ENTITY)).intValue() != 0; }

	/**
	 * Returns null while the synced id is 0. On the client, the entity is looked up by id once and
	 * then kept in targetedEntity; a non-living result gives null and is not cached. On the
	 * server, the AI target is returned directly.
	 */
	@Nullable
	public EntityLivingBase getTargetedEntity()
	{
		if (!this.hasTargetedEntity())
			return null;
		if (this.field_70170_p.field_72995_K)
		{
			if (this.targetedEntity != null)
				return this.targetedEntity;
			Entity entity = this.field_70170_p.func_73045_a(((Integer)this.field_70180_af.func_187225_a(TARGET_ENTITY)));
			if (entity instanceof EntityLivingBase)
			{
				this.targetedEntity = (EntityLivingBase)entity;
				return this.targetedEntity;
			}
			else
				return null;
		}
		else
		{
			return this.func_70638_az();
		}
	}

	/**
	 * Per-tick update. It records the target id, then runs either the wake-up countdown or the
	 * attack state machine, then the inherited update, and finally lays snow around the feet.
	 * Attack selection happens only on the server side of the world check.
	 */
	@Override
	public final void func_70636_d()
	{
		if (this.func_70638_az() != null)
			this.setTargetedEntity(((Entity)this.func_70638_az()).func_145782_y());
		if (getSleeping())
		{
			if(!startWakeup)
			{
				// wakes up once it has been named
				if(this.func_94060_bK() != null)
					startWakeup = true;
			}
			else if(startWakeup)
			{
				// Wake-up script over 91 ticks: voice and pose at 90; cloud burst (status 4) and
				// sounds at 30; pose change and tornado level 0 at 25; boss bar switched on at 10.
				// At 0 the boss leaves sleep, gains its player-targeting tasks and starts a 5-tick
				// idle.
				if(wakeupTimer == 90)
				{
					field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_LIVING, SoundCategory.HOSTILE, 4.0F, 1.0F);
					this.setHeadState(2); this.setHatState(2); this.setBodyState(0);
				}
				else if(wakeupTimer == 30)
				{
					field_70170_p.func_72960_a(this, (byte)4);
					field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_SPLASH, SoundCategory.HOSTILE, 2.0F, 0.7F);
					field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_EXPLOSION, SoundCategory.HOSTILE, 3.0F, 1.2F);
				}
				else if(wakeupTimer == 25)
				{
					this.setBodyState(1); this.setArmState(1); this.setHeadState(1); this.setHatState(1); this.setTornadoState(0);
				}
				else if(wakeupTimer == 10)
				{
					this.bossInfo.func_186758_d(true);
				}
				else if(wakeupTimer == 0)
				{
					// Clearing SLEEPING ends this branch for good. The tasks are added here once,
					// and otherwise only by func_70037_a when an awake boss is loaded.
					this.field_70180_af.func_187227_b(SLEEPING, Boolean.valueOf(false));
					this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, false));
					this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0F));
					this.attackIdleTimer = 5;
					this.setArmState(0); this.setBodyState(0); this.setHeadState(0); this.setHatState(0);
				}
				wakeupTimer--;
			}
		}
		else
		{
			// The idle countdown only advances while there is a target, so a boss without one
			// holds between attacks.
			if (this.attackIdleTimer > 0 && this.func_70638_az() != null && !this.field_70128_L)
			{
				this.attackIdleTimer--;
				if (this.attackIdleTimer == 0 && !this.field_70128_L)
				{
					if (!field_70170_p.field_72995_K)
					{
						this.setAttackPhase();
						if(this.attackPhase == 0)
						{
							// Phase 0 offers only the freeze ball barrage (2) or the mega blizzard
							// barrage (3).
							this.attackcategory = this.field_70146_Z.nextInt(2)+2;
						}
						else if(this.attackPhase == 1)
						{
							// Phase 1 adds the icicle dance (0) and ice bombs (1). The dance is
							// only in the draw while spAttackFlag is 0.
							if(spAttackFlag == 0) attackcategory = this.field_70146_Z.nextInt(4);
							else attackcategory = this.field_70146_Z.nextInt(3)+1;
						}
						else if(this.attackPhase == 2)
						{
							// Phase 2 draws 0 to 4 (or 1 to 4), but 2 is turned into trap hats
							// (4). Trap hats then fall back to the freeze ball barrage when at
							// least 10 EntityBlizzardSkater are nearby, so 2 only comes from that
							// fallback.
							if(spAttackFlag == 0) attackcategory = this.field_70146_Z.nextInt(5);
							else attackcategory = this.field_70146_Z.nextInt(4)+1;
							if(attackcategory == 2) attackcategory = 4;
							// The search box is the boss's one-block cube grown by 25 on every
							// side, 51 blocks across.
							int arroundFriendCount = this.field_70170_p.func_72872_a(EntityBlizzardSkater.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1D, this.field_70163_u + 1D, this.field_70161_v + 1D).func_186662_g(25D)).size();
							if(attackcategory == 4 && arroundFriendCount >= 10) attackcategory = 2;
						}
						else if(this.attackPhase == 3)
						{
							// Powered: draws 1 to 5. A 2 becomes shock waves (5) if any
							// EntitySnowFriend is nearby, otherwise summoning snow friends (6).
							// Trap hats give way to shock waves when 8 or more skaters are near.
							// From phase 3 on, the icicle dance is never drawn.
							if(getPowered())
							{
								this.attackcategory = this.field_70146_Z.nextInt(5)+1;
								if(this.attackcategory == 2)
								{
									int arroundFriendCount = field_70170_p.func_72872_a(EntitySnowFriend.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1D, this.field_70163_u + 1D, this.field_70161_v + 1D).func_186662_g(25D)).size();
									this.attackcategory = arroundFriendCount >= 1 ? 5 : 6;
								}
								if(this.attackcategory == 4)
								{
									int arroundFriendCount = field_70170_p.func_72872_a(EntityBlizzardSkater.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1D, this.field_70163_u + 1D, this.field_70161_v + 1D).func_186662_g(25D)).size();
									this.attackcategory = arroundFriendCount >= 8 ? 5 : 4;
								}
							}
							else
							{
								// Unpowered: draws 1 to 4, with 2 turned into shock waves, so snow
								// friends are never summoned here. Trap hats become shock waves
								// when 8 or more skaters are near.
								this.attackcategory = this.field_70146_Z.nextInt(4)+1;
								if(this.attackcategory == 2) this.attackcategory = 5;
								if(this.attackcategory == 4)
								{
									int arroundFriendCount = field_70170_p.func_72872_a(EntityBlizzardSkater.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1D, this.field_70163_u + 1D, this.field_70161_v + 1D).func_186662_g(25D)).size();
									this.attackcategory = arroundFriendCount >= 8 ? 5 : 4;
								}
							}
						}
						else if(this.attackPhase == 4)
						{
							attackcategory = this.field_70146_Z.nextInt(7);
							// The first selection in phase 4 is always the limit break; later
							// selections follow the phase 3 rules.
							if(!ikari)
							{
								ikari = true;
								this.attackcategory = 7;
								spAttackFlag = 6;
							}
							else
							{
								if(getPowered())
								{
									this.attackcategory = this.field_70146_Z.nextInt(5)+1;
									if(this.attackcategory == 2)
									{
										int arroundFriendCount = field_70170_p.func_72872_a(EntitySnowFriend.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1D, this.field_70163_u + 1D, this.field_70161_v + 1D).func_186662_g(25D)).size();
										this.attackcategory = arroundFriendCount >= 1 ? 5 : 6;
									}
									if(this.attackcategory == 4)
									{
										int arroundFriendCount = field_70170_p.func_72872_a(EntityBlizzardSkater.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1D, this.field_70163_u + 1D, this.field_70161_v + 1D).func_186662_g(25D)).size();
										this.attackcategory = arroundFriendCount >= 8 ? 5 : 4;
									}
								}
								else
								{
									this.attackcategory = this.field_70146_Z.nextInt(4)+1;
									if(this.attackcategory == 2) this.attackcategory = 5;
									if(this.attackcategory == 4)
									{
										int arroundFriendCount = field_70170_p.func_72872_a(EntityBlizzardSkater.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1D, this.field_70163_u + 1D, this.field_70161_v + 1D).func_186662_g(25D)).size();
										this.attackcategory = arroundFriendCount >= 8 ? 5 : 4;
									}
								}
							}
						}
					}
					// Lowered after the choice, so a flag just set to 6 lasts six selections:
					// those see 6, 5, 4, 3, 2 and 1, and the seventh sees 0 and may draw the dance
					// again.
					if(spAttackFlag > 0) spAttackFlag--;

					// The trap hat branch picks its sequence from this snapshot; the summon
					// sequence checks again at its tick 85.
					if(this.isHatAlive()) aliveHat = true;
					else aliveHat = false;
					switch(this.attackcategory)
					{
					case 0:// icicle dance
						this.icycleDanceTimer = 470;
						this.spAttackFlag = 6;
						break;
					case 1:// ice bombs
						this.attackingTimer = 40;
						this.renzokubomb = this.field_70146_Z.nextBoolean();
						this.bombpower = 0.8F + this.field_70146_Z.nextFloat() * 1.6F;
						if(bombcount >= 5) bombcount = 3;
						else bombcount = this.field_70146_Z.nextInt(3) + 3;
						break;
					case 2:// freeze ball barrage
						// Lasts 60 to 120 ticks; machinegunTime keeps the start value for timing
						// inside the branch.
						this.attackingTimer = 60 + this.field_70146_Z.nextInt(61);
						this.machinegunTime = attackingTimer;
						break;
					case 3:// mega blizzard barrage
						// Lasts 80 to 179 ticks.
						this.attackingTimer = 80 + this.field_70146_Z.nextInt(100);
						this.machinegunTime = attackingTimer;
						break;
					case 4:// trap hats
						this.attackingTimer = 140;
						break;
					case 5:// ice shock waves
						// Lasts 45 to 89 ticks.
						this.attackingTimer = 45 + this.field_70146_Z.nextInt(45);
						this.machinegunTime = attackingTimer;
						break;
					case 6:// summon snow friends
						this.attackingTimer = 50;
						break;
					case 7:// limit break
						this.limitBreakTimer = 500;
						this.spAttackFlag = 6;
						break;
					default:
						break;
					}
				}
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 0 && !this.field_70128_L)
			{
				// Icicle dance script over 471 ticks: charge at 470, pose at 450, a ring of eight
				// ice tornadoes at 420, a leap toward the target at 250, a second ring at 170 and
				// a final pose at 150. After that the boss idles for 10 to 69 ticks.
				if(icycleDanceTimer == 470)
				{
					field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u, field_70161_v, CustomSound.MAGIC_CHARGE_03, SoundCategory.PLAYERS, 1.0F, 2.0F);
					this.setArmState(2); this.setBodyState(1); this.setHeadState(1); this.setHatState(1);
				}
				else if(icycleDanceTimer == 450)
				{
					field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u, field_70161_v, CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.PLAYERS, 6.0F, 4.0F);
					this.setHatState(3); this.setHeadState(3); this.setArmState(3); this.setBodyState(2);
				}
				else if(icycleDanceTimer == 420)
				{
					field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u, field_70161_v, CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.PLAYERS, 6.0F, 0.5F);
					if(!this.field_70128_L)
					{
						int counter = 0;
						// Walks the 3 × 3 grid around the boss minus the centre, so counter runs 0
						// to 7 and each tornado gets its own index.
						for(int i = -1; i <= 1; i++)
						{
							for(int j = -1; j <= 1; j++)
							{
								if(!(i == 0 && j == 0))
								{
									EntityIceTornado tornado = new EntityIceTornado(field_70170_p, (double)(field_70165_t+i), field_70163_u, (double)(field_70161_v+j), 2.2F, 1, this, 4, 220, counter++);
									field_70170_p.func_72838_d(tornado);
								}
							}
						}
					}
				}
				else if(icycleDanceTimer == 400)
				{
					this.setArmState(4); this.setBodyState(3); this.setHeadState(4);
				}
				else if(icycleDanceTimer == 390)
				{
					this.setHatState(4);
				}
				else if(icycleDanceTimer == 250)
				{
					this.setBodyState(2); this.setArmState(5); this.setHeadState(3); this.setHatState(3);
					// Leap velocity scales with the offset to the target. A target 10 blocks away
					// in x at equal height gives 1.8 in x and 1.2 upward. Without a target the
					// boss only hops up by 1.0.
					if (this.func_70638_az() != null)
					{
						Entity target = this.func_70638_az();
						double d0 = target.field_70165_t - this.field_70165_t;
						double d1 = target.field_70163_u - this.field_70163_u;
						double d2 = target.field_70161_v - this.field_70161_v;
						this.field_70159_w = d0 * 0.18D; this.field_70181_x = d1 * 0.1D + 1.2D; this.field_70179_y = d2 * 0.18D;
					}
					else
					{
						this.field_70181_x = 1.0D;
					}
				}
				else if(icycleDanceTimer == 200)
				{
					field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u, field_70161_v, CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.PLAYERS, 6.0F, 4.0F);
					this.setArmState(6); this.setBodyState(4); this.setHatState(5); this.setHeadState(5);
				}
				else if(icycleDanceTimer == 170)
				{
					field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u, field_70161_v, CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.PLAYERS, 6.0F, 0.5F);
					if(!this.field_70128_L)
					{
						int counter = 0;
						for(int i = -1; i <= 1; i++)
						{
							for(int j = -1; j <= 1; j++)
							{
								if(!(i == 0 && j == 0))
								{
									EntityIceTornado tornado = new EntityIceTornado(field_70170_p, (double)(field_70165_t+i), field_70163_u, (double)(field_70161_v+j), 2.2F, 1, this, 5, 220, counter++);
									field_70170_p.func_72838_d(tornado);
								}
							}
						}
					}
				}
				else if(icycleDanceTimer == 150)
				{
					this.setArmState(7); this.setBodyState(5); this.setHatState(6); this.setHeadState(6);
				}
				// Horizontal motion is zeroed for ticks 459–260 and 170–10. That leaves 259–171
				// free, so the leap set at 250 can carry the boss.
				if((icycleDanceTimer <= 459 && icycleDanceTimer >= 260) || (icycleDanceTimer <= 170 && icycleDanceTimer >= 10)) { this.field_70159_w = 0.0D; this.field_70179_y = 0.0D; }
				if(icycleDanceTimer == 0)
				{
					this.setArmState(0); this.setBodyState(0); this.setHatState(0); this.setHeadState(0);
					attackIdleTimer = field_70146_Z.nextInt(60) + 10;
				}
				icycleDanceTimer--;
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 1 && !this.field_70128_L)
			{
				if(this.attackingTimer == 40)
				{
					this.setHatState(1); this.setHeadState(1); this.setArmState(9); this.setBodyState(1);
				}
				else if(this.attackingTimer == 30)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIMINATOR_RELOAD, SoundCategory.BLOCKS, 2.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + 0.6F);
					this.setHatState(3);
				}

				// Rapid mode fires at each timer value from 20 down that is a multiple of
				// 20/bombcount (integer division), including the last tick 0. Example: 3 bombs
				// give a step of 6 and shots at 18, 12, 6 and 0, four in all. 4 give a step of 5
				// and five shots. 5 give a step of 4 and six shots.
				if(renzokubomb)
				{
					if(this.attackingTimer == 20) this.bombrenzokushoothosei = this.field_70146_Z.nextInt(13);
					if (this.attackingTimer <= 20 && this.attackingTimer % (20 / bombcount) == 0 && !this.field_70128_L)
					{
						// Powered bosses pass a wider random argument (0 to 3 instead of 0 to 1).
						// The second argument drops by 4 per step of the world's difficulty value.
						EntityIceBomb entityicebomb = new EntityIceBomb(this.field_70170_p, this, this.bombrenzokushoothosei, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4, this.field_70146_Z.nextInt(2), 220, this.field_70146_Z.nextInt(8), this.bombpower);
						if(this.getPowered()) entityicebomb = new EntityIceBomb(this.field_70170_p, this, this.bombrenzokushoothosei, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4, this.field_70146_Z.nextInt(4), 220, this.field_70146_Z.nextInt(8), this.bombpower);
						this.field_70170_p.func_72838_d(entityicebomb);
						// The offset grows by 4, 3 or 2 for 3, 4 or 5 bombs.
						bombrenzokushoothosei += 12/bombcount;
						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_ICEBOMB, SoundCategory.PLAYERS, 7.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
					}
				}
				else
				{
					// Volley mode spawns every bomb at tick 20, with offsets starting at 0 to 12
					// and spaced by 12/bombcount, and plays a single sound.
					if (this.attackingTimer == 20 && !this.field_70128_L)
					{
						int shoothosei = this.field_70146_Z.nextInt(13);
						for (int i = 1; i <= bombcount; i++)
						{
							EntityIceBomb entityicebomb = new EntityIceBomb(this.field_70170_p, this, shoothosei, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4, this.field_70146_Z.nextInt(2), 220, this.field_70146_Z.nextInt(8), this.bombpower);
							if(this.getPowered()) entityicebomb = new EntityIceBomb(this.field_70170_p, this, shoothosei, 14 - this.field_70170_p.func_175659_aa().func_151525_a() * 4, this.field_70146_Z.nextInt(4), 220, this.field_70146_Z.nextInt(8), this.bombpower);
							this.field_70170_p.func_72838_d(entityicebomb);
							shoothosei += 12/bombcount;
						}
						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_ICEBOMB, SoundCategory.PLAYERS, 7.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
					}
				}

				if(this.attackingTimer == 0)
				{
					// Next idle is 10 to 29 ticks.
					this.attackIdleTimer = this.field_70146_Z.nextInt(20) + 10;
					this.setHatState(0); this.setHeadState(0); this.setArmState(0); this.setBodyState(0);
				}
				attackingTimer--;
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 2 && !this.field_70128_L)
			{
				// The pose is set on the first tick; after that a ball fires every third tick from
				// 5 ticks in down to tick 0. Example: machinegunTime 60 fires at 54, 51, …, 0,
				// nineteen balls.
				if (this.attackingTimer == this.machinegunTime) { this.setHatState(1); this.setHeadState(1); this.setArmState(8); this.setBodyState(1); }
				else if (this.attackingTimer <= this.machinegunTime - 5 && this.attackingTimer % 3 == 0 && func_70638_az() != null && !this.field_70128_L)
				{
					EntityLivingBase entitylivingbase = this.func_70638_az();
					double d0 = this.func_70068_e(entitylivingbase);
					// Spread f is the square root, taken twice, of func_70068_e to the target. A
					// value of 256 gives f = 0.4, so the side jitter grows slowly with it.
					float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.1F;
					// Aim is the offset to the target's mid-height scaled by 1.5; only x and z get
					// Gaussian jitter.
					double d1 = (entitylivingbase.field_70165_t - this.field_70165_t)*1.5D;
					double d2 = (entitylivingbase.func_174813_aQ().field_72338_b + (double)(entitylivingbase.field_70131_O / 2.0F) - (field_70163_u + (double)(field_70131_O / 2.0F)))*1.5D;
					double d3 = (entitylivingbase.field_70161_v - this.field_70161_v)*1.5D;
					EntityFreezeBall freezeball = new EntityFreezeBall(field_70170_p, this, d1 + this.func_70681_au().nextGaussian() * (double)f * 2.1F, d2, d3 + this.func_70681_au().nextGaussian() * (double)f * 2.1F, 40);
					freezeball.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 2.0F);
					field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_FREEZEBALL, SoundCategory.PLAYERS, 3.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
					field_70170_p.func_72838_d(freezeball);
				}

				if (this.attackingTimer == 0)
				{
					// Idle of 60 to 119 ticks follows a freeze ball barrage.
					this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 60;
					this.setHatState(0); this.setHeadState(0); this.setArmState(0); this.setBodyState(0);
				}
				attackingTimer--;
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 3 && !this.field_70128_L)
			{
				// Charge pose and sound at the start, then the firing pose 20 ticks later. That
				// pose is body state 7, which makes func_70071_h_ spray clouds. A six-projectile
				// salvo then fires every 5 ticks from machinegunTime - 22 down to 20. Example:
				// machinegunTime 100 fires at 75, 70, …, 20, twelve salvos or 72 projectiles.
				if (this.attackingTimer == this.machinegunTime) { this.setHatState(7); this.setHeadState(7); this.setArmState(10); this.setBodyState(6);field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_CHARGE, SoundCategory.BLOCKS, 4.0F, 1F); }
				else if (this.attackingTimer == this.machinegunTime - 20) { this.setHatState(8); this.setHeadState(8); this.setArmState(11); this.setBodyState(7); }
				else if (this.attackingTimer <= this.machinegunTime - 22 && this.attackingTimer >= 20 && this.attackingTimer % 5 == 0 && func_70638_az() != null && !this.field_70128_L)
				{
					for(int i = 0; i <= 5; i++)
					{
						EntityLivingBase entitylivingbase = this.func_70638_az();
						double d0 = this.func_70068_e(entitylivingbase);
						float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.5F;
						double d1 = (entitylivingbase.field_70165_t - this.field_70165_t)*3.0D;
						double d2 = (entitylivingbase.func_174813_aQ().field_72338_b + (double)(entitylivingbase.field_70131_O / 2.0F) - (field_70163_u + (double)(field_70131_O / 2.0F)))*3.0D;
						double d3 = (entitylivingbase.field_70161_v - this.field_70161_v)*3.0D;
						EntityMegaBlizzard megablizzard = new EntityMegaBlizzard(field_70170_p, this, d1 + this.func_70681_au().nextGaussian() * (double)f * 1.5D, d2 + this.func_70681_au().nextGaussian() * (double)f, d3 + this.func_70681_au().nextGaussian() * (double)f * 1.5D, 18);
						// Each projectile starts within ±1 of the boss in x and z, and at a third
						// of its height ±1.
						megablizzard.field_70163_u = this.field_70163_u + (double)(this.field_70131_O / 3.0F) + field_70146_Z.nextDouble()*2D-1D;
						megablizzard.field_70161_v = this.field_70161_v + field_70146_Z.nextDouble()*2D-1D;
						megablizzard.field_70165_t = this.field_70165_t + field_70146_Z.nextDouble()*2D-1D;
						field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.PLAYERS, 1.7F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
						field_70170_p.func_72838_d(megablizzard);
					}
				}

				// From 10 ticks in, func_70625_a is called toward the target every tick, with 180
				// and 30.
				if (this.attackingTimer <= this.machinegunTime - 10)
				{
					EntityLivingBase entitylivingbase = this.func_70638_az();
					if (entitylivingbase != null)
						this.func_70625_a(this.func_70638_az(), 180.0F, 30.0F);
				}

				if (this.attackingTimer == 0) { this.attackIdleTimer = 40; this.setHatState(0); this.setHeadState(0); this.setArmState(0); this.setBodyState(0); }
				this.attackingTimer--;
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 4 && !this.field_70128_L)
			{
				// With no own hat alive, hats are thrown at tick 120 and the attack ends at 110.
				if(!aliveHat)
				{
					if(this.attackingTimer == 140)
					{
						this.setHatState(1); this.setHeadState(1); this.setArmState(9); this.setBodyState(1);
					}
					else if(this.attackingTimer == 130)
					{
						this.setArmState(6); this.setBodyState(4); this.setHatState(5); this.setHeadState(5);
						field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.BLOCKS, 5.0F, 8F);
					}
					else if(this.attackingTimer == 120)
					{
						if(this.func_70638_az() != null && !this.field_70128_L && !this.field_70170_p.field_72995_K)
						{
							EntityLivingBase entitylivingbase = this.func_70638_az();
							// Throws 2 or 3 hats. Each has a 1-in-10 chance of hat type 1 (type 2
							// when powered), and such hats get colour 1.
							int maxthrow = field_70146_Z.nextInt(2) + 2;
							int hatType = 0;
							for(int i=0; i < maxthrow; i++)
							{
								hatType = 0;
								if(this.field_70146_Z.nextInt(10) == 0)
								{
									if(this.getPowered())
										hatType = 2;
									else
										hatType = 1;
								}

								EntityTrapHat hat = new EntityTrapHat(field_70170_p, 0, hatType, 100, this);
								if(hatType >= 1) hat.setHatColor(1);
								double d1 = entitylivingbase.field_70165_t - this.field_70165_t;
								double d2 = 1.7D;
								double d3 = entitylivingbase.field_70161_v - this.field_70161_v;
								// Upward aim is 1.7 plus 0.19 per block of horizontal distance. At
								// 10 blocks that adds 1.9, for 3.6 in total, so farther targets
								// get higher throws.
								float f = MathHelper.func_76133_a(d1*d1 + d3*d3) * 0.19F;

								hat.func_70012_b(this.field_70165_t, field_70163_u+1.2D, this.field_70161_v, field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
								hat.shoot(d1, d2 + f, d3, 1.5F, 40F);
								// Each hat receives the boss's target before it is spawned.
								hat.func_70624_b(entitylivingbase);
								this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.7F) + f * 0.5F);
								this.field_70170_p.func_72838_d(hat);
							}
						}
					}
					else if (this.attackingTimer == 110)
					{
						// Setting the timer to 0 lets the end check below run on this same tick,
						// starting a 20-tick idle.
						attackingTimer = 0;
					}
				}
				else// own hats are still alive: make them summon
				{
					// Summon sequence. Hats start summoning at 130, change state at 95 and summon
					// their mob at 85. A hat counts only if it is owned by this boss, has health
					// above 0 and has summon type 0.
					if(this.attackingTimer == 140) { this.setHatState(1); this.setHeadState(1); this.setArmState(9); this.setBodyState(1); }
					else if(this.attackingTimer == 130)
					{
						this.setHatState(1); this.setHeadState(1); this.setArmState(15); this.setBodyState(1);
						AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(40D);
						List<EntityTrapHat> list1 = this.field_70170_p.func_72872_a(EntityTrapHat.class, axisalignedbb);
						if (!list1.isEmpty())
						{
							for(EntityTrapHat hat : list1)
							{
								if(hat.getOwner() != null && hat.getOwner() == this && hat.func_110143_aJ() > 0.0F && hat.getSummonType() == 0)
								{
									hat.setHatState(1);
									hat.setSummonStart();
								}
							}
						}
						field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_ILUSION_01, SoundCategory.BLOCKS, 6.0F, 1F);
					}
					else if(this.attackingTimer == 95)
					{
						AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(40D);
						List<EntityTrapHat> list1 = this.field_70170_p.func_72872_a(EntityTrapHat.class, axisalignedbb);
						if (!list1.isEmpty())
							for(EntityTrapHat hat : list1)
								if(hat.getOwner() != null && hat.getOwner() == this && hat.func_110143_aJ() > 0.0F && hat.getSummonType() == 0)
									hat.setHatState(2);
					}
					else if(this.attackingTimer == 85)
					{
						this.setHatState(1); this.setHeadState(1); this.setArmState(16); this.setBodyState(1);
						// If a hat still lives at 85, the timer jumps to 20, which skips the taunt
						// at 70 and ends the attack 20 ticks later. If all hats are gone, a
						// different sound plays and the sequence runs on through the taunt to tick
						// 0.
						if(this.isHatAlive())
						{
							AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(40D);
							List<EntityTrapHat> list1 = this.field_70170_p.func_72872_a(EntityTrapHat.class, axisalignedbb);
							if (!list1.isEmpty())
							{
								for(EntityTrapHat hat : list1)
								{
									if(hat.getOwner() != null && hat.getOwner() == this && hat.func_110143_aJ() > 0.0F && hat.getSummonType() == 0)
									{
										hat.setHatState(3);
										hat.summonMob(hat.summonMobType);
										hat.summonTimer = 15;
									}
								}
							}
							field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_ILUSION_02, SoundCategory.BLOCKS, 6.0F, 1F);
							attackingTimer = 20;
						}
						else
						{
							field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.SKELETON_R_DEATH, SoundCategory.BLOCKS, 5.0F, 0.9F);
						}
					}
					else if (this.attackingTimer == 70)
					{
						this.setHatState(2); this.setHeadState(2); this.setArmState(12); this.setBodyState(1);
						field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_SAY_01, SoundCategory.PLAYERS, 4.0F, 1F);
					}
				}

				if (this.attackingTimer == 0) {this.attackIdleTimer = 20;this.setHatState(0); this.setHeadState(0);this.setArmState(0); this.setBodyState(0);}
				this.attackingTimer--;
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 5 && !this.field_70128_L)
			{
				// Shock waves: pose at the start and charge 8 ticks in. After that a wave fires on
				// every multiple of 16 from machinegunTime - 20 down to 10. Example: 60 allows
				// ticks 40 to 10, so waves at 32 and 16. 89 allows 69 to 10, so waves at 64, 48,
				// 32 and 16.
				if (this.attackingTimer == this.machinegunTime) { this.setHatState(1); this.setHeadState(1); this.setArmState(12); this.setBodyState(1); }
				else if (this.attackingTimer == this.machinegunTime - 8) { this.setHatState(1); this.setHeadState(1); this.setArmState(13); this.setBodyState(1);field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_CHARGE, SoundCategory.BLOCKS, 4.0F, 1F); }
				else if (this.attackingTimer <= this.machinegunTime - 20 && this.attackingTimer >= 10 && this.attackingTimer % 16 == 0 && func_70638_az() != null && !this.field_70128_L)
				{
					EntityLivingBase entitylivingbase = this.func_70638_az();
					double d0 = this.func_70068_e(entitylivingbase);
					float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.5F;
					// Aim is the offset to the target scaled by 0.7, measured from 1.8 below the
					// boss's mid-height, with side jitter of 0.2 × f.
					double d1 = (entitylivingbase.field_70165_t - this.field_70165_t)*0.7F;
					double d2 = (entitylivingbase.func_174813_aQ().field_72338_b + (double)(entitylivingbase.field_70131_O / 2.0F) - (field_70163_u - 1.8D + (double)(field_70131_O / 2.0F)))*0.7F;
					double d3 = (entitylivingbase.field_70161_v - this.field_70161_v)*0.7F;
					EntityIceShockWave missile = new EntityIceShockWave(field_70170_p, this, d1 + this.func_70681_au().nextGaussian() * 0.2F * (double)(f), d2, d3 + this.func_70681_au().nextGaussian() * 0.2F * (double)(f), 60, false, 2.0F, 2.0F);
					missile.field_70163_u = this.field_70163_u + 1.0D;
					// Copies the boss's field_70177_z and field_70125_A into both the wave's
					// current fields and its previous fields.
					missile.field_70177_z = this.field_70177_z;
					missile.field_70125_A = this.field_70125_A;
					missile.field_70126_B = this.field_70177_z;missile.field_70127_C = this.field_70125_A;
					// Arm state 14 marks the shot and stays until the next pose change or the idle
					// reset.
					this.setArmState(14);
					field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_AIRSHOOT, SoundCategory.HOSTILE, 4.0F, 0.7F);
					field_70170_p.func_72838_d(missile);
				}

				if (this.attackingTimer <= this.machinegunTime - 8)
				{
					EntityLivingBase entitylivingbase = this.func_70638_az();
					if (entitylivingbase != null)
						this.func_70625_a(this.func_70638_az(), 180.0F, 30.0F);
				}

				if (this.attackingTimer == 0) { this.attackIdleTimer = 40; this.setHatState(0); this.setHeadState(0); this.setArmState(0); this.setBodyState(0); }
				this.attackingTimer--;
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 6 && !this.field_70128_L)
			{
				// Decrements before checking, so the 50 set at selection gives the snow cloud at
				// 49 on the first tick and three EntitySnowFriend at 10.
				attackingTimer--;
				if(attackingTimer == 49)
				{
					func_184185_a(SoundEvents.field_190021_aL, 5.0F, 1.0F);
					EntityAreaEffectCloud entityareaeffectcloud = new EntityAreaEffectCloud(field_70170_p, field_70165_t, field_70163_u + 5.4D, field_70161_v);
					entityareaeffectcloud.func_184481_a(this);
					entityareaeffectcloud.func_184491_a(EnumParticleTypes.SNOW_SHOVEL);
					entityareaeffectcloud.func_184483_a(3.5F);
					entityareaeffectcloud.func_184486_b(35);
					field_70170_p.func_72838_d(entityareaeffectcloud);
				}
				else if(attackingTimer == 10)
				{
					for(int i = 0; i < 3; i++)
					{
						// Each friend goes to a random block within ±2 in x and z, one above the
						// boss's block.
						BlockPos blockpos = new BlockPos(this).func_177982_a(-2+field_70146_Z.nextInt(5), 1, -2+field_70146_Z.nextInt(5));
						EntitySnowFriend nikkorikun = new EntitySnowFriend(field_70170_p);
						nikkorikun.func_174828_a(blockpos, 0.0F, 0.0F);
						field_70170_p.func_72838_d(nikkorikun);
					}
				}
				// 0xff - 0x73 is 140 ticks of idle. This branch does not reset poses itself; the
				// per-tick reset below does once the idle timer is positive.
				if (this.attackingTimer == 0) this.attackIdleTimer = 0xff - 0x73;
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 7 && !this.field_70128_L)
			{
				// Limit break script: hops and voice from 500 to 470, then invulnerability from
				// 450 to 30 and an explosion burst at 400. The tornado level is 1 for 399–241,
				// then rises by one every 20 ticks up to 7, holds 8 for 120–81 and 9 for 80–41. At
				// 40 a cloud burst plays and the level returns to 0; at the end comes a 100-tick
				// idle.
				if(limitBreakTimer == 500)
				{
					this.setHatState(1); this.setHeadState(1); this.setArmState(1); this.setBodyState(1);
					field_70181_x = 0.3F;
					field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_SAY_02, SoundCategory.PLAYERS, 4.0F, 1F);
				}
				else if(limitBreakTimer == 485)
				{
					// The second hop happens only if field_70122_E is set.
					if(field_70122_E) field_70181_x = 0.3F;
				}
				else if(limitBreakTimer == 470)
				{
					field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_SPLASH, SoundCategory.PLAYERS, 3.0F, 1.9F);
					this.setHeadState(9); this.setArmState(17);
				}
				else if(limitBreakTimer == 450)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.WICKED_NIKKORI_NEAR, SoundCategory.PLAYERS, 3.0F, 1F);
					this.setFaceState(1);this.setHeadState(1); this.setArmState(18);
					this.spattacking = true;
				}
				else if(limitBreakTimer == 440)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187572_ar, SoundCategory.HOSTILE, 3.0F, 0.8F);
					this.setFaceState(1); this.setHeadState(1); this.setBodyState(8); this.setArmState(18);
				}
				else if(limitBreakTimer == 400)
				{
					field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 3.0F, 0.8F);
					field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187942_hp, SoundCategory.HOSTILE, 2.0F, 1.3F);
					// Status byte 5 is sent only from the server, so clients show the burst once.
					if(!this.field_70170_p.field_72995_K)
					{
						this.field_70170_p.func_72960_a(this, (byte)5);
					}
					this.setArmState(19); this.setBodyState(0); this.setHatState(9); this.setHeadState(10);
				}
				else if(limitBreakTimer <= 399 && limitBreakTimer > 240)
				{
					// The level is written every tick of each window; func_70071_h_ turns it into
					// the pull.
					this.setTornadoState(1);
				}
				else if(limitBreakTimer <= 240 && limitBreakTimer > 220)
				{
					this.setTornadoState(2);
				}
				else if(limitBreakTimer <= 220 && limitBreakTimer > 200)
				{
					this.setTornadoState(3);
				}
				else if(limitBreakTimer <= 200 && limitBreakTimer > 180)
				{
					this.setTornadoState(4);
				}
				else if(limitBreakTimer <= 180 && limitBreakTimer > 160)
				{
					this.setTornadoState(5);
				}
				else if(limitBreakTimer <= 160 && limitBreakTimer > 140)
				{
					this.setTornadoState(6);
				}
				else if(limitBreakTimer <= 140 && limitBreakTimer > 120)
				{
					this.setTornadoState(7);
				}
				else if(limitBreakTimer <= 120 && limitBreakTimer > 80)
				{
					this.setTornadoState(8);
				}
				else if(limitBreakTimer <= 80 && limitBreakTimer > 40)
				{
					this.setTornadoState(9);
				}
				else if(limitBreakTimer == 40)
				{
					field_70170_p.func_72960_a(this, (byte)4);
					field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_SPLASH, SoundCategory.HOSTILE, 2.0F, 0.7F);
					field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_EXPLOSION, SoundCategory.HOSTILE, 3.0F, 1.2F);
					this.setTornadoState(0);this.setBodyState(1); this.setArmState(1); this.setHeadState(1); this.setHatState(1); this.setTornadoState(0);
					this.setFaceState(0);
				}
				else if(limitBreakTimer == 30)
				{
					spattacking = false;
				}
				else if(limitBreakTimer == 0)
				{
					this.setArmState(0);this.setBodyState(0);this.setHeadState(0);this.setHatState(0);
					this.attackIdleTimer = 100;
				}
				limitBreakTimer--;
			}
			// On the server, poses return to 0 every tick while idling. This also covers attacks
			// that do not reset poses at their end.
			if(!field_70170_p.field_72995_K && this.attackIdleTimer > 0) { this.setArmState(0); this.setBodyState(0); this.setHatState(0); this.setHeadState(0); }

			// While func_180799_ab is true, the boss is flung up by 1.4444 with a random
			// horizontal kick of up to ±0.9.
			if(this.func_180799_ab() && !this.field_70128_L)
			{
				this.field_70159_w = (field_70146_Z.nextFloat() - 0.5D) * 1.8D;
				this.field_70179_y = (field_70146_Z.nextFloat() - 0.5D) * 1.8D;
				this.field_70181_x = 1.4444D;
			}
		}
		// The inherited update runs after the state machine, using the motion values set above.
		super.func_70636_d();

		// leaves a trail of snow layers around its feet
		if (!this.field_70170_p.field_72995_K && !this.func_70090_H())
		{
			// Checks the 3 × 3 block columns at foot level. A block is replaced only if its
			// material is one of the three listed and Blocks.field_150431_aC's placement check
			// passes there.
			int i = MathHelper.func_76128_c(this.field_70163_u);
			int j = MathHelper.func_76128_c(this.field_70165_t);
			int k = MathHelper.func_76128_c(this.field_70161_v);
			for (int l = -1; l <= 1; ++l)
				for (int i1 = -1; i1 <= 1; ++i1)
				{
					int j1 = j + l;
					int k1 = k + i1;
					BlockPos blockpos = new BlockPos(j1, i, k1);
					IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
					iblockstate.func_177230_c();
					if ((iblockstate.func_185904_a() == Material.field_151579_a || iblockstate.func_185904_a() == Material.field_151581_o || iblockstate.func_185904_a() == Material.field_151592_s) && Blocks.field_150431_aC.func_176196_c(this.field_70170_p, blockpos))
						this.field_70170_p.func_175656_a(blockpos, Blocks.field_150431_aC.func_176223_P());
				}
		}
	}

	/**
	 * Visual and pull effects driven by synced data, run wherever the entity ticks. Body state 7
	 * emits eight clouds per tick from one block away at field_70761_aq + 90°, drifting along
	 * func_70040_Z. Tornado levels 1 to 9 spawn inward particles, sometimes play the limit break
	 * sound, apply limitbreakAttack and stop the boss's own motion.
	 */
	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		if(this.getBodyState() == 7)
		{
			for(int i = 0; i < 8; i++)
			{
				Vec3d vec = this.func_70040_Z();
				float f1 = MathHelper.func_76134_b((this.field_70761_aq + 90.0F) * 0.017453292F);
				float f2 = MathHelper.func_76126_a((this.field_70761_aq + 90.0F) * 0.017453292F);
				double shootX = this.field_70165_t + (double)f1;
				double shootY = this.field_70163_u + this.field_70131_O / 2.0F;
				double shootZ = this.field_70161_v + (double)f2;
				// When func_184187_bx is non-null, its position is used instead, raised by 0.5.
				if(this.func_184187_bx() != null)
				{
					shootX = this.func_184187_bx().field_70165_t + (double)f1;
					shootY = this.func_184187_bx().field_70163_u + this.field_70131_O / 2.0F + 0.5D;
					shootZ = this.func_184187_bx().field_70161_v + (double)f2;
				}
				if(!this.func_70613_aW())
				{
					this.field_70170_p.func_175682_a(EnumParticleTypes.CLOUD, true, shootX + field_70146_Z.nextDouble() * 1.2D - 0.6D, shootY + field_70146_Z.nextDouble() * 1.2D - 0.6D, shootZ + field_70146_Z.nextDouble() * 1.2D - 0.6D, vec.field_72450_a * 1.5D + this.func_70681_au().nextGaussian() * 0.2F, vec.field_72448_b * 1.5D + this.func_70681_au().nextGaussian() * 0.2F, vec.field_72449_c * 1.5D + this.func_70681_au().nextGaussian() * 0.2F, new int[0]);
				}
			}
		}
		int tolnadostate = this.getTornadoState();
		// The three bands differ only in sound chance (1 in 15, then 1 in 12) and base pitch (0.8,
		// 1.2, 1.8). The starting 99 and the idle 0 fall outside every band and do nothing.
		if(tolnadostate > 0 && tolnadostate < 3)
		{
			this.spawnInhaleParticle(true);
			if(field_70146_Z.nextInt(15) == 0)
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_LIMITBREAK, SoundCategory.HOSTILE, 4.0F, 0.8F + this.field_70146_Z.nextFloat() * 0.5F);
			limitbreakAttack(tolnadostate);
			field_70159_w = 0.0D; field_70181_x = 0.0D; field_70179_y = 0.0D;
		}
		else if(tolnadostate >= 3 && tolnadostate < 7)
		{
			this.spawnInhaleParticle(true);
			if(field_70146_Z.nextInt(12) == 0)
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_LIMITBREAK, SoundCategory.HOSTILE, 4.0F, 1.2F + this.field_70146_Z.nextFloat() * 0.5F);
			limitbreakAttack(tolnadostate);
			field_70159_w = 0.0D; field_70181_x = 0.0D; field_70179_y = 0.0D;
		}
		else if(tolnadostate >= 7 && tolnadostate <=9)
		{
			this.spawnInhaleParticle(true);
			if(field_70146_Z.nextInt(12) == 0)
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_LIMITBREAK, SoundCategory.HOSTILE, 4.0F, 1.8F + this.field_70146_Z.nextFloat() * 0.5F);
			limitbreakAttack(tolnadostate);
			field_70159_w = 0.0D; field_70181_x = 0.0D; field_70179_y = 0.0D;
		}
	}

	// Limit break tornado: pulls nearby entities toward the boss and hurts those close to its center
	private void limitbreakAttack(int level)
	{
		// Base pull rises with level, from 0.16 at 1 to 0.36 at 9; any other level keeps 0.4.
		float power = 0.4F;
		if(level == 9) power = 0.36F;
		else if(level == 8) power = 0.34F;
		else if(level == 7) power = 0.32F;
		else if(level == 6) power = 0.30F;
		else if(level == 5) power = 0.285F;
		else if(level == 4) power = 0.25F;
		else if(level == 3) power = 0.22F;
		else if(level == 2) power = 0.18F;
		else if(level == 1) power = 0.16F;
		// Radius 45: entities come from a box 46 around the floored position and are then filtered
		// by true distance.
		float f3 = 45F;
		int k1 = MathHelper.func_76128_c(this.field_70165_t - (double)f3 - 1.0D);
		int l1 = MathHelper.func_76128_c(this.field_70165_t + (double)f3 + 1.0D);
		int i2 = MathHelper.func_76128_c(this.field_70163_u - (double)f3 - 1.0D);
		int i1 = MathHelper.func_76128_c(this.field_70163_u + (double)f3 + 1.0D);
		int j2 = MathHelper.func_76128_c(this.field_70161_v - (double)f3 - 1.0D);
		int j1 = MathHelper.func_76128_c(this.field_70161_v + (double)f3 + 1.0D);
		List<Entity> list = this.field_70170_p.func_72839_b(this, new AxisAlignedBB((double)k1, (double)i2, (double)j2, (double)l1, (double)i1, (double)j1));
		Vec3d vec3d = new Vec3d(this.field_70165_t, this.field_70163_u, this.field_70161_v);
		final float basePower = power;
		for (int k2 = 0; k2 < list.size(); ++k2)
		{
			// Power is reset for each entity, because the reductions below divide it.
			power = basePower;
			Entity entity = list.get(k2);
			if (!(entity instanceof EntityLivingBase) || entity == this)
				continue;

			if(entity instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer)entity;
				// Players with func_184812_l_ or func_175149_v are skipped, and other players get
				// half the pull. Other INikkoriBoss entities get a third, and EntitySpawnTrap is
				// not affected.
				if(player.func_184812_l_() || player.func_175149_v()) continue;
				power /= 2.0F;
			}
			else
			{
				if(entity instanceof EntitySpawnTrap) continue;
				if(entity instanceof INikkoriBoss) power /= 3.0F;
			}

			EntityLivingBase living = (EntityLivingBase)entity;

			// Distance divided by 45, so a value of at most 1 means within 45 blocks.
			double d12 = living.func_70011_f(this.field_70165_t, this.field_70163_u, this.field_70161_v) / (double)f3;

			if (d12 <= 1.0D)
			{
				double d5 = living.field_70165_t - this.field_70165_t;
				double d7 = living.field_70163_u - this.field_70163_u;
				double d9 = living.field_70161_v - this.field_70161_v;
				double d13 = (double)MathHelper.func_76133_a(d5 * d5 + d7 * d7 + d9 * d9);
				double d14 = (double)MathHelper.func_76133_a(d5 * d5 + d9 * d9);
				// Outer zone, 4 or more blocks away horizontally: the entity is pulled along the
				// unit vector toward the boss by power, with the vertical part scaled by
				// 40/distance. Example: a player at level 9 (0.36 / 2 = 0.18) who is 16 out and 12
				// up, at distance 20, loses 0.144 in x and 0.108 × 2 = 0.216 in y per tick.
				if (d14 >= 4.0D)
				{
					d5 = d5 / d13 * (double)power;
					d7 = d7 / d13 * (double)power;
					d9 = d9 / d13 * (double)power;
					d7 *= 40D/d13;
					// Below the boss, the upward pull is damped. At level 3 and up it is
					// multiplied by 0.6 minus 0.01 × |d7| (clamped to 0–0.6); at level 2 by 0.5;
					// at level 1 by 0.4.
					if(living.field_70163_u < this.field_70163_u)
					{
						if(level >= 3) d7 *= 0.6D - MathHelper.func_151237_a(0.01D * (double)MathHelper.func_76133_a(d7 * d7), 0.0D, 0.6D);
						else if(level == 2) d7 *= 0.5D; else if(level == 1) d7 *= 0.4D;
					}
					living.field_70160_al = true;
					living.field_70143_R = 0;
					living.field_70159_w -= d5;
					living.field_70181_x -= d7;
					living.field_70179_y -= d9;
				}
				else if(d14 < 4.0D && d13 <= 20.0D)
				{
					// Inner zone, within 4 horizontally and 20 in total. Dividing by the
					// horizontal distance makes the sideways pull stronger near the axis. The
					// entity is lifted by 2/distance, e.g. 0.2 at 10 away, and takes 5 damage from
					// causeBlizzardSPDamage every tick. Entities inside that column but more than
					// 20 away are left alone.
					d5 = d5 / d14 * (double)power;
					d7 = d7 / d13 * (double)power;
					d9 = d9 / d14 * (double)power;
					d7 *= 40D/d13;
					if(living.field_70163_u < this.field_70163_u)
					{
						d7 -= 0.8D * (double)power;
						if(level >= 3) d7 -= 0.4D * (double)power;
						else if(level == 2) d7 *= 0.6D; else if(level == 1) d7 += 0.8D * (double)power;
					}
					living.field_70160_al = true;
					living.field_70143_R = 0;
					living.field_70159_w -= d5;
					living.field_70181_x += 2.0D/d13;
					living.field_70179_y -= d9;
					living.func_70097_a(NCustomDamageSource.causeBlizzardSPDamage(this, living), 5.0F);
				}
			}
		}
	}

	// Cloud particles flowing inward toward the boss
	private void spawnInhaleParticle(boolean powered)
	{
		// Thirty cloud particles at random points in a 60 × 20 × 60 box (from 5 below to 15
		// above), each moving toward the boss at speed 4, or 1.3 when powered is false. Every
		// caller passes true.
		for(int i = 0; i < 30; i++)
		{
			double d1 = this.field_70165_t + (this.field_70146_Z.nextDouble() * 60.0D - 30.0D);
			double d2 = this.field_70163_u + (this.field_70146_Z.nextDouble() * 20.0D - 5.0D);
			double d3 = this.field_70161_v + (this.field_70146_Z.nextDouble() * 60.0D - 30.0D);
			double d5 = d1 - this.field_70165_t;
			double d7 = d2 - this.field_70163_u;
			double d9 = d3 - this.field_70161_v;
			double d13 = (double)MathHelper.func_76133_a(d5 * d5 + d7 * d7 + d9 * d9);
			// A point exactly on the boss is skipped, which avoids division by zero.
			if (d13 != 0.0D)
			{
				float power = 1.3F;
				if(powered) power = 4.0F;
				d5 = d5 / d13 * power;
				d7 = d7 / d13 * power;
				d9 = d9 / d13 * power;
				this.field_70170_p.func_175688_a(EnumParticleTypes.CLOUD, d1, d2, d3, -d5, -d7, -d9, new int[0]);
			}
		}
	}

	/**
	 * Checks run in order and the first match decides. Damage is refused during the limit break,
	 * from field_76379_h, from func_94541_c sources caused by any EntityNikkoriBlizzard, and from
	 * ice sources. func_76347_k sources deal 1.5× damage. An EntityNikkoriOfCrazy attacker is
	 * removed. Snowballs and snow friends heal 3, wind heals 1, and anything else goes to the
	 * inherited handler. An ice source is refused even if func_76347_k is also true.
	 */
	@Override
	public boolean func_70097_a(DamageSource source, float damage)
	{
		if(this.spattacking)
			return false;
		if(source == DamageSource.field_76379_h)
			return false;

		if (source.func_94541_c() && source.func_76346_g() instanceof EntityNikkoriBlizzard)
			return false;

		if(NElements.isIceDamage(source))
			return false;
		if(source.func_76347_k())
			return super.func_70097_a(source, damage * 1.5F);
		if(source.func_76346_g() instanceof EntityNikkoriOfCrazy)
		{
			source.func_76346_g().func_70106_y();
			// A powered boss simply absorbs the hit, and possession can still fail at low health.
			if(!this.getPowered()) this.nikkoriPossession();
			return false;
		}
		if(source.func_76364_f() instanceof EntitySnowball || source.func_76346_g() instanceof EntitySnowFriend)
		{
			this.func_70691_i(3.0F);
			return false;
		}
		if(NElements.isWindDamage(source))
		{
			this.func_70691_i(1.0F);
			return false;
		}
		return super.func_70097_a(source, damage);
	}

	/**
	 * Left empty, so the ranged-attack task adds nothing; every attack comes from the timer
	 * machine in func_70636_d.
	 */
	@Override
	public final void func_82196_d(EntityLivingBase target, float distanceFactor) {}

	/**
	 * True if any EntityTrapHat within 40 of the bounding box is owned by this boss, has health
	 * above 0 and has summon type 0. Used at selection and at tick 85 of the summon sequence.
	 */
	public final boolean isHatAlive()
	{
		AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(40D);
		List<EntityTrapHat> list1 = this.field_70170_p.func_72872_a(EntityTrapHat.class, axisalignedbb);
		if (!list1.isEmpty())
		{
			for(EntityTrapHat hat : list1)
			{
				if(hat.getOwner() != null && hat.getOwner() == this)
					if(hat.func_110143_aJ() > 0.0F && hat.getSummonType() == 0) return true;
			}
		}
		return false;
	}

	/**
	 * On the server, a living entity passed in deals with 10 damage and gets
	 * MobEffects.field_76421_d for 100 ticks at amplifier 5. This applies unless it is a blizzard,
	 * snow friend, snowman or skater, or either side has field_70145_X set.
	 */
	@Override
	public final void func_70108_f(Entity entityIn)
	{
		if (!this.field_70170_p.field_72995_K && !entityIn.field_70145_X && !this.field_70145_X
			&& entityIn instanceof EntityLivingBase && !(entityIn instanceof EntityNikkoriBlizzard) && !(entityIn instanceof EntitySnowFriend)
			&& !(entityIn instanceof EntitySnowman) && !(entityIn instanceof EntityBlizzardSkater))
		{
			entityIn.func_70097_a(DamageSource.func_76358_a(this), 10.0F);
			((EntityLivingBase)entityIn).func_70690_d(new PotionEffect(MobEffects.field_76421_d, 100, 5));
		}
		super.func_70108_f(entityIn);
	}

	@Override
	protected void func_70088_a()
	{
		// Initial synced values: asleep, unpowered, tornado level 99 (outside the 1–9 bands, so no
		// pull), all poses 0 and no target.
		super.func_70088_a();
		this.field_70180_af.func_187214_a(SLEEPING, Boolean.valueOf(true));
		this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
		this.field_70180_af.func_187214_a(TORNADO_POWERED, Integer.valueOf(99));
		this.field_70180_af.func_187214_a(HAT_STATE, Integer.valueOf(0));
		this.field_70180_af.func_187214_a(HEAD_STATE, Integer.valueOf(0));
		this.field_70180_af.func_187214_a(FACE_STATE, Integer.valueOf(0));
		this.field_70180_af.func_187214_a(ARM_STATE, Integer.valueOf(0));
		this.field_70180_af.func_187214_a(BODY_STATE, Integer.valueOf(0));
		this.field_70180_af.func_187214_a(TARGET_ENTITY, Integer.valueOf(0));
	}

	public boolean getSleeping() { return ((Boolean)this.field_70180_af.func_187225_a(SLEEPING)).booleanValue(); }
	public boolean getPowered() { return ((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue(); }
	public int getBodyState()   { return ((Integer)this.field_70180_af.func_187225_a(BODY_STATE)).intValue(); }
	public int getHatState()    { return ((Integer)this.field_70180_af.func_187225_a(HAT_STATE)).intValue(); }
	public int getHeadState()   { return ((Integer)this.field_70180_af.func_187225_a(HEAD_STATE)).intValue(); }
	public int getFaceState()   { return ((Integer)this.field_70180_af.func_187225_a(FACE_STATE)).intValue(); }
	public int getArmState()    { return ((Integer)this.field_70180_af.func_187225_a(ARM_STATE)).intValue(); }
	public int getTornadoState(){ return ((Integer)this.field_70180_af.func_187225_a(TORNADO_POWERED)).intValue(); }

	/**
	 * Setters write synced values, so changes made on the server reach clients. The numbers are
	 * not range-checked.
	 */
	public void setHatState(int state)   { this.field_70180_af.func_187227_b(HAT_STATE, Integer.valueOf(state)); }
	public void setTornadoState(int state){ this.field_70180_af.func_187227_b(TORNADO_POWERED, Integer.valueOf(state)); }
	public void setBodyState(int state)  { this.field_70180_af.func_187227_b(BODY_STATE, Integer.valueOf(state)); }
	public void setArmState(int state)   { this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(state)); }
	public void setHeadState(int state)   { this.field_70180_af.func_187227_b(HEAD_STATE, Integer.valueOf(state)); }
	public void setFaceState(int state)  { this.field_70180_af.func_187227_b(FACE_STATE, Integer.valueOf(state)); }

	/**
	 * Sends each player within 50 of the boss one of two message pairs, for success or refusal.
	 * Possession succeeds only at half health or more, then plays a sound and calls setPossession.
	 * Example: with a maximum of 1024, 600 health succeeds and 500 fails.
	 */
	@Override
	public void nikkoriPossession()
	{
		AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(50D);
		List<EntityPlayer> list1 = this.field_70170_p.func_72872_a(EntityPlayer.class, axisalignedbb);
		boolean success = false;
		if(this.func_110143_aJ() >= this.func_110138_aP() * 0.5F)
		{
			if (!list1.isEmpty())
			{
				for(EntityPlayer entityplayer : list1)
				{
					entityplayer.func_145747_a(new TextComponentString(String.format("§d%s に §e狂気の笑顔 §dが取りついてしまった！", new Object[] {this.func_70005_c_()})));
					entityplayer.func_145747_a(new TextComponentString(String.format("§d%s は もっと楽しむには 親友に頼るべきだと きづいた！", new Object[] {this.func_70005_c_()})));
				}
			}
			success = true;
		}
		else
		{
			if (!list1.isEmpty())
			{
				for(EntityPlayer entityplayer : list1)
				{
					entityplayer.func_145747_a(new TextComponentString(String.format("§d%s に §e狂気の笑顔 §dが取りつこうとした！", new Object[] {this.func_70005_c_()})));
					entityplayer.func_145747_a(new TextComponentString(String.format("§dしかし %s は楽しい気持ちでいっぱいの為 取りつく余地が無い！", new Object[] {this.func_70005_c_()})));
				}
			}
		}

		if(success)
		{
			this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187942_hp, SoundCategory.PLAYERS, 3.0F, 1F / (this.field_70146_Z.nextFloat() * 1.2F + 1.2F));
			this.setPossession();
		}
	}

	@Override
	public void setPossession()
	{
		// Builds the bar name from the translated nc.msg.possession.name text followed by the
		// entity's name, team-formatted and styled from func_174823_aP and func_189512_bd.
		// func_70037_a rebuilds the same name on load, because the bar name is not saved.
		TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), new TextComponentTranslation("nc.msg.possession.name", new Object[0]).func_150260_c() + this.func_70005_c_()));
		bossname.func_150256_b().func_150209_a(this.func_174823_aP());
		bossname.func_150256_b().func_179989_a(this.func_189512_bd());
		this.bossInfo.func_186739_a(bossname);
		this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(true));
	}

	@Override
	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
	{
		livingdata = super.func_180482_a(difficulty, livingdata);
		// NConfig.prob_MadnessBoss is read only when autoMadnessBoss is on, and nextInt throws
		// IllegalArgumentException if it is 0 or less.
		if(NConfig.autoMadnessBoss && this.field_70146_Z.nextInt(NConfig.prob_MadnessBoss) == 0)
		{
			this.setPossession();
		}
		return livingdata;
	}

	protected boolean func_184228_n(Entity entityIn) { return false; }

	public void func_181015_d(BlockPos pos) {}
	@Override
	public boolean func_184222_aU() { return false; }
	protected void func_70619_bc()
	{
		super.func_70619_bc();
		// Boss bar progress is health over the maximum, e.g. 256 of 1024 shows 0.25.
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		// Saves ikari, spAttackFlag, the phase (as a short) and the sleeping flag; powered is
		// written only when true. Timers, wake-up progress and the current attack are not saved.
		super.func_70014_b(compound);
		compound.func_74757_a("ikari", this.ikari);
		compound.func_74768_a("spAttackFlag", this.spAttackFlag);
		compound.func_74777_a("attackphase", (short) this.attackPhase);
		if(this.field_70180_af.func_187225_a(POWERED).booleanValue()) { compound.func_74757_a("powered", true); }
		compound.func_74757_a("sleeping", this.getSleeping());
	}
	@Override
	public void func_70037_a(NBTTagCompound compound) {
		// Missing keys read as false or 0, and the phase is taken only from a numeric tag (type
		// 99). An awake boss gets its bar switched on, its player-targeting tasks added and its
		// tornado level reset from 99 to 0. A sleeping one starts its wake-up over, since
		// startWakeup begins false. The possession name is set last, so it replaces the plain
		// name.
		super.func_70037_a(compound);
		this.ikari = compound.func_74767_n("ikari"); this.spAttackFlag = compound.func_74762_e("spAttackFlag");
		if (compound.func_150297_b("attackphase", 99)) {
			this.attackPhase = compound.func_74765_d("attackphase");
		}
		this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(compound.func_74767_n("powered")));
		this.field_70180_af.func_187227_b(SLEEPING, Boolean.valueOf(compound.func_74767_n("sleeping")));
		if(!this.getSleeping())
		{
			this.bossInfo.func_186758_d(true);
			this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, false));
			this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0F));
			this.field_70180_af.func_187227_b(TORNADO_POWERED, 0);
		}
		if (this.func_145818_k_())
			this.bossInfo.func_186739_a(this.func_145748_c_());
		if(this.getPowered())
		{
			TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), new TextComponentTranslation("nc.msg.possession.name", new Object[0]).func_150260_c() + this.func_70005_c_()));
			bossname.func_150256_b().func_150209_a(this.func_174823_aP());
			bossname.func_150256_b().func_179989_a(this.func_189512_bd());
			this.bossInfo.func_186739_a(bossname);
		}
	}
	@Override
	public void func_96094_a(String name)
	{
		super.func_96094_a(name);
		// Keeps the boss bar name in step with the new display name.
		this.bossInfo.func_186739_a(this.func_145748_c_());
	}

	public void func_70110_aj() {}
	@Override
	public void func_184178_b(EntityPlayerMP player)
	{
		// Adds the player to the boss bar here; func_184203_c removes them again.
		super.func_184178_b(player);
		this.bossInfo.func_186760_a(player);
	}
	@Override
	public void func_184203_c(EntityPlayerMP player)
	{
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}
	@Override
	public final boolean func_70601_bi()
	{
		// Both checks must pass, and the world's func_175710_j at the boss's block is tried first.
		return this.field_70170_p.func_175710_j(new BlockPos(this)) && super.func_70601_bi();
	}

	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{
		// Makes 150 to 189 rolls (plus 40 when powered). Each roll picks one of the four items and
		// drops 1 to 5 of it, plus 0 to lootingModifier extra, one item per call. Example: 150
		// rolls averaging 3 give about 450 single drops.
		int i = this.field_70146_Z.nextInt(40) + 150;
		if(this.getPowered()) i += 40;
		for (int j = 0; j < i; ++j)
		{
			int k = this.field_70146_Z.nextInt(5) + 1;
			Item item = nikkoriminatorDrops[this.field_70146_Z.nextInt(nikkoriminatorDrops.length)];

			if (lootingModifier > 0) k += this.field_70146_Z.nextInt(lootingModifier + 1);

			for (int l = 0; l < k; ++l) this.func_145779_a(item, 1);
		}

		// When powered, there is a 1-in-3 chance of one enchant book, or two with a further 1-in-5
		// roll. Each book is a 50/50 pick between the two kinds.
		if(this.getPowered() && this.field_70146_Z.nextInt(3) == 0)
		{
			i = 1;
			if(this.field_70146_Z.nextInt(5) == 0) i += 1;
			for (int j = 0; j < i; ++j)
			{
				if(this.field_70146_Z.nextInt(100) >= 50)
					this.func_145779_a(NCustomItem.Cweaponenchantbook, 1);
				else
					this.func_145779_a(NCustomItem.Cmagicenchantbook, 1);
			}
		}

		// Then: 6 + looting + 0 to 4 nikkorinium; a 1-in-2 chance of 1 to 5 Items.field_151045_i;
		// a 1-in-5 chance of a snowgun; a 1-in-8 chance of egaozium.
		this.func_145779_a(NCustomItem.nikkorinium, 6 + lootingModifier + this.field_70146_Z.nextInt(5));
		if(this.field_70146_Z.nextInt(2) <= 0) this.func_145779_a(Items.field_151045_i, this.field_70146_Z.nextInt(5) + 1);

		if(this.field_70146_Z.nextInt(10) >= 8) this.func_145779_a(NCustomItem.snowgun, 1);
		if(this.field_70146_Z.nextInt(8) == 0) this.func_145779_a(NCustomItem.egaozium, 1);
	}

	@Override
	protected float func_70599_aP() { return 1.0F; }
	protected SoundEvent func_184639_G() { return CustomSound.NIKKORI_BRIZZARD_LIVING; }
	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) { return CustomSound.NIKKORI_BRIZZARD_HURT; }
	protected SoundEvent func_184615_bR() { return CustomSound.NIKKORI_BRIZZARD_DEATH; }
	@Override
	public void func_184724_a(boolean swingingArms) {}
}
