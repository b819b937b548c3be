/*
 * A boss mob that stays asleep while any EntityNikkoryWoods is within 15 blocks, wakes through a
 * two-stage timer, and then runs a timer-driven attack state machine from func_70636_d. Each
 * attack cycle first counts attackIdleTimer down to zero and picks attackcategory from health, the
 * POWERED and FIRE_POWERED flags and the target's position. It then counts attackingTimer down,
 * firing effects at fixed timer values. Flags and animation states are held in synced data
 * parameters that the getters and setters read and write. The boss bar, chat messages, NBT save
 * and load, spawn-time placement of woods, damage filtering and loot are handled alongside.
 */
package velterel.nikkorimod.entity.mob.boss;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Blocks;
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
import velterel.nikkorimod.entity.item.EntityTargetHammer;
import velterel.nikkorimod.entity.item.EntityWoodBoomerang;
import velterel.nikkorimod.entity.item.EntityWoodMissile;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityNikkoryWoods;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NElements;

public class EntityNikkoriWoodHammer extends EntityMob implements IRangedAttackMob, INikkoriBoss
{
    /**
     * Delay before the next attack is chosen. It only counts down while a target exists, and the
     * value 0 means an attack in attackcategory is in progress.
     */
    private int attackIdleTimer;
    /**
     * Countdown for the attack now running. Each category branch triggers actions at specific
     * values and re-arms attackIdleTimer when this reaches 0.
     */
    private int attackingTimer;
    /**
     * Starts at 80. It is held at 80 while woods are nearby, counts to 40 before startWakeup is
     * set, and then counts to 0, where sleep ends.
     */
    private int wakeupTimer;
    /**
     * Boomerangs still to throw in the current category 1 attack, set to 2..4 when that attack is
     * picked.
     */
    private int boomerangCount;
    /**
     * Set once wakeupTimer reaches 40. After that the countdown continues even if woods come back.
     * It is not saved, so a reload while asleep restarts the wake-up from 80.
     */
    private boolean startWakeup;
    /**
     * Set by the first attack selection made below half health, which forces a special attack
     * (category 2 or 3). It is saved to NBT, so that forced special happens once per boss.
     */
    private boolean ikari;
    private boolean bound;
    /**
     * 0 slam, 1 boomerangs, 2 hammer spell, 3 missiles, 4 fire power-up, as handled in the
     * branches of func_70636_d.
     */
    private int attackcategory;
    private BlockPos targetPos;
    /**
     * Chooses the side missiles leave from: 2 gives an angle offset of 360 degrees (the facing
     * side) and 1 gives 180 degrees (the opposite side). It flips after each shot.
     */
    private int shoothand;
    private float lib;
    /**
     * Set to 2 by categories 2 and 3 and decremented once per selection. On the non-powered
     * emergency path it blocks specials while above 0, so two ordinary attacks come between
     * specials.
     */
    private int spAttackFlag;
    /**
     * Client-side cache of the entity whose id is in TARGET_ENTITY. It is reset by func_184206_a
     * when that id changes.
     */
    private EntityLivingBase targetedEntity;
    World field_70170_p = null;

    /**
     * Loot pool; func_70628_a picks one of these four uniformly for each stack it drops.
     */
    private static final Item[] nikkoriwoodhammerDrops = new Item[] {Items.field_151042_j, Items.field_151166_bC, Items.field_151043_k, Items.field_151034_e};

	/**
	 * Flags and states kept in the entity data manager, so the values set here are synced to
	 * clients, which animate from them.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> FIRE_POWERED = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class, DataSerializers.field_187198_h);
	/**
	 * Arm animation index. func_70636_d writes 0 to 8 across the attack categories and resets it
	 * to 0 between attacks.
	 */
	private static final DataParameter<Integer> ARM_STATE = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class, DataSerializers.field_187192_b);
	private static final DataParameter<Boolean> SLEEPING = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class, DataSerializers.field_187198_h);
	private static final DataParameter<Integer> HEAD_STATE = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class, DataSerializers.field_187192_b);
	private static final DataParameter<Integer> BODY_STATE = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class, DataSerializers.field_187192_b);
	/**
	 * Entity id of the current attack target, with 0 meaning none; hasTargetedEntity relies on
	 * this default.
	 */
	private static final DataParameter<Integer> TARGET_ENTITY = EntityDataManager.func_187226_a(EntityNikkoriWoodHammer.class, DataSerializers.field_187192_b);
	
	/**
	 * Yellow progress bar, kept hidden until the boss wakes or loads awake.
	 */
	private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.YELLOW, BossInfo.Overlay.PROGRESS);

    public EntityNikkoriWoodHammer(World world)
    {
        super(world);
        this.field_70170_p = world;
        this.field_70728_aV = 50;
        this.field_70178_ae = false;
        this.func_94061_f(false);
        this.func_70105_a(2.5f, 6.80f);
        // First attack comes 10..69 calls after a target is acquired.
        this.attackIdleTimer = this.field_70146_Z.nextInt(60) + 10;
        this.ikari = false;

        this.wakeupTimer = 80;
        // Bar stays invisible while sleeping; wake-up or NBT load turns it on.
        this.bossInfo.func_186758_d(false);
        this.startWakeup = false;
    }

    /**
     * Registers no AI tasks here; targeting and watching tasks are added only when the boss wakes
     * or is loaded awake, so a sleeping boss does not seek players.
     */
    protected void func_184651_r()
    {
    }

    @Override
	public EnumCreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
    }

    /**
     * Sets base values of 0.02, 45, 300, 1.0 and 5.0 on five shared attributes.
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.02);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(45.0);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0);
        // This attribute is guarded by a null check because it may not be registered on this
        // entity.
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0);
        }
    }

    /**
     * Dropping the cache when TARGET_ENTITY changes forces getTargetedEntity on the client to
     * resolve the new id rather than return the old entity.
     */
    @Override
	public void func_184206_a(final DataParameter<?> key) {
        super.func_184206_a(key);
        if (EntityNikkoriWoodHammer.TARGET_ENTITY.equals(key)) {
            this.targetedEntity = null;
        }
    }

    /**
     * Yields its own bounding box only while func_70089_S holds, and null otherwise.
     */
    @Nullable
    public AxisAlignedBB func_70046_E() {
        return this.func_70089_S() ? this.func_174813_aQ() : null;
    }

    /**
     * Defers to the superclass only while func_70692_ba is true (health at least half). Below that
     * it just zeroes field_70708_bq.
     */
    protected void func_70623_bb() {
        if (this.func_70692_ba()) {
            super.func_70623_bb();
        }
        else {
            this.field_70708_bq = 0;
        }
    }

    public int func_70641_bl() {
        return 1;
    }

    /**
     * True when health is at least half of max. With a max of 300, health 150 or more qualifies.
     */
    public boolean func_70692_ba() {
        return this.func_110143_aJ() >= this.func_110138_aP() * 0.5f;
    }

    public float func_70047_e() {
        return 3.0f;
    }
    
    /**
     * Uses <= while func_70692_ba uses >=, so at exactly half health both are true. For a max of
     * 300, health 150 counts as an emergency and as at least half.
     */
    public boolean isEmergency() {
        return this.func_110143_aJ() <= this.func_110138_aP() * 0.5f;
    }

    /**
     * Every potion effect passed in is ignored, so the boss cannot be given effects this way.
     */
    public void func_70690_d(final PotionEffect potioneffectIn) {
    }

    /**
     * Fire-powered visuals run before the superclass update. The branch depends on func_70026_G:
     * when that is false the boss is set burning for 5 and flames are drawn; when true, smoke
     * rises instead.
     */
    public final void func_70071_h_() {
        if (this.getFirePowered()) {
            if (!this.func_70026_G()) {
                this.func_70015_d(5);
                for (int i = 0; i < 5; ++i) {
                    double motionX = this.field_70146_Z.nextGaussian() * 0.02;
                    double motionY = this.field_70146_Z.nextGaussian() * 0.02;
                    double motionZ = this.field_70146_Z.nextGaussian() * 0.02;
                    // Five flames per call, spread 2 blocks either side horizontally and 1.5 to
                    // 4.5 blocks above the feet, with small Gaussian drift.
                    this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + this.field_70146_Z.nextFloat() * 4.0f - 2.0, this.field_70163_u + 3.0 + this.field_70146_Z.nextFloat() * 3.0f - 1.5, this.field_70161_v + this.field_70146_Z.nextFloat() * 4.0f - 2.0, motionX, motionY, motionZ, new int[0]);
                }
            }
            else {
                for (int i = 0; i < 5; ++i) {
                    // Smoke sits 2.7 blocks up, offset 0 to about 0.78 blocks in x and z, and
                    // rises at 0.25 with a random outward drift.
                    this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + this.field_70146_Z.nextDouble() * 0.5 * 1.55, this.field_70163_u + 2.7, this.field_70161_v + this.field_70146_Z.nextDouble() * 0.5 * 1.55, this.field_70146_Z.nextDouble() * 0.5 * 0.65, 0.25, this.field_70146_Z.nextDouble() * 0.5 * 0.65, new int[0]);
                }
            }
        }
        super.func_70071_h_();
    }

    /**
     * Main per-update driver. It syncs the target id, then either advances the wake-up sequence
     * while SLEEPING is set or runs the attack selection and attack state machine, and finally
     * calls the superclass update.
     */
    public final void func_70636_d() {
        // Mirrors the current attack target's id into TARGET_ENTITY on every update so clients can
        // resolve it through getTargetedEntity.
        if (this.func_70638_az() != null) {
            this.setTargetedEntity(this.func_70638_az().func_145782_y());
        }
        if (this.getSleepingState()) {
            final BlockPos blockpos = new BlockPos(this.field_70165_t, this.field_70163_u, this.field_70161_v);
            // Counts woods in a 31-block cube: a one-block box at the boss's block position grown
            // by 15 on every side.
            final int arroundWoodsCount = this.field_70170_p.func_72872_a(EntityNikkoryWoods.class, new AxisAlignedBB(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), blockpos.func_177958_n() + 1, blockpos.func_177956_o() + 1, blockpos.func_177952_p() + 1).func_186662_g(15.0)).size();
            if (!this.startWakeup) {
                // With no woods present the timer falls by 1 per call; any wood resets it to 80.
                // So 40 uninterrupted calls without woods are needed before startWakeup is set.
                if (arroundWoodsCount <= 0) {
                    --this.wakeupTimer;
                }
                else {
                    this.wakeupTimer = 80;
                }
                // Reaching 40 commits the wake-up. From here the else branch runs regardless of
                // woods.
                if (this.wakeupTimer <= 40) {
                    this.startWakeup = true;
                }
            }
            else if (this.startWakeup) {
                // Runs on the first committed call, because the timer is still 40. It plays the
                // wake sound, sets head and body state 1, and registers targeting tasks early so a
                // target can be acquired during the rest of the wake-up.
                if (this.wakeupTimer == 40) {
                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIWOODHAMMER_LIVING, SoundCategory.HOSTILE, 4.0f, 1.0f);
                    this.setHeadState(1);
                    this.setBodyState(1);
                    this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
                    this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
                    this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0f));
                }
                // After 40 more calls, the bar is shown, states return to 0 and SLEEPING is
                // cleared. Clearing SLEEPING sends later calls to the attack branch, so the
                // decrement below leaves the timer at -1 with no further effect.
                if (this.wakeupTimer == 0) {
                    this.bossInfo.func_186758_d(true);
                    this.setHeadState(0);
                    this.setBodyState(0);
                    this.field_70180_af.func_187227_b(EntityNikkoriWoodHammer.SLEEPING, false);
                    this.func_70656_aK();
                    this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0f));
                    this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
                    this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
                }
                --this.wakeupTimer;
            }
        }
        else {
            // Idle countdown needs a living target. When attackIdleTimer reaches 0 in this same
            // call, an attack is chosen and its timer is set.
            if (this.attackIdleTimer > 0 && this.func_70638_az() != null && !this.field_70128_L) {
                --this.attackIdleTimer;
                if (this.attackIdleTimer == 0 && !this.field_70128_L) {
                    final EntityLivingBase target = this.func_70638_az();
                    final BlockPos targetBlockPos = new BlockPos(target);
                    final double targetDist = this.func_70032_d(target);
                    final double distX = target.field_70165_t - this.field_70165_t;
                    final double distZ = target.field_70161_v - this.field_70161_v;
                    final double targetDistXZ = Math.sqrt(distX * distX + distZ * distZ);
                    // Below half health: a powered boss without fire power always picks 4
                    // (power-up). The first emergency selection forces a special through ikari.
                    // After that, specials depend on distance, sky visibility at the target and,
                    // when not powered, spAttackFlag.
                    if (this.isEmergency()) {
                        if (this.getPowered()) {
                            if (!this.getFirePowered()) {
                                this.attackcategory = 4;
                            }
                            else if (!this.ikari) {
                                // Forced special: with the target at least 5 blocks away
                                // horizontally and its block under open sky, nextInt(3)+2 gives 2,
                                // 3 or 4, and 4 is folded into 2, so the hammer spell has a 2/3
                                // chance and missiles 1/3; otherwise it is always missiles.
                                this.ikari = true;
                                if (targetDistXZ >= 5 && this.field_70170_p.func_175710_j(targetBlockPos)) {
                                	this.attackcategory = this.field_70146_Z.nextInt(3) + 2;
                                    if (this.attackcategory == 4) this.attackcategory = 2;
                                }
                                else {
                                	this.attackcategory = 3;
                                }
                            }
                            else if (targetDistXZ >= 5 && this.field_70170_p.func_175710_j(targetBlockPos)) {
                                // Far and under sky: 0, 1, 2 or 3, each with chance 1/4.
                                this.attackcategory = this.field_70146_Z.nextInt(4);
                                if (this.attackcategory == 4) this.attackcategory = 2;
                            }
                            else {
                            	// Near or covered: 0, 1 or 2 with 2 remapped to 3, giving slam,
                            	// boomerangs or missiles at 1/3 each.
                            	this.attackcategory = this.field_70146_Z.nextInt(3);
                                if (this.attackcategory == 2) this.attackcategory = 3;
                            }
                        }
                        else if (!this.ikari) {
                            // Same forced special as the powered branch, used when the boss is not
                            // powered.
                            this.ikari = true;
                            if (targetDistXZ >= 5 && this.field_70170_p.func_175710_j(targetBlockPos)) {
                            	this.attackcategory = this.field_70146_Z.nextInt(3) + 2;
                                if (this.attackcategory == 4) this.attackcategory = 2;
                            }
                            else {
                            	this.attackcategory = 3;
                            }
                        }
                        else if (this.spAttackFlag <= 0) {
                            if (targetDistXZ >= 5 && this.field_70170_p.func_175710_j(targetBlockPos)) {
                                this.attackcategory = this.field_70146_Z.nextInt(4);
                                if (this.attackcategory == 4) this.attackcategory = 2;
                            }
                            else {
                            	this.attackcategory = this.field_70146_Z.nextInt(3);
                                if (this.attackcategory == 2) this.attackcategory = 3;
                            }
                        }
                        else if (targetDist <= 5) {
                            this.attackcategory = this.field_70146_Z.nextInt(3);
                            if (this.attackcategory == 2) this.attackcategory = 0;
                        }
                        else {
                        	this.attackcategory = this.field_70146_Z.nextInt(3);
                            if (this.attackcategory == 2) this.attackcategory = 1;
                        }
                    }
                    else if (this.getPowered()) {
                        if (!this.getFirePowered()) {
                            this.attackcategory = 4;
                        }
                        else if (targetDist <= 5) {
                        	this.attackcategory = this.field_70146_Z.nextInt(3);
                            if (this.attackcategory == 2) this.attackcategory = 0;
                        }
                        else {
                        	this.attackcategory = this.field_70146_Z.nextInt(3);
                            if (this.attackcategory == 2) this.attackcategory = 1;
                        }
                    }
                    else if (targetDist <= 5) {
                    	this.attackcategory = this.field_70146_Z.nextInt(3);
                        if (this.attackcategory == 2) this.attackcategory = 0;
                    }
                    else {
                    	this.attackcategory = this.field_70146_Z.nextInt(3);
                        if (this.attackcategory == 2) this.attackcategory = 1;
                    }
                    // Decremented after selection; a special chosen this time sets it back to 2 in
                    // the switch below.
                    if (this.spAttackFlag > 0) {
                        --this.spAttackFlag;
                    }
                    switch (this.attackcategory) {
                    	case 0: {
                    		// Slam timer 75..114; the branch waits for 75, so the extra 0..39
                    		// calls act as a random wind-up delay.
                    		this.attackingTimer = this.field_70146_Z.nextInt(40) + 75;
                            break;
                        }
                        case 1: {
                        	this.attackingTimer = 80;
                        	// Throw count 2..4. Throws happen every 7 calls from 70 down, so the
                        	// timer of 80 always has room for all of them.
                        	this.boomerangCount = this.field_70146_Z.nextInt(3) + 2;
                            break;
                        }
                        case 2: {
                        	this.attackingTimer = 20;
                        	this.spAttackFlag = 2;
                            break;
                        }
                        case 3: {
                        	this.attackingTimer = 50;
                        	this.spAttackFlag = 2;
                            break;
                        }
                        case 4: {
                        	this.attackingTimer = 80;
                            break;
                        }
                    }
                }
            }
            else if (this.attackIdleTimer == 0 && this.attackcategory == 0 && !this.field_70128_L) {
                if (this.attackingTimer == 75) {
                    this.setArmState(1);
                }
                else if (this.attackingTimer == 70) {
                    this.setArmState(2);
                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_CHARGE, SoundCategory.PLAYERS, 2.0f, 1.3f);
                }
                else if (this.attackingTimer == 45) {
                    this.setArmState(3);
                    this.setHeadState(2);
                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.BLOCKS, 2.0f, 0.3f);
                }
                else if (this.attackingTimer <= 42) {
                    if (!this.field_70170_p.field_72995_K) {
                        // Body box grown 2.8 blocks on each horizontal side, full height, both for
                        // block breaking and for the entity sweep below. Blocks are changed on the
                        // server only.
                        this.destroyBlocksInAABB(this.func_174813_aQ().func_72314_b(2.8, 0.0, 2.8));
                        if (this.getFirePowered() && this.attackingTimer <= 42) {
                            // While fire-powered, a power 3.0 explosion goes off at the boss at
                            // timer 36, 24 and 12, three per slam. The timer ends at 0 before a
                            // fourth.
                            if (this.attackingTimer % 12 == 0) {
                                this.field_70170_p.func_72885_a(this, this.field_70165_t, this.field_70163_u, this.field_70161_v, 3.0f, true, false);
                            }
                        }
                    }
                    // Every living entity in the box other than the boss takes 7 damage from this
                    // mob on each of the 42 calls; hits are applied on the server only.
                    final List<EntityLivingBase> list = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(2.8, 0.0, 2.8));
                    if (!list.isEmpty()) {
                        for (EntityLivingBase entityIn : list) {
                            if (!entityIn.field_70128_L && entityIn != this && !this.field_70170_p.field_72995_K) {
                                entityIn.func_70097_a(DamageSource.func_76358_a(this), 7.0f);
                                // Entities for which func_184222_aU returns true get strength 4
                                // and the rest 6, so horizontal push is 2 or 3 after the 0.5
                                // factor.
                                int knockback = 6;
                                if (entityIn.func_184222_aU()) {
                                    knockback = 4;
                                }
                                // Direction comes from field_70177_z as (-sin, cos), pushing along
                                // that facing; the vertical push is 0.1 to 0.4.
                                entityIn.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * 3.1415927f / 180.0f) * knockback * 0.5f, this.field_70146_Z.nextDouble() * 0.3 + 0.1, MathHelper.func_76134_b(this.field_70177_z * 3.1415927f / 180.0f) * knockback * 0.5f);
                                // The boss's own horizontal motion is scaled by 0.7 for each
                                // entity hit, so several hits in one call slow it sharply.
                                this.field_70159_w *= 0.7;
                                this.field_70179_y *= 0.7;
                            }
                        }
                    }
                }
                --this.attackingTimer;
                // Recovery is 10..39 calls when fire-powered versus 60..89 otherwise, so the fire
                // phase slams more often.
                if (this.attackingTimer == 0) {
                    this.setArmState(0);
                    this.setHeadState(0);
                    if (this.getFirePowered()) {
                        this.attackIdleTimer = this.field_70146_Z.nextInt(30) + 10;
                    }
                    else {
                        this.attackIdleTimer = this.field_70146_Z.nextInt(30) + 60;
                    }
                }
            }
            else if (this.attackIdleTimer == 0 && this.attackcategory == 1 && !this.field_70128_L) {
                if (this.attackingTimer == 80) {
                    this.setHeadState(1);
                }
                else if (this.attackingTimer <= 70 && this.attackingTimer % 7 == 0) {
                    if (this.boomerangCount > 0) {
                        final EntityLivingBase target = this.func_70638_az();
                        if (target != null && !this.field_70170_p.field_72995_K) {
                            final double distSq = this.func_70068_e(target);
                            // Aim scatter grows with the square root of the distance, halved: a
                            // target 16 blocks away gives 4 × 0.5 = 2 of Gaussian spread on x and
                            // z.
                            final float spread = MathHelper.func_76129_c(MathHelper.func_76133_a(distSq)) * 0.5f;
                            final double dx = target.field_70165_t - this.field_70165_t;
                            // Vertical aim is from the boss's mid-height to the target's
                            // mid-height, lowered by 1.
                            final double dy = target.func_174813_aQ().field_72338_b + target.field_70131_O / 2.0f - (this.field_70163_u + this.field_70131_O / 2.0f) - 1.0;
                            final double dz = target.field_70161_v - this.field_70161_v;
                            final EntityWoodBoomerang boomerang = new EntityWoodBoomerang(this.field_70170_p, this, dx + this.func_70681_au().nextGaussian() * spread, dy, dz + this.func_70681_au().nextGaussian() * spread, 80, this.getFirePowered());
                            // Launch point is raised 5 blocks above the boss's feet. The
                            // constructor also receives 80 and the fire-powered flag.
                            boomerang.field_70163_u = this.field_70163_u + 5.0;
                            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187606_E, SoundCategory.PLAYERS, 4.0f, 1.0f / (this.field_70146_Z.nextFloat() * 1.2f) + 3.5f);
                            this.field_70170_p.func_72838_d(boomerang);
                        }
                        // The count drops even when no throw is made (no target, or client side),
                        // so the attack does not stall waiting for a target.
                        --this.boomerangCount;
                    }
                    else{
                    	this.attackingTimer = 1;
                    }
                }
                --this.attackingTimer;
                if (this.attackingTimer == 0) {
                    this.setArmState(0);
                    this.setHeadState(0);
                    this.attackIdleTimer = this.field_70146_Z.nextInt(10) + 10;
                }
            }
            else if (this.attackIdleTimer == 0 && this.attackcategory == 2 && !this.field_70128_L) {
                if (this.attackingTimer == 20) {
                    this.setHeadState(1);
                    this.setArmState(7);
                }
                else if (this.attackingTimer == 10) {
                    this.hammerSpell(0);
                }
                --this.attackingTimer;
                if (this.attackingTimer == 0) {
                    this.setArmState(0);
                    this.setHeadState(0);
                    this.attackIdleTimer = this.field_70146_Z.nextInt(40) + 30;
                }
            }
            else if (this.attackIdleTimer == 0 && this.attackcategory == 3 && !this.field_70128_L) {
                if (this.attackingTimer == 50) {
                    this.setHeadState(1);
                    this.setArmState(4);
                    this.shoothand = 2;
                }
                else if (this.attackingTimer == 40) {
                    this.setArmState(5);
                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIQUEENWASP_CHARGE, SoundCategory.HOSTILE, 3.0f, 1.5f);
                }
                // Fire-powered: a shot every 5 calls from 30 down to 5, six missiles in all.
                // Otherwise only two shots, at 20 and 10.
                if (this.getFirePowered()) {
                    if (this.attackingTimer <= 30 && this.attackingTimer % 5 == 0) {
                        final EntityLivingBase target = this.func_70638_az();
                        if (target != null && !this.field_70170_p.field_72995_K) {
                            // Muzzle angle is field_70761_aq plus 180 × shoothand degrees, so hand
                            // 2 fires 1.3 blocks out on the facing side and hand 1 from the
                            // mirrored side. The first shot uses hand 2.
                            final float handX = MathHelper.func_76134_b((this.field_70761_aq + 180 * this.shoothand) * 0.017453292f);
                            final float handZ = MathHelper.func_76126_a((this.field_70761_aq + 180 * this.shoothand) * 0.017453292f);
                            if (this.shoothand == 1) {
                                this.shoothand = 2;
                            }
                            else {
                                this.shoothand = 1;
                            }
                            final double shootX = this.field_70165_t + handX * 1.2999999523162842;
                            final double shootZ = this.field_70161_v + handZ * 1.2999999523162842;
                            final double distSq = this.func_70068_e(target);
                            final float spread = MathHelper.func_76129_c(MathHelper.func_76133_a(distSq)) * 0.5f;
                            // Aim components are the offset to the target scaled by 0.7, taken
                            // from a point 1.8 below the boss's mid-height. The scatter uses the
                            // same sqrt-distance spread, reduced to 0.2 of it.
                            final double dx = (target.field_70165_t - this.field_70165_t) * 0.699999988079071;
                            final double dy = (target.func_174813_aQ().field_72338_b + target.field_70131_O / 2.0f - (this.field_70163_u - 1.8 + this.field_70131_O / 2.0f)) * 0.699999988079071;
                            final double dz = (target.field_70161_v - this.field_70161_v) * 0.699999988079071;
                            final boolean burning = false;
                            final boolean canbreakbrock = true;
                            // The missile is placed 1.4 above the boss's feet at the chosen side
                            // and takes the boss's yaw and pitch for both current and previous
                            // rotation.
                            final EntityWoodMissile missile = new EntityWoodMissile(this.field_70170_p, this, dx + this.func_70681_au().nextGaussian() * 0.20000000298023224 * spread, dy, dz + this.func_70681_au().nextGaussian() * 0.20000000298023224 * spread, 60, this.getPowered());
                            missile.field_70163_u = this.field_70163_u + 1.4;
                            missile.field_70165_t = shootX;
                            missile.field_70161_v = shootZ;
                            missile.field_70177_z = this.field_70177_z;
                            missile.field_70125_A = this.field_70125_A;
                            missile.field_70126_B = this.field_70177_z;
                            missile.field_70127_C = this.field_70125_A;
                            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_SPLASH, SoundCategory.HOSTILE, 2.0f, 0.7f);
                            this.field_70170_p.func_72838_d(missile);
                        }
                    }
                }
                else if (this.attackingTimer == 20 || this.attackingTimer == 10) {
                    final EntityLivingBase target = this.func_70638_az();
                    if (target != null && !this.field_70170_p.field_72995_K) {
                        final float handX = MathHelper.func_76134_b((this.field_70761_aq + 180 * this.shoothand) * 0.017453292f);
                        final float handZ = MathHelper.func_76126_a((this.field_70761_aq + 180 * this.shoothand) * 0.017453292f);
                        if (this.shoothand == 1) {
                            this.shoothand = 2;
                        }
                        else {
                            this.shoothand = 1;
                        }
                        final double shootX = this.field_70165_t + handX * 1.2999999523162842;
                        final double shootZ = this.field_70161_v + handZ * 1.2999999523162842;
                        final double distSq = this.func_70068_e(target);
                        final float spread = MathHelper.func_76129_c(MathHelper.func_76133_a(distSq)) * 0.5f;
                        final double dx = (target.field_70165_t - this.field_70165_t) * 0.699999988079071;
                        final double dy = (target.func_174813_aQ().field_72338_b + target.field_70131_O / 2.0f - (this.field_70163_u - 1.8 + this.field_70131_O / 2.0f)) * 0.699999988079071;
                        final double dz = (target.field_70161_v - this.field_70161_v) * 0.699999988079071;
                        final EntityWoodMissile missile = new EntityWoodMissile(this.field_70170_p, this, dx + this.func_70681_au().nextGaussian() * 0.20000000298023224 * spread, dy, dz + this.func_70681_au().nextGaussian() * 0.20000000298023224 * spread, 60, this.getPowered());
                        missile.field_70163_u = this.field_70163_u + 1.4;
                        missile.field_70165_t = shootX;
                        missile.field_70161_v = shootZ;
                        missile.field_70177_z = this.field_70177_z;
                        missile.field_70125_A = this.field_70125_A;
                        missile.field_70126_B = this.field_70177_z;
                        missile.field_70127_C = this.field_70125_A;
                        this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_SPLASH, SoundCategory.HOSTILE, 2.0f, 0.7f);
                        this.field_70170_p.func_72838_d(missile);
                    }
                }
                if (this.attackingTimer == 20) {
                    this.setArmState(6);
                }
                else if (this.attackingTimer == 10) {
                    this.setArmState(7);
                }
                // Throughout the missile attack the boss clears its path, receives a move-helper
                // call of (-0.5, 0.5), and turns toward the target with limits of 180 and 30 on
                // each call.
                if (this.func_70638_az() != null) {
                    this.func_70661_as().func_75499_g();
                    this.func_70605_aq().func_188488_a(-0.5f, 0.5f);
                    this.func_70625_a(this.func_70638_az(), 180.0f, 30.0f);
                }
                --this.attackingTimer;
                if (this.attackingTimer == 0) {
                    this.setArmState(0);
                    this.setHeadState(0);
                    this.attackIdleTimer = this.field_70146_Z.nextInt(10) + 10;
                }
            }
            else if (this.attackIdleTimer == 0 && this.attackcategory == 4 && !this.field_70128_L) {
                if (this.attackingTimer == 80) {
                    this.setHeadState(2);
                    this.setArmState(8);
                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIWOODHAMMER_FIRE_01, SoundCategory.HOSTILE, 3.0f, 1.0f);
                }
                else if (this.attackingTimer == 40) {
                    this.setHeadState(1);
                    this.setArmState(2);
                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIWOODHAMMER_FIRE_02, SoundCategory.HOSTILE, 3.0f, 0.8f);
                }
                else if (this.attackingTimer == 10) {
                    this.setArmState(0);
                    this.setHeadState(0);
                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.HOSTILE, 3.0f, 0.8f);
                    this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187942_hp, SoundCategory.HOSTILE, 2.0f, 1.3f);
                    // Once set, the synced flag changes damage intake, slam recovery, explosions,
                    // missile count and projectile flags everywhere it is read.
                    this.field_70180_af.func_187227_b(EntityNikkoriWoodHammer.FIRE_POWERED, true);
                    if (!this.field_70170_p.field_72995_K) {
                        // Status byte 5 makes clients run the explosion burst in func_70103_a.
                        this.field_70170_p.func_72960_a(this, (byte)5);
                    }
                }
                --this.attackingTimer;
                if (this.attackingTimer == 0) {
                    this.setArmState(0);
                    this.setHeadState(0);
                    this.attackIdleTimer = 20;
                }
            }
            // While idling, the server holds all three animation states at 0, so poses left by an
            // attack cannot persist between attacks.
            if (!this.field_70170_p.field_72995_K && this.attackIdleTimer > 0) {
                this.setArmState(0);
                this.setHeadState(0);
                this.setBodyState(0);
            }
        }
        super.func_70636_d();
    }

    /**
     * Client handler for status byte 5 sent at the end of the power-up: one large explosion
     * particle at +3 and fifteen huge ones stacked at +1, +3 and +5. Other ids go to the
     * superclass.
     */
    @SideOnly(Side.CLIENT)
    public void func_70103_a(final byte id) {
        if (id == 5) {
            this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, this.field_70165_t, this.field_70163_u + 3.0, this.field_70161_v, 1.0, 0.0, 0.0, new int[0]);
            for (int i = 0; i < 5; ++i) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u + 1.0, this.field_70161_v, 1.0, 0.0, 0.0, new int[0]);
                this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u + 3.0, this.field_70161_v, 1.0, 0.0, 0.0, new int[0]);
                this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u + 5.0, this.field_70161_v, 1.0, 0.0, 0.0, new int[0]);
            }
        }
        else {
            super.func_70103_a(id);
        }
    }

    /**
     * Removes blocks inside the box and returns true if any non-air block was left standing.
     * Bounds are floored and iterated inclusively, so a box from 1.2 to 3.9 covers x = 1, 2, 3.
     */
    private boolean destroyBlocksInAABB(final AxisAlignedBB area) {
        final int minX = MathHelper.func_76128_c(area.field_72340_a);
        final int minY = MathHelper.func_76128_c(area.field_72338_b);
        final int minZ = MathHelper.func_76128_c(area.field_72339_c);
        final int maxX = MathHelper.func_76128_c(area.field_72336_d);
        final int maxY = MathHelper.func_76128_c(area.field_72337_e);
        final int maxZ = MathHelper.func_76128_c(area.field_72334_f);
        boolean invalidblock = false;
        boolean broken = false;
        for (int x = minX; x <= maxX; ++x) {
            for (int y = minY; y <= maxY; ++y) {
                for (int z = minZ; z <= maxZ; ++z) {
                    final BlockPos blockpos = new BlockPos(x, y, z);
                    final IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
                    final Block block = iblockstate.func_177230_c();
                    if (!block.isAir(iblockstate, this.field_70170_p, blockpos)) {
                        // With the mobGriefing game rule off nothing is broken; each non-air block
                        // only marks the result.
                        if (!this.field_70170_p.func_82736_K().func_82766_b("mobGriefing")) {
                            invalidblock = true;
                        }
                        else if (block.canEntityDestroy(iblockstate, this.field_70170_p, blockpos, this) && ForgeEventFactory.onEntityDestroyBlock(this, blockpos, iblockstate)) {
                            // A fixed set of block types is never removed; while fire-powered,
                            // blocks equal to Blocks.field_150480_ab are also kept.
                            if (block == Blocks.field_150483_bI || block == Blocks.field_185776_dc 
                            		|| block == Blocks.field_185777_dd || block == Blocks.field_150411_aY 
                            		|| block == Blocks.field_150357_h || block == Blocks.field_180401_cv || block == Blocks.field_150378_br 
                            		|| block == Blocks.field_185775_db || (this.getFirePowered() && block == Blocks.field_150480_ab)) {
                                invalidblock = true;
                            }
                            else {
                                // broken stays true once any removal succeeds, even if later
                                // removals fail.
                                broken = (this.field_70170_p.func_175698_g(blockpos) || broken);
                            }
                        }
                        else {
                            invalidblock = true;
                        }
                    }
                }
            }
        }
        // A single large explosion particle is placed at a random point in the box when anything
        // broke.
        if (broken) {
            final double px = area.field_72340_a + (area.field_72336_d - area.field_72340_a) * this.field_70146_Z.nextFloat();
            final double py = area.field_72338_b + (area.field_72337_e - area.field_72338_b) * this.field_70146_Z.nextFloat();
            final double pz = area.field_72339_c + (area.field_72334_f - area.field_72339_c) * this.field_70146_Z.nextFloat();
            this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, px, py, pz, 0.0, 0.0, 0.0, new int[0]);
        }
        return invalidblock;
    }




    /**
     * Spawns EntityTargetHammer entities around the current target; it does nothing without one.
     * Pattern 0 places one at a side angle plus one on the target, and pattern 1 places five
     * around the boss.
     */
    protected void hammerSpell(final int pattern) {
        final EntityLivingBase target = this.func_70638_az();
        if (target != null) {
            // Ground search runs from 15 above the higher of the two entities down to 15 below the
            // lower. A powered boss caps the top at only 2 above, which matters because powered
            // searches also skip the sky check in spawnTargets.
            final double minY = Math.min(target.field_70163_u, this.field_70163_u) - 15.0;
            double maxY = Math.max(target.field_70163_u, this.field_70163_u) + 15.0;
            if (this.getPowered()) {
                maxY = Math.max(target.field_70163_u, this.field_70163_u) + 2.0;
            }
            // Heading from the boss to the target in radians, measured with atan2 of z over x.
            final float angle = (float)MathHelper.func_181159_b(target.field_70161_v - this.field_70161_v, target.field_70165_t - this.field_70165_t);
            if (pattern == 0) {
                // The side hammer goes 7.5 blocks from the target at the heading plus k·π/4 for k
                // in 0..4, plus 1.2566371 rad (72°), so offsets of 72, 117, 162, 207 or 252
                // degrees. It uses variant 0 with damage 0.
                final float sideAngle = angle + this.field_70146_Z.nextInt(5) * 3.1415927f * 2.0f / 8.0f + 1.2566371f;
                this.spawnTargets(target.field_70165_t + MathHelper.func_76134_b(sideAngle) * 7.5, target.field_70161_v + MathHelper.func_76126_a(sideAngle) * 7.5, minY, maxY, sideAngle, 0, 0);
                // The centre hammer lands at the target's x and z, searching only within 2 blocks
                // of the target's height, with variant 3 and damage 4.
                final float centerAngle = angle + 2.3561945f + 1.2566371f;
                this.spawnTargets(target.field_70165_t, target.field_70161_v, target.field_70163_u - 2.0, target.field_70163_u + 2.0, centerAngle, 3, 4);
            }
            else if (pattern == 1) {
                // Five hammers 8.8 blocks from the boss, spaced π/3 apart from the heading: 0, 60,
                // 120, 180 and 240 degrees, each with variant 0 and damage 1.
                for (int i = 0; i < 5; ++i) {
                    final float ringAngle = angle + i * 3.1415927f / 3.0f;
                    this.spawnTargets(this.field_70165_t + MathHelper.func_76134_b(ringAngle) * 8.8, this.field_70161_v + MathHelper.func_76126_a(ringAngle) * 8.8, minY, maxY, ringAngle, 0, 1);
                }
            }
        }
    }

    /**
     * Walks down from maxY to the first position that passes the checks and spawns an
     * EntityTargetHammer there; if none is found, nothing spawns. The walk stops below floor(minY)
     * - 1, so maxY 80 and minY 50 test y = 80 down to 49, which is 32 positions.
     */
    private void spawnTargets(final double x, final double z, final double minY, final double maxY, final float yaw, final int variant, final int damage) {
        BlockPos blockpos = new BlockPos(x, maxY, z);
        boolean found = false;
        double yOffset = 0.0;
        // search downward from maxY for an open spot standing on a solid block
        do {
            // Sky visibility is required unless the boss is powered, so powered hammers can land
            // under cover.
            if (!this.field_70170_p.func_175677_d(blockpos, true) && (this.field_70170_p.func_175710_j(blockpos) || this.getPowered()) && this.field_70170_p.func_175677_d(blockpos.func_177977_b(), true)) {
                // A non-air block that still passes, such as a partial block, lifts the spawn to
                // the top of its collision box, so a box top of 0.5 puts the hammer at y + 0.5.
                if (!this.field_70170_p.func_175623_d(blockpos)) {
                    final IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
                    final AxisAlignedBB collisionBox = iblockstate.func_185890_d(this.field_70170_p, blockpos);
                    if (collisionBox != null) {
                        yOffset = collisionBox.field_72337_e;
                    }
                }
                found = true;
                break;
            }
            blockpos = blockpos.func_177977_b();
        } while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);
        if (found) {
            final EntityTargetHammer targethammer =new EntityTargetHammer(this.field_70170_p, x, blockpos.func_177956_o() + yOffset, z, yaw, variant, this, damage, this.getFirePowered());
            this.field_70170_p.func_72838_d(targethammer);
        }
    }

    /**
     * Colliding with any entity zeroes the boss's own field_70159_w and field_70179_y instead of
     * applying a push.
     */
    public final void func_70108_f(final Entity entityIn) {
        this.field_70159_w = 0.0;
        this.field_70179_y = 0.0;
    }

    /**
     * Damage filter. Sleeping blocks everything except DamageSource.field_76380_i, and
     * DamageSource.field_76379_h is always blocked. Arrows and this boss's own kind deal half.
     * Other sources that are neither fire nor wind deal full, with the special cases below. Fire
     * and wind deal double until fire-powered, then nothing.
     */
    public boolean func_70097_a(DamageSource source, float damage)
    {
    	if (this.getSleepingState() && source != DamageSource.field_76380_i) return false;
    	if (source == DamageSource.field_76379_h) return false;

        // Checked against both the attacker and the direct source, so an arrow is halved whoever
        // fired it.
        if (source.func_76346_g() instanceof EntityArrow || source.func_76364_f() instanceof EntityArrow)
		{
			return super.func_70097_a(source, damage * 0.5f);
		}
        else if (source.func_76346_g() instanceof EntityNikkoriWoodHammer) {
            return super.func_70097_a(source, damage / 2.0f);
        }
        else if (!source.func_76347_k() && !NElements.isWindDamage(source)) {
        	// An EntityNikkoriOfCrazy attacker is removed and deals no damage. If the boss is not
        	// yet powered it triggers nikkoriPossession, which itself succeeds only at half health
        	// or more.
        	if(source.func_76346_g() instanceof EntityNikkoriOfCrazy){
    			source.func_76346_g().func_70106_y();
    			if(!this.getPowered()){
    				this.nikkoriPossession();
    			}
    			return false;
        	}
        	else if(source.func_76346_g() instanceof EntityMob && source.func_76346_g().func_184222_aU())return super.func_70097_a(source, 1.0f);
            return super.func_70097_a(source, damage);            
        }
        // Example: 10 fire or wind damage becomes 20 before the power-up and 0 after it.
        if (this.getFirePowered()) return false;
        return super.func_70097_a(source, damage * 2.0f);
    }
    
	/**
	 * Both IRangedAttackMob methods in this class do nothing; projectiles come only from the
	 * attack state machine.
	 */
	public final void func_82196_d(EntityLivingBase target, float distanceFactor){}

    /**
     * Registers the synced defaults: SLEEPING starts true, so every newly built boss is asleep
     * until the wake-up sequence or NBT says otherwise.
     */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(EntityNikkoriWoodHammer.POWERED, false);
        this.field_70180_af.func_187214_a(EntityNikkoriWoodHammer.FIRE_POWERED, false);
        this.field_70180_af.func_187214_a(EntityNikkoriWoodHammer.SLEEPING, true);
        this.field_70180_af.func_187214_a(EntityNikkoriWoodHammer.ARM_STATE, 0);
        this.field_70180_af.func_187214_a(EntityNikkoriWoodHammer.BODY_STATE, 0);
        this.field_70180_af.func_187214_a(EntityNikkoriWoodHammer.HEAD_STATE, 0);
        // 0 stands for no target, matching hasTargetedEntity.
        this.field_70180_af.func_187214_a(EntityNikkoriWoodHammer.TARGET_ENTITY, 0);
    }

    public boolean getPowered() {
        return this.field_70180_af.func_187225_a(EntityNikkoriWoodHammer.POWERED);
    }

    public boolean getFirePowered() {
        return this.field_70180_af.func_187225_a(EntityNikkoriWoodHammer.FIRE_POWERED);
    }
    public int getHeadState() {
        return this.field_70180_af.func_187225_a(EntityNikkoriWoodHammer.HEAD_STATE);
    }

    public boolean getSleepingState() {
        return this.field_70180_af.func_187225_a(EntityNikkoriWoodHammer.SLEEPING);
    }
    
    public int getArmState() {
        return this.field_70180_af.func_187225_a(EntityNikkoriWoodHammer.ARM_STATE);
    }
    public int getBodyState() {
        return this.field_70180_af.func_187225_a(EntityNikkoriWoodHammer.BODY_STATE);
    }

	public void setHeadState(final int headstateIn) {
        this.field_70180_af.func_187227_b(EntityNikkoriWoodHammer.HEAD_STATE, headstateIn);
    }
	public void setArmState(final int armstateIn) {
        this.field_70180_af.func_187227_b(EntityNikkoriWoodHammer.ARM_STATE, armstateIn);
    }
	public void setBodyState(final int bodystateIn) {
        this.field_70180_af.func_187227_b(EntityNikkoriWoodHammer.BODY_STATE, bodystateIn);
    }
    private void setTargetedEntity(final int entityId) {
        this.field_70180_af.func_187227_b(EntityNikkoriWoodHammer.TARGET_ENTITY, entityId);
    }

    public boolean hasTargetedEntity() {
        return this.field_70180_af.func_187225_a(EntityNikkoriWoodHammer.TARGET_ENTITY) != 0;
    }

    /**
     * On the server returns the live attack target. On the client returns the cached entity or
     * resolves TARGET_ENTITY by id, caching it only when it is an EntityLivingBase.
     */
    @Nullable
    public EntityLivingBase getTargetedEntity() {
        if (!this.hasTargetedEntity()) {
            return null;
        }
        if (!this.field_70170_p.field_72995_K) {
            return this.func_70638_az();
        }
        if (this.targetedEntity != null) {
            return this.targetedEntity;
        }
        final Entity entity = this.field_70170_p.func_73045_a((int)this.field_70180_af.func_187225_a(EntityNikkoriWoodHammer.TARGET_ENTITY));
        if (entity instanceof EntityLivingBase) {
            return this.targetedEntity = (EntityLivingBase)entity;
        }
        return null;
    }
    
    /**
     * Tries to possess the boss. Players within 50 blocks of its box get two chat lines, either
     * success or failure. Success, which needs health at least half of max, plays a sound and
     * calls setPossession.
     */
    public void nikkoriPossession(){
        final AxisAlignedBB aabb = this.func_174813_aQ().func_186662_g(50.0);
        final List<EntityPlayer> entitylist = (List<EntityPlayer>)this.field_70170_p.func_72872_a(EntityPlayer.class, aabb);
        boolean success = false;
        // Below half health the failure lines are sent and nothing else changes.
        if(this.func_110143_aJ() >= this.func_110138_aP() * 0.5f){
            if(!entitylist.isEmpty())
            for(final EntityPlayer Entitys : entitylist){
                Entitys.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " に §e狂気の笑顔 §dが取りついてしまった！"));
                Entitys.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + "は こ"+"の辺一帯を 火の海にすることに決めた！"));
            }
            success = true;
        }
        else{
            if(!entitylist.isEmpty())
            for(final EntityPlayer Entitys : entitylist){
                Entitys.func_145747_a(new TextComponentString("§d" + this.func_70005_c_() + " に §e狂気の笑顔 §dが取りつこうとした！"));
                Entitys.func_145747_a(new TextComponentString("§dしかし" + this.func_70005_c_() + "はこれ以上笑う余"+"裕がなく"+" 取りつけなかった！"));
            }
        }
        if(success){
            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187942_hp, SoundCategory.PLAYERS, 3.0f, 1.0f / (this.field_70146_Z.nextFloat() * 1.2f) + 1.2f);
            this.setPossession();
        }
    }
    
    /**
     * Marks the boss POWERED and renames its bar to the translated possession prefix followed by
     * the boss name, formatted by its team and styled with its hover and insertion data. NBT
     * loading rebuilds the same name when POWERED is restored.
     */
    public void setPossession(){
    	TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), new TextComponentTranslation("nc.msg.possession.name", new Object[0]).func_150260_c() + this.func_70005_c_()));
        bossname.func_150256_b().func_150209_a(this.func_174823_aP());
        bossname.func_150256_b().func_179989_a(this.func_189512_bd());
        this.bossInfo.func_186739_a(bossname);
        this.field_70180_af.func_187227_b(EntityNikkoriWoodHammer.POWERED, true);
    }

    /**
     * Spawn setup: optionally possesses the boss using config odds, then tries to place up to
     * three EntityNikkoryWoods nearby. Those woods keep it asleep until they are gone.
     */
    public IEntityLivingData func_180482_a(final DifficultyInstance difficulty, final IEntityLivingData livingdataIn)
    {
    	IEntityLivingData livingdata = super.func_180482_a(difficulty, livingdataIn);
        // With NConfig.prob_MadnessBoss of 10, one spawn in 10 starts possessed when
        // autoMadnessBoss is on.
        if (NConfig.autoMadnessBoss && this.field_70146_Z.nextInt(NConfig.prob_MadnessBoss) == 0) {
            this.setPossession();
        }
    	BlockPos pos;
    	BlockPos bosspos = new BlockPos(this);
    	// Three placement rounds of up to 20 tries each; a round stops at its first success, so 0
    	// to 3 woods appear.
    	for(int i = 0; i < 3; i++){
        	for(int j = 0; j < 20; j++){
        		// Candidate offset is -6..6 on x and z and -4..2 on y from the boss's block.
        		pos = (new BlockPos(this)).func_177982_a(-6 + field_70146_Z.nextInt(13), -4 + field_70146_Z.nextInt(7), -6 + field_70146_Z.nextInt(13));
        		EntityNikkoryWoods woods = new EntityNikkoryWoods(this.field_70170_p);
        		// The candidate block must be accepted by the wood's func_180484_a, solid, not the
        		// boss's own block, and have air above. The wood is placed on top of it, facing
        		// the boss's yaw.
        		if(woods.func_180484_a(pos) >= 0.0F && this.field_70170_p.func_175677_d(pos, true) && !pos.equals(bosspos) && this.field_70170_p.func_175623_d(pos.func_177984_a())){
        			woods.func_70012_b(pos.func_177958_n(), pos.func_177984_a().func_177956_o(), pos.func_177952_p(), this.field_70177_z, 0.0F);
        			woods.func_180482_a(difficulty, (IEntityLivingData)null);
            		this.field_70170_p.func_72838_d(woods);
            		break;
        		}
        	}
    	}
    	
    	return livingdata;
    }
    
    protected boolean func_184228_n(Entity ridingEntity)
    {
        return false;
    }

    public void func_181015_d(BlockPos pos){
    }

    public boolean func_184222_aU()
    {
        return false;
    }
    
    /**
     * Bar progress is current over max health, so 150 of 300 shows half.
     */
    protected void func_70619_bc()
    {
        super.func_70619_bc();
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }
    
    /**
     * Flags are written only when true; readers get false for missing keys, so an absent key means
     * awake, unpowered or not fire-powered. ikari and spAttackFlag are always written.
     */
    public void func_70014_b(final NBTTagCompound tagCompound) {
        super.func_70014_b(tagCompound);
        if (((Boolean)this.field_70180_af.func_187225_a(EntityNikkoriWoodHammer.SLEEPING)).booleanValue()) {
            tagCompound.func_74757_a("sleeping", true);
        }
        tagCompound.func_74757_a("ikari", this.ikari);
        tagCompound.func_74768_a("spAttackFlag", this.spAttackFlag);
        if (((Boolean)this.field_70180_af.func_187225_a(EntityNikkoriWoodHammer.POWERED)).booleanValue()) {
            tagCompound.func_74757_a("powered", true);
        }
        if (((Boolean)this.field_70180_af.func_187225_a(EntityNikkoriWoodHammer.FIRE_POWERED)).booleanValue()) {
            tagCompound.func_74757_a("firepowered", true);
        }
    }
    
    /**
     * Restores flags and counters, then rebuilds the bar. A custom name is applied first, and the
     * possession name overrides it when powered.
     */
    public void func_70037_a(final NBTTagCompound tagCompund) {
        super.func_70037_a(tagCompund);
        this.ikari = tagCompund.func_74767_n("ikari");
        this.spAttackFlag = tagCompund.func_74762_e("spAttackFlag");
        this.field_70180_af.func_187227_b(EntityNikkoriWoodHammer.POWERED, tagCompund.func_74767_n("powered"));
        this.field_70180_af.func_187227_b(EntityNikkoriWoodHammer.FIRE_POWERED, tagCompund.func_74767_n("firepowered"));
        this.field_70180_af.func_187227_b(EntityNikkoriWoodHammer.SLEEPING, tagCompund.func_74767_n("sleeping"));
        if (this.func_145818_k_()) {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }
        if(this.getPowered()){
        	TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), new TextComponentTranslation("nc.msg.possession.name", new Object[0]).func_150260_c() + this.func_70005_c_()));
            bossname.func_150256_b().func_150209_a(this.func_174823_aP());
            bossname.func_150256_b().func_179989_a(this.func_189512_bd());
            this.bossInfo.func_186739_a(bossname);
        }
        
        // An awake boss is loaded with its bar visible and its AI tasks registered, because the
        // wake-up sequence that normally adds them will not run again. This path also adds a
        // look-idle task at priority 4.
        if (!this.getSleepingState()) {
            this.bossInfo.func_186758_d(true);
            this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0f));
            this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
            this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
            this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        }
    }

    /**
     * Keeps the bar title in step with a newly set custom name.
     */
    public void func_96094_a(final String name) {
        super.func_96094_a(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }
    
    public void func_70110_aj() {
    }
    
    /**
     * Players in tracking range are added to the bar here and removed in func_184203_c.
     */
    public void func_184178_b(final EntityPlayerMP player) {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }
    
    public void func_184203_c(final EntityPlayerMP player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }
    
    /**
     * Spawning also requires the boss's block position to see the sky.
     */
    public final boolean func_70601_bi() {
        return this.field_70170_p.func_175710_j(new BlockPos(this)) && super.func_70601_bi();
    }

    /**
     * Drops 25..36 item rounds, or 50..61 when powered. Each round drops 1..4 of one random pool
     * item, plus 0..looting more when looting is above 0.
     */
    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        int i = 0;
        if(!this.getPowered())
        	i = this.field_70146_Z.nextInt(12)+25;
        else
        	i = this.field_70146_Z.nextInt(12)+50;
        Item item;
        int j = 0;

        for (int k = 0; k < i; k++) {
        	j = this.field_70146_Z.nextInt(4)+1;
        	item = nikkoriwoodhammerDrops[this.field_70146_Z.nextInt(nikkoriwoodhammerDrops.length)];

        	if(lootingLevel > 0)
        		j += this.field_70146_Z.nextInt(lootingLevel+1);

        	for (int l = 0; l < j; l++) this.func_145779_a(item, 1);
        }
        // Powered bosses have a 1 in 10 chance of books: one, or two with a further 1 in 5. Each
        // is a weapon or magic book with even odds.
        if(this.getPowered() && this.field_70146_Z.nextInt(10) == 0){
        	i = 1;
            if(this.field_70146_Z.nextInt(5) == 0){
            	i++;
            }
            for(int k = 0; k < i; k++){
            	if(this.field_70146_Z.nextInt(100) >= 50){
            		func_145779_a(NCustomItem.Cweaponenchantbook, 1);
            	}
            	else{
            		func_145779_a(NCustomItem.Cmagicenchantbook, 1);
            	}
            }
        }
    	// Only a recent player hit gives nikkorinium: 4 + looting + 0..3 items.
    	if (recentlyHit) {
    		this.func_145779_a(NCustomItem.nikkorinium, (4 + lootingLevel + this.field_70146_Z.nextInt(4)));
    	}
        // ウッドソウルをドロップさせる
        if (recentlyHit && this.field_70146_Z.nextInt(10) >= 4) {
            // nextInt(10) >= 4 gives a 6 in 10 chance.
            this.func_145779_a(NCustomItem.woodssoul, 1);
        }
        // えがおのエッセンスをドロップさせる
        if (recentlyHit && this.field_70146_Z.nextInt(14) == 0) {
            // One chance in 14.
            this.func_145779_a(NCustomItem.egaozium, 1);
        }
    }
    
    protected float func_70599_aP()
    {
        return 1.0F;
    }

    /**
     * Silent while sleeping; the living sound plays only once awake.
     */
    protected SoundEvent func_184639_G(){
    	if(!this.getSleepingState()) return CustomSound.NIKKORIWOODHAMMER_LIVING;
        else return null;
    }
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187881_gQ;
    }
    protected SoundEvent func_184615_bR() {
        return CustomSound.NIKKORI_BRIZZARD_DEATH;
    }
    
	public void func_184724_a(boolean swingingArms){}

}
