/*
 * Implements a boss mob that starts asleep, wakes through a timed sequence once a player comes
 * near, and then fights by cycling through countdown-driven attacks. func_70636_d runs the combat
 * state machine: attackTimer counts down, a category is picked, and a second timer (heatUpTimer,
 * blockThrowTimer or rockBusterTimer) paces that attack before attackTimer is re-armed. A body
 * state of 0, 1 or 2, with its own countdown held in the synced data parameters, is advanced in
 * func_70071_h_. That body state changes projectile flags, incoming damage and particles. The
 * synced flags also feed the client-only getters, and awake mobs loaded from NBT get their AI
 * tasks in func_70037_a because they skip the wake-up sequence.
 */
package velterel.nikkorimod.entity.mob.boss;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.entity.projectile.EntitySnowball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityLavaBomb;
import velterel.nikkorimod.entity.item.EntityLavaStone;
import velterel.nikkorimod.entity.item.EntitySnowGun;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.entity.mob.passive.EntityFireChest;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NElements;

public class EntityOtsuRock extends EntityMob implements INikkoriOtherBoss {
    /**
     * Countdown before the next attack is chosen. While it is above zero no attack branch in
     * func_70636_d acts, and on the call that brings it to 0 with a target present a category is
     * picked.
     */
    private int attackTimer;
    /**
     * Paces the lava bomb attack, counted down from 30: a warning sound at 20 and the throw at 0.
     */
    private int blockThrowTimer;
    /**
     * Paces the heat-up attack from 90 down to 0. Events fire at 90, 75 and 20, and the mob is
     * held still while it is above 20.
     */
    private int heatUpTimer;
    /**
     * Paces the rock buster volley from 50: the flag and sound at 50, then a lava stone on every
     * multiple of 3 from 30 down to 0.
     */
    private int rockBusterTimer;
    /**
     * Selected attack: 0 heat-up, 1 lava bomb, 2 rock buster. It is kept after the attack ends and
     * only replaced when attackTimer next reaches 0 with a target.
     */
    private int attackcategory;
    /**
     * Wake-up countdown from 90 that only starts moving after startWakeup is set; it is neither
     * saved nor restored in NBT.
     */
    private int wakeupTimer;
    /**
     * Latched true the first time a player is found near the sleeping mob, and never cleared in
     * this class.
     */
    private boolean startWakeup;

    /**
     * World passed to the constructor; every world call in this class reads this field.
     */
    World field_70170_p = null;

    private static final Item[] otsurockDrops = {Items.field_151166_bC, Items.field_151042_j, Items.field_151043_k,
            Item.func_150898_a(Blocks.field_189877_df), Item.func_150898_a(Blocks.field_150426_aN)};

    /**
     * Synced flags and counters. Their defaults are registered in func_70088_a; server logic
     * writes them while client particle code and the client getters read them.
     */
    private static final DataParameter<Boolean> SLEEPING = EntityDataManager.func_187226_a(EntityOtsuRock.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> ROCK_BUSTER = EntityDataManager.func_187226_a(EntityOtsuRock.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> DANCING_STATE = EntityDataManager.func_187226_a(EntityOtsuRock.class, DataSerializers.field_187192_b);
    private static final DataParameter<Integer> BODY_STATE = EntityDataManager.func_187226_a(EntityOtsuRock.class, DataSerializers.field_187192_b);
    /**
     * Countdown for the current body state, decremented in func_70071_h_. It starts at 1200, is
     * set to 1800 on entering state 2 and to 800 on returning to state 0.
     */
    private static final DataParameter<Integer> BODY_TIME = EntityDataManager.func_187226_a(EntityOtsuRock.class, DataSerializers.field_187192_b);
    private static final DataParameter<Boolean> ON_JUKEBOX = EntityDataManager.func_187226_a(EntityOtsuRock.class, DataSerializers.field_187198_h);
    /**
     * Wake-up stage 0 to 4, set at wakeupTimer 80, 60, 40 and 10. Motion is frozen while it is
     * below 3.
     */
    private static final DataParameter<Integer> WAKEUP_STATE = EntityDataManager.func_187226_a(EntityOtsuRock.class, DataSerializers.field_187192_b);
    /**
     * Red progress boss bar, hidden until the mob wakes and updated with the health ratio in
     * func_70619_bc.
     */
    private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.RED, BossInfo.Overlay.PROGRESS);

    public EntityOtsuRock(World world) {

        super(world);
        this.field_70170_p = world;
        this.field_70728_aV = 200;
        this.field_70178_ae = true;
        this.func_94061_f(false);
        this.func_70105_a(3.0F, 4.5F);
        // The first attack countdown lies in 10..69.
        this.attackTimer = this.field_70146_Z.nextInt(60) + 10;
        this.wakeupTimer = 90;
        // The boss bar stays hidden while the mob sleeps. It is shown at the end of the wake-up
        // sequence or when an awake mob is loaded.
        this.bossInfo.func_186758_d(false);
        this.field_70138_W = 1.0F;
    }

    /**
     * While asleep this is the only task registered in field_70715_bh; the movement and attack
     * tasks are added on waking.
     */
    @Override
    protected void func_184651_r() {
        //ターゲットとして絶対認識
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
    }

    @SideOnly(Side.CLIENT)
    public int func_70070_b() {
        return 0xF000F0;
    }

    public float func_70013_c() {
        return 1.0F;
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_ETCBOSS;
    }


    @Override
    protected void func_110147_ax() {
        // Sets five base attribute values: 0.25, 55, 400, 1.0 and, only if that attribute instance
        // is present, 10.
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(55.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
        }
    }

    static class AIOtsuRockAttack extends EntityAIAttackMelee {
        public AIOtsuRockAttack(EntityOtsuRock otsu, Class<? extends Entity> targetClass)
        {
            super(otsu, 1.0D, true);
        }
        /**
         * Attack reach, widened by the target's width.
         */
        protected double func_179512_a(EntityLivingBase attackTarget)
        {
            // With a field_70130_N of 0.6 the reach is 4.5 + 0.6 = 5.1.
            return 4.5F + attackTarget.field_70130_N;
        }
    }

    @Override
    protected void func_70623_bb()
    {
        // The inherited logic runs only while func_70692_ba holds, that is at half health or more.
        // Below half, field_70708_bq is kept at 0 instead.
        if (this.func_70692_ba())
        {
            super.func_70623_bb();
        }
        else
        {
            this.field_70708_bq = 0;
        }
    }

    @Override
    public boolean func_70692_ba() {
        // Compares func_110143_aJ() with half of func_110138_aP(). With 200 of 400 it is true, and
        // isEmergency is also true at that exact point.
        return this.func_110143_aJ() >= this.func_110138_aP() * 0.5F;
    }

    @Override
    public float func_70047_e() {
        return 4.5F;
    }

    public int func_82143_as()
    {
        return 30;
    }

    public boolean isEmergency(){
        // Unlocks the rock buster category in attack selection. At exactly half, e.g. 200 of 400,
        // both this and func_70692_ba are true.
        return this.func_110143_aJ() <= this.func_110138_aP() * 0.5F;
    }

    public void func_181015_d(BlockPos pos){
    }

    /**
     * The empty body discards every PotionEffect passed in.
     */
    @Override
    public void func_70690_d(PotionEffect potioneffectIn){
    }

    @Override
    protected float func_189749_co()
    {
        return 0.99F;
    }

    @Override
    public final void func_70636_d() {
        // The awake branch runs the attack state machine; the sleeping branch waits for a player
        // and plays the wake-up sequence.
        if (!getSleeping()) {

            // The countdown only runs with a target, and during it field_70708_bq is zeroed each
            // call. Because this block needs attackTimer above 0, it is not re-entered after
            // selection until an attack re-arms the timer.
            if (this.func_70638_az() != null && this.attackTimer > 0 && !this.field_70128_L) {
                this.field_70708_bq = 0;
                --this.attackTimer;
                if (this.attackTimer == 0 && !this.field_70128_L) {
                    // Body states 0 and 1 share the same choice. Without emergency, nextInt(2)
                    // gives heat-up or lava bomb; with emergency, nextInt(3) adds the rock buster.
                    // All three sub-timers are reset to their start values.
                    if (this.getBodyState() == 0) {
                        if (isEmergency()) {
                            this.attackcategory = this.field_70146_Z.nextInt(3);
                        } else {
                            this.attackcategory = this.field_70146_Z.nextInt(2);
                        }
                        this.heatUpTimer = 90;
                        this.blockThrowTimer = 30;
                        this.rockBusterTimer = 50;
                    } else if (this.getBodyState() == 1) {
                        if (isEmergency()) {
                            this.attackcategory = this.field_70146_Z.nextInt(3);
                        } else {
                            this.attackcategory = this.field_70146_Z.nextInt(2);
                        }
                        this.heatUpTimer = 90;
                        this.blockThrowTimer = 30;
                        this.rockBusterTimer = 50;
                    } else if (this.getBodyState() == 2) {
                        if (isEmergency()) {
                            if (this.field_70146_Z.nextInt(2) == 0) {
                                this.attackcategory = 2;
                            } else {
                                this.attackcategory = 1;
                            }
                        } else {
                            this.attackcategory = 1;
                        }

                        this.blockThrowTimer = 30;
                        this.rockBusterTimer = 50;
                    }
                }
            }

            // The inner branches only act when attackTimer is 0, so while a countdown is running
            // nothing here happens. The else branch therefore runs only for attackTimer 0,
            // category 0 and a live mob.
            if (this.attackTimer != 0 || this.attackcategory != 0 || this.field_70128_L) {
                if (this.attackTimer == 0 && this.attackcategory == 1 && !this.field_70128_L) {
                    // The warning sound plays 20 calls before the throw at 0.
                    if (this.blockThrowTimer == 20 && !this.field_70128_L) {
                        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187643_bs, SoundCategory.PLAYERS, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
                    } else if (this.blockThrowTimer == 0 && !this.field_70128_L) {
                        EntityLivingBase livingTarget = this.func_70638_az();
                        if (livingTarget != null && !this.field_70170_p.field_72995_K) {
                            double distSq = this.func_70068_e(livingTarget);
                            // Spread comes from the squared distance passed through the two
                            // MathHelper calls and scaled by 0.5. It is used as the Gaussian noise
                            // scale on the x and z aim only.
                            float spread = (float) MathHelper.func_76129_c(MathHelper.func_76133_a(distSq)) * 0.5F;
                            double dx = livingTarget.field_70165_t - this.field_70165_t;
                            double dy = livingTarget.func_174813_aQ().field_72338_b + livingTarget.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
                            double dz = livingTarget.field_70161_v - this.field_70161_v;
                            boolean burning = false;
                            boolean canbreakbrock = true;
                            // A heated body (state 1) makes the bomb burning; the cooled state 2
                            // stops it breaking blocks.
                            if (this.getBodyState() == 1) {
                                burning = true;
                            }
                            if (this.getBodyState() == 2) {
                                canbreakbrock = false;
                            }
                            EntityLavaBomb lavabomb = new EntityLavaBomb(this.field_70170_p, this, dx + this.func_70681_au().nextGaussian() * (double) spread, dy, dz + this.func_70681_au().nextGaussian() * (double) spread, 60, burning, canbreakbrock);
                            // The projectile is lifted 3.0 above this mob's y before it is
                            // spawned.
                            lavabomb.field_70163_u = this.field_70163_u + 3.0D;
                            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187606_E, SoundCategory.PLAYERS, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
                            this.field_70170_p.func_72838_d(lavabomb);
                        }
                        // Re-arming to 40..59 ends the attack. blockThrowTimer is left at -1 after
                        // this call until the next selection resets it to 30.
                        this.attackTimer = this.field_70146_Z.nextInt(20) + 40;
                    }
                    this.blockThrowTimer--;
                } else if (this.attackTimer == 0 && this.attackcategory == 2 && !this.field_70128_L) {
                    // At 50 the synced ROCK_BUSTER flag turns on for client use; firing starts 20
                    // calls later.
                    if (this.rockBusterTimer == 50 && !this.field_70128_L) {
                        this.field_70180_af.func_187227_b(ROCK_BUSTER, true);
                        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187643_bs, SoundCategory.PLAYERS, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
                    } else if (this.rockBusterTimer <= 30 && !this.field_70128_L && this.rockBusterTimer % 3 == 0) {
                        EntityLivingBase livingTarget = this.func_70638_az();
                        if (livingTarget != null && !this.field_70170_p.field_72995_K) {
                            double distSq = this.func_70068_e(livingTarget);
                            float spread = (float) MathHelper.func_76129_c(MathHelper.func_76133_a(distSq)) * 0.5F;
                            double dx = livingTarget.field_70165_t - this.field_70165_t;
                            double dy = livingTarget.func_174813_aQ().field_72338_b + livingTarget.field_70131_O / 2.0F - (this.field_70163_u + this.field_70131_O / 2.0F);
                            double dz = livingTarget.field_70161_v - this.field_70161_v;
                            boolean canbreakbrock = false;
                            boolean canExplosion = true;
                            // State 1 lets the stones break blocks; state 2 removes their
                            // explosion.
                            if (this.getBodyState() == 1) {
                                canbreakbrock = true;
                            }
                            if (this.getBodyState() == 2) {
                                canExplosion = false;
                            }
                            EntityLavaStone lavastone = new EntityLavaStone(this.field_70170_p, this, dx * 2 + this.func_70681_au().nextGaussian() * (double) spread, dy * 2, dz * 2 + this.func_70681_au().nextGaussian() * (double) spread, 60, canbreakbrock, canExplosion);
                            lavastone.field_70163_u = this.field_70163_u + 3.0D;
                            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187606_E, SoundCategory.PLAYERS, 2.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
                            this.field_70170_p.func_72838_d(lavastone);
                        }
                    }
                    // At 0 the last stone has already been fired in this same call. The flag
                    // clears and attackTimer is re-armed to 60..99.
                    if (this.rockBusterTimer <= 0) {
                        this.field_70180_af.func_187227_b(ROCK_BUSTER, false);
                        this.attackTimer = this.field_70146_Z.nextInt(40) + 60;
                    }
                    this.rockBusterTimer--;
                }
            } else {
                // Velocities are zeroed from 90 down to 21, so the mob stands still through the
                // dance and only moves again at the release on 20.
                if (this.heatUpTimer > 20) {
                    this.field_70159_w = 0.0D;
                    this.field_70181_x = 0.0D;
                    this.field_70179_y = 0.0D;
                }
                // At 90 the ON_JUKEBOX flag is set, and ten SPIT particles are sent through
                // WorldServer, which is reached only where field_72995_K is false.
                if (this.heatUpTimer == 90) {
                    this.field_70180_af.func_187227_b(ON_JUKEBOX, true);
                    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIMINATOR_RELOAD, SoundCategory.BLOCKS, 2.0F, 2.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
                    this.func_70656_aK();
                    if (!this.field_70170_p.field_72995_K) {
                        for (int i = 0; i < 10; ++i) {
                            double velX = this.field_70146_Z.nextGaussian() * 0.02D;
                            double velY = this.field_70146_Z.nextGaussian() * 0.02D;
                            double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
                            double particleSpeed = 10.0D;
                            ((WorldServer) this.field_70170_p).func_175739_a(EnumParticleTypes.SPIT, this.field_70165_t + this.field_70146_Z.nextFloat() * 0.5F - 1.0D, this.field_70163_u + 6.0D + this.field_70146_Z.nextFloat() * 1.0F - 2.0D, this.field_70161_v + this.field_70146_Z.nextFloat() * 0.5F - 1.0D, 0, velX, velY, velZ, 1.0D, new int[0]);
                        }
                    }
                } else if (this.heatUpTimer == 75) {
                    // DANCING_STATE 1 drives the client note and lava particles in func_70071_h_.
                    this.field_70180_af.func_187227_b(DANCING_STATE, 1);
                    if (this.getBodyState() == 1) {
                        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.OTSUROCK_HEATUP_02, SoundCategory.BLOCKS, 2.1F, 1.0F);
                    } else {
                        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.OTSUROCK_HEATUP, SoundCategory.BLOCKS, 2.0F, 1.0F);
                    }
                } else if (this.heatUpTimer == 20) {
                    // At 20 the dance ends. A mob already in body state 1 calls func_72876_a with
                    // 5.0 three above its y and leaps at 0.1 of the offset to its target plus 1.0
                    // upward; a target 10 east gives x motion 1.0. Any other state switches to
                    // body state 1 with 1200 of body time.
                    this.field_70180_af.func_187227_b(DANCING_STATE, 2);
                    this.field_70180_af.func_187227_b(ON_JUKEBOX, false);
                    if (this.getBodyState() == 1) {
                        this.field_70170_p.func_72876_a(this, this.field_70165_t, this.field_70163_u + 3, this.field_70161_v, 5.0F, true);
                        if (this.func_70638_az() != null) {
                            Entity target = this.func_70638_az();
                            double dx = target.field_70165_t - this.field_70165_t;
                            double dy = target.field_70163_u - this.field_70163_u;
                            double dz = target.field_70161_v - this.field_70161_v;
                            this.field_70159_w = dx * 0.1D;
                            this.field_70181_x = dy * 0.1D + 1.0D;
                            this.field_70179_y = dz * 0.1D;
                        } else {
                            this.field_70181_x = 1.0D;
                        }
                    } else {
                        this.setBodyState(1);
                        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_DEATH, SoundCategory.BLOCKS, 1.2F, 1.9F);
                        this.setBodyTime(1200);
                    }
                }
                --this.heatUpTimer;
                // Heat-up ends when the timer hits 0. DANCING_STATE returns to 0, which also lets
                // the state 1 body time drain again, and attackTimer is re-armed to 100..119.
                if (this.heatUpTimer == 0) {
                    this.field_70180_af.func_187227_b(DANCING_STATE, 0);
                    this.attackTimer = this.field_70146_Z.nextInt(20) + 100;
                }
            }

        }else{

            // Until WAKEUP_STATE reaches 3 the sleeping mob is held in place; from stage 3 on, the
            // upward push of 1.1 can take effect.
            if (this.getSleepingState() < 3) {
                this.field_70159_w = 0.0D;
                this.field_70181_x = 0.0D;
                this.field_70179_y = 0.0D;
            }
            BlockPos blockpos = new BlockPos(this);
            // Counts players inside the box built from its block position and enlarged by
            // func_186662_g with 9.0.
            int arroundHorrowCount = this.field_70170_p.func_72872_a(EntityPlayer.class, new AxisAlignedBB(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), blockpos.func_177958_n() + 1, blockpos.func_177956_o() + 1, blockpos.func_177952_p() + 1).func_186662_g(9.0D)).size();
            // The call that first sees a player only sets startWakeup. The countdown starts on the
            // next call and then runs every call even if the player leaves, so the mob wakes 91
            // calls after the trigger, on timer values 90 down to 0.
            if (arroundHorrowCount >= 1 && !startWakeup) {
                this.startWakeup = true;
            }else
            if (this.startWakeup) {
                if (this.wakeupTimer == 80) {
                    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.OTSUROCK_LIVING, SoundCategory.HOSTILE, 4.0F, 1.0F);
                    this.field_70180_af.func_187227_b(WAKEUP_STATE, 1);
                }
                if (this.wakeupTimer == 60) {
                    this.field_70180_af.func_187227_b(WAKEUP_STATE, 2);
                }
                if (this.wakeupTimer == 40) {
                    this.field_70180_af.func_187227_b(WAKEUP_STATE, 3);
                    this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u, this.field_70161_v, 1.0D, 0.0D, 0.0D, new int[0]);
                    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (0.4F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
                    this.field_70181_x = 1.100000023841858;
                }
                if (this.wakeupTimer == 10) {
                    this.field_70180_af.func_187227_b(WAKEUP_STATE, 4);
                }
                // At 0 the boss bar is shown, SLEEPING is cleared and the combat AI tasks are
                // added. The same set is added in func_70037_a for mobs loaded awake, so both
                // lists have to be kept in step.
                if (this.wakeupTimer == 0) {
                    this.bossInfo.func_186758_d(true);
                    this.field_70180_af.func_187227_b(SLEEPING, false);


                    this.field_70714_bg.func_75776_a(1, new EntityOtsuRock.AIOtsuRockAttack(this, EntityPlayer.class));
                    this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
                    this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.2D));
                    this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
                    this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0F));
                    this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
                    this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
                }
                --this.wakeupTimer;
            }

        }

        // With no target and no dance, attackTimer is re-rolled to 20..79 on every call, so the
        // countdown cannot finish until a target exists. This also runs while asleep.
        if (!this.field_70170_p.field_72995_K && this.func_70638_az() == null && this.getDancingState() == 0) {
            this.attackTimer = this.field_70146_Z.nextInt(60) + 20;
        }
        // While a countdown runs, the attack flags are forced off, so a flag left on by an
        // interrupted attack is cleared on the next call.
        if (!this.field_70170_p.field_72995_K && this.attackTimer > 0) {
            this.field_70180_af.func_187227_b(ROCK_BUSTER, false);
            this.field_70180_af.func_187227_b(DANCING_STATE, 0);
            this.field_70180_af.func_187227_b(ON_JUKEBOX, false);
        }

        super.func_70636_d();
    }

    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void func_70071_h_() {
        // Particle spawning below is gated on field_72995_K being true. The hot air damage and
        // body-time logic is not gated and runs on both sides.
        super.func_70071_h_();

        if (this.getBodyState() == 1 && this.field_70170_p.field_72995_K) {
            for (int i = 0; i < 10; ++i) {
                double velX = this.field_70146_Z.nextGaussian() * 0.02D;
                double velY = this.field_70146_Z.nextGaussian() * 0.02D;
                double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
                this.field_70170_p.func_175688_a(EnumParticleTypes.FLAME, this.field_70165_t + this.field_70146_Z.nextFloat() * 4.0F - 2.0D, this.field_70163_u + 3.0D + this.field_70146_Z.nextFloat() * 3.0F - 1.5D, this.field_70161_v + this.field_70146_Z.nextFloat() * 4.0F - 2.0D, velX, velY, velZ, new int[0]);
            }
        }
        // While dancing in body state 1, a note and four lava particles are added; in any other
        // body state only the note is added.
        if (this.getDancingState() == 1 && this.getBodyState() == 1 && this.field_70170_p.field_72995_K) {
            double velX = this.field_70146_Z.nextGaussian() * 0.02D;
            double velY = this.field_70146_Z.nextGaussian() * 0.02D;
            double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
            this.field_70170_p.func_175688_a(EnumParticleTypes.NOTE, this.field_70165_t + this.field_70146_Z.nextFloat() * 1.0F - 0.5D, this.field_70163_u + 6.7D, this.field_70161_v + this.field_70146_Z.nextFloat() * 1.0F - 0.5D, this.field_70146_Z.nextInt(20) / 24.0D, velY, velZ, new int[0]);
            for (int i = 0; i < 4; ++i) {
                this.field_70170_p.func_175688_a(EnumParticleTypes.LAVA, this.field_70165_t + this.field_70146_Z.nextFloat() * 4.0F - 2.0D, this.field_70163_u + 3.0D + this.field_70146_Z.nextFloat() * 3.0F - 1.5D, this.field_70161_v + this.field_70146_Z.nextFloat() * 4.0F - 2.0D, velX, velY, velZ, new int[0]);
            }
        } else if (this.getDancingState() == 1 && this.field_70170_p.field_72995_K) {
            double velX = this.field_70146_Z.nextGaussian() * 0.02D;
            double velY = this.field_70146_Z.nextGaussian() * 0.02D;
            double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
            this.field_70170_p.func_175688_a(EnumParticleTypes.NOTE, this.field_70165_t + this.field_70146_Z.nextFloat() * 1.0F - 0.5D, this.field_70163_u + 6.7D, this.field_70161_v + this.field_70146_Z.nextFloat() * 1.0F - 0.5D, this.field_70146_Z.nextInt(10) / 24.0D, velY, velZ, new int[0]);
        }

        if (this.getBodyState() == 1) {
            // When field_70173_aa is a multiple of 15, living entities in the box enlarged by 3.0
            // around the point 2.5 above its y are checked. Those within 6.0 by func_70032_d take
            // 4 hot air damage and func_70015_d(1); the mob itself is skipped.
            if (this.field_70173_aa % 15 == 0) {
                BlockPos blockpos = new BlockPos(this.field_70165_t, this.field_70163_u + 2.5D, this.field_70161_v);
                List<EntityLivingBase> targets = this.field_70170_p.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(blockpos.func_177958_n(), blockpos.func_177956_o(), blockpos.func_177952_p(), blockpos.func_177958_n() + 1, blockpos.func_177956_o() + 1, blockpos.func_177952_p() + 1).func_186662_g(3.0D));
                for ( EntityLivingBase entity : targets ) {
                    double distance = this.func_70032_d(entity);
                    if (entity == this) {
                        continue;
                    }

                    if (distance <= 6.0D) {
                        entity.func_70097_a(NCustomDamageSource.causeHotAirDamage(this, this), 4.0F);
                        entity.func_70015_d(1);
                    }
                }
            }
            // In state 1 the body time only drains while not dancing and while func_180799_ab() is
            // false. After 1200 such calls the mob enters state 2 with 1800.
            if (!this.func_180799_ab() && this.getDancingState() == 0) {
                this.setBodyTime(this.getBodyTime() - 1);
                if (this.getBodyTime() <= 0) {
                    this.setBodyState(2);
                    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187646_bt, SoundCategory.PLAYERS, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
                    if (this.field_70170_p.field_72995_K) {
                        for (int i = 0; i < 20; ++i) {
                            double velX = this.field_70146_Z.nextGaussian() * 0.02D;
                            double velY = this.field_70146_Z.nextGaussian() * 0.02D;
                            double velZ = this.field_70146_Z.nextGaussian() * 0.02D;
                            this.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, this.field_70165_t + this.field_70146_Z.nextFloat() * 4.0F - 2.0D, this.field_70163_u + 3.0D + this.field_70146_Z.nextFloat() * 3.0F - 1.5D, this.field_70161_v + this.field_70146_Z.nextFloat() * 4.0F - 2.0D, velX, velY, velZ, new int[0]);
                        }
                    }
                    this.setBodyTime(1800);
                }
            }
        } else if (this.getBodyState() == 2) {
            // State 2 drains 1 per call, or 3 when func_180799_ab() is true. 1800 takes 1800 calls
            // normally, or 600 calls if it holds throughout; then the mob returns to state 0 with
            // 800.
            int subTime = 1;
            if (this.func_180799_ab()) {
                subTime = 3;
            }
            this.setBodyTime(this.getBodyTime() - subTime);
            if (this.getBodyTime() <= 0) {
                this.setBodyState(0);
                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187646_bt, SoundCategory.PLAYERS, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
                this.func_70656_aK();
                this.setBodyTime(800);
            }
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // A sleeping mob ignores every source except DamageSource.field_76380_i. The checks below
        // run in order and the first match decides, so a snow gun source is doubled before the
        // arrow check is reached.
        if ((getSleeping()) && (source != DamageSource.field_76380_i)) {
            return false;
        }
        if (source.func_76346_g() instanceof EntitySnowGun) {
            return super.func_70097_a(source, damage * 2.0F);
        }
        if (NElements.isIceDamage(source)) {
            return super.func_70097_a(source, damage * 2.0F);
        }
        // Arrows are blocked whether they are the source entity or the direct one.
        if (((source.func_76346_g() instanceof EntityArrow)) || ((source.func_76364_f() instanceof EntityArrow))) {
            return false;
        }
        if (NElements.isWindDamage(source)) {
            return false;
        }
        if (source == DamageSource.field_76379_h) {
            return false;
        }
        // Sources flagged by func_94541_c whose entity is any EntityOtsuRock are ignored.
        if ((source.func_94541_c()) && ((source.func_76346_g() instanceof EntityOtsuRock))) {
            return false;
        }
        if (source.func_76347_k()) {
            return false;
        }
        // These two mob types are removed via func_70106_y when they hit the boss, and they deal
        // nothing.
        if (((source.func_76346_g() instanceof EntityNikkoriOfCrazy)) || ((source.func_76346_g() instanceof EntityWickedNikkori))) {
            source.func_76346_g().func_70106_y();

            return false;
        }
        // Snowballs deal a flat 2.0 regardless of the incoming amount.
        if ((source.func_76364_f() instanceof EntitySnowball)) {
            return super.func_70097_a(source, 2.0F);
        }
        // func_82725_o sources are checked before the body state, so they skip the state 2
        // halving.
        if (source.func_82725_o()) {
            return super.func_70097_a(source, damage);
        }
        // Body state 2 halves whatever reaches here, e.g. 10 becomes 5.
        if (this.getBodyState() == 2) {
            return super.func_70097_a(source, damage / 2.0F);
        }

        return super.func_70097_a(source, damage);
    }

    @Override
    public final void func_70108_f(Entity entityIn) {
        // Each collision with a living entity that is not another EntityOtsuRock, with neither
        // side having field_70145_X set, deals 2.0 of DamageSource.field_76372_a before the
        // inherited handling.
        if ((!entityIn.field_70145_X && !this.field_70145_X) && (entityIn instanceof EntityLivingBase) && (!(entityIn instanceof EntityOtsuRock))) {
            entityIn.func_70097_a(DamageSource.field_76372_a, 2.0F);
        }

        super.func_70108_f(entityIn);
    }


    @Override
    protected void func_70088_a() {
        // Registers the defaults: asleep, no attack flags, wake-up stage 0, body state 0 and 1200
        // body time. func_70037_a overwrites three of them on load.
        super.func_70088_a();
        this.field_70180_af.func_187214_a(SLEEPING, true);
        this.field_70180_af.func_187214_a(ROCK_BUSTER, false);
        this.field_70180_af.func_187214_a(ON_JUKEBOX, false);
        this.field_70180_af.func_187214_a(DANCING_STATE, 0);
        this.field_70180_af.func_187214_a(WAKEUP_STATE, 0);
        this.field_70180_af.func_187214_a(BODY_STATE, 0);
        this.field_70180_af.func_187214_a(BODY_TIME, 1200);
    }

    public boolean getSleeping() {
        return this.field_70180_af.func_187225_a(SLEEPING);
    }

    /**
     * Client-only readers of the synced flags set during heat-up and rock buster.
     */
    @SideOnly(Side.CLIENT)
    public boolean getCanSeeJukebox() {
        return this.field_70180_af.func_187225_a(ON_JUKEBOX);
    }

    @SideOnly(Side.CLIENT)
    public boolean getRockBuster() {
        return this.field_70180_af.func_187225_a(ROCK_BUSTER);
    }

    public int getSleepingState() {
        return this.field_70180_af.func_187225_a(WAKEUP_STATE);
    }

    public int getDancingState() {
        return this.field_70180_af.func_187225_a(DANCING_STATE);
    }

    public int getBodyState() {
        return this.field_70180_af.func_187225_a(BODY_STATE);
    }

    public int getBodyTime() {
        return this.field_70180_af.func_187225_a(BODY_TIME);
    }

    public void setSleepingState(int state) {
        this.field_70180_af.func_187227_b(WAKEUP_STATE, state);
    }

    public void setBodyState(int state) {
        this.field_70180_af.func_187227_b(BODY_STATE, state);
    }

    public void setBodyTime(int state) {
        this.field_70180_af.func_187227_b(BODY_TIME, state);
    }

    @Override
    protected boolean func_184228_n(Entity entityIn) {
        return false;
    }

    @Override
    public boolean func_184222_aU() {
        return false;
    }

    @Override
    protected void func_70619_bc() {
        super.func_70619_bc();
        // The health ratio goes to the boss bar; e.g. 100 of 400 shows 0.25.
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }


    @Override
    public void func_70014_b(NBTTagCompound compound) {
        super.func_70014_b(compound);
        // The sleeping key is written only when true. When it is absent, NBT reads it back as
        // false, so an awake mob loads awake.
        if (((Boolean)this.field_70180_af.func_187225_a(SLEEPING)).booleanValue())
        {
            compound.func_74757_a("sleeping", true);
        }
        compound.func_74768_a("bodystate", this.getBodyState());
        compound.func_74768_a("bodytime", this.getBodyTime());
    }

    @Override
    public void func_70037_a(NBTTagCompound compound) {
        super.func_70037_a(compound);
        // Missing bodystate and bodytime keys read back as 0.
        this.field_70180_af.func_187227_b(SLEEPING, compound.func_74767_n("sleeping"));
        this.field_70180_af.func_187227_b(BODY_STATE, compound.func_74762_e("bodystate"));
        this.field_70180_af.func_187227_b(BODY_TIME, compound.func_74762_e("bodytime"));
        // Awake mobs loaded here never pass the wake-up sequence, so the boss bar and combat AI
        // normally set up at wakeupTimer 0 are repeated here.
        if (!this.getSleeping()) {


            this.bossInfo.func_186758_d(true);
            this.field_70714_bg.func_75776_a(1, new EntityOtsuRock.AIOtsuRockAttack(this, EntityPlayer.class));
            this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
            this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.2D));
            this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
            this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0F));
            this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
            this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
        }
        // The boss bar title is refreshed from func_145748_c_ after loading and on renaming.
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    @Override
    public void func_96094_a(String name) {
        super.func_96094_a(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }

    @Override
    public void func_70110_aj() {
    }


    @Override
    public boolean func_70648_aU() {
        return true;
    }


    public boolean func_96092_aw()
    {
        return false;
    }


    @Override
    public void func_184178_b(EntityPlayerMP player) {
        super.func_184178_b(player);
        // Players start or stop seeing the boss bar as they are passed to this method and
        // func_184203_c.
        this.bossInfo.func_186760_a(player);
    }

    @Override
    public void func_184203_c(EntityPlayerMP player) {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    @Override
    public int func_70641_bl() {
        return 1;
    }

    @Override
    public boolean func_70601_bi() {
        // Above 60 this never passes. In (40, 60] it needs a 1 in 5 roll, and at or below 40 a 1
        // in 3 roll; either way the inherited check must also pass. At y 50, for example,
        // nextInt(5) must return 0.
        return ((this.field_70163_u <= 60.0D) && (this.field_70163_u > 40.0D) && (this.field_70146_Z.nextInt(5) == 0) || ((this.field_70163_u <= 40.0D) && (this.field_70146_Z.nextInt(3) == 0))) && (super.func_70601_bi());
    }

    @Override
    protected boolean func_70814_o() {
        return true;
    }


    @Override
    public void func_70645_a(DamageSource cause) {
        // Unless the killer is an EntityWickedNikkori, three EntityFireChest entities are spawned
        // 2 above its y, each offset up to 0.5 on x and z with a random yaw, before the inherited
        // death handling.
        if (!this.field_70170_p.field_72995_K && !(cause.func_76346_g() instanceof EntityWickedNikkori)){
            for (int chestIndex = 0; chestIndex < 3; ++chestIndex){
                EntityFireChest chest = new EntityFireChest(this.field_70170_p);
                if (chest == null) {
                    continue;
                }
                double i = this.field_70165_t + (this.field_70146_Z.nextDouble() * 1.0D - 0.5D);
                double j = this.field_70163_u + 2;
                double k = this.field_70161_v + (this.field_70146_Z.nextDouble() * 1.0D - 0.5D);
                chest.func_70012_b(i, j, k, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
                this.field_70170_p.func_72838_d(chest);
            }
        }
        super.func_70645_a(cause);
    }

    @Override
    protected float func_70599_aP() {
        return 1.0F;
    }



    @Override
    protected SoundEvent func_184639_G() {
        // Silent while asleep: null is returned until SLEEPING is cleared.
        if (!this.getSleeping()) {
            return CustomSound.OTSUROCK_LIVING;
        }
        return null;
    }


    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187835_fT;
    }


    @Override
    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187600_C;
    }
}
