/*
 * Runs a boss mob whose crystal has to be broken first; it then plays an appearance sequence and
 * fights in a raging mode with eight timed attacks. func_70636_d drives everything from counters.
 * While attackIdleTimer runs down, the next attack's length is primed, and at zero the branch for
 * attackcategory steps through attackingTimer, spawning fire, rocks, hands, eruptions or a
 * teleporting dive. The synced values DRAGON_STATE, ENDER_STATE and CRYSTAL_STATE carry the stage
 * numbers those branches set, and func_70071_h_ and func_70103_a turn some of them into particles
 * and animation progress. Damage enters through func_70097_a and is settled per part in
 * func_70965_a, while POWERED, set by possession, strengthens several attacks and the loot.
 */
package velterel.nikkorimod.entity.mob.boss;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IEntityMultiPart;
import net.minecraft.entity.MultiPartEntityPart;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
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
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityCursedEruptionMini;
import velterel.nikkorimod.entity.item.EntityCursedFire;
import velterel.nikkorimod.entity.item.EntityDisasterFireBall;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.BlockBreakCheck;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NCustomEnumParticleTypes;
import velterel.nikkorimod.util.NCustomParticleSpawner;
import velterel.nikkorimod.util.NElements;

/**
 * Implements IEntityMultiPart so that crystalEntity and bodyEntity are separate hit targets; both
 * parts are moved onto the boss at the end of every func_70636_d call.
 */
public class EntityNikkoriDisaster extends EntityMob implements INikkoriBoss, IEntityMultiPart
{
	/**
	 * Appearance countdown starting at 100. It decreases only while the crystal is broken and rage
	 * has not begun, with effects at 90, 60, 40 and 10, and rage switched on at 0.
	 */
	private int appearTimer;
	/**
	 * Ticks left before the next attack. While it is above zero each call re-primes attackingTimer
	 * for attackcategory, and at zero the matching attack branch runs instead.
	 */
	private int attackIdleTimer;
	/**
	 * Ticks left in the running attack. Each branch keys its steps to exact values, so a priming
	 * value lower than a branch's first step would skip that step.
	 */
	private int attackingTimer;
	/**
	 * Attack picked by nextInt(8), so 0 to 7; it is rolled only where field_72995_K is false.
	 */
	private int attackcategory;
	/**
	 * Number of bites in attack 0: always 1 outside rage and 1 to 3 in rage. It decides whether
	 * the attack ends at the first lunge, the second, or runs to the end.
	 */
	private int attackkingCount;
	/**
	 * Block position of the target, snapshotted by attacks 3, 5 and 6. The rock throw and the dive
	 * aim at this snapshot rather than at the live target.
	 */
	private BlockPos targetPos;
	/**
	 * Stage 0 to 4, advanced by setAttackPhase and stored under "attackphase".
	 */
	private int attackPhase;
	/**
	 * Animation progress that rises while ENDER_STATE is 2 and is clamped back to 1 once it passes
	 * 1; read through getAnimationProgress.
	 */
	private float enderlib;
	/**
	 * Set on the client when entity status 30 arrives; until then getAnimationProgress reports 0.
	 */
	private boolean cliantAnimeStart;

	/**
	 * At tick 150 of attack 6, accelerationX and accelerationZ receive 1.8 times the horizontal
	 * unit direction toward targetPos; accelerationY is not assigned in this class.
	 */
	public double accelerationX;
	public double accelerationY;
	public double accelerationZ;

	/**
	 * Parts returned by func_70021_al, crystal first and body second, built in the constructor
	 * from the two fields below.
	 */
	public MultiPartEntityPart[] disasterPartsArray;
	/**
	 * Body part, 3.5 wide and 3.2 high, kept at the boss's own position. Direct hits that
	 * func_70097_a passes on are settled as hits to this part.
	 */
	public MultiPartEntityPart bodyEntity = new MultiPartEntityPart(this, "body", 3.5F, 3.2F);
	/**
	 * Crystal part, 2.5 by 4.0 before rage and 1.0 by 3.0 afterwards. It sits 4 blocks up and 0.8
	 * against the facing direction.
	 */
	public MultiPartEntityPart crystalEntity = new MultiPartEntityPart(this, "crystal", 2.5F, 4.0F);

    /**
     * Common loot pool. For each of its 150 or more drop rounds, func_70628_a picks one of these
     * four items at random.
     */
    private static final Item[] nikkorivisitorDrops = new Item[] {Items.field_151166_bC, Items.field_151042_j, Items.field_151043_k, Items.field_151123_aH};
	/**
	 * Synced keys registered in the static block at the end and given their defaults in
	 * func_70088_a.
	 */
	private static final DataParameter<Boolean> POWERED;
	/**
	 * The flag getRage reads. It turns true when the appearance countdown reaches 0 and is saved
	 * under "rage".
	 */
	private static final DataParameter<Boolean> IS_APPEARED_ENDERBODY;
	private static final DataParameter<Boolean> CAN_HURT_ENDERBODY;
	private static final DataParameter<Boolean> ROLLING;
	/**
	 * Stage numbers set by the attacks and the appearance sequence; func_70071_h_ reacts to
	 * ENDER_STATE 1 and 2.
	 */
	private static final DataParameter<Integer> ENDER_STATE;
	private static final DataParameter<Integer> DRAGON_STATE;
	/**
	 * Crystal hit points, starting at 8 and lowered by one for each accepted hit on the crystal
	 * part. CRYSTAL_STATE follows them through stages 0 to 3, then goes to 4 once the appearance
	 * starts.
	 */
	private static final DataParameter<Integer> CRYSTAL_HP;
	private static final DataParameter<Integer> CRYSTAL_STATE;

	/**
	 * Purple progress bar for players passed to func_184178_b. Its name is replaced on rename, on
	 * load and on possession, and its fill is health over max health.
	 */
	private final BossInfoServer bossInfo = (BossInfoServer)(new BossInfoServer(this.func_145748_c_(), BossInfo.Color.PURPLE, BossInfo.Overlay.PROGRESS)).func_186741_a(true);

    /**
     * Sets size 4 by 6.2, the first attack delay, an appearance countdown of 100 and phase 0, then
     * builds the parts array from the two part fields.
     */
    public EntityNikkoriDisaster(World world)
    {
        super(world);
        this.field_70170_p = world;
        this.field_70728_aV = 150;
        this.field_70178_ae = true;
        this.func_94061_f(false);
        this.func_70105_a(4.0F, 6.2F);
        // nextInt(60) gives 0 to 59, so the first attack waits 10 to 69 calls.
        this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 10;
        this.attackkingCount = 0;
        this.appearTimer = 100;
        this.attackPhase = 0;
        this.field_70138_W = 1.0F;
        this.enderlib = 0F;
        this.disasterPartsArray = new MultiPartEntityPart[] {this.crystalEntity, this.bodyEntity};
    }

    /**
     * For targets, whoever hurt the boss (priority 1) beats the nearest player (2). Among movement
     * tasks the custom melee attack (2) outranks idle looking (3) and swimming (6).
     */
    protected void func_184651_r()
	{
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
		this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
		this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityNikkoriDisaster.AINDisasterAttack(this, 1.0D, true));
    }

    /**
     * Melee task whose only change is a reach measure based on the target's width.
     */
    static class AINDisasterAttack extends EntityAIAttackMelee
	{
		public AINDisasterAttack(EntityNikkoriDisaster visitor, double speed, boolean memory)
		{
			super(visitor, speed, memory);
		}

		@Override
		public boolean func_75253_b()
		{
            return super.func_75253_b();
		}

		/**
		 * Reach is 2 plus the target's width, e.g. 2.6 for a target 0.6 wide, whatever the boss's
		 * own 4-block width.
		 */
		protected double func_179512_a(EntityLivingBase target)
		{
			return (double)(2F + target.field_70130_N);
		}
	}

    @Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
    }

    /**
     * Sets base attributes, including the 700 maximum health that the phase thresholds and the
     * boss bar use.
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.26D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(700D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1D);

        // This attribute is set only if it exists on the entity, so the null check keeps the call
        // from failing.
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
        {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5D);
        }
    }

    protected float func_189749_co()
    {
        return 0.99F;
    }

    protected void func_70623_bb()
    {
    	this.field_70708_bq = 0;
    }

    @SideOnly(Side.CLIENT)
    public int func_70070_b()
    {
        return 15728880;
    }

	public float func_70013_c()
    {
        return 1.0F;
    }

    public int func_70641_bl()
    {
        return 1;
    }

    public float func_70047_e()
    {
        return 2.5F;
    }

    public int func_82143_as()
    {
        return 10;
    }

	/**
	 * Advances at most one phase per call, at 90, 70, 50 and 30 percent of max health; with 700
	 * max these are below 630, 490, 350 and 210. A boss that falls from full health to 200 moves
	 * from 0 to 1 on the first call and needs three more calls to reach 4.
	 */
	public void setAttackPhase()
	{
		float hp = this.func_110143_aJ();

		if (this.attackPhase == 0 && hp < this.func_110138_aP() * 0.9F)
		{
			this.attackPhase = 1;
		}
		else if (this.attackPhase == 1 && hp < this.func_110138_aP() * 0.7F)
		{
			this.attackPhase = 2;
		}
		else if (this.attackPhase == 2 && hp < this.func_110138_aP() * 0.5F)
		{
			this.attackPhase = 3;
		}
		else if (this.attackPhase == 3 && hp < this.func_110138_aP() * 0.3F)
		{
			this.attackPhase = 4;
		}
	}

	/**
	 * Left empty, so every PotionEffect passed in is discarded.
	 */
	public void func_70690_d(PotionEffect effect)
    {
    }


	/**
	 * Per-call driver. When not rolling, exactly one of three modes advances: the appearance
	 * sequence, the idle countdown with attack priming, or the active attack for attackcategory.
	 * It then repositions both parts and hands over to the superclass.
	 */
	public final void func_70636_d()
	{
		// While ROLLING is set, no timer moves and no attack runs; only the part placement below
		// continues.
		if (!this.getRolling())
		{
			// Appearance mode needs no rage and crystal HP at or below 0. Motion is zeroed and
			// attackIdleTimer is pinned at 100, so no attack branch can start until the countdown
			// ends.
			if (!this.getRage() && this.getCrystalHP() <= 0)
			{
				this.field_70159_w = 0D;
				this.field_70179_y = 0D;
				this.field_70181_x = 0D;

				this.attackIdleTimer = 100;


				// Steps keyed to appearTimer. At 90 the crystal goes to state 4, ENDER_STATE to 1
				// and status 45 is sent. At 40 status 30 and ENDER_STATE 2 start the animation,
				// and at 10 ENDER_STATE becomes 3.
				if (this.appearTimer == 90)
				{
					this.setDragonState(0);
					this.setCrystalState(4);
					this.setEnderState(1);
					this.field_70170_p.func_72960_a(this, (byte)45);
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187561_bM, SoundCategory.PLAYERS, 10F, 1F / (this.field_70146_Z.nextFloat() * 1.8F + 1.5F));
					this.func_184185_a(SoundEvents.field_187539_bB, 4F, 0.8F);
				}
				else if (this.appearTimer == 60)
				{
					this.func_184185_a(SoundEvents.field_187925_gy, 4F, 0.8F);
				}
				else if (this.appearTimer == 40)
				{
					this.field_70170_p.func_72960_a(this, (byte)30);
					this.setEnderState(2);
					this.func_184185_a(SoundEvents.field_187849_gA, 4F, 2.8F);
				}
				else if (this.appearTimer == 10)
				{
					this.setEnderState(3);
					this.func_184185_a(SoundEvents.field_187942_hp, 4F, 1.2F);
					this.func_70656_aK();
				}

				// The decrement follows the checks, so the step at 90 runs on the eleventh call.
				// At 0, rage is set and attackIdleTimer becomes 10, which hands control to the
				// idle branch.
				this.appearTimer--;
				if (this.appearTimer == 0)
				{
					this.setDragonState(0);
					this.field_70180_af.func_187227_b(IS_APPEARED_ENDERBODY, true);
					this.setEnderState(0);
					this.attackIdleTimer = 10;
				}
			}
			else if (this.attackIdleTimer > 0 && this.func_70638_az() != null && !this.field_70128_L)
			{
				// Idle mode needs a target and field_70128_L false; without a target the idle
				// timer stays where it is.
				this.attackIdleTimer--;
				if (this.attackIdleTimer == 0 && !this.field_70170_p.field_72995_K)
				{
					// A new attack is rolled only on the call that reaches 0, so on that same call
					// the switch below already primes attackingTimer for the new attack.
					this.attackcategory = this.field_70146_Z.nextInt(8);
				}
				// Runs on every idle call and re-primes attackingTimer for the current category;
				// only the value written on the last idle call counts.
				switch(this.attackcategory)
				{
					case 0:
						if (!this.field_70170_p.field_72995_K)
						{
							// In rage nextInt(3)+1 gives 1 to 3 bites; outside rage there is a
							// single bite.
							this.attackkingCount = this.getRage() ? this.field_70146_Z.nextInt(3) + 1 : 1;
						}
						this.attackingTimer = 100;
						break;

					case 1:
						this.attackingTimer = 60;
						break;

					case 2:
						this.attackingTimer = 80;
						break;

					case 3:
						this.attackingTimer = 30;
						break;

					case 4:
						this.attackingTimer = 80;
						break;

					case 5:
						this.attackingTimer = 30;
						break;

					case 6:
						this.attackingTimer = 200;
						break;

					case 7:
						this.attackingTimer = 30;
						break;

					default:
						break;
				}
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 0 && !this.field_70128_L)
			{
				// Attack 0 schedule: wind-up at 100 and 90, then three bite cycles where state 3
				// opens and state 4 snaps, at 65/60, 52/44 and 36/28, with a return to state 0 at
				// 20.
				if ( this.attackingTimer == 100)
				{
					this.setDragonState(1);
					this.func_184185_a(CustomSound.NIKKORIDISASTER_BAIT, 4F, 1.0F / (this.field_70146_Z.nextFloat() * 1.7F + 1.5F));
				}
				else if (this.attackingTimer == 90)
				{
					this.setDragonState(2);
				}
				else if (this.attackingTimer == 65)
				{
					this.setDragonState(3);
				}
				else if (this.attackingTimer == 60)
				{
					this.setDragonState(4);
					this.func_184185_a(CustomSound.NIKKORIDISASTER_ATTACK, 4F, 0.7F);
				}
				else if (this.attackingTimer == 52)
				{
					this.setDragonState(3);
				}
				else if (this.attackingTimer == 44)
				{
					this.setDragonState(4);
					this.func_184185_a(CustomSound.NIKKORIDISASTER_ATTACK, 4F, 0.7F);
				}
				else if (this.attackingTimer == 36)
				{
					this.setDragonState(3);
				}
				else if (this.attackingTimer == 28)
				{
					this.setDragonState(4);
					this.func_184185_a(CustomSound.NIKKORIDISASTER_ATTACK, 4F, 0.7F);
				}
				else if (this.attackingTimer == 20)
				{
					this.setDragonState(0);
				}

				// Each snap is followed by a three-tick damage window (60-58, 44-42, 28-26), so
				// baitDamageCheck runs three times per bite and gets the rage flag.
				if (this.attackingTimer <= 60 && this.attackingTimer >= 58 ||
					this.attackingTimer <= 44 && this.attackingTimer >= 42 ||
					this.attackingTimer <= 28 && this.attackingTimer >= 26)
				{
					this.baitDamageCheck(this.getRage());
				}
				else if (this.attackingTimer == 55 || this.attackingTimer == 39)
				{
					// Lunges at 55 and 39 push the boss along its look vector by f + 0.65, which
					// is 0.65 to 1.35 where the random roll is made and 0.95 with the default f.
					Vec3d vec = this.func_70040_Z();
					float f = 0.3F; // for client
	                if (!this.field_70170_p.field_72995_K)
	                    f = this.field_70146_Z.nextFloat() * 0.7F;

					this.field_70159_w += vec.field_72450_a * (double)(f + 0.65F);
					this.field_70179_y += vec.field_72449_c * (double)(f + 0.65F);
					// With one bite the timer jumps to 1 at 55, and the decrement below ends the
					// attack on this same call; two bites end at 39; three bites run down to 0.
					if (this.attackingTimer == 55 && this.attackkingCount == 1 || this.attackingTimer == 39 && this.attackkingCount == 2)
					{
						this.attackingTimer = 1;
					}
				}

				if (this.func_70638_az() != null)
				{
					this.func_70625_a(this.func_70638_az(), 180F, 30F);
				}

				// On reaching 0 the next idle gap is 10 to 49 calls and DRAGON_STATE returns to 0.
				this.attackingTimer--;
				if (this.attackingTimer == 0)
				{
					this.attackIdleTimer = this.field_70146_Z.nextInt(40) + 10;
					this.setDragonState(0);
				}
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 1 && !this.field_70128_L)
			{
				// Attack 1 schedule: ENDER_STATE 4 with a sound at 60 and 5 at 50, then cursed
				// fire on even ticks in three windows.
				if (this.attackingTimer == 60)
				{
					this.setEnderState(4);
					this.func_184185_a(SoundEvents.field_190021_aL, 5F, 1.5F);
				}
				else if (this.attackingTimer == 50)
				{
					this.setEnderState(5);
				}

				// The even ticks in 1-11, 18-28 and 35-45 give 5, 6 and 5 shots, 16 fires in all
				// if a target stays present.
				if ((this.attackingTimer >= 1 && this.attackingTimer <= 11 ||
					this.attackingTimer >= 18 && this.attackingTimer <= 28 ||
					this.attackingTimer >= 35 && this.attackingTimer <= 45) && this.attackingTimer % 2 == 0
					&& this.func_70638_az() != null && !this.field_70128_L)
				{
					EntityLivingBase entitylivingbase = this.func_70638_az();
					double d0 = this.func_70068_e(entitylivingbase);
					// f grows with the distance to the target and scales both the Gaussian
					// sideways scatter of the aim and the sound pitch.
					float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.1F;
					// The aim doubles the horizontal offset and takes 1.5 times the vertical one,
					// measured from 3 blocks above the boss's mid-height to the target's
					// mid-height.
					double d1 = (entitylivingbase.field_70165_t - this.field_70165_t) * 2D;
					double d2 = (entitylivingbase.func_174813_aQ().field_72338_b + (double)(entitylivingbase.field_70131_O / 2.0F) - (this.field_70163_u + 3D + (double)(this.field_70131_O / 2.0F))) * 1.5D;
					double d3 = (entitylivingbase.field_70161_v - this.field_70161_v) * 2D;

                    EntityCursedFire fire = new EntityCursedFire(this.field_70170_p, this, d1 + this.func_70681_au().nextGaussian() * (double)f * 3.4F, d2 + this.func_70681_au().nextGaussian() * 0.9F, d3 + this.func_70681_au().nextGaussian() * (double)f * 3.4F, 50);
					// The fire starts 6 blocks above the boss, whatever point the aim was measured
					// from.
					fire.field_70163_u = this.field_70163_u + 6.0D;

                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_ICEBOMB, SoundCategory.PLAYERS, 2.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                    this.field_70170_p.func_72838_d(fire);
				}

				this.attackingTimer--;
				if (this.attackingTimer == 0)
				{
					this.setDragonState(0);
					this.setEnderState(0);
					// Next idle gap is 60 to 119 calls.
					this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 60;
				}
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 2 && !this.field_70128_L)
			{
				// Attack 2: ENDER_STATE 6 at 80, 7 with a charge sound at 70, and at 30 state 8
				// with psiSpell raising rings of rocks around the boss.
				if (this.attackingTimer == 80)
				{
					this.setEnderState(6);
				}
				else if (this.attackingTimer == 70)
				{
					this.setEnderState(7);
					this.func_184185_a(CustomSound.NIKKORIQUEENWASP_CHARGE, 4F, 1.8F);
				}
				else if (this.attackingTimer == 30)
				{
					this.setEnderState(8);
					this.func_184185_a(SoundEvents.field_187849_gA, 4F, 3.2F);

					this.psiSpell();
				}

				this.attackingTimer--;
				if (this.attackingTimer == 0)
				{
					this.setDragonState(0);
					this.setEnderState(0);
					this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 60;
				}
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 3 && !this.field_70128_L)
			{
				// Attack 3 captures targetPos at 30, and at 5 throws a burst of EntityBombRock
				// toward it.
				if (this.attackingTimer == 30)
				{
					if (this.func_70638_az() != null && !this.field_70128_L && !this.field_70170_p.field_72995_K)
					{
						this.targetPos = this.func_70638_az().func_180425_c();
					}
					this.setDragonState(5);
					this.func_184185_a(CustomSound.NIKKORICOBBLEMAN_TRAP, 5F, 1.6F);
				}
				else if (this.attackingTimer == 5)
				{
					// 16 to 20 rocks, doubled to 32 to 40 when POWERED; one roll in five ignites
					// the whole burst.
					int count = this.field_70146_Z.nextInt(5) + 16;
					count *= this.getPowered() ? 2 : 1;
					boolean ignited = this.field_70146_Z.nextInt(5) == 0;

					if (!this.field_70128_L && !this.field_70170_p.field_72995_K)
					{
						for (int i = 0; i < count; ++i)
						{
							EntityBombRock bombrock = new EntityBombRock(this.field_70170_p, this.field_70146_Z.nextInt(200) + 60, this);
							// Each rock aims at the snapshot, not the live target. Vertical aim is
							// 2.4 plus 0.19 of the horizontal distance, so a spot 20 blocks away
							// gives 2.4 + 3.8 = 6.2, passed to shoot with speed 2.8 and spread 20.
							double d1 = (double)this.targetPos.func_177958_n() - this.field_70165_t;
							double d2 = 2.4D;
							double d3 = (double)this.targetPos.func_177952_p() - this.field_70161_v;
							float f = MathHelper.func_76133_a(d1 * d1 + d3 * d3) * 0.19F;
							bombrock.func_70012_b(this.field_70165_t, this.field_70163_u + 1.8D, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360F, 0F);
							bombrock.shoot(d1, d2 + (double)f, d3, 2.8F, 20F);

							if (ignited)
							{
								bombrock.setIgnition(true);
							}

                            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187924_gx, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 2.7F) + f * 0.5F);
                            this.field_70170_p.func_72838_d(bombrock);
						}
					}
					this.setDragonState(3);
				}

				this.attackingTimer--;
				if (this.attackingTimer == 0)
				{
					this.setDragonState(0);
					this.setEnderState(0);
					// A longer gap follows this attack, 100 to 159 calls.
					this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 100;
				}
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 4 && !this.field_70128_L)
			{
				// Attack 4 shares the first three steps of attack 2, then at 10 summons two
				// EntityDisasterHand where field_72995_K is false.
				if (this.attackingTimer == 80)
				{
					this.setEnderState(6);
				}
				else if (this.attackingTimer == 70)
				{
					this.setEnderState(7);
					this.func_184185_a(CustomSound.NIKKORIQUEENWASP_CHARGE, 4F, 1.8F);
				}
				else if (this.attackingTimer == 30)
				{
					this.setEnderState(8);
					this.func_184185_a(SoundEvents.field_187849_gA, 4F, 3.2F);
				}
				else if (this.attackingTimer == 10)
				{
					if (!this.field_70170_p.field_72995_K)
					{
						for (int i = 0; i < 2; ++i)
						{
							// Each hand is placed in a 7 by 7 area centred on the boss, 2 blocks
							// up. The second is flagged as the left hand, and both take the boss
							// as owner.
							BlockPos blockpos = (new BlockPos(this)).func_177982_a(-3 + field_70146_Z.nextInt(7), 2, -3 + field_70146_Z.nextInt(7));
							EntityDisasterHand gel = new EntityDisasterHand(field_70170_p);
							gel.setLeftHand(i == 1);
							gel.setOwner(this);
							gel.func_174828_a(blockpos, 0.0F, 0.0F);
							field_70170_p.func_72838_d(gel);
						}
					}
				}

				this.attackingTimer--;
				if (this.attackingTimer == 0)
				{
					this.setDragonState(0);
					this.setEnderState(0);
					this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 60;
				}
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 5 && !this.field_70128_L)
			{
				// Attack 5: at 5, one EntityDisasterFireBall is aimed at the live target from 1.5
				// blocks above the boss, with Gaussian horizontal jitter scaled by 0.2.
				if (this.attackingTimer == 30)
				{
					if (this.func_70638_az() != null && !this.field_70128_L && !this.field_70170_p.field_72995_K)
					{
						this.targetPos = this.func_70638_az().func_180425_c();
					}
					this.setDragonState(5);
					this.func_184185_a(CustomSound.NIKKORICOBBLEMAN_TRAP, 5F, 1.6F);
				}
				else if (this.attackingTimer == 5)
				{
					if (this.func_70638_az() != null && !this.field_70128_L)
					{
						EntityLivingBase entitylivingbase = this.func_70638_az();
						double d0 = this.func_70068_e(entitylivingbase);
						float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.5F;
						double d1 = (entitylivingbase.field_70165_t - this.field_70165_t);
						double d2 = entitylivingbase.func_174813_aQ().field_72338_b + (double)(entitylivingbase.field_70131_O / 2.0F) - (this.field_70163_u + 1.5D);
						double d3 = entitylivingbase.field_70161_v - this.field_70161_v;

						EntityDisasterFireBall fire = new EntityDisasterFireBall(this.field_70170_p, this, d1 + this.func_70681_au().nextGaussian() * 0.2F, d2, d3 + this.func_70681_au().nextGaussian() * 0.2F, 60, 3.5F);
						fire.field_70163_u = this.field_70163_u + 1.5D;

						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_ICEBOMB, SoundCategory.PLAYERS, 2.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
						this.field_70170_p.func_72838_d(fire);
					}
					this.setDragonState(3);
				}

				this.attackingTimer--;
				if (this.attackingTimer == 0)
				{
					this.setDragonState(0);
					this.setEnderState(0);
					this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 60;
				}
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 6 && !this.field_70128_L)
			{
				// Attack 6 is the dive. On the client, yaw and pitch follow the motion on every
				// call through setRotationYawWithDragonDive.
				if (this.field_70170_p.field_72995_K)
				{
					this.setRotationYawWithDragonDive();
				}

				// Steps: 200 snapshots targetPos, 180 sets ENDER_STATE 8, 170 sets DRAGON_STATE 6,
				// and 150 sets the dive vector and state 7. The 150 step is skipped when no
				// snapshot exists.
				if (this.attackingTimer == 200)
				{
					if (this.func_70638_az() != null && !this.field_70128_L && !this.field_70170_p.field_72995_K)
					{
						this.targetPos = this.func_70638_az().func_180425_c();
					}
					this.setEnderState(7);
					this.func_184185_a(SoundEvents.field_190021_aL, 5F, 0.3F);
					System.out.println("targetPos: " + this.targetPos);
				}
				else if (this.attackingTimer == 180)
				{
					this.setEnderState(8);
					this.func_70656_aK();
				}
				else if (this.attackingTimer == 170)
				{
					this.setDragonState(6);
				}
				else if (this.attackingTimer == 150 && this.targetPos != null)
				{
					// Position minus targetPos points away from the target, so the normalized
					// vector is negated to give a push of length 1.8 toward it.
					float speedBase = 1.8F;
					Vec3d attackvec = this.func_174791_d();
					attackvec = attackvec.func_178786_a((double)this.targetPos.func_177958_n(), (double)this.targetPos.func_177956_o(), (double)this.targetPos.func_177952_p());
					attackvec = attackvec.func_72432_b();
					this.accelerationX = -speedBase * attackvec.field_72450_a;
					this.accelerationZ = -speedBase * attackvec.field_72449_c;

					this.setDragonState(7);
				}
				else if (this.attackingTimer <= 145)
				{
					// From 145 down, every 4 calls on the server with a target, the boss gains
					// 0.75 along its look, turns to the target and clears its path, 36 pushes in
					// all; the sound plays on both sides.
					if (this.attackingTimer % 4 == 0)
					{
						if (!this.field_70170_p.field_72995_K && this.func_70638_az() != null)
						{
							Vec3d attackvec = this.func_70040_Z();
							this.field_70159_w += attackvec.field_72450_a * 0.75D;
							this.field_70179_y += attackvec.field_72449_c * 0.75D;
							this.func_70625_a(this.func_70638_az(), 180F, 30F);
							this.func_70661_as().func_75499_g();
						}
						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_PUNCH, SoundCategory.BLOCKS, 4F, 0.3F + (this.field_70146_Z.nextFloat() - 0.5F) * 0.3F);
					}

					// At 120, 80 and 40 it jumps randomly, then, on the server with a target,
					// teleports near the target and refreshes targetPos.
					if (this.attackingTimer % 40 == 0)
					{
						this.teleportRandomly();
						if (!this.field_70170_p.field_72995_K && this.func_70638_az() != null)
						{
							this.teleportToEntity(this.func_70638_az());
							this.targetPos = this.func_70638_az().func_180425_c();
						}
					}

					// Every 8 calls status 45 is broadcast, so clients draw a huge explosion
					// particle 5.5 up and 2 behind the look direction.
					if (this.attackingTimer % 8 == 0)
					{
						if (!this.field_70170_p.field_72995_K)
							this.field_70170_p.func_72960_a(this, (byte)45);
					}
				}

				this.attackingTimer--;
				if (this.attackingTimer == 0)
				{
					this.setDragonState(0);
					this.setEnderState(0);
					// The longest gap follows the dive, 106 to 165 calls.
					this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 106;
				}
			}
			else if (this.attackIdleTimer == 0 && this.attackcategory == 7 && !this.field_70128_L)
			{
				// Attack 7: ENDER_STATE 6 at 20, then at 5 eruptionSpell type 1, a line of 15
				// eruptions toward the target.
				if (this.attackingTimer == 20)
				{
					this.setEnderState(6);
					this.func_184185_a(SoundEvents.field_190021_aL, 5F, 0.3F);
				}
				else if (this.attackingTimer == 5)
				{
					this.eruptionSpell(1);
				}

				this.attackingTimer--;
				if (this.attackingTimer == 0)
				{
					this.setDragonState(0);
					this.setEnderState(0);
					this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 60;
				}
			}

			// Outside the appearance sequence, every idle call on the server resets both stage
			// numbers to 0, so an attack's poses do not last past it.
			if (!this.field_70170_p.field_72995_K && this.attackIdleTimer > 0 && (this.getRage() || this.getCrystalHP() > 0))
			{
				this.setDragonState(0);
				this.setEnderState(0);
			}
		}

	    // The crystal offset uses yaw plus 90 degrees in radians, and the part is placed 0.8
	    // against that direction and 4 blocks up.
	    if (!this.getRage())
		{
	    	this.field_70177_z = MathHelper.func_76142_g(this.field_70177_z);
			float x = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F + 1.5707964F);
			float z = MathHelper.func_76126_a(this.field_70177_z * 0.017453292F + 1.5707964F);
			// When horizontal motion is exactly zero, field_70759_as replaces field_70177_z as the
			// angle.
			if (this.field_70159_w  == 0D && this. field_70179_y == 0D)
			{
				x = MathHelper.func_76134_b(this.field_70759_as * 0.017453292F + 1.5707964F);
				z = MathHelper.func_76126_a(this.field_70759_as * 0.017453292F + 1.5707964F);
			}
			this.crystalEntity.field_70130_N = 2.5F;
			this.crystalEntity.field_70131_O = 4.0F;
			this.crystalEntity.func_70071_h_();
			this.crystalEntity.func_70012_b(this.field_70165_t - x * 0.8F, this.field_70163_u + 4D, this.field_70161_v - z * 0.8F, 0.0F, 0.0F);
		}
		else
		{
			float x = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F + 1.5707964F);
			float z = MathHelper.func_76126_a(this.field_70177_z * 0.017453292F + 1.5707964F);
			if (this.field_70159_w  == 0D && this. field_70179_y == 0D)
			{
				x = MathHelper.func_76134_b(this.field_70759_as * 0.017453292F + 1.5707964F);
				z = MathHelper.func_76126_a(this.field_70759_as * 0.017453292F + 1.5707964F);
			}
			this.crystalEntity.field_70130_N = 1.0F;
			this.crystalEntity.field_70131_O = 3.0F;
			this.crystalEntity.func_70071_h_();
			this.crystalEntity.func_70012_b(this.field_70165_t - x * 0.8F, this.field_70163_u + 4D, this.field_70161_v - z * 0.8F, 0.0F, 0.0F);
		}

		// The body part tracks the boss's position exactly; both parts are updated before the
		// superclass call.
		this.bodyEntity.func_70071_h_();
		this.bodyEntity.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);

	    super.func_70636_d();
	}

	/**
	 * Picks a spot within 32 blocks in x and z and from 12 below to 11 above, then tries it
	 * through teleportTo.
	 */
	protected boolean teleportRandomly()
	{
	    double d0 = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
	    double d1 = this.field_70163_u + (double)(this.field_70146_Z.nextInt(24) - 12);
	    double d2 = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 64.0D;
	    return this.teleportTo(d0, d1, d2);
	}

	/**
	 * vec3d points from the target toward the boss. Subtracting 8 of it moves the jump 8 blocks
	 * toward the target, on top of up to 25 random in x and z and -8 to 7 in y.
	 */
	protected boolean teleportToEntity(Entity target)
	{
	    Vec3d vec3d = new Vec3d(this.field_70165_t - target.field_70165_t, this.func_174813_aQ().field_72338_b + (double)(this.field_70131_O / 2.0F) - target.field_70163_u + (double)target.func_70047_e(), this.field_70161_v - target.field_70161_v);
	    vec3d = vec3d.func_72432_b();
	    double d1 = this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * 50D - vec3d.field_72450_a * 8D;
	    double d2 = this.field_70163_u + (double)(this.field_70146_Z.nextInt(16) - 8) - vec3d.field_72448_b * 8D;
	    double d3 = this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * 50D - vec3d.field_72449_c * 8D;
	    return this.teleportTo(d1, d2, d3);
	}

	/**
	 * Posts EnderTeleportEvent first; a cancelled event stops the jump, otherwise the event's
	 * possibly changed coordinates are used. On success a sound plays at field_70169_q,
	 * field_70167_r, field_70166_s and again at the boss.
	 */
	private boolean teleportTo(double x, double y, double z)
	{
	    EnderTeleportEvent event = new EnderTeleportEvent(this, x, y, z, 0);
	    if (MinecraftForge.EVENT_BUS.post(event))
	    {
	        return false;
	    }
	    boolean flag = this.func_184595_k(event.getTargetX(), event.getTargetY(), event.getTargetZ());

	    if (flag) //func_184595_k has already set position
	    {
	    	this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70169_q, this.field_70167_r, this.field_70166_s, SoundEvents.field_187534_aX, this.func_184176_by(), 1.0F, 1.0F);
	    	this.func_184185_a(SoundEvents.field_187534_aX, 1F, 1F);
	    }
	    return flag;
	}

	/**
	 * Client handler for status bytes sent through func_72960_a: 30 starts the animation clock,
	 * and 45 spawns one huge explosion particle 5.5 up and 2 behind the look direction.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id)
	{	super.func_70103_a(id);
		if (id == 30)
		{
			cliantAnimeStart = true;
	    }
		else if (id == 45)
		{
			Vec3d vec = this.func_70040_Z();
			this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t - vec.field_72450_a * 2D, this.field_70163_u + 5.5D, this.field_70161_v - vec.field_72449_c * 2D, 1D, 0D, 0D, new int[0]);
	    }
	}

	/**
	 * Raises 30 EntityBombRock around the boss in three rings turned toward the target: 6 at
	 * radius 4.2, 8 at 6.2 and 16 at 10.2. Without a target nothing happens.
	 */
	protected void psiSpell()
	{
		EntityLivingBase entitylivingbase = this.func_70638_az();

		if (entitylivingbase != null)
		{
			// The search range runs from 10 below the lower of the two heights to 10 above the
			// higher; POWERED lowers the top to 2 above, so each search starts nearer the ground.
			double d0 = Math.min(entitylivingbase.field_70163_u, this.field_70163_u) - 10D;
			double d1 = Math.max(entitylivingbase.field_70163_u, this.field_70163_u) + 10D;

			if (this.getPowered())
			{
				d1 = Math.max(entitylivingbase.field_70163_u, this.field_70163_u) + 2D;
			}

			// f is the angle toward the target, and the rings start a quarter, a sixth and an
			// eighth turn away from it.
			float f = (float)MathHelper.func_181159_b(entitylivingbase.field_70161_v - this.field_70161_v, entitylivingbase.field_70165_t - this.field_70165_t);

			for (int k = 0; k < 6; ++k)
			{
				float f1 = f + (float)k * (float)Math.PI / 3.0F + 1.5707964F;
				this.spawnFallingBlock(this.field_70165_t + (double)MathHelper.func_76134_b(f1) * 4.2D, this.field_70161_v + (double)MathHelper.func_76126_a(f1) * 4.2D, d0, d1, f1, 3);
			}

			for (int k = 0; k < 8; ++k)
			{
				float f2 = f + (float)k * (float)Math.PI / 4.0F + 1.0471976F;
				this.spawnFallingBlock(this.field_70165_t + (double)MathHelper.func_76134_b(f2) * 6.2D, this.field_70161_v + (double)MathHelper.func_76126_a(f2) * 6.2D, d0, d1, f2, 3);
			}

			for (int k = 0; k < 16; ++k)
			{
				float f3 = f + (float)k * (float)Math.PI / 8.0F + 0.7853982F;
				this.spawnFallingBlock(this.field_70165_t + (double)MathHelper.func_76134_b(f3) * 10.2D, this.field_70161_v + (double)MathHelper.func_76126_a(f3) * 10.2D, d0, d1, f3, 3);
			}
		}
	}

    /**
     * Scans down from maxPosY for a cell that fails func_175677_d while the cell below passes it,
     * and gives up once below floor(minPosY) - 1. A rock appears only if such a cell is found.
     */
    private void spawnFallingBlock(double posX, double posZ, double minPosY, double maxPosY, float yaw, int delay)
    {
        BlockPos blockpos = new BlockPos(posX, maxPosY, posZ);
        boolean flag = false;
        double d0 = 0.0D;

        IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);

        while (true)
        {
            if (!this.field_70170_p.func_175677_d(blockpos, true) && this.field_70170_p.func_175677_d(blockpos.func_177977_b(), true))
            {
                if (!this.field_70170_p.func_175623_d(blockpos))
                {
                    iblockstate = this.field_70170_p.func_180495_p(blockpos);
                    AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(this.field_70170_p, blockpos);

                    if (axisalignedbb != null)
                    {
                        d0 = axisalignedbb.field_72337_e;
                    }
                }

                flag = true;
                break;
            }

            blockpos = blockpos.func_177977_b();

            // Example: maxPosY 74 and minPosY 60 check cells 74 down to 59 before giving up.
            if (blockpos.func_177956_o() < MathHelper.func_76128_c(minPosY) - 1)
            {
                break;
            }
        }

        if (flag && !this.field_70170_p.field_72995_K)
        {
            // Rocks spawn only where field_72995_K is false. Each gets a second argument of 1 to
            // 20, a 30-tick MobEffects.field_188423_x effect, upward speed 0.8 to 1.5 and sideways
            // speed -1.5 to 1.5 on each axis.
            EntityBombRock bombrock = new EntityBombRock(this.field_70170_p, this.field_70146_Z.nextInt(20) + 1, this);
			bombrock.func_70690_d(new PotionEffect(MobEffects.field_188423_x, 30, 0));
            bombrock.func_70012_b((double)blockpos.func_177958_n(), (double)blockpos.func_177956_o(), (double)blockpos.func_177952_p(), this.field_70170_p.field_73012_v.nextFloat() * 360F, 0F);
			bombrock.field_70181_x = 0.8F + this.field_70146_Z.nextDouble() * 0.7F;
			bombrock.field_70159_w = this.field_70146_Z.nextDouble() * 3D - 1.5D;
			bombrock.field_70179_y = this.field_70146_Z.nextDouble() * 3D - 1.5D;
            this.field_70170_p.func_72838_d(bombrock);
        }
    }

	/**
	 * Horizontal angle from the boss to targetPos, from func_181159_b of the z and x offsets. A
	 * null targetPos prints a message and returns a fixed fallback.
	 */
	private float getLastTargetPosTan2D()
    {
    	if (this.targetPos != null)
    	{
	    	double d0 = (double)this.targetPos.func_177958_n() - this.field_70165_t;
		    double d2 = (double)this.targetPos.func_177952_p() - this.field_70161_v;
	    	double d6 =(double)MathHelper.func_181159_b(d2, d0);
	        return (float)d6;
    	}
    	else
    	{
    		System.out.println("よばれるはずのないものがよばれてます");
    		return (float)(MathHelper.func_181159_b(1D, 1D) * 57.29577951308232D) - 90F;
    	}
    }

	/**
	 * Same as above, but for elevation: the vertical offset against the horizontal distance, with
	 * the same null fallback.
	 */
	private float getLastTargetPosTan3D()
    {
    	if (this.targetPos != null)
    	{
    		double d0 = (double)MathHelper.func_76133_a((this.targetPos.func_177958_n() - this.field_70165_t) * (this.targetPos.func_177958_n() - this.field_70165_t) + (this.targetPos.func_177952_p() - this.field_70161_v) * (this.targetPos.func_177952_p() - this.field_70161_v));
		    double d2 = (double)this.targetPos.func_177956_o() - (this.field_70163_u);
	    	double d6 =(double)MathHelper.func_181159_b(d2, d0);
	        return (float)d6;
	    }
    	else
    	{
    		System.out.println("よばれるはずのないものがよばれてます");
    		return (float)(MathHelper.func_181159_b(1D, 1D) * 57.29577951308232D) - 90F;
    	}
    }

	/**
	 * Bite hit: the boss's box is widened 0.2 sideways, shrunk 1.15 vertically and pushed 2.6
	 * along the look vector, and every living entity inside except the boss is struck.
	 */
	private void baitDamageCheck(boolean breakStone)
	{
		Vec3d vec = this.func_70040_Z();
		AxisAlignedBB axis = this.func_174813_aQ().func_72314_b(0.2F, -1.15F, 0.2F).func_72317_d(vec.field_72450_a * 2.6F, 0.0D, vec.field_72449_c * 2.6F);

		// Rage bites deal 25, the others 18; the flag changes nothing else in this method.
		int damage = breakStone ? 25 : 18;

		List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, axis);

		if (list != null)
		{
			for (EntityLivingBase entitylivingbase : list)
			{
				if (entitylivingbase == this)
				{
					continue;
				}

				if (entitylivingbase.func_70097_a(NCustomDamageSource.causeDisasterBaitDamage(this), (float)damage))
				{
					// Each accepted hit knocks the victim along the boss's yaw with horizontal
					// strength 1 and lifts it 0.1 to 0.3. The boss's horizontal motion drops 30
					// percent per victim, so three victims leave 0.343 of it.
					entitylivingbase.func_70024_g((double)(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * 2.0F * 0.5F), 0.1D + this.field_70146_Z.nextDouble() * 0.2D, (double)(MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * 2.0F * 0.5F));
					this.field_70159_w *= 0.7D;
					this.field_70179_y *= 0.7D;
				}
			}
		}

		// The block-breaking box is the hit box grown a little, shifted 1.7 further forward and
		// 0.2 up.
		axis = axis.func_72314_b(0.1F, 0.2F, 0.1F).func_72317_d(vec.field_72450_a * 1.7F, 0.2F, vec.field_72449_c * 1.7F);
		this.destroyBlocksInAABB(axis);
	}

	/**
	 * Removes blocks inside the floored, inclusive box and returns true if any non-air block was
	 * left standing.
	 */
	private boolean destroyBlocksInAABB(AxisAlignedBB area)
	{
		int minX = MathHelper.func_76128_c(area.field_72340_a);
		int minY = MathHelper.func_76128_c(area.field_72338_b);
		int minZ = MathHelper.func_76128_c(area.field_72339_c);
		int maxX = MathHelper.func_76128_c(area.field_72336_d);
		int maxY = MathHelper.func_76128_c(area.field_72337_e);
		int maxZ = MathHelper.func_76128_c(area.field_72334_f);
		boolean flag = false;
		boolean anyDestroyed = false;

		for (int x = minX; x <= maxX; ++x)
		{
			for (int y = minY; y <= maxY; ++y)
			{
				for (int z = minZ; z <= maxZ; ++z)
				{
					BlockPos blockpos = new BlockPos(x, y, z);
					IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
					Block block = iblockstate.func_177230_c();

					// Air and Material.field_151581_o blocks are skipped and never count as
					// standing.
					if (block.isAir(iblockstate, this.field_70170_p, blockpos) || iblockstate.func_185904_a() == Material.field_151581_o)
					{
						continue;
					}

					// With the mobGriefing rule off nothing is removed, and every other block
					// makes the result true.
					if (!this.field_70170_p.func_82736_K().func_82766_b("mobGriefing"))
					{
						flag = true;
						continue;
					}

					// A block is removed only if the block allows it, the Forge destroy event
					// allows it and BlockBreakCheck.canDestroyBlock agrees; any refusal makes the
					// result true.
					if (block.canEntityDestroy(iblockstate, this.field_70170_p, blockpos, this) && ForgeEventFactory.onEntityDestroyBlock(this, blockpos, iblockstate))
					{
						if (BlockBreakCheck.canDestroyBlock(block))
						{
							anyDestroyed = this.field_70170_p.func_175698_g(blockpos) || anyDestroyed;
						}
						else
						{
							flag = true;
						}
					}
					else
					{
						flag = true;
					}
				}
			}
		}

		// If at least one removal succeeded, one large explosion particle appears at a random
		// point inside the box.
		if (anyDestroyed)
		{
			double d0 = area.field_72340_a + (area.field_72336_d - area.field_72340_a) * (double)this.field_70146_Z.nextFloat();
			double d1 = area.field_72338_b + (area.field_72337_e - area.field_72338_b) * (double)this.field_70146_Z.nextFloat();
			double d2 = area.field_72339_c + (area.field_72334_f - area.field_72339_c) * (double)this.field_70146_Z.nextFloat();
		    this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
		}
		return flag;
	}


	/**
	 * Places EntityCursedEruptionMini markers in a pattern chosen by type, laid out from the angle
	 * toward the target. A missing target or a type outside 0 to 5 spawns nothing, and damage is
	 * 10 except in type 1.
	 */
	protected void eruptionSpell(int type)
	{
		EntityLivingBase entitylivingbase = this.func_70638_az();

		if (entitylivingbase != null)
		{
			// Same search range as psiSpell, with POWERED lowering the top to 2 above the higher
			// height.
			double d0 = Math.min(entitylivingbase.field_70163_u, this.field_70163_u) - 10D;
			double d1 = Math.max(entitylivingbase.field_70163_u, this.field_70163_u) + 10D;
			if (this.getPowered())
			{
				d1 = Math.max(entitylivingbase.field_70163_u, this.field_70163_u) + 2D;
			}
			float f = (float)MathHelper.func_181159_b(entitylivingbase.field_70161_v - this.field_70161_v, entitylivingbase.field_70165_t - this.field_70165_t);
			int damage = 10;

			// Type 0: 12 markers at radius 8.5 every 30 degrees with delay 0, then 16 at 11.5
			// every 22.5 degrees with delay 3.
			if (type == 0)
			{
				for (int i = 0; i < 12; ++i)
				{
					float f1 = f + (float)i * (float)Math.PI / 6.0F;
					this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f1) * 8.5D, this.field_70161_v + (double)MathHelper.func_76126_a(f1) * 8.5D, d0, d1, f1, 0, damage);
				}

				for (int k = 0; k < 16; ++k)
				{
					float f2 = f + (float)k * (float)Math.PI / 8.0F + 1.5707964F;
					this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f2) * 11.5D, this.field_70161_v + (double)MathHelper.func_76126_a(f2) * 11.5D, d0, d1, f2, 3, damage);
				}
			}
			else if (type == 1)
			{
				// Type 1: 15 markers in a straight line toward the target, radius 3.25 to 48.75
				// and delay 0 to 70 in steps of 5, so each marker farther out has a longer delay.
				damage = 18;
				for (int k = 0; k < 15; ++k)
				{
					double radius = 3.25 * (k + 1);
					int delay = 5 * k;
					this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f) * radius, this.field_70161_v + (double)MathHelper.func_76126_a(f) * radius, d0, d1, f, delay, damage);
				}
			}
			else if (type == 2)
			{
				// Type 2 is a spiral of 24 markers 30 degrees apart, radius 3 growing by 0.8 up to
				// 21.4, with delay i+1. Type 3 negates the angle for the position only, so its
				// spiral turns the other way.
				for (int i = 0; i < 24; ++i)
				{
					float f1 = f + (float)i * (float)Math.PI / 6.0F ;
					this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f1) * (3D + (float)i * 0.8F), this.field_70161_v + (double)MathHelper.func_76126_a(f1) * (3D + (float)i * 0.8F), d0, d1, f1, i + 1, damage);
				}
			}
			else if (type == 3)
			{
				for (int i = 0; i < 24; ++i)
				{
					float f1 = f + (float)i * (float)Math.PI / 6.0F;
					this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(-f1) * (3D + (float)i * 0.8F), this.field_70161_v + (double)MathHelper.func_76126_a(-f1) * (3D + (float)i * 0.8F), d0, d1, f1, i + 1, damage);
				}
			}
			else if (type == 4)
			{
				// Type 4: two ellipses, 14 markers with x radius 16 and z radius 18 at delay 6,
				// then 20 markers with x radius 20 and z radius 16 at delay 0.
				for (int k = 0; k < 14; ++k)
				{
					float f2 = f + (float)k * (float)Math.PI / 7.0F + (float)Math.PI;
					this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f2) * 16D, this.field_70161_v + (double)MathHelper.func_76126_a(f2) * 18D, d0, d1, f2, 6, damage);
				}

				for (int k = 0; k < 20; ++k)
				{
					float f2 = f + (float)k * (float)Math.PI / 10.0F + 1.5707964F;
					this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f2) * 20D, this.field_70161_v + (double)MathHelper.func_76126_a(f2) * 16D, d0, d1, f2, 0, damage);
				}
			}
			else if (type == 5)
			{

				// Type 5: three rings, 10 markers at 7.5 by 8.5 with delay 20, 16 at 11.5 with
				// delay 10 and 24 at 20.5 with delay 0, so the outer ring has the shortest delay.
				for (int i = 0; i < 10; ++i)
				{
					float f1 = f + (float)i * (float)Math.PI / 5.0F + 1.5707964F;
					this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f1) * 7.5D, this.field_70161_v + (double)MathHelper.func_76126_a(f1) * 8.5D, d0, d1, f1, 20, damage);
				}

				for (int k = 0; k < 16; ++k)
				{
					float f2 = f + (float)k * (float)Math.PI / 8.0F + (float)Math.PI;
					this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f2) * 11.5D, this.field_70161_v + (double)MathHelper.func_76126_a(f2) * 11.5D, d0, d1, f2, 10, damage);
				}

				for (int k = 0; k < 24; ++k)
				{
					float f2 = f + (float)k * (float)Math.PI / 12.0F + 1.5707964F;
					this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f2) * 20.5D, this.field_70161_v + (double)MathHelper.func_76126_a(f2) * 20.5D, d0, d1, f2, 0, damage);
				}
			}
		}
	}

	/**
	 * Uses the same downward search as spawnFallingBlock, but spawns on both sides and raises the
	 * marker by the top of the box from func_185890_d; a cell at y 64 whose box top is 0.5 gives
	 * 64.5.
	 */
	private void spawnTargets(double posX, double posZ, double minPosY, double maxPosY, float yaw, int delay, int damage)
    {
        BlockPos blockpos = new BlockPos(posX, maxPosY, posZ);
        boolean flag = false;
        double d0 = 0.0D;

        while (true)
        {
            if (!this.field_70170_p.func_175677_d(blockpos, true) && this.field_70170_p.func_175677_d(blockpos.func_177977_b(), true))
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

                flag = true;
                break;
            }

            blockpos = blockpos.func_177977_b();

            if (blockpos.func_177956_o() < MathHelper.func_76128_c(minPosY) - 1)
            {
                break;
            }
        }

        if (flag)
        {
        	EntityCursedEruptionMini targetthunder = new EntityCursedEruptionMini(this.field_70170_p, posX, (double)blockpos.func_177956_o() + d0, posZ, yaw, delay, this, damage);
            this.field_70170_p.func_72838_d(targetthunder);
        }
    }

	public boolean func_70067_L()
    {
		return false;
    }

	/**
	 * Left empty, so fall distance never affects the boss.
	 */
	public void func_180430_e(float fallDistance, float damageMultiplier)
    {
	}

	/**
	 * Before the superclass update this adds rage particles, the swirl for ENDER_STATE 1 and the
	 * animation clock for ENDER_STATE 2, and moves the crystal stages on the server.
	 */
	@Override
	public void func_70071_h_()
	{
		// Eight DARK_FLAME particles within 0.8 of the width around the boss, 1.1 to 2.1 up, when
		// rage is on and func_70613_aW is false.
		if (!this.func_70613_aW() && this.getRage())
		{
            for (int i1 = 0; i1 < 8; ++i1)
            {
            	double d3 = this.field_70165_t + (this.field_70146_Z.nextFloat() - 0.5F) * this.field_70130_N * 0.8F;
                double d4 = this.field_70163_u + 1.1F + (double)this.field_70146_Z.nextFloat();
                double d5 = this.field_70161_v + (this.field_70146_Z.nextFloat() - 0.5F) * this.field_70130_N * 0.8F;
                NCustomParticleSpawner.spawnParticle(NCustomEnumParticleTypes.DARK_FLAME, d3, d4, d5, (this.field_70146_Z.nextFloat() * 1F - 0.5F) * 0.3F, (this.field_70146_Z.nextFloat() * 1F - 0.5F) * 0.3F, (this.field_70146_Z.nextFloat() * 1F - 0.5F) * 0.3F);
            }
		}
		// ENDER_STATE 1 gives 14 SPELL_WITCH particles per call around the crystal's spot 4 blocks
		// up, using the same offset rule as the crystal part.
		if (this.getEnderState() == 1)
		{
			float x = MathHelper.func_76134_b(this.field_70177_z * 0.017453292F + 1.5707964F);
			float z = MathHelper.func_76126_a(this.field_70177_z * 0.017453292F + 1.5707964F);
			if (this.field_70159_w  == 0D && this. field_70179_y == 0D)
			{
				x = MathHelper.func_76134_b(this.field_70759_as * 0.017453292F + 1.5707964F);
				z = MathHelper.func_76126_a(this.field_70759_as * 0.017453292F + 1.5707964F);
			}

            for (int i1 = 0; i1 < 14; ++i1)
            {
                this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_WITCH, this.field_70165_t - x + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, this.field_70163_u + 4D + (this.field_70146_Z.nextDouble() - 0.5D), this.field_70161_v - z + (this.field_70146_Z.nextDouble() - 0.5D) * (double)this.field_70130_N, (this.field_70146_Z.nextDouble() - 0.5D) * 1.4D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.4D, (this.field_70146_Z.nextDouble() - 0.5D) * 1.4D, new int[0]);
            }
		}
		// The clock grows by 0.05 per call in ENDER_STATE 2. On the client after status 30 the
		// second block runs too, so there it grows by 0.1 per call and reaches 1 in about 10
		// calls.
		if (this.getEnderState() == 2)
		{
			if (this.enderlib > 1.0F)
			{
				this.enderlib = 1.0F;
			}
			else
			{
				this.enderlib += 0.05F;
			}
		}
		if (this.getEnderState() == 2 && this.field_70170_p.field_72995_K && this.cliantAnimeStart)
		{
			if (this.enderlib > 1.0F)
			{
				this.enderlib = 1.0F;
			}
			else
			{
				this.enderlib += 0.05F;
			}
		}

		// Crystal stages move only forward, one stage per call, on the server: HP 7 or less gives
		// stage 1, 3 or less stage 2, and 1 or less stage 3 with a triple sound.
		if (!this.field_70170_p.field_72995_K)
		{
			if (this.getCrystalState() == 2 && this.getCrystalHP() <= 1)
			{
				this.setCrystalState(3);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187825_fO, SoundCategory.PLAYERS, 4F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 1.0F);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187825_fO, SoundCategory.PLAYERS, 4F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 1.0F);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187825_fO, SoundCategory.PLAYERS, 4F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 1.0F);
			}
			else if (this.getCrystalState() == 1 && this.getCrystalHP() <= 3)
			{
				this.setCrystalState(2);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187825_fO, SoundCategory.PLAYERS, 5F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 1.0F);
			}
			else if (this.getCrystalState() == 0 && this.getCrystalHP() <= 7)
			{
				this.setCrystalState(1);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187825_fO, SoundCategory.PLAYERS, 4F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 1.0F);
			}
		}

		super.func_70071_h_();
	}

	/**
	 * Client turn toward the motion: yaw and pitch are computed from the motion vector, then moved
	 * only 20 percent of the way from their previous values.
	 */
	public void setRotationYawWithDragonDive()
    {
        // When both previous angles are exactly 0 they are seeded from the current motion, so the
        // first blend starts from the motion itself.
        if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F)
        {
            float f = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
            this.field_70177_z = (float)(MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * 57.29577951308232D);
            this.field_70125_A = (float)(MathHelper.func_181159_b(this.field_70181_x, (double)f) * 57.29577951308232D);
            this.field_70126_B = this.field_70177_z;
            this.field_70127_C = this.field_70125_A;
        }

        float f1 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
        this.field_70177_z = (float)(MathHelper.func_181159_b(this.field_70159_w, this.field_70179_y) * 57.29577951308232D);
        this.field_70125_A = (float)(MathHelper.func_181159_b(this.field_70181_x, (double)f1) * 57.29577951308232D);

        // Shifting the previous angle by 360 makes the blend take the short way round.
        while (this.field_70125_A - this.field_70127_C < -180.0F)
        {
            this.field_70127_C -= 360.0F;
        }

        while (this.field_70125_A - this.field_70127_C >= 180.0F)
        {
            this.field_70127_C += 360.0F;
        }

        // Example: previous yaw 170 and new yaw -170 differ by -340, so the previous value becomes
        // -190, and the blend moves from -190 toward -170 by 4 degrees to -186.
        while (this.field_70177_z - this.field_70126_B < -180.0F)
        {
            this.field_70126_B -= 360.0F;
        }

        while (this.field_70177_z - this.field_70126_B >= 180.0F)
        {
            this.field_70126_B += 360.0F;
        }

        this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C) * 0.2F;
        this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B) * 0.2F;
    }

	public void func_181015_d(BlockPos pos)
	{
	}

    /**
     * Synced defaults: all flags false, DRAGON_STATE 0, ENDER_STATE 6, CRYSTAL_HP 8 and
     * CRYSTAL_STATE 0.
     */
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(IS_APPEARED_ENDERBODY, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(CAN_HURT_ENDERBODY, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(ROLLING, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(DRAGON_STATE, 0);
        this.field_70180_af.func_187214_a(ENDER_STATE, 6);
        this.field_70180_af.func_187214_a(CRYSTAL_HP, 8);
        this.field_70180_af.func_187214_a(CRYSTAL_STATE, 0);
    }

    public boolean getPowered()
    {
        return ((Boolean) this.field_70180_af.func_187225_a(POWERED)).booleanValue();
    }

    /**
     * Rage is read from IS_APPEARED_ENDERBODY. It becomes true after the appearance sequence, or
     * on a load whose tag has "rage" set.
     */
    public boolean getRage()
    {
        return ((Boolean) this.field_70180_af.func_187225_a(IS_APPEARED_ENDERBODY)).booleanValue();
    }

    public boolean getRolling()
    {
        return ((Boolean) this.field_70180_af.func_187225_a(ROLLING)).booleanValue();
    }

    /**
     * Setting ROLLING freezes the attack logic in func_70636_d and makes func_70097_a refuse hits
     * that would go to the body part.
     */
    public void setRolling(boolean state)
    {
    	this.field_70180_af.func_187227_b(ROLLING, state);
    }

    public boolean canHurtEnderBody()
    {
        return ((Boolean) this.field_70180_af.func_187225_a(CAN_HURT_ENDERBODY)).booleanValue();
    }

    public void setHurtState(boolean state)
    {
    	this.field_70180_af.func_187227_b(CAN_HURT_ENDERBODY, state);
   	}

    public int getDragonState()
    {
        return ((Integer) this.field_70180_af.func_187225_a(DRAGON_STATE)).intValue();
    }

    public void setDragonState(int state)
    {
    	this.field_70180_af.func_187227_b(DRAGON_STATE, state);
    }

    public int getEnderState()
    {
        return ((Integer) this.field_70180_af.func_187225_a(ENDER_STATE)).intValue();
    }

    public void setEnderState(int state)
    {
    	this.field_70180_af.func_187227_b(ENDER_STATE, state);
    }

    public int getCrystalHP()
    {
        return ((Integer) this.field_70180_af.func_187225_a(CRYSTAL_HP)).intValue();
    }

    public void setCrystalHP(int state)
    {
    	this.field_70180_af.func_187227_b(CRYSTAL_HP, state);
    }

    public int getCrystalState()
    {
        return ((Integer) this.field_70180_af.func_187225_a(CRYSTAL_STATE)).intValue();
    }

    public void setCrystalState(int state)
    {
    	this.field_70180_af.func_187227_b(CRYSTAL_STATE, state);
    }

    /**
     * Handles a possession attempt. At half health or more, each player within 50 blocks gets
     * three chat lines and POWERED is set. Below half, different lines are sent and nothing
     * changes. Success depends on health alone, even with no players nearby.
     */
    public void nikkoriPossession()
	{
		AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(50D);
		List<EntityPlayer> list1 = this.field_70170_p.func_72872_a(EntityPlayer.class, axisalignedbb);
		boolean success = false;
        if (this.func_110143_aJ() >= this.func_110138_aP() * 0.5F)
        {
        	if (!list1.isEmpty())
        	{
        		for (EntityPlayer entityplayer : list1)
        		{
        			entityplayer.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " に §e狂気の笑顔 §dが取りついてしまった！"));
        			entityplayer.func_145747_a(new TextComponentString("§dだが、" + this.func_70005_c_() + " は ニッコリ許容量があまりに高すぎる！"));
        			entityplayer.func_145747_a(new TextComponentString("§e狂気の笑顔 §d一体の憑依では 何も変わらないようだ。"));
        		}
        	}
        	success = true;
        }
        else if (!list1.isEmpty())
        {
            for (EntityPlayer entityplayer : list1)
            {
        	    entityplayer.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " に §e狂気の笑顔 §dが取りつこうとした！"));
        	    entityplayer.func_145747_a(new TextComponentString("§dだが " + this.func_70005_c_() + " は §e狂気の笑顔 §dを 次元の彼方へ飛ばした！"));
        	    entityplayer.func_145747_a(new TextComponentString(this.func_70005_c_() + " は 過度なニッコリの危険性を 理解しているようだ。"));
            }
        }

        if (success)
        {
        	this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187942_hp, SoundCategory.PLAYERS, 3F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F + 1.2F));
        	this.setPossession();
        }
	}

    /**
     * Rebuilds the boss bar name as the translated prefix plus the entity name, formatted by team
     * and styled with func_174823_aP and func_189512_bd, then sets POWERED; func_70037_a repeats
     * the naming on load.
     */
    public void setPossession()
    {
    	TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), (new TextComponentTranslation("nc.msg.possession.name", new Object[0])).func_150260_c() + this.func_70005_c_()));
		bossname.func_150256_b().func_150209_a(this.func_174823_aP());
		bossname.func_150256_b().func_179989_a(this.func_189512_bd());
		this.bossInfo.func_186739_a(bossname);

    	this.field_70180_af.func_187227_b(POWERED, true);
    }

	/**
	 * On spawn, when NConfig.autoMadnessBoss is on, possession happens with a chance of 1 in
	 * prob_MadnessBoss; nextInt throws IllegalArgumentException for a value of 0 or less.
	 */
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata)
    {
    	livingdata = super.func_180482_a(difficulty, livingdata);

        if (NConfig.autoMadnessBoss)
        {
	        if (this.field_70146_Z.nextInt(NConfig.prob_MadnessBoss) == 0)
	    	{
	        	this.setPossession();
	    	}
        }

        return livingdata;
    }

    protected boolean func_184228_n(Entity entityIn)
    {
        return false;
    }

    public boolean func_184222_aU()
    {
        return false;
    }

    protected void func_70619_bc()
    {
        super.func_70619_bc();
        // The bar's fill is health over max, e.g. 350 of 700 shows 0.5.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }


    /**
     * The flags are written only when true, so a false flag leaves no key; crystal values and the
     * phase are always written, the phase as a short.
     */
    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        if (((Boolean) this.field_70180_af.func_187225_a(POWERED)).booleanValue())
        {
            tag.func_74757_a("powered", true);
        }
        if (((Boolean) this.field_70180_af.func_187225_a(ROLLING)).booleanValue())
        {
            tag.func_74757_a("rolling", true);
        }
        if (((Boolean) this.field_70180_af.func_187225_a(IS_APPEARED_ENDERBODY)).booleanValue())
        {
        	tag.func_74757_a("rage", true);
        }
        tag.func_74768_a("crystalhp", this.getCrystalHP());
    	tag.func_74768_a("crystalstate", this.getCrystalState());
        tag.func_74777_a("attackphase", (short)this.attackPhase);
   	}

    /**
     * Missing boolean keys read as false and missing integers as 0, so a tag without "crystalhp"
     * and "rage" loads a boss that goes straight into the appearance sequence.
     */
    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        this.field_70180_af.func_187227_b(POWERED, tag.func_74767_n("powered"));
        this.field_70180_af.func_187227_b(IS_APPEARED_ENDERBODY, tag.func_74767_n("rage"));
        this.field_70180_af.func_187227_b(ROLLING, tag.func_74767_n("rolling"));
        this.field_70180_af.func_187227_b(CRYSTAL_HP, tag.func_74762_e("crystalhp"));
        this.field_70180_af.func_187227_b(CRYSTAL_STATE, tag.func_74762_e("crystalstate"));

        this.func_94061_f(false);
        // The phase is read only if the key exists; otherwise the constructor's 0 stays.
        if (tag.func_150297_b("attackphase", 99))
        {
            this.attackPhase = tag.func_74765_d("attackphase");
        }
        // The bar name is refreshed from the custom name, then overwritten with the possession
        // name when POWERED.
        if (this.func_145818_k_())
        {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }

	    if (this.getPowered())
		{
	        TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), (new TextComponentTranslation("nc.msg.possession.name", new Object[0])).func_150260_c() + this.func_70005_c_()));
			bossname.func_150256_b().func_150209_a(this.func_174823_aP());
			bossname.func_150256_b().func_179989_a(this.func_189512_bd());
			this.bossInfo.func_186739_a(bossname);
		}
    }

    /**
     * Keeps the boss bar name in step with renames.
     */
    public void func_96094_a(String name)
    {
        super.func_96094_a(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    public void func_70110_aj()
    {
    }

    /**
     * Players passed here are added to the boss bar; those passed to func_184203_c are removed.
     */
    public void func_184178_b(EntityPlayerMP player)
    {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }

    public void func_184203_c(EntityPlayerMP player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    /**
     * 150 to 189 rounds from the common pool, 40 more when POWERED. Each round picks one item and
     * drops 1 to 5 copies, one at a time, plus 0 to lootingModifier more; looting 3 gives 1 to 8
     * per round.
     */
    protected void func_70628_a(boolean recentlyHit, int lootingModifier)
    {
        int i = this.field_70146_Z.nextInt(40) + 150;
        if (this.getPowered()) { i+=40; }

        for (int j = 0; j < i; ++j)
        {
            int k = this.field_70146_Z.nextInt(5) + 1;
            Item item = nikkorivisitorDrops[this.field_70146_Z.nextInt(nikkorivisitorDrops.length)];

            if (lootingModifier > 0)
            {
                k += this.field_70146_Z.nextInt(lootingModifier + 1);
            }

            for (int l = 0; l < k; ++l)
            {
                this.func_145779_a(item, 1);
            }
        }

        // When POWERED, one roll in three gives books: one book, or two with a further one-in-five
        // roll, each a 50/50 pick between Cweaponenchantbook and Cmagicenchantbook.
        if (this.getPowered() && this.field_70146_Z.nextInt(3) == 0)
        {
        	i = 1;
        	if (this.field_70146_Z.nextInt(5) == 0) { i++; }

        	for (int j = 0; j < i; ++j)
        	{
        		if (this.field_70146_Z.nextInt(100) >= 50 )
				{
    		        this.func_145779_a(NCustomItem.Cweaponenchantbook, 1);
				}
				else
				{
				    this.func_145779_a(NCustomItem.Cmagicenchantbook, 1);
				}
		    }
        }
        // Fixed extras: 6 + looting + 0 to 4 nikkorinium; 1 in 5 for 1 or 2 of the block item; 1
        // in 3 for 4 of Items.field_151045_i; 3 in 10 for gelhammer (rolls 7, 8, 9); 1 in 4 for
        // egaozium.
        this.func_145779_a(NCustomItem.nikkorinium, 6 + lootingModifier + this.field_70146_Z.nextInt(5));
        if(this.field_70146_Z.nextInt(5) == 0)
        {
    	    this.func_145779_a(Item.func_150898_a(Blocks.field_150484_ah), 1 + this.field_70146_Z.nextInt(2));
        }
        if(this.field_70146_Z.nextInt(3) == 0)
        {
    	    this.func_145779_a(Items.field_151045_i, 4);
        }

        if(this.field_70146_Z.nextInt(10) >= 7)
        {
    	    this.func_145779_a(NCustomItem.gelhammer, 1);
        }

        if(this.field_70146_Z.nextInt(4) == 0)
        {
    	    this.func_145779_a(NCustomItem.egaozium, 1);
        }
    }

    protected float func_70599_aP()
    {
        return 1.0F;
    }

    protected SoundEvent func_184639_G()
    {
        return CustomSound.NIKKORIDISASTER_LIVING;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_187526_aP;
    }

    protected SoundEvent func_184615_bR()
    {
        return CustomSound.NIKKORIDISASTER_DEATH;
    }

	/**
	 * Returns 0 until status 30 has reached this client, then enderlib.
	 */
	@SideOnly(Side.CLIENT)
	public float getAnimationProgress(float partialTics)
    {
        return this.cliantAnimeStart ? this.enderlib : 0F;
    }

    /**
     * Entry point for all damage. field_76379_h, fire damage according to NElements and
     * field_76371_c are refused. EntityNikkoriOfCrazy attackers are consumed, EntityWickedNikkori
     * attackers deal 9999, and anything else goes to the body part unless ROLLING.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
    	if (source == DamageSource.field_76379_h)
		{
			return false;
		}
		else if (!NElements.isFireDamage(source) && source != DamageSource.field_76371_c)
		{
			if (source.func_76346_g() instanceof EntityNikkoriOfCrazy)
			{
        		// The attacker is removed through func_70106_y, and possession is tried only when
        		// not already POWERED; the hit itself does no damage.
        		source.func_76346_g().func_70106_y();
        		if (!this.getPowered())
        		{
        			this.nikkoriPossession();
        		}
        		return false;
			}
			else if (source.func_76346_g() instanceof EntityWickedNikkori)
			{
				// Skips the part rules and the rage gate: 9999 goes straight to the superclass.
				return super.func_70097_a(source, 9999F);
			}

			if (this.getRolling())
			{
				return false;
			}
			else
			{
				// Routing through bodyEntity means a direct hit does nothing before rage and half
				// damage during it.
				return this.func_70965_a(this.bodyEntity, source, amount);
			}
		}
		else
		{
			return false;
		}
	}

    public World func_82194_d()
    {
        return this.field_70170_p;
    }

    /**
     * Cast of the parts array, crystal first and body second.
     */
    public Entity[] func_70021_al()
    {
        return (Entity[])this.disasterPartsArray;
    }

    /**
     * Part damage rules. Before rage only crystal hits count, each taking one crystal point
     * whatever the amount. In rage, hits from hands do nothing, the crystal takes full damage (1.5
     * times for thunder) and the body half.
     */
    public boolean func_70965_a(MultiPartEntityPart part, DamageSource source, float damage)
    {
		if (!this.getRage() && part == this.crystalEntity)
		{
			// A hit is refused while field_70172_ad is above half of field_70771_an. An accepted
			// crystal hit resets it to field_70771_an, so the next hit has to wait until it falls
			// to half.
			if (this.field_70172_ad > this.field_70771_an / 2F)
			{
				return false;
			}
			else
			{
				this.setCrystalHP(this.getCrystalHP() - 1);
				this.field_70172_ad = this.field_70771_an;
				return true;
			}
		}
		else if (this.getRage())
		{
			// Damage whose source entity is an EntityDisasterHand, the kind attack 4 summons, is
			// refused.
			if (source.func_76346_g() instanceof EntityDisasterHand)
			{
				return false;
			}
			else if (part == this.crystalEntity)
			{
				if (this.field_70172_ad > this.field_70771_an / 2F)
				{
					return false;
				}
				// Example: 20 thunder damage on the crystal becomes 30, while the same 20 on the
				// body becomes 10.
				if (NElements.isThunderDamage(source))
				{
					damage *= 1.5F;
				}
				this.func_184185_a(SoundEvents.field_187531_aU, 3F, 0.8F);
				return super.func_70097_a(source, damage);
			}
			else
			{
				return super.func_70097_a(source, damage / 2F);
			}
		}
		else
		{
			return false;
		}
    }

    /**
     * Registers the eight synced keys, four booleans and four integers, that the getters and
     * setters above read and write.
     */
    static
    {
        POWERED = EntityDataManager.func_187226_a(EntityNikkoriDisaster.class, DataSerializers.field_187198_h);
        IS_APPEARED_ENDERBODY = EntityDataManager.func_187226_a(EntityNikkoriDisaster.class, DataSerializers.field_187198_h);
        CAN_HURT_ENDERBODY = EntityDataManager.func_187226_a(EntityNikkoriDisaster.class, DataSerializers.field_187198_h);
        ROLLING = EntityDataManager.func_187226_a(EntityNikkoriDisaster.class, DataSerializers.field_187198_h);
        ENDER_STATE = EntityDataManager.func_187226_a(EntityNikkoriDisaster.class, DataSerializers.field_187192_b);
        DRAGON_STATE = EntityDataManager.func_187226_a(EntityNikkoriDisaster.class, DataSerializers.field_187192_b);
        CRYSTAL_HP = EntityDataManager.func_187226_a(EntityNikkoriDisaster.class, DataSerializers.field_187192_b);
        CRYSTAL_STATE = EntityDataManager.func_187226_a(EntityNikkoriDisaster.class, DataSerializers.field_187192_b);
    }
}
