/*
 * Runs a boss mob whose combat is a tick-driven state machine. attackTimer counts down a cooldown
 * and, at zero, picks one of five attack categories. RadiconTimer then steps through that attack's
 * poses, sounds and spawns, and finally sets attackTimer again. Arm, body, cannon, propeller,
 * shield and powered state live in synced data parameters that the damage, collision and update
 * code read back. The powered flag is set by a hit whose source entity is EntityNikkoriOfCrazy or
 * by chance on spawn, and it widens the attack pool, renames the boss bar and adds loot.
 */
package velterel.nikkorimod.entity.mob.boss;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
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
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityDoctorFire;
import velterel.nikkorimod.entity.item.EntityGhastBlaster;
import velterel.nikkorimod.entity.mob.EntityKaoRadicon;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NElements;

public class EntityNikkoriDoctor extends EntityMob implements IRangedAttackMob, INikkoriBoss
{
	/**
	 * Cooldown in ticks before the next attack. It is decremented only while it is positive and a
	 * target exists, so with no target the cooldown pauses. At 0, the branch for attackcategory
	 * runs instead.
	 */
	private int attackTimer;
	/**
	 * Step counter for the running attack. The category switch sets it to 20, 30, 60 or 80, and
	 * each update decrements it while attackTimer is 0. Specific values trigger sounds, poses and
	 * spawns, and reaching 0 sets attackTimer for the next cooldown.
	 */
	private int RadiconTimer;
	/**
	 * Set with even odds when a category 4 attack ends, and read at selection time to force
	 * category 4 again. Blaster volleys therefore keep chaining until the coin lands the other
	 * way.
	 */
	private boolean blastrepeat;
	/**
	 * Rolled when categories 0 to 3 finish (1 in 3 or 1 in 4); category 4 leaves it unchanged. It
	 * enables the leap in the following cooldown, which only happens if that cooldown starts at 20
	 * ticks or more.
	 */
	private boolean canfly;
	/**
	 * Latches true when a shield is cast from the powered or low-health branch. Once set, dropping
	 * to half health no longer forces category 1. Saved to NBT.
	 */
	private boolean ikari;
	/**
	 * 0 throws EntityKaoRadicon, 1 casts a shield, 2 fires EntityDoctorFire from alternating
	 * sides, 3 is a hopping contact-damage charge, and 4 summons EntityGhastBlaster through
	 * ghastSpell.
	 */
	private int attackcategory;
	/**
	 * Lockout for category 0. Choosing 0 sets it to 6 and each later selection decrements it;
	 * while it is positive, every pick range starts above 0. Example: after choosing 0, the next
	 * six selections cannot pick 0, and the seventh can. Saved to NBT.
	 */
	private int spAttackFlag;
	/**
	 * Alternates between 1 and 2 on each cannon shot. Adding 180 times this value to the body yaw
	 * gives 180 or 360 degrees, which puts consecutive shots on opposite sides of the body.
	 */
	private int shootchest;
	/**
	 * Client-side counter that rises by one per tick while the arm state is 3 and is capped at 15.
	 * getChestOpenAmount returns it unscaled.
	 */
	public int chestlib;
	/**
	 * Holds the world passed to the constructor; every method below reaches the world through this
	 * field.
	 */
	World field_70170_p = null;
	/**
	 * Pool for the bulk loot rolls in func_70628_a; each roll draws one of these four entries
	 * uniformly.
	 */
	private static final Item[] nikkoriminatorDrops = new Item[] {Items.field_151166_bC, Items.field_151122_aG, Items.field_151137_ax, Items.field_151042_j};

	/**
	 * Synced keys. POWERED is the possession flag, PROPELLER_STATE and CANNON_STATE are display
	 * toggles, and the four integer keys hold poses and the remaining shield ticks. All seven are
	 * registered in func_70088_a.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriDoctor.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> PROPELLER_STATE = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriDoctor.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> CANNON_STATE = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriDoctor.class, DataSerializers.field_187198_h);
	/**
	 * Values set in this class are 0 at rest, 1 at the start of each attack, 2 on death, 3 at
	 * death tick 140 (which starts the client chest counter) and 4 at tick 155.
	 */
	private static final DataParameter<Integer> ARM_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriDoctor.class, DataSerializers.field_187192_b);
	/**
	 * 0 is normal, 2 is set at the charge windup (which keeps the propeller shown on the ground),
	 * 1 enables contact damage in func_70108_f, and 3 is set at death tick 160.
	 */
	private static final DataParameter<Integer> BODY_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriDoctor.class, DataSerializers.field_187192_b);
	/**
	 * 1 blocks sources for which func_82725_o is true, 3 blocks projectile sources, and 2 blocks
	 * both and reflects other hits. func_70071_h_ counts SHIELD_TIME down and returns the state to
	 * 0.
	 */
	private static final DataParameter<Integer> SHIELD_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriDoctor.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> SHIELD_TIME = EntityDataManager.<Integer>func_187226_a(EntityNikkoriDoctor.class, DataSerializers.field_187192_b);

	/**
	 * Its name is replaced on possession, rename and load. func_70619_bc drives its progress from
	 * health, and players join or leave it as they start or stop tracking the entity.
	 */
	private final BossInfoServer bossInfo = (BossInfoServer)(new BossInfoServer(this.func_145748_c_(), BossInfo.Color.WHITE, BossInfo.Overlay.PROGRESS));

	/**
	 * Seeds the first cooldown at 10 to 69 ticks, and starts shootchest at 1 so the first cannon
	 * shot uses the 180-degree side.
	 */
	public EntityNikkoriDoctor(World world)
	{
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 100;
		this.field_70178_ae = false;
		this.func_94061_f(false);
		this.func_70105_a(1.6F, 1.8F);
		this.attackTimer = this.field_70146_Z.nextInt(60) + 10;
		this.ikari = false;
		this.canfly = false;
		this.blastrepeat = false;
		this.shootchest = 1;
		this.chestlib = 0;
	}

	protected void func_184651_r()
	{
		// Targeting first retaliates against whoever hurt the boss, then falls back to the nearest
		// player. The ranged task's attack calls land in the empty func_82196_d, so every
		// projectile actually comes from the timer machine in func_70636_d.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 1.0D, 32, 150, 10.0F));
		this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
	}

	/**
	 * Returns the creature attribute of the mob, used for attribute-dependent effects (i.e. Bane of Arthropods)
	 */
	public EnumCreatureAttribute func_70668_bt()
	{
		// func_70097_a compares against this value: when a reflecting shield hits another mob
		// carrying it, that mob takes a flat 5 instead of the full damage.
		return velterel.nikkorimod.entity.NCustomCreatureAttribute.CCA_NIKKORIBOSS;
	}

	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(45.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(320.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.0D);

		// Set only when the attribute instance exists, so a missing registration cannot cause a
		// null dereference.
		if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
		{
			this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
		}
	}

	/**
	 * Despawn processing runs only while func_70692_ba holds (health at least half of max). Below
	 * that, field_70708_bq is reset to 0 on every call instead.
	 */
	protected void func_70623_bb()
	{
		if (this.func_70692_ba())
		{
			super.func_70623_bb();
		}
		else
		{
			this.field_70708_bq = 0;
		}
	}

	/**
	 * Clears poses and any shield, and parks attackTimer at 2000. That keeps the countdown far
	 * from 0 for the whole 182-tick death sequence, so no new attack is picked.
	 */
	public void func_70645_a(DamageSource cause)
	{
		this.setArmState(2);
		this.setBodyState(0);
		this.setShieldTime(0);
		this.setShieldState(0);
		this.attackTimer = 2000;
		super.func_70645_a(cause);
	}

	@SideOnly(Side.CLIENT)
	public float getChestOpenAmount(float partialTicks)
	{
		return (float)this.chestlib;
	}

	protected float func_175134_bD()
	{
		return 0.62F;
	}

	/**
	 * Stages the death sequence by the death counter: arm 3 at 140, arm 4 and a sound at 155, and
	 * body 3 at 160. At 180 the server makes a strength-5 explosion one block above the feet with
	 * the terrain flag false. At 182 it drops experience, removes the entity and spawns particles.
	 */
	protected void func_70609_aI()
	{
		++this.field_70725_aQ;

		if (this.field_70725_aQ == 140)
		{
			this.setArmState(3);
		}
		else if (this.field_70725_aQ == 155)
		{
			this.setArmState(4);
			this.func_184185_a(SoundEvents.field_187572_ar, 1.5F, 0.5F);
		}
		else if (this.field_70725_aQ == 160)
		{
			this.setBodyState(3);
		}
		else if (field_70725_aQ == 180 && !field_70170_p.field_72995_K)
		{
			// The boss is the exploder here, so the first check in func_70097_a keeps it from
			// taking damage from its own blast.
			this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v, 5.0F, false);
		}

		if (this.field_70725_aQ == 182)
		{
			if (!this.field_70170_p.field_72995_K && (this.func_70684_aJ() || this.field_70718_bc > 0 && this.func_146066_aG() && this.field_70170_p.func_82736_K().func_82766_b("doMobLoot")))
			{
				int i = this.func_70693_a(this.field_70717_bb);
				i = ForgeEventFactory.getExperienceDrop(this, this.field_70717_bb, i);

				// EntityXPOrb.func_70527_a returns a positive chunk no larger than i for any
				// positive i, so the loop spawns orbs until the total is used up.
				while (i > 0)
				{
					int j = EntityXPOrb.func_70527_a(i);
					i -= j;
					this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, j));
				}
			}

			this.func_70106_y();

			for (int k = 0; k < 20; ++k)
			{
				// Twenty particles are scattered within one width on each side horizontally and up
				// to the full height, each with a small Gaussian velocity.
				double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
				double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
				double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
				this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_NORMAL, this.field_70165_t + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N, this.field_70163_u + (double)(this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (double)(this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - (double)this.field_70130_N, d2, d0, d1, new int[0]);
			}
		}
	}

	public int func_70641_bl()
	{
		return 1;
	}

	/**
	 * Uses >= while isEmergency uses <=, so at exactly half health both return true. With the
	 * default 320 max health, that point is 160.
	 */
	public boolean func_70692_ba()
	{
		return this.func_110143_aJ() >= this.func_110138_aP() * 0.5F;
	}

	@Override
	public float func_70047_e()
	{
		return 1.7F;
	}

	public boolean isEmergency()
	{
		return this.func_110143_aJ() <= this.func_110138_aP() * 0.5F;
	}

	/**
	 * Empty override: any effect passed in is discarded and never applied.
	 */
	public void func_70690_d(PotionEffect potioneffectIn) {}

	/**
	 * First branch: runs the current attack's step when the cooldown is over, there is no target,
	 * or the dead flag is set; each category branch itself requires attackTimer 0 and not dead.
	 * Else branch: counts the cooldown, handles the canfly leap and, at 0, picks the next
	 * category. Last, a server-side airborne adjustment runs, and then the superclass update.
	 */
	public final void func_70636_d()
	{
		if (this.attackTimer <= 0 || this.func_70638_az() == null || field_70128_L)
		{
			if (attackTimer == 0 && attackcategory == 0 && !this.field_70128_L)
			{
				// Radicon throw, 30 steps: setup and a key sound at 30, a second sound at 22, and
				// at 10 the server throws 2 or 3 EntityKaoRadicon at the target.
				if (RadiconTimer == 30 && !this.field_70128_L)
				{
					this.setArmState(1);
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_KEY, SoundCategory.HOSTILE, 2.0F, 2.0F + this.field_70146_Z.nextFloat() * 0.4F);
				}
				else if (RadiconTimer == 22 && !this.field_70128_L)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_PIKO, SoundCategory.HOSTILE, 2.0F, 1.3F);
				}
				else if (RadiconTimer == 10 && !this.field_70128_L)
				{
					if (this.func_70638_az() != null && !this.field_70128_L && !this.field_70170_p.field_72995_K)
					{
						EntityLivingBase entitylivingbase = this.func_70638_az();
						int maxthrow = field_70146_Z.nextInt(2) + 2;
						for (int i = 0; i < maxthrow; i++)
						{
							EntityKaoRadicon radicon = new EntityKaoRadicon(this.field_70170_p);
							double d1 = entitylivingbase.field_70165_t - this.field_70165_t;
							double d2 = 2.4D;
							double d3 = entitylivingbase.field_70161_v - this.field_70161_v;
							// Lift grows with horizontal distance. Example: a target 10 blocks
							// away gives a vertical component of 2.4 + 10 × 0.19 = 4.3 against
							// horizontal offsets totalling 10.
							float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.19F;
							// Each radicon starts 1.2 above the boss's feet with a random yaw;
							// func_70624_b is called with the boss's target before it is spawned.
							radicon.func_70012_b(this.field_70165_t, this.field_70163_u + 1.2D, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
							radicon.shoot(d1, d2 + (double)f, d3, 1.2F, 40.0F);
							radicon.func_70624_b(entitylivingbase);
							this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.7F) + f * 0.5F);
							this.field_70170_p.func_72838_d(radicon);
						}
					}

					this.setArmState(0);
				}

				--RadiconTimer;

				if (RadiconTimer <= 0)
				{
					if (this.field_70146_Z.nextInt(3) == 0) this.canfly = true;
					else this.canfly = false;
					// The next cooldown is 40 to 79 ticks, and canfly is true with a 1 in 3
					// chance.
					this.attackTimer = this.field_70146_Z.nextInt(40) + 40;
				}
			}
			else if (attackTimer == 0 && attackcategory == 1 && !this.field_70128_L)
			{
				if (RadiconTimer == 30 && !this.field_70128_L)
				{
					this.setArmState(1);
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_KEY, SoundCategory.HOSTILE, 2.0F, 3.0F + this.field_70146_Z.nextFloat() * 0.4F);
				}
				else if (RadiconTimer == 24 && !this.field_70128_L)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_PIKO, SoundCategory.HOSTILE, 1.8F, 0.3F);
				}
				else if (RadiconTimer == 20 && !this.field_70128_L)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_PIKO, SoundCategory.HOSTILE, 1.8F, 0.7F);
				}
				else if (RadiconTimer == 8 && !this.field_70128_L)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_SHIELD, SoundCategory.HOSTILE, 2.0F, 1.0F);

					// An unpowered boss that is already ikari or above half health gets a 400-tick
					// shield of state 1 or 3 at even odds. A powered boss, or the first cast at
					// half health or below, gets a 200-tick state 2 shield and latches ikari.
					if (!this.getPowered() && (this.ikari || !this.isEmergency()))
					{
						this.setShieldTime(400);

						if (this.field_70146_Z.nextInt(2) == 0)
						{
							this.setShieldState(1);
						}
						else
						{
							this.setShieldState(3);
						}
					}
					else
					{
						this.setShieldTime(200);
						this.setShieldState(2);
						this.ikari = true;
					}

					this.setArmState(0);
				}

				--RadiconTimer;

				if (RadiconTimer <= 0)
				{
					if (this.field_70146_Z.nextInt(3) == 0) this.canfly = true;
					else this.canfly = false;
					// Only 8 ticks of cooldown follow, which starts below the leap window, so no
					// leap follows a shield even if canfly was set.
					this.attackTimer = 8;
				}
			}
			else if (attackTimer == 0 && attackcategory == 2 && !this.field_70128_L)
			{
				// Every step with a target stops navigation, applies func_188488_a(-0.5F, 0.50F)
				// and turns to face the target, so the boss holds its position while it fires.
				if (this.func_70638_az() != null)
				{
					this.func_70661_as().func_75499_g();
					this.func_70605_aq().func_188488_a(-0.5F, 0.50F);
					this.func_70625_a(this.func_70638_az(), 180.0F, 30.0F);
				}

				if (RadiconTimer == 60 && !this.field_70128_L)
				{
					this.setArmState(1);
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_KEY, SoundCategory.HOSTILE, 2.0F, 3.0F + this.field_70146_Z.nextFloat() * 0.4F);
				}
				else if (RadiconTimer == 50 && !this.field_70128_L)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_PIKO, SoundCategory.HOSTILE, 1.8F, 2.3F);
				}
				else if (RadiconTimer == 45 && !this.field_70128_L)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIMINATOR_RELOAD, SoundCategory.HOSTILE, 2.0F, 1.0F);
					this.field_70180_af.func_187227_b(CANNON_STATE, true);
					this.setArmState(0);
				}
				else if (RadiconTimer <= 36 && RadiconTimer > 12 && RadiconTimer % 2 == 0 && this.func_70638_az() != null && !this.field_70128_L)
				{
					EntityLivingBase entitylivingbase = this.func_70638_az();
					// 0.017453292 converts degrees to radians. The muzzle sits 0.8 blocks from the
					// centre along yaw + 180 or yaw + 360.
					float f1 = MathHelper.func_76134_b((field_70761_aq + 180 * shootchest) * 0.017453292F);
					float f2 = MathHelper.func_76126_a((field_70761_aq + 180 * shootchest) * 0.017453292F);

					if (shootchest == 1) shootchest = 2;
					else shootchest = 1;

					double shootX = this.field_70165_t + (double)f1 * 0.8D;
					double shootZ = this.field_70161_v + (double)f2 * 0.8D;

					double d0 = this.func_70068_e(entitylivingbase);
					// f is 0.1 times the square root of the distance, because the inner call
					// undoes the squaring and the outer one takes another root. Example: 16 blocks
					// gives f = 0.4, so each horizontal component gets Gaussian jitter with spread
					// 0.84.
					float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.1F;
					double d1 = (entitylivingbase.field_70165_t - this.field_70165_t) * 1.5D;
					// Aims from the boss's mid-height to the target's mid-height; the vertical
					// component is scaled by 1.5 like the horizontal ones, but gets no jitter.
					double d2 = (entitylivingbase.func_174813_aQ().field_72338_b + (double)(entitylivingbase.field_70131_O / 2.0F) - (this.field_70163_u + (double)(this.field_70131_O / 2.0F))) * 1.5D;
					double d3 = (entitylivingbase.field_70161_v - this.field_70161_v) * 1.5D;
					EntityDoctorFire freezeball = new EntityDoctorFire(this.field_70170_p, this, d1 + this.func_70681_au().nextGaussian() * (double)f * (double)2.1F, d2, d3 + this.func_70681_au().nextGaussian() * (double)f * (double)2.1F, 50);
					// The spawn point is overwritten after construction: 1.4 above the boss's feet
					// at the muzzle.
					freezeball.field_70163_u = this.field_70163_u + 1.4D;
					freezeball.field_70165_t = shootX;
					freezeball.field_70161_v = shootZ;
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_ICEBOMB, SoundCategory.PLAYERS, 2.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
					this.field_70170_p.func_72838_d(freezeball);
				}

				--RadiconTimer;

				if (RadiconTimer <= 0)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIMINATOR_RELOAD, SoundCategory.HOSTILE, 2.0F, 1.0F);
					this.field_70180_af.func_187227_b(CANNON_STATE, false);

					if (this.field_70146_Z.nextInt(4) == 0) this.canfly = true;
					else this.canfly = false;
					// Hides the cannon; canfly is true with a 1 in 4 chance, and the 30-tick
					// cooldown does reach the leap start at 20.
					this.attackTimer = 30;
				}
			}
			else if (attackTimer == 0 && attackcategory == 3 && !this.field_70128_L)
			{
				if (RadiconTimer == 80 && !this.field_70128_L)
				{
					this.setArmState(1);
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_KEY, SoundCategory.HOSTILE, 2.0F, 3.0F + this.field_70146_Z.nextFloat() * 0.4F);
				}
				else if (RadiconTimer == 70 && !this.field_70128_L)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_PIKO, SoundCategory.HOSTILE, 1.8F, 1.2F);
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_PIKO, SoundCategory.HOSTILE, 1.8F, 1.8F);
				}
				else if (RadiconTimer == 66 && !this.field_70128_L)
				{
					this.setBodyState(2);
					this.field_70180_af.func_187227_b(PROPELLER_STATE, true);
					this.setArmState(0);
				}
				else if (RadiconTimer == 50 && !this.field_70128_L)
				{
					this.setBodyState(1);
				}
				else if (RadiconTimer <= 50 && RadiconTimer % 10 == 0 && (this.field_70122_E || this.func_70090_H()) && !this.field_70128_L)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_SPLASH, SoundCategory.HOSTILE, 1.5F, 0.9F);

					if (this.func_70638_az() != null)
					{
						Entity target = this.func_70638_az();
						double d0 = target.field_70165_t - this.field_70165_t;
						double d1 = target.field_70163_u - this.field_70163_u;
						double d2 = target.field_70161_v - this.field_70161_v;
						double distance = this.func_70032_d(target);

						double dd = 0.2D;
						// The horizontal factor is 0.2, adjusted to 0.2 + (9 − distance)/100
						// within 10 blocks. Example: 4 blocks gives 0.25, so the hop speed is 4 ×
						// 0.25 = 1.0, while 10 blocks gives 0.19.
						if (distance <= 10.0D) dd += (10.0D - 1.0D - distance) / 100.0D;

						this.field_70159_w = d0 * dd;
						this.field_70181_x = d1 * 0.1D + 0.45D;
						this.field_70179_y = d2 * dd;
					}
					else
					{
						this.field_70181_x = 1.0D;
					}
				}

				// Horizontal motion grows by 5% each step while charging with a target,
				// compounding to about 1.63 times over the 10 steps between hops.
				if (RadiconTimer <= 50 && !this.field_70128_L && this.func_70638_az() != null)
				{
					this.field_70159_w *= 1.05D;
					this.field_70179_y *= 1.05D;
				}

				--RadiconTimer;

				if (RadiconTimer <= 0)
				{
					this.setBodyState(0);

					if (this.field_70146_Z.nextInt(4) == 0) this.canfly = true;
					else this.canfly = false;
					// Returns to body state 0 so contact damage stops, then rolls canfly at 1 in 4
					// and waits 60 ticks.
					this.attackTimer = 60;
				}
			}
			else if (attackTimer == 0 && attackcategory == 4 && !this.field_70128_L)
			{
				if (RadiconTimer == 20 && !this.field_70128_L)
				{
					this.setArmState(1);
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_KEY, SoundCategory.HOSTILE, 2.0F, 2.0F + this.field_70146_Z.nextFloat() * 0.4F);
				}
				else if (RadiconTimer == 12 && !this.field_70128_L)
				{
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_PIKO, SoundCategory.HOSTILE, 2.0F, 1.3F);
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_PIKO, SoundCategory.HOSTILE, 2.0F, 1.9F);
				}
				else if (RadiconTimer == 5 && !this.field_70128_L)
				{
					if (this.func_70638_az() != null && !this.field_70128_L && !this.field_70170_p.field_72995_K)
					{
						if (this.isEmergency()) ghastSpell(this.field_70146_Z.nextInt(7) + 2);
						else ghastSpell(this.field_70146_Z.nextInt(6));
					}

					this.setArmState(0);
				}

				--RadiconTimer;

				if (RadiconTimer <= 0)
				{
					// Even odds of forcing another category 4; the 6-tick cooldown starts below
					// the leap window.
					if (this.field_70146_Z.nextInt(10) >= 5) this.blastrepeat = true;
					else this.blastrepeat = false;
					this.attackTimer = 6;
				}
			}
		}
		else
		{
			--this.attackTimer;

			// The leap starts at tick 20 with upward speed 1.0 and random horizontal speed of up
			// to 0.95 per axis.
			if (this.canfly && this.attackTimer == 20 && !this.field_70128_L)
			{
				this.field_70181_x = 1.0D;
				this.field_70159_w = (this.field_70146_Z.nextDouble() - 0.5D) * 1.9D;
				this.field_70179_y = (this.field_70146_Z.nextDouble() - 0.5D) * 1.9D;
				this.field_70180_af.func_187227_b(PROPELLER_STATE, true);
			}
			else if (this.canfly && this.attackTimer <= 19 && this.attackTimer >= 8 && !this.field_70128_L)
			{
				this.field_70181_x = 1.0D;
				this.field_70159_w *= 1.149999976158142D;
				this.field_70179_y *= 1.149999976158142D;
				this.field_70180_af.func_187227_b(PROPELLER_STATE, true);
			}

			if (this.attackTimer == 0 && !this.field_70128_L)
			{
				boolean powered = this.getPowered();

				// The first time health is at half or below, category 1 is forced. Its shield
				// branch then sees the same condition, casts the state 2 shield and sets ikari,
				// which ends the forcing.
				if (!ikari && this.isEmergency())
				{
					attackcategory = 1;
				}
				else
				{
					// The powered pool spans 0 to 4 and the unpowered pool 0 to 3. While a shield
					// is up, a roll of 1 is remapped (to 4 when powered, 3 when not), and while
					// spAttackFlag is positive the ranges skip 0. Example: powered, shield up and
					// flag 0 gives 0, 4, 2 or 3 at 1 in 4 each.
					if (powered)
					{
						if (spAttackFlag <= 0)
						{
							if (this.getShieldTime() <= 0) this.attackcategory = this.field_70146_Z.nextInt(5);
							else
							{
								this.attackcategory = this.field_70146_Z.nextInt(4);
								if (this.attackcategory == 1) this.attackcategory = 4;
							}
						}
						else
						{
							if (this.getShieldTime() <= 0) this.attackcategory = this.field_70146_Z.nextInt(4) + 1;
							else this.attackcategory = this.field_70146_Z.nextInt(3) + 2;
						}
					}
					else
					{
						if (spAttackFlag <= 0)
						{
							if (this.getShieldTime() <= 0) this.attackcategory = this.field_70146_Z.nextInt(4);
							else
							{
								this.attackcategory = this.field_70146_Z.nextInt(3);
								if (this.attackcategory == 1) this.attackcategory = 3;
							}
						}
						else
						{
							if (this.getShieldTime() <= 0) this.attackcategory = this.field_70146_Z.nextInt(3) + 1;
							else this.attackcategory = this.field_70146_Z.nextInt(2) + 2;
						}
					}
				}

				// The lockout decrements after selection, and blastrepeat overrides any choice
				// above, including the forced low-health shield.
				if (spAttackFlag > 0) --spAttackFlag;
				if (blastrepeat) attackcategory = 4;

				switch (attackcategory)
				{
					case 0:
						this.RadiconTimer = 30;
						// Set after the decrement above, so the full six selections pass before
						// category 0 can return.
						spAttackFlag = 6;
					break;
					case 1:
						this.RadiconTimer = 30;
					break;
					case 2:
						this.RadiconTimer = 60;
					break;
					case 3:
						this.RadiconTimer = 80;
					break;
					case 4:
						this.RadiconTimer = 20;
					break;
					default:
					break;
				}
			}
		}

		// Server only: while airborne in body state 0, vertical motion is multiplied by 0.6 every
		// update and the propeller is shown. On the ground, the propeller is hidden unless the
		// body is in the windup state 2.
		if (!this.field_70170_p.field_72995_K && !this.field_70122_E && this.getBodyState() == 0)
		{
			this.field_70181_x *= 0.6D;
			this.field_70180_af.func_187227_b(PROPELLER_STATE, true);
		}
		else if (!this.field_70170_p.field_72995_K && this.field_70122_E && this.getBodyState() != 2)
		{
			this.field_70180_af.func_187227_b(PROPELLER_STATE, false);
		}

		super.func_70636_d();
	}

	/**
	 * Spawns EntityGhastBlaster around the current target and does nothing without one. Types 0
	 * and 3 place two at radius 7, 1 one at 10, 2 one at 4, 4 two at 10, 5 two at 4, 6 three at 7,
	 * 7 three at 10, and 8 four at 10. Any other value spawns nothing.
	 */
	protected void ghastSpell(int type)
	{
		EntityLivingBase entitylivingbase = this.func_70638_az();

		if (entitylivingbase != null)
		{
			// The ground search for each blaster runs from 1 above the target's feet down to 2
			// below the lower of the two entities' feet.
			double d0 = Math.min(entitylivingbase.field_70163_u, this.field_70163_u) - 2.0D;
			double d1 = entitylivingbase.field_70163_u + 1.0D;
			// f is the bearing from the boss to the target. Adding k × 0.4π for k from 1 to 10
			// picks one of five positions 72 degrees apart around the target. k = 5 or 10 lands
			// directly beyond the target, on the far side from the boss.
			float f = (float)MathHelper.func_181159_b(entitylivingbase.field_70161_v - this.field_70161_v, entitylivingbase.field_70165_t - this.field_70165_t);

			if (type == 0)
			{
				for (int i = 0; i < 2; ++i)
				{
					int randompos = this.field_70146_Z.nextInt(10) + 1;
					float f1 = f + randompos * (float)Math.PI * 0.4F;
					this.spawnTargets(entitylivingbase.field_70165_t + (double)MathHelper.func_76134_b(f1) * 7.0D, entitylivingbase.field_70161_v + (double)MathHelper.func_76126_a(f1) * 7.0D, d0, d1, f1, 0);
				}
			}
			else if (type == 1)
			{
				int randompos = this.field_70146_Z.nextInt(10) + 1;
				float f1 = f + randompos * (float)Math.PI * 0.4F;
				this.spawnTargets(entitylivingbase.field_70165_t + (double)MathHelper.func_76134_b(f1) * 10.0D, entitylivingbase.field_70161_v + (double)MathHelper.func_76126_a(f1) * 10.0D, d0, d1, f1, 0);
			}
			else if (type == 2)
			{
				int randompos = this.field_70146_Z.nextInt(10) + 1;
				float f1 = f + randompos * (float)Math.PI * 0.4F;
				this.spawnTargets(entitylivingbase.field_70165_t + (double)MathHelper.func_76134_b(f1) * 4.0D, entitylivingbase.field_70161_v + (double)MathHelper.func_76126_a(f1) * 4.0D, d0, d1, f1, 0);
			}
			else if (type == 3)
			{
				for (int i = 0; i < 2; ++i)
				{
					int randompos = this.field_70146_Z.nextInt(10) + 1;
					float f1 = f + randompos * (float)Math.PI * 0.4F;
					this.spawnTargets(entitylivingbase.field_70165_t + (double)MathHelper.func_76134_b(f1) * 7.0D, entitylivingbase.field_70161_v + (double)MathHelper.func_76126_a(f1) * 7.0D, d0, d1, f1, 0);
				}
			}
			else if (type == 4)
			{
				for (int i = 0; i < 2; ++i)
				{
					int randompos = this.field_70146_Z.nextInt(10) + 1;
					float f1 = f + randompos * (float)Math.PI * 0.4F;
					this.spawnTargets(entitylivingbase.field_70165_t + (double)MathHelper.func_76134_b(f1) * 10.0D, entitylivingbase.field_70161_v + (double)MathHelper.func_76126_a(f1) * 10.0D, d0, d1, f1, 0);
				}
			}
			else if (type == 5)
			{
				for (int i = 0; i < 2; ++i)
				{
					int randompos = this.field_70146_Z.nextInt(10) + 1;
					float f1 = f + randompos * (float)Math.PI * 0.4F;
					this.spawnTargets(entitylivingbase.field_70165_t + (double)MathHelper.func_76134_b(f1) * 4.0D, entitylivingbase.field_70161_v + (double)MathHelper.func_76126_a(f1) * 4.0D, d0, d1, f1, 0);
				}
			}
			else if (type == 6)
			{
				for (int i = 0; i < 3; ++i)
				{
					int randompos = this.field_70146_Z.nextInt(10) + 1;
					float f1 = f + randompos * (float)Math.PI * 0.4F;
					this.spawnTargets(entitylivingbase.field_70165_t + (double)MathHelper.func_76134_b(f1) * 7.0D, entitylivingbase.field_70161_v + (double)MathHelper.func_76126_a(f1) * 7.0D, d0, d1, f1, 0);
				}
			}
			else if (type == 7)
			{
				for (int i = 0; i < 3; ++i)
				{
					int randompos = this.field_70146_Z.nextInt(10) + 1;
					float f1 = f + randompos * (float)Math.PI * 0.4F;
					this.spawnTargets(entitylivingbase.field_70165_t + (double)MathHelper.func_76134_b(f1) * 10.0D, entitylivingbase.field_70161_v + (double)MathHelper.func_76126_a(f1) * 10.0D, d0, d1, f1, 0);
				}
			}
			else if (type == 8)
			{
				for (int i = 0; i < 4; ++i)
				{
					int randompos = this.field_70146_Z.nextInt(10) + 1;
					// Type 8 uses 0.2π steps, so its four blasters choose among ten positions 36
					// degrees apart.
					float f1 = f + randompos * (float)Math.PI * 0.2F;
					this.spawnTargets(entitylivingbase.field_70165_t + (double)MathHelper.func_76134_b(f1) * 10.0D, entitylivingbase.field_70161_v + (double)MathHelper.func_76126_a(f1) * 10.0D, d0, d1, f1, 0);
				}
			}
		}
	}

	/**
	 * Spawns one blaster at (x, z) on the spot the downward scan finds, and nothing if the scan
	 * passes floor(lowY) − 1 first. For a non-air spot, the top of its collision box is added.
	 * Example: a box topping out at 0.5 in a block at y 64 places the blaster at 64.5.
	 */
	private void spawnTargets(double x, double z, double lowY, double highY, float yaw, int variant)
	{
		BlockPos blockpos = new BlockPos(x, highY, z);
		boolean flag = false;
		double d0 = 0.0D;

		// walk down from highY to the first block that is not a full cube and stands on one
		do
		{
			if (!this.field_70170_p.func_175677_d(blockpos, true) && this.field_70170_p.func_175677_d(blockpos.func_177977_b(), true))
			{
				flag = true;
				break;
			}

			blockpos = blockpos.func_177977_b();
		}
		while (blockpos.func_177956_o() >= MathHelper.func_76128_c(lowY) - 1);

		if (flag)
		{
			if (!this.field_70170_p.func_175623_d(blockpos))
			{
				IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
				AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(this.field_70170_p, blockpos);

				if (axisalignedbb != null)
				{
					d0 = axisalignedbb.field_72337_e;
				}
			}

			EntityGhastBlaster blaster = new EntityGhastBlaster(this.field_70170_p, x, (double)blockpos.func_177956_o() + d0, z, yaw, variant, this);
			this.field_70170_p.func_72838_d(blaster);
		}
	}

	/**
	 * Empty: the ranged AI task's calls do nothing here.
	 */
	public final void func_82196_d(EntityLivingBase target, float distanceFactor) {}

	/**
	 * In each of the three shield states, SHIELD_TIME drops by one per update and the state
	 * returns to 0 when it runs out. Example: a 400-tick shield lasts 20 seconds at 20 ticks per
	 * second.
	 */
	public void func_70071_h_()
	{
		super.func_70071_h_();

		if (this.getShieldState() == 1)
		{
			int r = this.getShieldTime() - 1;
			this.setShieldTime(r);
			if (this.getShieldTime() <= 0) this.setShieldState(0);
		}
		else if (this.getShieldState() == 2)
		{
			int r = this.getShieldTime() - 1;
			this.setShieldTime(r);
			if (this.getShieldTime() <= 0) this.setShieldState(0);
		}
		else if (this.getShieldState() == 3)
		{
			int r = this.getShieldTime() - 1;
			this.setShieldTime(r);
			if (this.getShieldTime() <= 0) this.setShieldState(0);
		}

		// Client only: from death tick 140 (arm state 3), chestlib climbs from 0 to its cap of 15
		// over 15 ticks.
		if (this.field_70170_p.field_72995_K && this.getArmState() == 3)
		{
			if (chestlib >= 15) chestlib = 15;
			else ++chestlib;
		}
	}

	public final void func_70108_f(Entity entityIn)
	{
		// Contact damage applies only during the charge pose, only on the server, only against
		// living entities, and only when neither side has field_70145_X set.
		if (!this.field_70170_p.field_72995_K && getBodyState() == 1 && !entityIn.field_70145_X && !this.field_70145_X && entityIn instanceof EntityLivingBase)
		{
			entityIn.func_70097_a(DamageSource.func_76358_a(this), 6.0F);
			// Knockback follows the boss's yaw with horizontal strength i × 0.5: 3 normally, or
			// 1.5 when the other entity's func_184222_aU is true. Vertical push is 0.1 to 0.7.
			int i = 6;
			if (entityIn.func_184222_aU()) i = 3;
			entityIn.func_70024_g((double)(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * (float)i * 0.5F), 0.1D + this.field_70146_Z.nextDouble() * 0.6D, (double)(MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * (float)i * 0.5F));
			// Each contact hit cuts the boss's own horizontal speed to 70%.
			this.field_70159_w *= 0.7D;
			this.field_70179_y *= 0.7D;
		}

		super.func_70108_f(entityIn);
	}

	/**
	 * The first matching case wins. The rest of the order is: own explosions ignored, shield
	 * blocks, EntityNikkoriOfCrazy possession, state 2 reflection, then elemental doubling.
	 * Because reflection comes first, fire, ice or thunder hits during a state 2 shield are not
	 * doubled.
	 */
	public boolean func_70097_a(DamageSource source, float damage)
	{
		if (source.func_94541_c() && source.func_76346_g() instanceof EntityNikkoriDoctor)
		{
			return false;
		}

		if ((getShieldState() == 1 || getShieldState() == 2) && source.func_82725_o())
		{
			return false;
		}
		else if ((getShieldState() == 2 || getShieldState() == 3) && source.func_76352_a())
		{
			return false;
		}
		else if (source.func_76346_g() instanceof EntityNikkoriOfCrazy)
		{
			// The hitting entity is removed and the boss takes no damage. Possession is attempted
			// only if the boss is not already powered, and it can still fail below half health.
			source.func_76346_g().func_70106_y();
			if (!this.getPowered()) nikkoriPossession();
			return false;
		}
		else if (this.getShieldState() == 2 && source.func_76355_l() != "cds_shieldreflect" && source != NCustomDamageSource.CDS_REFLECT)
		{
			if (source.func_76346_g() instanceof EntityLivingBase)
			{
				if (source.func_76346_g() instanceof EntityMob)
				{
					EntityMob mob = (EntityMob)source.func_76346_g();

					if (mob != null)
					{
						// A mob with the boss attribute takes a flat 5, while every other source
						// entity takes the full incoming amount. In both cases the boss still
						// takes the hit itself.
						if (mob.func_70668_bt() == NCustomCreatureAttribute.CCA_NIKKORIBOSS)
						{
							mob.func_70097_a(NCustomDamageSource.causeReflectDamage(this), 5.0F);
						}
						else
						{
							mob.func_70097_a(NCustomDamageSource.causeReflectDamage(this), damage);
						}
					}
				}
				else
				{
					source.func_76346_g().func_70097_a(NCustomDamageSource.causeReflectDamage(this), damage);
				}
			}
			return super.func_70097_a(source, damage);
		}
		else if (source.func_76347_k() || NElements.isIceDamage(source) || NElements.isThunderDamage(source))
		{
			// Example: 8 fire damage is passed on as 16.
			return super.func_70097_a(source, damage * 2.0F);
		}

		return super.func_70097_a(source, damage);
	}

	protected void func_70088_a()
	{
		// Every key must be registered here before the getters and setters below read or write it.
		super.func_70088_a();
		this.field_70180_af.func_187214_a(POWERED, false);
		this.field_70180_af.func_187214_a(PROPELLER_STATE, false);
		this.field_70180_af.func_187214_a(CANNON_STATE, false);
		this.field_70180_af.func_187214_a(ARM_STATE, 0);
		this.field_70180_af.func_187214_a(BODY_STATE, 0);
		this.field_70180_af.func_187214_a(SHIELD_STATE, 0);
		this.field_70180_af.func_187214_a(SHIELD_TIME, 0);
	}

	public boolean getPowered()
	{
		return ((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue();
	}

	public boolean getPropellerState()
	{
		return ((Boolean)this.field_70180_af.func_187225_a(PROPELLER_STATE)).booleanValue();
	}

	public boolean getCannonState()
	{
		return ((Boolean)this.field_70180_af.func_187225_a(CANNON_STATE)).booleanValue();
	}

	public int getBodyState()
	{
		return ((Integer)this.field_70180_af.func_187225_a(BODY_STATE)).intValue();
	}

	public int getShieldState()
	{
		return ((Integer)this.field_70180_af.func_187225_a(SHIELD_STATE)).intValue();
	}

	public int getShieldTime()
	{
		return ((Integer)this.field_70180_af.func_187225_a(SHIELD_TIME)).intValue();
	}

	public int getArmState()
	{
		return ((Integer)this.field_70180_af.func_187225_a(ARM_STATE)).intValue();
	}

	public void setArmState(int state)
	{
		this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(state));
	}

	public void setShieldState(int state)
	{
		this.field_70180_af.func_187227_b(SHIELD_STATE, Integer.valueOf(state));
	}

	public void setShieldTime(int state)
	{
		this.field_70180_af.func_187227_b(SHIELD_TIME, Integer.valueOf(state));
	}

	public void setBodyState(int state)
	{
		this.field_70180_af.func_187227_b(BODY_STATE, Integer.valueOf(state));
	}

	/**
	 * Every player within 50 blocks of the bounding box gets two messages. At or above half health
	 * the possession succeeds, plays a sound and calls setPossession. Below that, only the failure
	 * messages are sent.
	 */
	public void nikkoriPossession()
	{
		AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(50.0D);
		List<EntityPlayer> list1 = this.field_70170_p.func_72872_a(EntityPlayer.class, axisalignedbb);
		boolean success = false;

		if (this.func_110143_aJ() >= this.func_110138_aP() * 0.5F)
		{
			if (!list1.isEmpty())
			{
				for (EntityPlayer entityplayer : list1)
				{
					entityplayer.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " の" + "メカに §e狂気の笑顔 §dが取りついてしまった！"));
					entityplayer.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " の" + "未完成兵器「ガストブラスター」が 目を覚ました！ "));
				}
			}

			success = true;
		}
		else
		{
			if (!list1.isEmpty())
			{
				for (EntityPlayer entityplayer : list1)
				{
					entityplayer.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " の" + "メカに §e狂気の笑顔 §dが取りつこうとした！"));
					entityplayer.func_145747_a(new TextComponentString("§dしかし 戦闘用のメモリ不足によって もう取りつけない！"));
				}
			}
		}

		if (success)
		{
			this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187942_hp, SoundCategory.PLAYERS, 3.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F + 1.2F));
			this.setPossession();
		}
	}

	public void setPossession()
	{
		// Builds the boss-bar name as the translated nc.msg.possession.name text followed by the
		// entity name, formatted for its team. It then copies two style values from the entity
		// before setting POWERED.
		TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), (new TextComponentTranslation("nc.msg.possession.name", new Object[0])).func_150260_c() + this.func_70005_c_()));
		bossname.func_150256_b().func_150209_a(this.func_174823_aP());
		bossname.func_150256_b().func_179989_a(this.func_189512_bd());
		this.bossInfo.func_186739_a(bossname);
		this.field_70180_af.func_187227_b(POWERED, true);
	}

	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata)
	{
		livingdata = super.func_180482_a(difficulty, livingdata);

		// The config check short-circuits the roll. Example: prob_MadnessBoss = 10 gives a 1 in 10
		// chance of spawning possessed; the value must be positive for nextInt.
		if (NConfig.autoMadnessBoss && field_70146_Z.nextInt(NConfig.prob_MadnessBoss) == 0)
		{
			setPossession();
		}
		
		return livingdata;
	}

	protected boolean func_184228_n(Entity entityIn)
	{
		return false;
	}

	public void func_181015_d(BlockPos pos) {}

	public boolean func_184222_aU()
	{
		return false;
	}

	protected void func_70619_bc()
	{
		super.func_70619_bc();
		// Bar fill is the health fraction. Example: 240 of 320 shows 0.75.
		this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
	}

	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74757_a("ikari", this.ikari);
		compound.func_74768_a("spAttackFlag", this.spAttackFlag);

		// POWERED is written only when true; on load an absent boolean reads as false, so an
		// unpowered boss round-trips. Timers, category, canfly and blastrepeat are not stored, so
		// a reloaded boss starts again from the constructor's random cooldown.
		if (((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue())
		{
			compound.func_74757_a("powered", true);
		}

		compound.func_74768_a("shieldtime", this.getShieldTime());
		compound.func_74768_a("shieldstate", this.getShieldState());
	}

	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		ikari = compound.func_74767_n("ikari");
		spAttackFlag = compound.func_74762_e("spAttackFlag");
		this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(compound.func_74767_n("powered")));
		this.setShieldState(Integer.valueOf(compound.func_74762_e("shieldstate")));
		this.setShieldTime(Integer.valueOf(compound.func_74762_e("shieldtime")));

		// The custom name is applied first, then a powered boss overwrites it with the
		// possession-prefixed name, built the same way as in setPossession but without setting
		// POWERED again.
		if (this.func_145818_k_())
		{
			this.bossInfo.func_186739_a(this.func_145748_c_());
		}

		if (this.getPowered())
		{
			TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), (new TextComponentTranslation("nc.msg.possession.name", new Object[0])).func_150260_c() + this.func_70005_c_()));
			bossname.func_150256_b().func_150209_a(this.func_174823_aP());
			bossname.func_150256_b().func_179989_a(this.func_189512_bd());
			bossInfo.func_186739_a(bossname);
		}
	}

	public void func_96094_a(String name)
	{
		super.func_96094_a(name);
		// Resets the bar to the plain display name, which replaces any possession prefix until the
		// next load or possession.
		this.bossInfo.func_186739_a(this.func_145748_c_());
	}

	public void func_70110_aj() {}

	public void func_184178_b(EntityPlayerMP player)
	{
		super.func_184178_b(player);
		// Adds the player to the bar when they start tracking the entity; the next method removes
		// them when tracking stops.
		this.bossInfo.func_186760_a(player);
	}

	public void func_184203_c(EntityPlayerMP player)
	{
		super.func_184203_c(player);
		this.bossInfo.func_186761_b(player);
	}

	/**
	 * Empty, so fall damage never applies, including after leaps and charge hops.
	 */
	public void func_180430_e(float distance, float damageMultiplier) {}

	public final boolean func_70601_bi()
	{
		// Natural spawning also requires func_175710_j to be true at the boss's block position.
		return this.field_70170_p.func_175710_j(new BlockPos(this)) && super.func_70601_bi();
	}

	protected void func_70628_a(boolean recentlyHit, int lootingLevel)
	{
		// 40 to 49 rolls, or 60 to 69 when powered. Each roll drops one pool item 1 to 5 times,
		// plus 0 to lootingLevel extra, one item per call. Example: unpowered with no looting
		// averages about 44.5 × 3 ≈ 133 items.
		int i = this.field_70146_Z.nextInt(10) + 40;
		if (this.getPowered()) i += 20;

		for (int j = 0; j < i; ++j)
		{
			int k = this.field_70146_Z.nextInt(5) + 1;
			Item item = nikkoriminatorDrops[this.field_70146_Z.nextInt(nikkoriminatorDrops.length)];

			if (lootingLevel > 0) k += this.field_70146_Z.nextInt(lootingLevel + 1);

			for (int l = 0; l < k; ++l)
			{
				this.func_145779_a(item, 1);
			}
		}

		// Powered bosses have a 1 in 7 chance of one book, with a further 1 in 5 chance of a
		// second; each book is the weapon or the magic kind at even odds.
		if (this.getPowered() && this.field_70146_Z.nextInt(7) == 0)
		{
			i = 1;
			if (this.field_70146_Z.nextInt(5) == 0) ++i;

			for (int j = 0; j < i; ++j)
			{
				if (this.field_70146_Z.nextInt(100) >= 50)
				{
					this.func_145779_a(NCustomItem.Cweaponenchantbook, 1);
				}
				else
				{
					this.func_145779_a(NCustomItem.Cmagicenchantbook, 1);
				}
			}
		}

		// Fixed extras: 4 + looting + 0 to 2 nikkorinium every time, two of Items.field_151045_i
		// at 1 in 5, bladecopter at even odds, and egaozium at 1 in 15.
		this.func_145779_a(NCustomItem.nikkorinium, 4 + lootingLevel + this.field_70146_Z.nextInt(3));
		if (this.field_70146_Z.nextInt(5) <= 0) this.func_145779_a(Items.field_151045_i, 2);
		if (this.field_70146_Z.nextInt(10) >= 5) this.func_145779_a(NCustomItem.bladecopter, 1);
		if (this.field_70146_Z.nextInt(15) == 0) this.func_145779_a(NCustomItem.egaozium, 1);
	}

	protected float func_70599_aP()
	{
		return 1.0F;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
		return CustomSound.NIKKORIDOCTOR_HURT;
	}

	protected SoundEvent func_184615_bR()
	{
		return SoundEvents.field_191270_ho;
	}

	public void func_184724_a(boolean swingingArms) {}
}
