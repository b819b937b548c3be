/*
 * Runs a boss mob whose per-update override is a timer-driven state machine. An idle countdown
 * picks an attack category from the current health phase, a per-attack countdown then scripts
 * poses, sounds, projectiles, summoned gels, lightning and block breaking, and reaching zero hands
 * control back to the idle countdown. Health thresholds also trigger two transformation sequences:
 * the RAGE flag at 90% health and, once POWERED, the WICKED flag at 50%. Each sequence freezes the
 * mob for about a hundred updates before setting its flag. Synced data parameters carry the flags
 * and the numbered arm and head poses that client-side particle and animation code reads, while
 * the plain timer fields are not written to NBT. A single antenna part follows the head pose, and
 * an arrow hit on it while the head pose is 1 turns the blaster attack into a stagger sequence.
 */
package velterel.nikkorimod.entity.mob.boss;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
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
import net.minecraft.entity.projectile.EntityArrow;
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
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.BossInfo;
import net.minecraft.world.BossInfoServer;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityAcidGel;
import velterel.nikkorimod.entity.item.EntityCustomLightning;
import velterel.nikkorimod.entity.item.EntityGroundLightning;
import velterel.nikkorimod.entity.item.EntityNessen;
import velterel.nikkorimod.entity.item.EntityPlasmaBall;
import velterel.nikkorimod.entity.item.EntityRedLightning;
import velterel.nikkorimod.entity.item.EntityTargetThunder;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.entity.mob.EntityWickedNikkori;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.BlockBreakCheck;
import velterel.nikkorimod.util.NCustomEnumParticleTypes;
import velterel.nikkorimod.util.NCustomParticleSpawner;
import velterel.nikkorimod.util.NElements;

/**
 * Boss entity that is also its own multipart parent: func_70021_al hands out the antenna part, and
 * hits on that part come back through func_70965_a rather than through the normal damage method.
 */
public class EntityNikkoriVisitor extends EntityMob implements INikkoriBoss,IEntityMultiPart{

    /**
     * Countdown between attacks. While positive and a target exists it ticks down, and reaching
     * zero picks attackcategory and the matching attackingTimer. It then stays at zero for the
     * whole attack, which is what routes each update into the attack branches; each branch sets it
     * positive again when its own timer ends.
     */
    private int attackIdleTimer;
    /**
     * Countdown for the RAGE transformation sequence, starting at 100. Timer values 80, 40 and the
     * even values from 20 down carry the cues, and it is reset to 100 once RAGE is set.
     */
    private int HenshinTimer;
    /**
     * Countdown for the WICKED transformation sequence, with the same cue values as HenshinTimer
     * but decremented after its checks, so the finishing step runs at value 0.
     */
    private int HenshinTimer2;
    /**
     * Per-attack countdown set when a category is chosen. Branches key their steps to exact values
     * of it, and some overwrite it (to 10, 5, 226 or 141) to cut an attack short or jump to
     * another stretch of it.
     */
    private int attackingTimer;
    /**
     * Cooldown between bounces of the ball attack, so a single landing is not counted on several
     * consecutive updates. It is set to 10 after a bounce and decremented on every update inside
     * the bounce window.
     */
    private int boundIdleTimer;
    /**
     * Starting value of attackingTimer for categories 7 and 9, whose lengths are random. Those
     * branches write their steps relative to it, for example dempTime-55.
     */
    private int dempTime;
    /**
     * Set the first time category 8 is forced in phase 3 (wicked) or phase 4 (not wicked), so that
     * forced blaster happens once per loaded instance; it is not written to NBT.
     */
    private boolean quickblaster;
    /**
     * Records that the rolling branch has already bounced: the first ground or liquid contact
     * launches the mob upward and sets it, and a later contact clears ROLLING instead.
     */
    private boolean bound;
    /**
     * Counts possession attempts above half health: the first success sets it, and the next
     * success calls setPossession. Saved under "onenikkori".
     */
    private boolean oneNikkoripossetion;
    /**
     * Attack chosen when attackIdleTimer reaches zero, 0 to 9; each value has its own branch in
     * the update, and the value stays put until the next selection.
     */
    private int attackcategory;
    /**
     * Repetition counter for categories 2 and 6: the number of remaining slams or bounces,
     * decremented as each one fires.
     */
    private int attackkingCount;
    /**
     * Target block position captured at specific attack steps and used to aim ground lightning,
     * blasters and plasma balls. It is null until the first capture.
     */
    private BlockPos targetPos;
    /**
     * Animation counter for the ball-attack windup: reset to 0 at steps 270 and 260 of category 6
     * and raised in func_70071_h_ while the arm pose is 16 to 18; getBodySlideAmount turns it into
     * an angle.
     */
    private float bodylib;
    /**
     * Horizontal angle in radians toward targetPos, as returned by getLastTargetPosTan2D; it
     * drives the blaster facing and plasma ball directions.
     */
    private float lastTargetPosTan;
    /**
     * Set by an arrow hit on the raised antenna; it switches the category 8 branch into its
     * stagger stretch and is cleared when that attack ends.
     */
    private boolean weakpointAttacked;
    /**
     * Also set by the antenna hit and saved to NBT. Once true, later blaster attacks show head
     * pose 5 instead of raising the antenna, so the weak point cannot be hit a second time.
     */
    private boolean useShield;
    /**
     * Health phase 0 to 4 that bounds which attack categories can be picked; setAttackPhase
     * advances it at most one step per selection and it is saved as a short.
     */
    private int attackPhase;
    /**
     * Part list returned by func_70021_al; it holds only the antenna.
     */
    public MultiPartEntityPart[] visitorPartsArray;
    /**
     * Antenna part, 1.0 wide and 1.7 tall, repositioned at the end of every update according to
     * the head pose.
     */
    public MultiPartEntityPart antenaEntity = new MultiPartEntityPart(this,"antena",1.0F,1.7F);
	/**
	 * Pool of four items the bulk drop loop picks from at random, one pick per round.
	 */
	private static final Item[] nikkorivisitorDrops = new Item[]{Items.field_151166_bC, Items.field_151042_j, Items.field_151043_k, Items.field_151123_aH};
	/**
	 * Synced flag for the possessed state, set by setPossession; it shortens idle delays, unlocks
	 * the WICKED sequence and adds drops.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriVisitor.class, DataSerializers.field_187198_h);
    /**
     * Synced flag set when the RAGE sequence completes; it powers gels and acid shots and swaps
     * the living and hurt sounds.
     */
    private static final DataParameter<Boolean> RAGE = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriVisitor.class, DataSerializers.field_187198_h);
    /**
     * Synced flag set when the WICKED sequence completes; it changes attack selection, fan widths
     * and idle delays.
     */
    private static final DataParameter<Boolean> WICKED = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriVisitor.class, DataSerializers.field_187198_h);
    /**
     * Synced flag for the rolling bounce branch, which takes priority over everything else in the
     * update while set.
     */
    private static final DataParameter<Boolean> ROLLING = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriVisitor.class, DataSerializers.field_187198_h);
    //0:normal 1:up 2:down 3:plus 
    private static final DataParameter<Integer> HEAD_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriVisitor.class, DataSerializers.field_187192_b);
    //0:normal 1~:prep 8:shout
    private static final DataParameter<Integer> ARM_STATE = EntityDataManager.<Integer>func_187226_a(EntityNikkoriVisitor.class, DataSerializers.field_187192_b);
    /**
     * Synced flag set during the ball attack; while it is set contact damage is 30 instead of 10,
     * incoming damage is refused, and landing shows huge explosion particles. The idle reset in
     * the update clears it.
     */
    private static final DataParameter<Boolean> FINALVISITOR = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriVisitor.class, DataSerializers.field_187198_h);

    /**
     * Green progress boss bar. Its name is replaced on possession, on the WICKED change, on
     * renaming and on load; its percentage is refreshed in func_70619_bc, and players are added
     * and removed in the tracking hooks.
     */
    private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.GREEN, BossInfo.Overlay.PROGRESS);
    
    /**
     * Sets the 2.5 by 2.9 size, a random first idle delay, both transformation timers to 100 and
     * clears the possession and forced-blaster flags.
     */
    public EntityNikkoriVisitor(World worldIn) {
		super(worldIn);
		this.field_70170_p=worldIn;
		this.field_70728_aV=150;
		this.field_70178_ae=false;
		this.func_94061_f(false);
		this.func_70105_a(2.5F, 2.9F);
		// nextInt(60)+10 gives a first attack delay of 10 to 69 updates once a target exists.
		this.attackIdleTimer = this.field_70146_Z.nextInt(60)+10;
		this.HenshinTimer=100;
		this.HenshinTimer2=100;
		this.attackkingCount=0;
		this.attackPhase=0;
		this.field_70138_W=1.0F;
		this.quickblaster=false;
		this.oneNikkoripossetion=false;
        // Built after the antenna field initialiser has run, so the array holds the same instance
        // that the update repositions.
        this.visitorPartsArray = new MultiPartEntityPart[]{this.antenaEntity};
	}
    /**
     * Two target tasks (retaliate against attackers, then nearest player without a sight check)
     * and three behaviour tasks, with the custom melee task sharing priority 2 with nothing else
     * in its list.
     */
    protected void func_184651_r() {
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityNikkoriVisitor.AINVisitorAttack(this, 1.0, true));
    }
    
    /**
     * Melee attack task whose only change is the reach value handed to the base class.
     */
    static class AINVisitorAttack extends EntityAIAttackMelee
    {
        public AINVisitorAttack(EntityNikkoriVisitor visitor, double speedIn, boolean useLongMemory)
        {
            super(visitor, speedIn, useLongMemory);
        }

        public boolean func_75253_b()
        {
        	return super.func_75253_b();
        }
        
        /**
         * Reach is 2 plus the target's width, for example 2.6 for a target 0.6 wide, independent
         * of this mob's own size.
         */
        protected double func_179512_a(EntityLivingBase attackTarget)
        {
            return (double)(2.0F + attackTarget.field_70130_N);
        }
    }
    
    /**
     * Reports the custom NCustomCreatureAttribute.CCA_NIKKORIBOSS type, which other code can test
     * for.
     */
    public EnumCreatureAttribute func_70668_bt() {
    	return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
    }
    
    /**
     * The health thresholds used everywhere below are fractions of func_110138_aP, so with a
     * maximum of 1000 the 90/70/50/30 percent marks fall at 900, 700, 500 and 300.
     */
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        // The last attribute is fetched and checked for null before being set, because the
        // attribute map may not contain it.
        if(this.func_110148_a(SharedMonsterAttributes.field_111264_e)!=null)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }
    protected float func_189749_co()
    {
        return 0.99F;
    }
    /**
     * Client-only helper for the ball-attack windup poses 16 to 18; every other pose returns 0.
     */
    @SideOnly(Side.CLIENT)
    public float getBodySlideAmount(float p_189794_1_)
    {
        if(this.getArmState()==16 || this.getArmState()==17 || this.getArmState()==18){
        int p1 = this.field_70173_aa;
        // Subtracts (field_70173_aa minus the argument)/20 from bodylib and scales by π; for
        // example bodylib 5, counter 100 and argument 0.5 give (5 - 4.975)·π ≈ 0.0785. A bodylib
        // of 0 or less yields 0.
        float body = bodylib <= 0 ? 0F : bodylib-(p1-p_189794_1_)/20.0F;
    		
    			return body*(float)Math.PI;
    	}
    	else {
    		return 0;
    	}
    }
    /**
     * At or above half health the base despawn logic runs; below half, field_70708_bq is reset to
     * 0 instead.
     */
    protected void func_70623_bb()
    {
        if(this.func_70692_ba())super.func_70623_bb();
        else this.field_70708_bq=0;
    }
    public int func_70641_bl()
    {
        return 1;
    }
    /**
     * True at or above half health, for example 500 of 1000; func_70623_bb uses it to decide
     * whether the base despawn logic may run.
     */
    public boolean func_70692_ba()
    {
        return this.func_110143_aJ() >= this.func_110138_aP()*0.5F;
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
     * True at 90% health or below (900 of 1000 qualifies); while RAGE is unset this starts the
     * RAGE sequence, and thunderSpell uses it to pick the tight ring pattern.
     */
    public boolean canChangeColorBlue() {
    	return this.func_110143_aJ()<=this.func_110138_aP()*0.9F;
    }
    /**
     * True at 50% health or below; combined with POWERED and not WICKED it starts the WICKED
     * sequence.
     */
    public boolean canChangeWicked() {
    	return this.func_110143_aJ()<=this.func_110138_aP()*0.5F;
    }
    /**
     * Threshold is 30% normally and 50% once WICKED, so a wicked mob at 400 of 1000 reports true
     * while a normal one does not.
     */
    public boolean isEmergency() {
    	return !this.getWicked()?this.func_110143_aJ()<=this.func_110138_aP()*0.3F:this.func_110143_aJ()<=this.func_110138_aP()*0.5F;
    }
    /**
     * Only a WICKED mob can report danger, at 30% health or below.
     */
    public boolean isDanger() {
    	return this.getWicked()?this.func_110143_aJ()<=this.func_110138_aP()*0.3F:false;
    }
    /**
     * The else-if chain advances at most one phase per call, and it is called once per attack
     * selection. A mob that drops from full to 40% between selections therefore passes through
     * phases 1, 2 and 3 over three successive selections. The thresholds here are strict, unlike
     * the inclusive checks above.
     */
    public void setAttackPhase() {
    	float health=this.func_110143_aJ();
    	if(this.attackPhase==0&&health<this.func_110138_aP()*0.9F) {
    		this.attackPhase=1;
    	}
    	else if(this.attackPhase==1&&health<this.func_110138_aP()*0.7F) {
    		this.attackPhase=2;
    	}
    	else if(this.attackPhase==2&&health<this.func_110138_aP()*0.5F) {
    		this.attackPhase=3;
    	}
    	else if(this.attackPhase==3&&health<this.func_110138_aP()*0.3F) {
    		this.attackPhase=4;
    	}
    }
	/**
	 * Discards every effect passed to func_70690_d, so effects added through it never reach this
	 * mob.
	 */
	@Override
	public void func_70690_d(PotionEffect potioneffectIn) {}
	/**
	 * Per-update state machine. Exactly one branch runs per call, in priority order: rolling
	 * bounce, RAGE sequence, WICKED sequence, idle countdown with selection, then the attack
	 * branch matching attackcategory. After that the idle pose reset, antenna placement and the
	 * super call run unconditionally.
	 */
	public final void func_70636_d() {
		// While ROLLING, contact with ground, water or lava either launches the first bounce or,
		// once bound is set, ends the roll.
		if(this.getRolling()){
			if(this.field_70122_E||this.func_70090_H()||this.func_180799_ab()){
				if(bound)this.field_70180_af.func_187227_b(ROLLING, false);
				else {
		        	// Vertical launch of 1.5 on the first contact, with huge explosion particles
		        	// and a sound placed below the mob.
		        	this.field_70181_x = 1.5D;
		        	this.bound=true;
		        	this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u - 4.0D, this.field_70161_v, 1.0D, 0.0D, 0.0D, new int[0]);
		        	this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u-5, this.field_70161_v, CustomSound.NIKKORICALAMARO_EXPLOSION, SoundCategory.PLAYERS, 7.0F, this.field_70146_Z.nextFloat() * 0.5F + 0.2F);
				}
			}
		}
		else {
		// RAGE sequence, entered as soon as health is at 90% or below and RAGE is still unset.
		// Motion is zeroed every update so the mob stands still.
		if(!this.getRage()&&canChangeColorBlue()) {
			this.field_70159_w = 0D;
			this.field_70179_y = 0D;
			this.field_70181_x=0D;
			// Holding attackIdleTimer at 100 keeps it out of zero; any attack running when the
			// threshold is crossed is abandoned, because the sequence ends by restarting the idle
			// countdown at 10.
			this.attackIdleTimer=100;
			// Pose 6 set here also makes func_70097_a refuse all ordinary damage until the pose is
			// reset.
			if(this.HenshinTimer==80){
				this.setArmState(6);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_CHARGE, SoundCategory.PLAYERS, 10.0F, 0.7F);
			}
			else if(this.HenshinTimer==40) {
	        	this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_LIVING, SoundCategory.PLAYERS, 8.0F, 1.0F);
			}
			else if(this.HenshinTimer<=20&&this.HenshinTimer%2==0) {
				this.setArmState(3);
	        	EntityCustomLightning lightning = new EntityCustomLightning(this.field_70170_p,  this,this.field_70165_t, this.field_70163_u, this.field_70161_v, true, 6,3.0F,true);
	        	// Yaw is random in 0 to 360 degrees.
	        	lightning.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
	        	this.field_70170_p.func_72942_c(lightning);
			}
			// Decrement comes before the zero test, so starting at 100 the finishing block runs on
			// the hundredth update of the sequence.
			this.HenshinTimer--;
			// Weather is changed only when NConfig.canMobControllWeather is set and only on the
			// server side.
			if(this.HenshinTimer==0) {
				if(NConfig.canMobControllWeather&&!this.field_70170_p.field_72995_K){
					WorldInfo worldinfo = this.field_70170_p.func_72912_H();
					// 200 plus a multiple of 20 from 0 to 180, so duration is one of 200, 220,
					// ..., 380; it is written into two of the five world-info weather values.
					int duration=200 + this.field_70146_Z.nextInt(10) * 20;
					worldinfo.func_176142_i(0);
					worldinfo.func_76080_g(duration);
					worldinfo.func_76090_f(duration);
					worldinfo.func_76084_b(true);
					worldinfo.func_76069_a(false);
		        }
				this.setArmState(0);
				this.HenshinTimer=100;
				// Setting RAGE ends this branch for good, since its guard requires RAGE to be
				// false.
				this.field_70180_af.func_187227_b(RAGE, true);
				this.attackIdleTimer=10;
			}
		}
		else if(this.getPowered()&&!this.getWicked()&&this.canChangeWicked()) {
			this.field_70159_w = 0D;
			this.field_70179_y = 0D;
			this.field_70181_x=0D;
			this.attackIdleTimer=100;
			if(this.HenshinTimer2==80){
				// At step 80 every player within 50 blocks of the bounding box is gathered for a
				// chat notice.
				AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(50.0D);
		        List<EntityPlayer> list1 = this.field_70170_p.<EntityPlayer>func_72872_a(EntityPlayer.class, axisalignedbb);
		        if (!list1.isEmpty())
		        {
		            for (EntityPlayer entityplayer : list1) {
		            	// The message goes out only when the player's world has the flag that the
		            	// spawning code elsewhere tests as false before spawning, so it is sent on
		            	// the opposite side from the spawns.
		            	if (entityplayer.func_130014_f_().field_72995_K) {
		            		entityplayer.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE + this.func_70005_c_()+" の様子が おかしい…！"));
		            	}
		            }
		        }
				this.setArmState(6);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_CHARGE, SoundCategory.PLAYERS, 10.0F, 0.7F);
			}
			else if(this.HenshinTimer2==40) {
	        	this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_LIVING, SoundCategory.PLAYERS, 8.0F, 1.0F);
			}
			else if(this.HenshinTimer2<=20&&this.HenshinTimer2%2==0) {
				this.setArmState(3);
	        	EntityCustomLightning lightning = new EntityCustomLightning(this.field_70170_p,  this,this.field_70165_t, this.field_70163_u, this.field_70161_v, true, 6,3.0F,true);
	        	lightning.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
	        	this.field_70170_p.func_72942_c(lightning);
			}
			// Finishing step: sound, boss bar renamed with the translated wicked prefix plus
			// func_70005_c_(), team formatting and colour, weather change, then WICKED is set and
			// a new idle countdown of 10 starts.
			if(this.HenshinTimer2==0) {
	        	this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.WICKED_NIKKORI_TELEPORT, SoundCategory.PLAYERS, 4.0F, 1.0F);
	            // The name string is passed through ScorePlayerTeam.func_96667_a so team prefixes
	            // and suffixes are kept.
	            TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), (new TextComponentTranslation("nc.msg.possession.wicked.name", new Object[0])).func_150260_c() + this.func_70005_c_()));
	            bossname.func_150256_b().func_150209_a(this.func_174823_aP());
	            bossname.func_150256_b().func_179989_a(this.func_189512_bd());
	            this.bossInfo.func_186739_a(bossname);
				if(NConfig.canMobControllWeather&&!this.field_70170_p.field_72995_K){
					WorldInfo worldinfo = this.field_70170_p.func_72912_H();
					int duration=200 + this.field_70146_Z.nextInt(10) * 20;
					worldinfo.func_176142_i(0);
					worldinfo.func_76080_g(duration);
					worldinfo.func_76090_f(duration);
					worldinfo.func_76084_b(true);
					worldinfo.func_76069_a(false);
		        }
				this.setArmState(0);
				this.field_70180_af.func_187227_b(WICKED, true);
				this.HenshinTimer2=100;
				this.attackIdleTimer=10;
			}
			// Decrement sits after the zero test, so the timer ends this sequence at 99, which no
			// later code reads.
			this.HenshinTimer2--;
		}
		else if(attackIdleTimer>0&&this.func_70638_az()!=null&&!this.field_70128_L){
			this.attackIdleTimer--;
			// Selection happens exactly on the update the countdown reaches zero.
			if(this.attackIdleTimer==0&&!this.field_70128_L){
				// Phase is refreshed first, so the category is chosen from the new phase's table.
				this.setAttackPhase();
				// Phase 0 picks 0 (acid shots) or 1 (gel summon).
				if(this.attackPhase==0) {
					this.attackcategory =  this.field_70146_Z.nextInt(2);
					// With 8 or more EntityNikkoriGel inside a 1-block box at the mob's position
					// grown by 20 on every side, the summon is replaced by acid shots so gels do
					// not pile up without limit.
					if(this.attackcategory==1&&this.field_70170_p.func_72872_a(EntityNikkoriGel.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1.0D, this.field_70163_u + 1.0D, this.field_70161_v + 1.0D).func_186662_g(20.0D)).size()>=8){
						this.attackcategory =  0;
					}
				}
				else if(this.attackPhase==1) {
					// Phase 1 picks 1 to 4; an overcrowded gel summon falls back to 2 here instead
					// of 0.
					this.attackcategory =  this.field_70146_Z.nextInt(4)+1;
					if(this.attackcategory==1&&this.field_70170_p.func_72872_a(EntityNikkoriGel.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1.0D, this.field_70163_u + 1.0D, this.field_70161_v + 1.0D).func_186662_g(20.0D)).size()>=8){
						this.attackcategory =  2;
					}
				}
				else if(this.attackPhase==2) {
					// Phase 2 picks 1 to 5 with the same gel cap.
					this.attackcategory =  this.field_70146_Z.nextInt(5)+1;
					if(this.attackcategory==1&&this.field_70170_p.func_72872_a(EntityNikkoriGel.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1.0D, this.field_70163_u + 1.0D, this.field_70161_v + 1.0D).func_186662_g(20.0D)).size()>=8){
						this.attackcategory =  2;
					}
				}
				else if(this.attackPhase==3) {
					// Phase 3 while WICKED forces the blaster (8) the first time, then picks 3 to
					// 8; a mob that is not WICKED picks 3 to 7.
					if(this.getWicked()) {
						if(!this.quickblaster) {this.attackcategory =  8; this.quickblaster=true;}
						else this.attackcategory =  this.field_70146_Z.nextInt(6)+3;
					}
					else this.attackcategory =  this.field_70146_Z.nextInt(5)+3;
				}
				else if(this.attackPhase==4) {
					// Phase 4 while WICKED picks 3 to 9; otherwise the blaster is forced once,
					// then 4 to 8. In both cases a roll of 4 is turned into 2 by the following
					// line.
					if(this.getWicked()) {this.attackcategory =  this.field_70146_Z.nextInt(7)+3;}
					else if(!this.quickblaster) {this.attackcategory =  8; this.quickblaster=true;}
					else this.attackcategory =  this.field_70146_Z.nextInt(5)+4;
					if(this.attackcategory==4) {this.attackcategory=2;}
				}
				
				// The switch runs only on the server, so only there does attackingTimer get its
				// new length.
				if(!this.field_70170_p.field_72995_K)switch (this.attackcategory){
				case 0: {
					// Category 0 lasts 24 to 48 updates.
					this.attackingTimer = 24 + this.field_70146_Z.nextInt(25);
					break;
				}
				case 1: {
					this.attackingTimer = 30;
					break;
				}
				case 2: {
					// Category 2 does one or two slams in a 61-step sequence.
					this.attackkingCount = 1+this.field_70146_Z.nextInt(2);
					this.attackingTimer = 61;
					break;
				}
				case 3: {
					this.attackingTimer = 140;
					break;
				}
				case 4: {
					this.attackingTimer = 70;
					break;
				}
				case 5: {
					this.attackingTimer = 70;
					break;
				}
				case 6: {
					this.attackingTimer = 280;
					// Category 6 lasts 280 steps with 2 to 4 bounces; the count is consumed on
					// each landing.
					this.attackkingCount = 2+this.field_70146_Z.nextInt(3);
					break;
				}
				case 7: {
					// 160 to 239 steps, plus 60 to 99 more while WICKED, so 220 to 338; dempTime
					// remembers the start for the relative steps.
					this.attackingTimer = 160+this.field_70146_Z.nextInt(80);
					if(this.getWicked())this.attackingTimer += 60+this.field_70146_Z.nextInt(40);
					this.dempTime=attackingTimer;
					break;
				}
				case 8: {
					this.attackingTimer = 300;
					break;
				}
				case 9: {
					this.attackingTimer = 80+this.field_70146_Z.nextInt(30);
					this.dempTime=attackingTimer;
					break;
				}
				}
			}
		}
		else if (this.attackIdleTimer==0 && this.attackcategory==0&&!this.field_70128_L){//ジェル攻撃
	        this.setArmState(4);
	        // Shots need a target; without one the timer still counts down and the attack ends
	        // normally.
	        if ((this.attackingTimer % 8 == 0) && (this.func_70638_az() != null)&&!this.field_70128_L) {
	            EntityLivingBase entitylivingbase = this.func_70638_az();
	            EntityAcidGel Acidgel = new EntityAcidGel(this.field_70170_p, this);
	            double d0 = entitylivingbase.field_70165_t - this.field_70165_t;
	            // Vertical aim is at one third of the target's height above its feet, measured
	            // from the projectile's own spawn height.
	            double d1 = entitylivingbase.func_174813_aQ().field_72338_b + entitylivingbase.field_70131_O / 3.0F - Acidgel.field_70163_u;
	            double d2 = entitylivingbase.field_70161_v - this.field_70161_v;
	            double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
	            // Adds 0.2 times the horizontal distance to the vertical aim to lob over range: a
	            // target 10 blocks away gets 2 extra. Speed is 1.2 with a spread value of 15.
	            Acidgel.func_70186_c(d0, d1 + d3 * 0.2F, d2, 1.2F, 15.0F);
	            if(this.getRage())Acidgel.setPlazma(true);
	            this.func_184185_a(SoundEvents.field_187827_fP, 1.0F, 1.0F / (this.func_70681_au().nextFloat() * 0.4F + 0.8F));
	            this.field_70170_p.func_72838_d(Acidgel);
	        }
	        --this.attackingTimer;
            if (this.attackingTimer == 0)
            {
                // Next idle delay is 10 to 49.
                this.attackIdleTimer = this.field_70146_Z.nextInt(40)+10;
                this.setArmState(0);
            }
		}
		else if (this.attackIdleTimer==0 && this.attackcategory==1&&!this.field_70128_L){
			// The cloud is created at 1.5 above the mob, owned by it, with slime particles and the
			// values 2.5 and 30.
			if(this.attackingTimer==25) {
                this.setArmState(5);
                this.func_184185_a(SoundEvents.field_190021_aL, 5.0F, 1.0F);
                EntityAreaEffectCloud entityareaeffectcloud = new EntityAreaEffectCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u + 1.5D, this.field_70161_v);
                entityareaeffectcloud.func_184481_a(this);
                entityareaeffectcloud.func_184491_a(EnumParticleTypes.SLIME);
                entityareaeffectcloud.func_184483_a(2.5F);
                entityareaeffectcloud.func_184486_b(30);
                this.field_70170_p.func_72838_d(entityareaeffectcloud);
			}
			else if(this.attackingTimer==10){
                // Two gels are placed 2 blocks up at random horizontal offsets from -3 to +3
                // around the mob's block.
                for(int i=0;i<2;i++) {
                	// Each gel gets a random argument 0 to 2 in func_70799_a, and a powered gel
                	// while RAGE is set.
                	BlockPos blockpos = (new BlockPos(this)).func_177982_a(-3+this.field_70146_Z.nextInt(7), 2, -3+this.field_70146_Z.nextInt(7));
                	EntityNikkoriGel gel = new EntityNikkoriGel(this.field_70170_p);
                	gel.func_174828_a(blockpos, 0.0F, 0.0F);
                	gel.func_70799_a(this.field_70146_Z.nextInt(3), true);
                	if(this.getRage())gel.setPowered(true);
                	this.field_70170_p.func_72838_d(gel);
                }
			}
            --this.attackingTimer;
            if (this.attackingTimer == 0)
            {
                this.setArmState(0);
                // Fixed idle delay of 40 after the summon.
                this.attackIdleTimer = 40;
            }
		}
		else if (this.attackIdleTimer ==0&& this.attackcategory ==2&&!this.field_70128_L) {
			this.field_70159_w=0D;
			this.field_70179_y=0D;
			// Step 61 captures targetPos, which the fan at step 40 aims at; step 60 plays a shout
			// with pose 8.
			if(this.attackingTimer==61) {
				this.setArmState(3);
				if(this.func_70638_az()!=null)targetPos=this.func_70638_az().func_180425_c();
			}
			else if(this.attackingTimer==60) {
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_SAY_03, SoundCategory.HOSTILE, 4.0F, 1.0F);
				this.setArmState(8);
			}
			else if(this.attackingTimer==48||this.attackingTimer ==28) {
				// Two small hops of 0.4 at steps 48 and 28, shortly before each slam.
				this.field_70181_x += 0.4F;
			}
			else if(this.attackingTimer==41||this.attackingTimer ==21) {
				this.setArmState(9);
				if(this.func_70638_az()!=null)targetPos=this.func_70638_az().func_180425_c();
			}
			else if(this.attackingTimer==40) {
				// First slam at step 40 uses the target position re-captured at step 41.
				this.setArmState(10);
            	// Living entities in the box grown 2 horizontally and 0.1 vertically are shoved 2
            	// along the facing direction and 0.5 to 0.7 upward; the mob itself is skipped.
            	for (final EntityLivingBase entitylivingbase : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(2.0D, 0.1D, 2.0D))){
            		if(entitylivingbase.equals(this)) continue;
            		entitylivingbase.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI/180F) * 4.0F * 0.5F,this.field_70146_Z.nextDouble()*0.2D+0.5D, MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI/180F) * 4.0F * 0.5F);
            		this.field_70159_w *= 0.7D;
            		this.field_70179_y *= 0.7D;
            	}
                
    			if (!this.field_70170_p.field_72995_K&& !this.field_70128_L){
    				// Server-only ground lightning fan: three lines, five while WICKED, spread 30
    				// degrees apart around the target direction.
    				if(!this.getWicked())for(int m=0;m<3;m++) {
            			float f=(float) -MathHelper.func_181159_b(targetPos.func_177952_p()-this.field_70161_v, targetPos.func_177958_n()-this.field_70165_t);
            			// (m-1)·π/6 gives -30°, 0° and +30°; the wicked version's (m-2) gives -60°
            			// to +60°.
            			float f1=f+(m-1)*(float)Math.PI/6.0F;
            			EntityGroundLightning tornado=new EntityGroundLightning(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, f1, 1, this, 2,100);
            			this.field_70170_p.func_72838_d(tornado);
            		}
            		else for(int m=0;m<5;m++) {
            			float f=(float) -MathHelper.func_181159_b(targetPos.func_177952_p()-this.field_70161_v, targetPos.func_177958_n()-this.field_70165_t);
            			float f1=f+(m-2)*(float)Math.PI/6.0F;
            			EntityGroundLightning tornado=new EntityGroundLightning(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, f1, 1, this, 2,100);
            			this.field_70170_p.func_72838_d(tornado);
            		}
    				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v,SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    				// With one slam left the count drops to 0 and the timer jumps to 10, which
    				// finishes the attack nine updates later; otherwise steps 30 and 20 repeat the
    				// slam.
    				this.attackkingCount--;
		            if(attackkingCount<=0)this.attackingTimer=10;
    			}
			}
			else if(this.attackkingCount>0&&this.attackingTimer ==30) {
				// Second shout at step 30, only if a slam remains.
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_SAY_02, SoundCategory.HOSTILE, 4.0F, 1.0F);
				this.setArmState(8);
			}
			else if(this.attackingTimer ==20){
				// Second slam: same shove, then four lines offset by half a spacing so they fall
				// between the first fan's lines.
				for (final EntityLivingBase entitylivingbase : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(2.0D, 0.1D, 2.0D))){
            		if(entitylivingbase.equals(this)) continue;
            		entitylivingbase.func_70024_g(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI/180F) * 4.0F * 0.5F,this.field_70146_Z.nextDouble()*0.2D+0.5D, MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI/180F) * 4.0F * 0.5F);
            		this.field_70159_w *= 0.7D;
            		this.field_70179_y *= 0.7D;
            	}
                
    			if (!this.field_70170_p.field_72995_K&& !this.field_70128_L){
    				this.setArmState(10);
    				for(int m=0;m<4;m++) {
            			float f=(float) -MathHelper.func_181159_b(targetPos.func_177952_p()-this.field_70161_v, targetPos.func_177958_n()-this.field_70165_t);
            			// (m-2)·π/6 + π/12 gives -45°, -15°, +15° and +45° around the target
            			// direction.
            			float f1=f+(m-2)*(float)Math.PI/6.0F+(float)Math.PI/12.0F;
            			EntityGroundLightning tornado=new EntityGroundLightning(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, f1, 1, this, 2,100);
            			this.field_70170_p.func_72838_d(tornado);
            		}
    				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v,SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
    				this.attackkingCount--;
		            if(attackkingCount<=0)this.attackingTimer=10;
    			}
			}
			// Shared decrement; the branch ends with pose 0 and an idle delay of 5 to 14 while
			// WICKED or 40 to 59 otherwise.
			this.attackingTimer --;
    		if(this.attackingTimer==0) {
    			this.setArmState(0);
    			if(this.getWicked())this.attackIdleTimer=5+this.field_70146_Z.nextInt(10);
    			else this.attackIdleTimer=40+this.field_70146_Z.nextInt(20);
    		}
		}
		else if (this.attackIdleTimer ==0&& this.attackcategory ==3&&!this.field_70128_L) {//落雷・とげ打ち攻撃
			if(this.attackingTimer==140) {
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_SAY_01, SoundCategory.HOSTILE, 4.0F, 1.0F);
				this.setArmState(11);
			}
			else if(this.attackingTimer==120) {
				this.setArmState(12);
				this.setHeadState(2);
			}
			else if(this.attackingTimer==110) {
				this.setArmState(13);
			}
			else if(this.attackingTimer==100) {
				this.setArmState(14);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_SAY_03, SoundCategory.HOSTILE, 4.0F, 1.0F);
			}
			else if(this.attackingTimer==90) {
				this.setArmState(15);
			}
			else if(this.attackingTimer<=90&&this.attackingTimer>20) {
				// From step 89 down to 21, every sixth step on the server spawns one ground
				// lightning line in a random direction.
				if(this.attackingTimer%6==0&&!this.field_70170_p.field_72995_K) {
					float m=this.field_70146_Z.nextInt(25);
					// m from 0 to 24 maps to (m-12)·π/12, covering -π to +π in 15-degree steps.
					float f1=(m-12.0F)*(float)Math.PI/12.0F;
					EntityGroundLightning tornado=new EntityGroundLightning(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, f1, 1, this, 3,100);
					this.field_70170_p.func_72838_d(tornado);
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v,SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 3.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
					// With a target, each such step also pushes the mob 0.25 along its look
					// vector, so it creeps forward while drilling.
					if(this.func_70638_az()!=null){
						Vec3d vec=this.func_70040_Z();
						this.field_70159_w+=vec.field_72450_a*0.25D;
						this.field_70179_y+=vec.field_72449_c*0.25D;
					}
				}
				// Runs every step of the window, so contact damage and block breaking happen
				// continuously.
				this.drillDamageCheck();
			}
			else if(this.attackingTimer==20) {
				this.setArmState(14);
			}
			else if(this.attackingTimer==10) {
				this.setArmState(13);
			}
			this.attackingTimer --;
    		if(this.attackingTimer==0) {
    			this.setArmState(0);
    			this.setHeadState(0);
    			// Idle afterwards is 10 to 29 when POWERED, 40 to 59 otherwise.
    			if(this.getPowered())this.attackIdleTimer=this.field_70146_Z.nextInt(20)+10;
    			else this.attackIdleTimer=this.field_70146_Z.nextInt(20)+40;
    		}
		}
		else if (this.attackIdleTimer ==0&& this.attackcategory ==4&&!this.field_70128_L) {//竜巻攻撃１
			this.field_70159_w=0D;
			this.field_70179_y=0D;
		    // Category 4 spends its first ten steps idle; the shout at 60, pose reset at 42 and
		    // hop at 40 lead into the spell.
		    if(this.attackingTimer==60)
		    {
	            this.func_184185_a(CustomSound.NIKKORIVISITOR_SAY_04, 6.0F, 1.0F);
	            this.setArmState(27);
		    }
		    else if(this.attackingTimer==42) {
		            this.setArmState(0);
		    }
		    else if (this.attackingTimer ==40) {
		    	this.setArmState(1);
		    	this.field_70181_x+=0.4F;
		    }
		    // Separate if rather than part of the chain: at step 35 thunderSpell(2) drops strikes
		    // around the target's position.
		    if(this.attackingTimer==35) {
		    	this.thunderSpell(2);
		    }
			this.attackingTimer --;
    		if(this.attackingTimer==0) {
    			this.setArmState(0);
    			if(this.getPowered())this.attackIdleTimer=this.field_70146_Z.nextInt(20)+10;
    			else this.attackIdleTimer=this.field_70146_Z.nextInt(20)+20;
    		}
		}
		else if (this.attackIdleTimer ==0&& this.attackcategory ==5&&!this.field_70128_L) {//竜巻攻撃２
			this.field_70159_w=0D;
			this.field_70179_y=0D;
		    if(this.attackingTimer==60)
		    {
	            this.func_184185_a(CustomSound.NIKKORIVISITOR_SAY_04, 6.0F, 1.0F);
	            this.setArmState(27);
		    }
		    else if(this.attackingTimer==42) {
		            this.setArmState(0);
		    }
		    else if (this.attackingTimer ==40) {
		    	this.setArmState(3);
		    	this.field_70181_x+=0.4F;
		    }
		    if(this.attackingTimer==35) {
		    	this.thunderSpell(0);
		    }
			this.attackingTimer --;
    		if(this.attackingTimer==0) {
    			// On completion the weather is changed again when allowed, with a shorter
    			// duration.
    			if(NConfig.canMobControllWeather&&!this.field_70170_p.field_72995_K){
					WorldInfo worldinfo = this.field_70170_p.func_72912_H();
					// 100 plus a multiple of 10 from 0 to 90, so 100 to 190.
					int duration=100 + this.field_70146_Z.nextInt(10) * 10;
					worldinfo.func_176142_i(0);
					worldinfo.func_76080_g(duration);
					worldinfo.func_76090_f(duration);
					worldinfo.func_76084_b(true);
					worldinfo.func_76069_a(false);
		        }
    			this.setArmState(0);
    			// While WICKED this attack is followed by only 5 idle updates.
    			if(this.getWicked())this.attackIdleTimer=5;
    			else this.attackIdleTimer=this.field_70146_Z.nextInt(20)+20;
    		}
		}
		else if(this.attackIdleTimer ==0&&this.attackcategory ==6&&!this.field_70128_L){//ボールアタック
			// Motion on all axes is zeroed during the windup so the mob holds position while the
			// body animation plays.
			if(this.attackingTimer<280&&this.attackingTimer >230) {
				this.field_70159_w=0D;
				this.field_70179_y=0D;
				this.field_70181_x=0D;
			}
			
			// Windup poses 16, 17 and 18 drive getBodySlideAmount; bodylib is reset at 270 and 260
			// so each pose's animation starts from zero.
			if(this.attackingTimer==280){
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_SAY_01, SoundCategory.HOSTILE, 4.0F, 1.0F);
				this.setArmState(16);
			}
			else if(this.attackingTimer==270){
				this.bodylib=0.0F;
				this.setArmState(17);
			}
			else if(this.attackingTimer==260){
				this.bodylib=0.0F;
				this.setArmState(18);
			}
			else if(this.attackingTimer==240){
				this.setArmState(19);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIQUEENWASP_CHARGE, SoundCategory.HOSTILE, 4.0F, 1.0F);
				// boundIdleTimer is cleared so the first landing after launch counts at once.
				this.boundIdleTimer=0;
			}
			else if(this.attackingTimer==230) {
				// Launch toward the target. The horizontal factor is 0.14, raised by
				// (9-distance)/100 when within 10, so closer targets are leapt at harder.
				if(this.func_70638_az()!=null) {
					EntityLivingBase target=this.func_70638_az();
					double d0=target.field_70165_t-this.field_70165_t;
					double d1=target.field_70163_u-this.field_70163_u;
					double d2=target.field_70161_v-this.field_70161_v;
					double distance=this.func_70032_d(target);
					double dd=0.14D;
					// Distance 5 gives 0.18, so a target 5 blocks east sets X motion to 0.9;
					// vertical is 0.1 times the height difference plus 1.45. At distance exactly
					// 10 the factor drops to 0.13.
					if(distance<=10)dd+=(9-distance)/100D;
					this.field_70159_w=d0*dd;
					this.field_70181_x=d1*0.1D+1.45D;
					this.field_70179_y=d2*dd;
				}
				else {
					this.field_70181_x=1.5D;	
				}
				// FINALVISITOR makes contact damage 30 and refuses incoming damage until the idle
				// reset clears it.
				this.setFinal(true);
				this.setArmState(0);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_SPLASH, SoundCategory.HOSTILE, 4.0F, 1.0F);
			}
			else if(this.attackingTimer<=225&&this.attackingTimer>20){
				// A landing counts on ground, in water or in lava, and only once the bounce
				// cooldown has run out.
				if((field_70122_E||this.field_70171_ac||this.func_180799_ab())&&this.boundIdleTimer<=0) {
					// With more than one bounce left the mob relaunches at the target exactly as
					// at step 230 and spawns four lightning lines.
					if(this.attackkingCount>1){
						if(this.func_70638_az()!=null) {
							EntityLivingBase target=this.func_70638_az();
							double d0=target.field_70165_t-this.field_70165_t;
							double d1=target.field_70163_u-this.field_70163_u;
							double d2=target.field_70161_v-this.field_70161_v;
							double distance=this.func_70032_d(target);
							double dd=0.14D;
							if(distance<=10)dd+=(9-distance)/100D;
							this.field_70159_w=d0*dd;
							this.field_70181_x=d1*0.1D+1.45D;
							this.field_70179_y=d2*dd;
						}
						else {
							this.field_70181_x=1.5D;	
						}
						if (!this.field_70170_p.field_72995_K){
							float hosei = this.field_70146_Z.nextInt(3);
							for (int i = 0; i < 4; ++i){
								// (i-4)·π/2 gives four directions 90 degrees apart; hosei (0 to 2)
								// rotates the set by 0, 30 or 60 degrees.
								float f1=(float)((i-4)*(float)Math.PI/2.0F+(Math.PI/6.0D)*hosei);
	                			EntityGroundLightning tornado=new EntityGroundLightning(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, f1, 1, this, 2,100);
	                			this.field_70170_p.func_72838_d(tornado);
							}
						}
						// Ten-update cooldown so the same landing is not counted again while still
						// on the ground.
						this.boundIdleTimer=10;
						this.setFinal(true);
						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_EXPLOSION, SoundCategory.HOSTILE, 4.0F, 1.0F);
						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v,SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 3.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
					}
					else if(this.attackkingCount==1){
						// Final bounce: a smaller hop of 1.0, the lightning cross and a crater dug
						// by createCrater on the server.
						this.field_70181_x=1.0D;
						if (!this.field_70170_p.field_72995_K){
							float hosei = this.field_70146_Z.nextInt(3);
							for (int i = 0; i < 4; ++i){
								float f1=(float)((i-4)*(float)Math.PI/2.0F+(Math.PI/6.0D)*hosei);
	                			EntityGroundLightning tornado=new EntityGroundLightning(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, f1, 1, this, 2,100);
	                			this.field_70170_p.func_72838_d(tornado);
							}
							this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v,SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 3.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
							this.createCrater();
						}
						this.setFinal(true);
						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v,SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 4.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORICALAMARO_EXPLOSION, SoundCategory.HOSTILE, 4.0F, 1.0F);
					}
					else {
						// With no bounces left, the timer jumps to 10 to finish and rolling is
						// cleared.
						this.attackingTimer=10;
						this.setRolling(false);
					}
					// Decremented on every counted landing, so after the final bounce it is 0 and
					// the next landing takes the finishing branch.
					this.attackkingCount--;
				}
				// Decremented every update in the window, so it goes negative while airborne; the
				// test above only needs it at 0 or below.
				this.boundIdleTimer--;
			}
			this.attackingTimer --;
    		if(this.attackingTimer==0) {
    			this.setArmState(0);
    			this.setRolling(false);
    			// Idle afterwards is 10 to 29 when POWERED, 60 to 79 otherwise.
    			if(this.getPowered())this.attackIdleTimer=this.field_70146_Z.nextInt(20)+10;
    			else this.attackIdleTimer=this.field_70146_Z.nextInt(20)+60;
    		}
		}
		else if(this.attackIdleTimer ==0&&this.attackcategory ==7&&!this.field_70128_L){//突進コンボ攻撃
			// Dash combo steps are relative to dempTime; with dempTime 200, pose 20 comes at 199,
			// pose 21 at 145 and the charge runs from 144 down to 21.
			if(this.attackingTimer==dempTime){
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_SAY_03, SoundCategory.HOSTILE, 4.0F, 1.0F);
				this.setArmState(3);
			}
			else if(this.attackingTimer==dempTime-1){
				this.setArmState(20);
			}
			else if(this.attackingTimer==dempTime-55){
				this.setArmState(21);
			}
			else if(this.attackingTimer<=dempTime-56&&this.attackingTimer>20) {
				// Every fourth step: on the server with a target, push along the look vector
				// (0.45, or 0.55 while WICKED but only when on ground), plus a punch sound.
				if(this.attackingTimer%4==0) {
					if(!this.field_70170_p.field_72995_K)if(this.func_70638_az()!=null){
						Vec3d vec=this.func_70040_Z();
						if(!this.getWicked()) {
							this.field_70159_w+=vec.field_72450_a*0.45F;
							this.field_70179_y+=vec.field_72449_c*0.45F;
						}
						else if(this.field_70122_E){
							this.field_70159_w+=vec.field_72450_a*0.55F;
							this.field_70179_y+=vec.field_72449_c*0.55F;
						}
					}
					this.field_70170_p.func_184148_a((EntityPlayer)null ,this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_PUNCH, SoundCategory.BLOCKS, 4F, 0.3F + (this.field_70146_Z.nextFloat() - 0.5F) * 0.3F);
				}
				// Every eighth step on the server broadcasts status 45, which func_70103_a turns
				// into a huge explosion particle 2 blocks ahead on clients.
				if(this.attackingTimer%8==0&&!this.field_70170_p.field_72995_K) {
					this.field_70170_p.func_72960_a(this, (byte)45);
				}
				// While WICKED and on ground, every 26th step checks for a target at least 5
				// blocks higher, since the squared difference must reach 25, and jumps 1.0 toward
				// it.
				if(this.getWicked()&&this.attackingTimer%26==0&&this.field_70122_E) {
					if(this.func_70638_az()!=null) {
						if(this.field_70163_u<this.func_70638_az().field_70163_u&&(this.field_70163_u-this.func_70638_az().field_70163_u)*(this.field_70163_u-this.func_70638_az().field_70163_u)>=25)this.field_70181_x+=1.0D;
					}
				}
				// Forward hit box and block breaking run on every charge step.
				this.dempDamageCheck();
			}
			else if(this.attackingTimer==20){
				this.setArmState(1);
			}
			this.attackingTimer --;
    		if(this.attackingTimer==0) {
    			this.setArmState(0);
    			if(this.getPowered())this.attackIdleTimer=this.field_70146_Z.nextInt(20)+10;
    			else this.attackIdleTimer=this.field_70146_Z.nextInt(20)+60;
    		}
		}
		else if(this.attackIdleTimer ==0&&this.attackcategory ==8&&!this.field_70128_L){//クイックブラスター
			// Step 300 captures the target position and angle and sets pose 11, which makes
			// func_70071_h_ spray blue slime particles.
			if(this.attackingTimer==300){
				if(this.func_70638_az()!=null) {
					this.targetPos=this.func_70638_az().func_180425_c();
					this.lastTargetPosTan=this.getLastTargetPosTan2D();
				}
				this.setArmState(11);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_SAY_01, SoundCategory.PLAYERS, 6.0F, 1.05F);
			}
			else if(this.attackingTimer==280){
				// With the shield learned or while WICKED the head goes to pose 5; otherwise to
				// pose 1, which raises the antenna and opens it to arrow hits.
				if((useShield||this.getWicked())){this.setHeadState(5);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIDOCTOR_SHIELD, SoundCategory.HOSTILE, 1.5F, 1.0F);
				// A WICKED mob jumps straight to 226, skipping the charge sound and the lightning
				// window, which only fires on multiples of 3 and 226 is not one.
				if(this.getWicked()) {this.setArmState(26); this.attackingTimer=226;}}
				else this.setHeadState(1);
				// Only a mob that is not WICKED takes pose 12 here, since the wicked one already
				// has pose 26.
				if(!this.getWicked())
					this.setArmState(12);
				this.func_70656_aK();
			}
			// Normal path; skipped entirely once an antenna arrow hit has set weakpointAttacked.
			if(!weakpointAttacked) {
			if(this.attackingTimer==270){
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_CHARGE, SoundCategory.PLAYERS, 6.0F, 1.0F);
				this.setArmState(26);
			}
			else if(this.attackingTimer==220){
				// At step 220 the head pose changes (5 or 3) and the func_94061_f flag is set; the
				// flag is cleared when the attack ends and on load.
				if((useShield||this.getWicked()))this.setHeadState(5);
				else this.setHeadState(3);
				this.func_94061_f(true);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_SAY_02, SoundCategory.PLAYERS, 6.0F, 1.0F);
				if(this.getWicked()) {
					this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.WICKED_NIKKORI_NEAR, SoundCategory.PLAYERS, 4.0F, 1.2F);
				}
			}
			else if(this.attackingTimer==216){
				// Step 216 re-aims at the target's current block before castSpell uses targetPos
				// for the volley.
				if(this.func_70638_az()!=null) {
					this.targetPos=this.func_70638_az().func_180425_c();
					this.lastTargetPosTan=this.getLastTargetPosTan2D();
				}
				this.castSpell();
			}
			else if(this.attackingTimer==128) {
				// The remainder of the timer is cut short by jumping to 5.
				this.attackingTimer=5;
			}
			// Every third step from 270 down to 221 spawns a custom lightning 4 blocks above the
			// mob at a random yaw.
			if(this.attackingTimer<=270&&this.attackingTimer >=221&&this.attackingTimer%3==0)
	        {
	        	EntityCustomLightning lightning = new EntityCustomLightning(this.field_70170_p,  this,this.field_70165_t, this.field_70163_u, this.field_70161_v, false, 4);
	        	lightning.func_70012_b(this.field_70165_t, this.field_70163_u+4.0D, this.field_70161_v, this.field_70170_p.field_73012_v.nextFloat() * 360.0F, 0.0F);
	        	this.field_70170_p.func_72942_c(lightning);
	        }
			
			// Above step 200 motion is damped to 20% each update and the mob turns toward the
			// target; from 200 down it is frozen and turned toward the stored angle.
			if(this.attackingTimer>200) {
				this.field_70159_w*=0.2F;
				this.field_70181_x*=0.2F;
				this.field_70179_y*=0.2F;
				if(this.func_70638_az()!=null){
					this.func_70661_as().func_75499_g();
                    this.func_70625_a(this.func_70638_az(), 180.0F, 30.0F);
				}
			}
			else {
				this.field_70159_w=0D;
				this.field_70181_x=0D;
				this.field_70179_y=0D;
				// Converts the radian angle to a yaw with ·180/π - 90; a target due +X (angle 0)
				// gives -90. With a limit of 180 the turn completes in one call.
				this.field_70177_z=this.updateRotation(this.field_70177_z,lastTargetPosTan*(180F/(float)Math.PI)-90F,180);
			}
			
			}
			else {
			// Stagger stretch, entered when func_70965_a sets the timer to 141 so this branch sees
			// 140 on the next update.
			if(this.attackingTimer==140){
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_SAY_WHAT, SoundCategory.PLAYERS, 6.0F, 1.0F);
				this.setHeadState(3);
				this.setArmState(22);
			}
			else if(this.attackingTimer==125){
				// Step 125 spawns the four-line lightning cross, broadcasts status 45 and plays
				// sounds.
				if (!this.field_70170_p.field_72995_K){
					float hosei = this.field_70146_Z.nextInt(3);
					for (int i = 0; i < 4; ++i){
						float f1=(float)((i-4)*(float)Math.PI/2.0F+(Math.PI/6.0D)*hosei);
            			EntityGroundLightning tornado=new EntityGroundLightning(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, f1, 1, this, 2,100);
            			this.field_70170_p.func_72838_d(tornado);
					}
				}
				this.field_70170_p.func_72960_a(this, (byte)45);
				this.setArmState(23);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v,SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 3.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
				if(this.func_70638_az()!=null) {
					// The mob damages itself by 50 through its own func_70097_a with the target as
					// the source, so the usual filters apply; an ice source would make it 75.
					this.func_70097_a(DamageSource.func_76358_a(this.func_70638_az()), 50.0F);
				}
				
				// Random hop up to 0.9 each way horizontally and 1.0 up, on the server.
				if(!this.field_70170_p.field_72995_K){
					this.field_70159_w=(this.field_70146_Z.nextFloat()-0.5F)*1.8F;
					this.field_70179_y=(this.field_70146_Z.nextFloat()-0.5F)*1.8F;
					this.field_70181_x=1.0D;
				}
			}
			else if(this.attackingTimer<=120&&this.attackingTimer>20){
				// The first ground contact in this stretch (pose not yet 24) plays the landing
				// effects and clears the path; later contacts hold the mob still, and either way
				// pose 24 is set.
				if(this.field_70122_E) {
					if(this.getArmState()!=24){
						this.field_70170_p.func_72960_a(this, (byte)45);
						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v,SoundEvents.field_187539_bB, SoundCategory.BLOCKS, 3.0F, (1.0F + (this.field_70170_p.field_73012_v.nextFloat() - this.field_70170_p.field_73012_v.nextFloat()) * 0.2F) * 0.7F);
						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_PUNCH, SoundCategory.HOSTILE, 4.0F, 0.7F + (this.field_70146_Z.nextFloat() - 0.5F) * 0.3F);
						this.setHeadState(4);
						this.func_70661_as().func_75499_g();
					}
					else {
						this.field_70159_w=0D;
						this.field_70181_x=0D;
						this.field_70179_y=0D;
					}
					this.setArmState(24);
				}
			}
			else if(this.attackingTimer==20){
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORIVISITOR_SAY_03, SoundCategory.HOSTILE, 6.0F, 0.7F);
				this.setArmState(25);
			}
			else if(this.attackingTimer==4){
				// A small upward nudge of 0.5 near the end of the stagger.
				this.field_70181_x=0.5D;
			}
			// Horizontal motion is zeroed from step 140 down to 124.
			if(this.attackingTimer<=140&&this.attackingTimer>=124) {
				this.field_70159_w = 0D;
				this.field_70179_y = 0D;
			}
			}
			this.attackingTimer --;
    		if(this.attackingTimer==0) {
    			// End of either stretch: the weak point flag, func_94061_f flag and both poses are
    			// reset, and idle is 10 to 39.
    			this.weakpointAttacked=false;
    			this.func_94061_f(false);
    			this.setHeadState(0);
    			this.setArmState(0);
    			this.attackIdleTimer=this.field_70146_Z.nextInt(30)+10;
    		}
		}
		else if(this.attackIdleTimer ==0&&this.attackcategory ==9&&!this.field_70128_L){//プラズマ
			// Plasma attack starts with pose 28, a sound and a target capture.
			if(this.attackingTimer==this.dempTime) {
				 this.func_184185_a(SoundEvents.field_190021_aL, 5.0F, 1.0F);
	             new EntityAreaEffectCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u + 1.5D, this.field_70161_v);
	             this.setArmState(28);
	             if(this.func_70638_az()!=null) {
	            	 this.targetPos=this.func_70638_az().func_180425_c();
	            	 this.lastTargetPosTan=this.getLastTargetPosTan2D();
	             }
			}
			else if(this.attackingTimer<=this.dempTime-10&&this.attackingTimer>40){
				// From 10 steps after the start down to 41, every third step on the server re-aims
				// and launches one plasma ball.
				if(this.attackingTimer%3==0) {
					if(!this.field_70170_p.field_72995_K) {
			             if(this.func_70638_az()!=null) {
			            	 this.targetPos=this.func_70638_az().func_180425_c();
			            	 this.lastTargetPosTan=this.getLastTargetPosTan2D();
			             }
						// Direction is lastTargetPosTan multiplied by (random 0 to 11 plus π/2);
						// for example an angle of 0.5 and a roll of 3 give 0.5·4.5708 ≈ 2.285
						// radians.
						float rote=(float) (this.lastTargetPosTan*(this.field_70146_Z.nextInt(12)+Math.PI/2.0D));
						float axcelX = MathHelper.func_76134_b(rote)*0.45F;
						float axcelZ  = MathHelper.func_76126_a(rote)*0.45F;
						float axcelY = this.field_70146_Z.nextFloat()*0.8F;
						// Horizontal speed 0.45 in that direction, upward 0 to 0.8, plus the value
						// 250 and the current target; the ball starts 1 to 2 blocks above the mob.
						final EntityPlasmaBall ball=new EntityPlasmaBall(this.field_70170_p,this,axcelX, axcelY, axcelZ,250,this.func_70638_az());
						this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.MAGIC_LIGHTNING_03, SoundCategory.HOSTILE, 4.0F, 2.0F);
						ball.func_70080_a(this.field_70165_t, this.field_70163_u + 1 + this.field_70146_Z.nextDouble(), this.field_70161_v, 0.0F, 0.0F);
						this.field_70170_p.func_72838_d(ball);
					}
				}
			}
			else if(this.attackingTimer==30) {
				this.setArmState(0);
			}
			else if(this.attackingTimer==20){
				this.setArmState(1);
				this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.WICKED_NIKKORI_NEAR, SoundCategory.HOSTILE, 4.0F, 1.0F);
			}
			else if(this.attackingTimer ==18){
				if (!this.field_70170_p.field_72995_K){
				    // Step 18 switches every plasma ball within 30 blocks of the mob into lock-on,
				    // including balls from other sources.
				    final List<EntityPlasmaBall> list = this.field_70170_p.<EntityPlasmaBall>func_72872_a(EntityPlasmaBall.class, new AxisAlignedBB(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70165_t + 1.0D, this.field_70163_u + 1.0D, this.field_70161_v + 1.0D).func_186662_g(30.0D));
				    for(EntityPlasmaBall ball:list) {
				    	ball.setLockOn(true);
				    }
				}
			}
			
			// Horizontal motion is cut to 10% each update from the start down to step 11.
			if(this.attackingTimer <= this.dempTime&&this.attackingTimer>10){
				this.field_70159_w*=0.1F;
			    this.field_70179_y*=0.1F;
			}
			
			this.attackingTimer --;
    		if(this.attackingTimer==0) {
    			this.setArmState(0);
    			if(this.getPowered())this.attackIdleTimer=this.field_70146_Z.nextInt(20)+10;
    			else this.attackIdleTimer=this.field_70146_Z.nextInt(20)+60;
    		}
		}
		
		
		
		// Server-side idle reset: between attacks, and whenever the RAGE sequence is not due,
		// poses and FINALVISITOR go back to defaults. During the RAGE sequence the guard is false,
		// so its poses are kept.
		if(!this.field_70170_p.field_72995_K&&this.attackIdleTimer>0&&(this.getRage()||!this.canChangeColorBlue())) {this.setArmState(0); this.setHeadState(0); this.setFinal(false);}
		}
		// Head pose 1 lifts the antenna part to 3.3 above the mob's position; any other pose parks
		// it at 0.2.
		if(this.getHeadState()==1) this.antenaEntity.func_70012_b(this.field_70165_t, this.field_70163_u+3.3F, this.field_70161_v, 0.0F, 0.0F);
		else this.antenaEntity.func_70012_b(this.field_70165_t, this.field_70163_u+0.2F, this.field_70161_v, 0.0F, 0.0F);
		this.antenaEntity.func_70071_h_();
		
		// The base update runs last, so motion values set above are applied in this same update.
		super.func_70636_d();
	}
    /**
     * Wraps the difference into the -180 to 180 range with func_76142_g, then clamps the step.
     * Angle 170 with target -170 wraps to +20 and returns 190.
     */
    private float updateRotation(float angle, float targetAngle, float maxIncrease)
    {
        float f = MathHelper.func_76142_g(targetAngle - angle);

        if (f > maxIncrease)
        {
            f = maxIncrease;
        }

        if (f < -maxIncrease)
        {
            f = -maxIncrease;
        }

        return angle + f;
    }
    /**
     * Digs a crater under the mob after the last ball bounce. It scans down at most 6 blocks for
     * ground and returns if none is found; one of four rotations is picked at random.
     */
    private void createCrater() {
        boolean foundGround = false;
        // Starts from the mob's y truncated to int; on finding ground y1 holds that block's
        // height, which anchors both crater layers.
        int y1=(int) this.field_70163_u;
        	while (!foundGround&&y1>=this.field_70163_u-6)
            {
                BlockPos blockpos = new BlockPos(this.field_70165_t, y1, this.field_70161_v);
                IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
                Block block = iblockstate.func_177230_c();

                if (!block.isAir(iblockstate, this.field_70170_p, blockpos))
                {
                    foundGround = true;
                    break;
                }
                y1--;
            }
        	if(!foundGround) return;
        int fact=0;
        // The rotation is only randomised on the server; elsewhere it stays 0 (no rotation).
        if(!this.field_70170_p.field_72995_K) fact=this.field_70146_Z.nextInt(4);
        // 12 by 12 grid over two layers: y 0 is the ground layer and y -1 the layer beneath. For
        // each x the whole ground row is processed before the lower row, so a lower block can
        // qualify only after the block above it was removed or was already air.
        for(int x=1;x<=12;x++) {for(int y=0;y>=-1;y--) {for(int z=1;z<=12;z++) {
        boolean isTargetPos = false;
        
        // The ground layer is a rounded disc: 4 cells wide on the outer columns, 8 on the next, 10
        // on the next two and all 12 in the middle.
        if(y==0) {
        	if(x==1||x==12) {
        		if(z>=5&&z<= 8) isTargetPos = true;
        	}
        	else if(x==2||x==11) {
        		if(z>=3&&z<= 10) isTargetPos = true;
        	}
        	else if(x==3||x==4||x==9||x==10) {
        		if(z>=2&&z<= 11) isTargetPos = true;
        	}
        	else if(x>=5||x<=8) {
        		isTargetPos = true;
        	}
        }
        else {
        	// The lower layer uses one sparse pattern normally and a different one while WICKED.
        	if(!this.getWicked()) {//デフォルト
	        	if(x==3||x==10) {
	        		if(z==6||z==9) isTargetPos = true;
	        	}
	        	else if(x==4||x==9) {
	            	if(z==7||z==10) isTargetPos = true;
	        	}
	        	else if(x==5||x==8) {
	        		if(z==7||z==10||z==4) isTargetPos = true;
	        	}
	        	else if(x==6||x==7) {
	            	if(z==3) isTargetPos = true;
	        	}
        	}
	        else {
	        	if(x==2||x==11) {
	        		if(z==7) isTargetPos = true;
	        	}
	        	else if(x==3||x==10) {
	        		if(z>=7&&z<= 9) isTargetPos = true;
	        	}
	        	else if(x==4||x==9) {
	            	if((z>=4&&z<= 5)||(z>=7&&z<= 9)) isTargetPos = true;
	        	}
	        	else if(x==5||x==8) {
	        		if((z>=3&&z<= 4)||z==7) isTargetPos = true;
	        	}
	        	else if(x==6||x==7) {
	            	if(z>=3&&z<= 4) isTargetPos = true;
	        	}
	        }
        }
        		
        if(isTargetPos) {
        	// Shifts grid coordinates to offsets -5..6 in x and -6..5 in z around the mob before
        	// rotating.
        	BlockPos roteBlockpos = new BlockPos(x-6,0,z-7);
        	switch(fact) {
        	case 1:
        		roteBlockpos=roteBlockpos.func_190942_a(Rotation.CLOCKWISE_90);
        		break;
        	case 2:
        		roteBlockpos=roteBlockpos.func_190942_a(Rotation.CLOCKWISE_180);
        		break;
        	case 3:
        		roteBlockpos=roteBlockpos.func_190942_a(Rotation.COUNTERCLOCKWISE_90);
        		break;
        	}
        	
            // Block positions are mob x and z plus the rotated offset, at the found ground height
            // plus the layer.
            BlockPos blockpos = new BlockPos(this.field_70165_t + roteBlockpos.func_177958_n(), y + y1, this.field_70161_v + roteBlockpos.func_177952_p());
            IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
            Block block = iblockstate.func_177230_c();
            IBlockState iblockstate2 = this.field_70170_p.func_180495_p(blockpos.func_177984_a());
            Block block2 = iblockstate2.func_177230_c();
            // A block is removed only if it is not air, the block above is air, its material
            // differs from field_151581_o, mobGriefing is on, the block and the Forge event allow
            // it, and BlockBreakCheck approves.
            if (!block.isAir(iblockstate, this.field_70170_p, blockpos)&&block2.isAir(iblockstate2, this.field_70170_p, blockpos.func_177984_a())&& iblockstate.func_185904_a() != Material.field_151581_o && this.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && block.canEntityDestroy(iblockstate, this.field_70170_p, blockpos, this) && ForgeEventFactory.onEntityDestroyBlock(this, blockpos, iblockstate)&&BlockBreakCheck.canDestroyBlock(block)){
                this.field_70170_p.func_175698_g(blockpos);
            }
        }}}}
	}
    
	/**
	 * Client handler for entity status bytes; 45 is the code the dash, stagger and landing steps
	 * broadcast.
	 */
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id) {
		super.func_70103_a(id);
        // Places one huge explosion particle 2 blocks along the look vector.
        if (id == 45) {
        	Vec3d vec=this.func_70040_Z();
            this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t+vec.field_72450_a*2, this.field_70163_u+vec.field_72448_b*2, this.field_70161_v+vec.field_72449_c*2, 1.0D, 0.0D, 0.0D, new int[0]);
        }
    }
	/**
	 * Drill hit check called every drill step: a box just ahead of the mob damages living
	 * entities, then a slightly larger box breaks blocks.
	 */
	private void drillDamageCheck(){
		Vec3d vec=this.func_70040_Z();
        // Bounding box grown 0.2 horizontally and shifted 1.5 along the look vector's x and z
        // only.
        AxisAlignedBB axis = this.func_174813_aQ().func_72314_b(0.2F, 0.0D, 0.2F).func_72317_d(vec.field_72450_a*1.5D,0.0D,vec.field_72449_c*1.5D);
        final List<EntityLivingBase> list = this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, axis);

        if (!list.isEmpty())
        {
        for (final EntityLivingBase entitylivingbase : list) {
        	if(entitylivingbase==this) continue;
        	// 2 damage from a mob source per call; only a hit that lands gets the follow-up.
        	if (entitylivingbase.func_70097_a(DamageSource.func_76358_a(this), 2.0F))
            {
            	// Zeroes the victim's field_70172_ad so the next update's 2-point hit can land as
            	// well, then applies the custom potion for 600 at level 2.
            	entitylivingbase.field_70172_ad = 0;
            	entitylivingbase.func_70690_d(new PotionEffect(Nikkorimod.potionthunderregistdown, 600, 2));
            }
        }
        }
        // Grows the box 0.2 up and down and lifts it 0.2, so its lowest row is the mob's own foot
        // level and the floor beneath is left alone.
        axis = axis.func_72314_b(0.1F, 0.2F, 0.1F).func_72317_d(0D,0.2F,0D);
        destroyBlocksInAABB(axis);
	}
	/**
	 * Dash hit check: a box 1.3 ahead damages visible living entities for 16 and tosses them, then
	 * breaks blocks in the path.
	 */
	private void dempDamageCheck(){
		Vec3d vec=this.func_70040_Z();
        // Grown 0.5 vertically here so taller or higher victims are caught.
        AxisAlignedBB axis = this.func_174813_aQ().func_72314_b(0.2F, 0.5D, 0.2F).func_72317_d(vec.field_72450_a*1.3F,0.0D,vec.field_72449_c*1.3F);
        final List<EntityLivingBase> list = this.field_70170_p.<EntityLivingBase>func_72872_a(EntityLivingBase.class, axis);
        if (list != null)
        {
        	for (final EntityLivingBase entitylivingbase : list) {
            	if(entitylivingbase==this) continue;
            	// Entities that func_70685_l says the mob cannot see are skipped, so walls block
            	// the hit.
            	if(!this.func_70685_l(entitylivingbase)) continue;
            	if (entitylivingbase.func_70097_a(DamageSource.func_76358_a(this), 16.0F))
                {
                	// A successful hit tosses the victim 0.6 to 1.1 upward and up to 0.5 each way
                	// horizontally.
                	entitylivingbase.field_70181_x+=0.6F+this.field_70146_Z.nextFloat()*0.5F;
            		entitylivingbase.field_70159_w+=this.field_70146_Z.nextFloat()-0.5F;
            		entitylivingbase.field_70179_y+=this.field_70146_Z.nextFloat()-0.5F;
                }
            }
        }
        // Shrinking by 0.5 undoes the vertical growth, and the 0.2 lift keeps the floor under the
        // mob's feet intact while a wider box clears walls.
        axis = axis.func_72314_b(0.2F, -0.5D, 0.2F).func_72317_d(0D,0.2F,0D);
        this.destroyBlocksInAABB(axis);
	}
	/**
	 * Breaks every qualifying block in the box and returns whether any non-air block was refused.
	 */
	private boolean destroyBlocksInAABB(AxisAlignedBB axis)
    {
        // Corners are floored and the loops are inclusive, so a box from 10.2 to 12.0 covers
        // blocks 10, 11 and 12.
        int minX = MathHelper.func_76128_c(axis.field_72340_a);
        int minY = MathHelper.func_76128_c(axis.field_72338_b);
        int minZ = MathHelper.func_76128_c(axis.field_72339_c);
        int maxX = MathHelper.func_76128_c(axis.field_72336_d);
        int maxY = MathHelper.func_76128_c(axis.field_72337_e);
        int maxZ = MathHelper.func_76128_c(axis.field_72334_f);
        
        boolean blocked=false;
        boolean destroyed=false;

        for (int x = minX; x <= maxX; ++x)
        {
            for (int y = minY; y <= maxY; ++y)
            {
                for (int z = minZ; z <= maxZ; ++z)
                {
                    BlockPos blockpos = new BlockPos(x, y, z);
                    IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
                    Block block = iblockstate.func_177230_c();
                    // Air and field_151581_o material are skipped without counting as blocked.
                    if (block.isAir(iblockstate, this.field_70170_p, blockpos)||iblockstate.func_185904_a()==Material.field_151581_o)continue;
                    else if(!this.field_70170_p.func_82736_K().func_82766_b("mobGriefing")){
                    	// With mobGriefing off every solid block counts as blocked and nothing is
                    	// broken.
                    	blocked=true;
                    	continue;
                    }
                    else{
                    	// The Forge check and event run first; BlockBreakCheck then has the final
                    	// say for blocks they allow.
                    	if(block.canEntityDestroy(iblockstate, this.field_70170_p, blockpos, this) && ForgeEventFactory.onEntityDestroyBlock(this, blockpos, iblockstate)){
                    		if(BlockBreakCheck.canDestroyBlock(block)) {
                    			destroyed=this.field_70170_p.func_175698_g(blockpos) || destroyed;
                            }
                    		else blocked=true;
                        }
                        else {
                        	blocked=true;
                        }
                    }
                }
            }
        }
        // One large explosion particle at a random point inside the box if anything broke.
        if(destroyed) {
        	 double d0 = axis.field_72340_a + (axis.field_72336_d - axis.field_72340_a) * this.field_70146_Z.nextFloat();
             double d1 = axis.field_72338_b + (axis.field_72337_e - axis.field_72338_b) * this.field_70146_Z.nextFloat();
             double d2 = axis.field_72339_c + (axis.field_72334_f - axis.field_72339_c) * this.field_70146_Z.nextFloat();
             this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_LARGE, d0, d1, d2, 0.0D, 0.0D, 0.0D, new int[0]);
        }
        // True if at least one block was refused for any reason.
        return blocked;
    }
    /**
     * Spawns ground-hugging thunder strikes in a pattern chosen by type. Every position is dropped
     * onto a surface by spawnTargets or spawnDestroyThunder; nothing happens without a target.
     */
    protected void thunderSpell(int type) {
    	 final EntityLivingBase entitylivingbase = this.func_70638_az();
         if (entitylivingbase != null)
         {
             // Surface search runs from 10 above the higher of the two heights down to 10 below
             // the lower one.
             double d0 = Math.min(entitylivingbase.field_70163_u, this.field_70163_u)-10.0D;
             double d1 = Math.max(entitylivingbase.field_70163_u, this.field_70163_u)+10.0D;
             // While POWERED the search starts only 2 above, so strikes land on a lower surface
             // when there is overhead cover.
             if(this.getPowered())d1 = Math.max(entitylivingbase.field_70163_u, this.field_70163_u)+2.0D;
             // Angle from the mob toward the target, used as the base rotation of every ring.
             float f = (float)MathHelper.func_181159_b(entitylivingbase.field_70161_v - this.field_70161_v, entitylivingbase.field_70165_t - this.field_70165_t);
             int damage=10;
             // Type 0 with pose 3 uses damage 20 and rings around the mob; any other pose uses
             // damage 10 and two very wide rings.
             if(type==0) {
            	 if(this.getArmState()==3) {
            		 damage=20;
            		 float dx = (float) (this.field_70165_t-entitylivingbase.field_70165_t);
            		 float dz = (float) (this.field_70161_v-entitylivingbase.field_70161_v);
            		 float distance = MathHelper.func_76129_c(dx * dx + dz* dz);
            		 // Within 7 horizontal blocks, or while the RAGE sequence is still due, two
            		 // tight rings are used; otherwise two wider ones.
            		 if(distance<7||(!this.getRage()&&this.canChangeColorBlue())){
            			 // Inner ring: 6 strikes at radius 3.8, 60 degrees apart.
            			 for (int l = 0; l < 6; ++l){
	                 		 float f1 = f + (float)l * (float)Math.PI / 3.0F;
	                 		 this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f1) * 3.8D, this.field_70161_v + (double)MathHelper.func_76126_a(f1) * 3.8D,d0, d1, f1, 0,damage);
            			 }
            			 for (int k = 0; k < 8; ++k){
	                 		 // Outer ring: 8 strikes at radius 5.5, 45 degrees apart and offset by
	                 		 // about 1.2566 radians so they sit between the inner ones.
	                 		 float f2 = f + (float)k * (float)Math.PI / 4.0F + 1.2566371F;
	                 		 this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f2) * 5.5D, this.field_70161_v + (double)MathHelper.func_76126_a(f2) * 5.5D, d0, d1, f2, 3,damage);
            			 }
            		 }
	                 else {
            			 // Wide pattern: 12 at radius 8.5 every 30 degrees, then 16 at 11.5 every
            			 // 22.5 degrees offset by 90.
            			 for (int l = 0; l < 12; ++l){
	                 		 float f1 = f + (float)l * (float)Math.PI / 6.0F;
	                 		 this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f1) * 8.5D, this.field_70161_v + (double)MathHelper.func_76126_a(f1) * 8.5D,d0, d1, f1, 0,damage);
	                 	 }
                		 for (int k = 0; k < 16; ++k){
	                 		 float f2 = f + (float)k * (float)Math.PI / 8.0F + ((float)Math.PI / 2F);
	                 		 this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f2) * 11.5D, this.field_70161_v + (double)MathHelper.func_76126_a(f2) * 11.5D, d0, d1, f2, 3,damage);
                		 }
            		 }
            	 }
            	 else {
            		 // Without pose 3: 20 strikes at radius 15.5 every 18 degrees and 26 at 18.8
            		 // every π/13, all at damage 10.
            		 for (int l = 0; l < 20; ++l){
                 		 float f1 = f + (float)l * (float)Math.PI / 10.0F;
                 		 this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f1) * 15.5D, this.field_70161_v + (double)MathHelper.func_76126_a(f1) * 15.5D,d0, d1, f1, 0,damage);
                 	 }
            		 for (int k = 0; k < 26; ++k){
                 		 float f2 = f + (float)k * (float)Math.PI / 13.0F + ((float)Math.PI / 2F);
                 		 this.spawnTargets(this.field_70165_t + (double)MathHelper.func_76134_b(f2) * 18.8D, this.field_70161_v + (double)MathHelper.func_76126_a(f2) * 18.8D, d0, d1, f2, 3,damage);
            		 }
            	 }
             }
             else if(type==1) {

            	 // Type 1: a single destroying strike at a random offset up to 10 blocks from the
            	 // mob.
            	 this.spawnDestroyThunder(this.field_70165_t + (double)(this.field_70146_Z.nextFloat() - 0.5F) * 20.0D, this.field_70161_v + (double)(this.field_70146_Z.nextFloat() - 0.5F) * 20.0D, d0, d1, f, 0,damage);
             }
             else if(type==2) {
            	 // Type 2 centres on the target rather than the mob: 6 strikes at radius 2.5 with
            	 // damage 10, plus one on the target itself with damage 16.
            	 damage=16;
	             for (int k = 0; k < 6; ++k){
	         		 // Spacing is 2π/8, so the six strikes fill six of eight 45-degree slots and
	         		 // leave a gap on one side.
	         		 float f2 = f + (float)k * (float)Math.PI * 2F / 8.0F + 1.2566371F;
	         		 this.spawnTargets(entitylivingbase.field_70165_t + (double)MathHelper.func_76134_b(f2) * 2.5D, entitylivingbase.field_70161_v + (double)MathHelper.func_76126_a(f2) * 2.5D, d0, d1, f2, 3,10);
	    		 }
        		 float f3 = f + 0.75F * (float)Math.PI + 1.2566371F;
         		 // The centre strike searches only 2 blocks above and below the target's height.
         		 this.spawnTargets(entitylivingbase.field_70165_t, entitylivingbase.field_70161_v,entitylivingbase.field_70163_u-2.0D, entitylivingbase.field_70163_u+2.0D, f3, 3,damage);
             }
         }
    }
    
    /**
     * Drops a target-thunder entity onto the first standing surface in a vertical column, or
     * spawns nothing if none is found.
     */
    private void spawnTargets(double posX, double posZ, double minPosY, double maxPosY, float yaw, int variant,int damage){
        BlockPos blockpos = new BlockPos(posX, maxPosY, posZ);
        boolean flag = false;
        double d0 = 0.0D;

            // Walks down one block at a time from maxPosY to one below floor(minPosY); minPosY
            // 54.3 makes 53 the lowest height tested. The do-while tests the top position even if
            // it is already below that limit.
            do
            {
                // A surface is a position whose block fails func_175677_d while the block below
                // passes it.
                if (!this.field_70170_p.func_175677_d(blockpos, true) && this.field_70170_p.func_175677_d(blockpos.func_177977_b(), true))
                {
                    // If the block there is not air and has a collision box, the box's top, for
                    // example 0.5 for a half-height box, lifts the spawn height.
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
            }
            while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minPosY) - 1);

            if (flag)
            {
                final EntityTargetThunder targetthunder=new EntityTargetThunder(this.field_70170_p, posX, (double)blockpos.func_177956_o() + d0, posZ, yaw, variant, this,damage);
            	this.field_70170_p.func_72838_d(targetthunder);
            }
    }
    /**
     * Same downward surface search as spawnTargets, but it spawns EntityRedLightning at the found
     * height.
     */
    private void spawnDestroyThunder(double posX, double posZ, double minPosY, double maxPosY, float yaw, int variant,int damage){
        BlockPos blockpos = new BlockPos(posX, maxPosY, posZ);
        boolean flag = false;
        double d0 = 0.0D;

        do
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
        }
        while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minPosY) - 1);

        if (flag)
        {
            EntityRedLightning lightning = new EntityRedLightning(this.field_70170_p, posX, (double)blockpos.func_177956_o() + d0, posZ,yaw,1,this,0,12);
        	this.field_70170_p.func_72838_d(lightning);
        }
    }
    /**
     * Horizontal angle in radians from the mob to targetPos via atan2(dz, dx); a target 3 east and
     * 3 south gives π/4.
     */
    private float getLastTargetPosTan2D() {
    	if(targetPos!=null) {
	   	     double d0 = targetPos.func_177958_n() - this.field_70165_t;
	         double d2 = targetPos.func_177952_p() - this.field_70161_v;
	         return (float)MathHelper.func_181159_b(d2, d0);
    	}
    	else {
    		// Without a stored position a console line is printed and -45 is returned.
    		System.out.println("よばれるはずのないものがよばれてます");
    		return (float) (MathHelper.func_181159_b(1.0D, 1.0D)*(180D/Math.PI))-90F;
    	}
    }
    /**
     * Elevation angle to targetPos: atan2 of the height difference over the horizontal distance,
     * so 4 up and 3 across gives about 0.927 radians.
     */
    private float getLastTargetPosTan3D() {
    	if(targetPos!=null) {
    	 double d0 = MathHelper.func_76133_a((targetPos.func_177958_n() - this.field_70165_t)*(targetPos.func_177958_n() - this.field_70165_t)+(targetPos.func_177952_p() - this.field_70161_v)*(targetPos.func_177952_p() - this.field_70161_v));
    	 double d2 = targetPos.func_177956_o() - this.field_70163_u;
    	 return (float)MathHelper.func_181159_b(d2, d0);
    	}
    	else {
    		System.out.println("よばれるはずのないものがよばれてます");
    		return (float) (MathHelper.func_181159_b(1.0D, 1.0D)*(180D/Math.PI))-90F;
    	}
    }
    /**
     * Fires a line of 22 blasters from the mob toward targetPos; both angles are read before the
     * loop and reused for every blaster.
     */
    protected void castSpell()
    {
    	float f1 = this.getLastTargetPosTan2D();
    	float f2 = this.getLastTargetPosTan3D();
    	System.out.println(f2);
        for (int l = 0; l <22; ++l){
   	     	double d0 = MathHelper.func_76133_a((targetPos.func_177958_n() - this.field_70165_t)*(targetPos.func_177958_n() - this.field_70165_t)+(targetPos.func_177952_p() - this.field_70161_v)*(targetPos.func_177952_p() - this.field_70161_v));
	        // Horizontal step per blaster is cos(pitch)·2.15, clamped to 0..2.15; a level target
	        // gives the full 2.15, so blasters reach out to 47.3 blocks.
	        double hoseiXZ = MathHelper.func_151237_a(MathHelper.func_76134_b(f2)*2.15F, 0D, 2.15D);
	        // Vertical step factor is clamped to ±2.15, and the final height is sin(pitch) times
	        // it, so a level target keeps every blaster at the mob's height.
	        double hoseiY = MathHelper.func_151237_a( (MathHelper.func_76126_a(f2)+MathHelper.func_76134_b(MathHelper.func_76126_a(f2)*(float)Math.PI/2.0F))*2.15F,-2.15D,2.15D);
	        // A target below the mob uses the subtracted form, negated, in place of the added
	        // form.
	        if(targetPos.func_177956_o()<this.field_70163_u)hoseiY = -MathHelper.func_151237_a( (MathHelper.func_76126_a(f2)-MathHelper.func_76134_b(MathHelper.func_76126_a(f2)*(float)Math.PI/2.0F))*2.15F,-2.15D,2.15D);
	        
        	// Each blaster sits (l+1) steps out, so number 0 is one step from the mob and number
        	// 21 is 22 steps away.
        	double d3 = hoseiXZ * (double)(l + 1);
	        double d4 = hoseiY * (double)(l + 1);
        	this.spawnBlaster(this.field_70165_t + (double)MathHelper.func_76134_b(f1) * d3, this.field_70161_v + (double)MathHelper.func_76126_a(f1) * d3 , this.field_70163_u + (double)MathHelper.func_76126_a(f2) * d4 ,f1,f2,l);
        }
    }

    /**
     * Spawns one EntityNessen at the given point with the shared yaw and pitch angles.
     */
    private void spawnBlaster(double sPosX, double sPosZ, double sPosY, float yawTan,float pitchTan, int number){
    	final EntityNessen blast= new EntityNessen(this.field_70170_p, sPosX,sPosY,sPosZ, yawTan,pitchTan,this);
    	// Numbers 0, 3, 6, ..., 21 (eight of the 22) get func_174810_b(true).
    	if(number%3==0)blast.func_174810_b(true);
    	this.field_70170_p.func_72838_d(blast);
    }
    
    /**
     * Damage filter checked in order, so the first matching rule decides.
     */
    public boolean func_70097_a(DamageSource source, float damage)
    {
    	// Damage from gels and from two fixed DamageSource constants is refused outright.
    	if(source.func_76346_g() instanceof EntityNikkoriGel) {
    		return false;
    	}
    	else if (source == DamageSource.field_76379_h)
    	{
    		return false;
    	}
    	else if (NElements.isThunderDamage(source)||source == DamageSource.field_76371_c)
    	{
    		// Thunder damage as judged by NElements.isThunderDamage is refused, which covers the
    		// mob's own lightning.
    		return false;
    	}
    	else if(source.func_76346_g() instanceof EntityNikkoriOfCrazy) {
    		// An EntityNikkoriOfCrazy attacker is removed and, if the boss is not yet POWERED,
    		// triggers a possession attempt; the hit then falls through to return false and deals
    		// no damage.
    		source.func_76346_g().func_70106_y();
    		if(!getPowered())nikkoriPossession();
    	}
    	else if(source.func_76346_g() instanceof EntityWickedNikkori) {
    		// An EntityWickedNikkori attacker deals 9999 through the base method regardless of the
    		// incoming amount.
    		return super.func_70097_a(source, 9999.0F);
    	}
    	else if(!this.getRolling()&&!this.getFinal()&&this.getArmState()!=6) return NElements.isIceDamage(source)?super.func_70097_a(source, damage*1.5F):super.func_70097_a(source, damage);
    	// Reached by the possession case and by any hit during rolling, the ball attack or the
    	// charge pose.
    	return false;
    }
    
    /**
     * Contact damage on the server to living, non-noclip entities other than visitors and gels: 30
     * during the ball attack, 10 otherwise, each with a 400-long level-2 effect. The base method
     * is not called.
     */
    public final void func_70108_f(Entity entityIn)
    {
        if (!this.field_70170_p.field_72995_K && !entityIn.field_70145_X && !this.field_70145_X && entityIn instanceof EntityLivingBase && !(entityIn instanceof EntityNikkoriVisitor)&&!(entityIn instanceof EntityNikkoriGel))
        {
        	// FINALVISITOR picks the heavier amount; the applied effect is the same in both cases.
        	if(this.getFinal()) {
       	     entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)(30.0D));
       	     ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_76419_f, 400, 2));
        	}
            else {
           	     entityIn.func_70097_a(DamageSource.func_76358_a(this), (float)(10.0D));
           	     ((EntityLivingBase) entityIn).func_70690_d(new PotionEffect(MobEffects.field_76419_f, 400, 2));
            }
        }
    }
	/**
	 * Fall handling that plays sounds only; nothing in it reduces health.
	 */
	@Override
	public void func_180430_e(float distance, float damageMultiplier) {
		// The Forge hook may cancel the fall by returning null, or replace the distance and
		// multiplier.
		float[] ret = ForgeHooks.onLivingFall(this, distance, damageMultiplier);
		if (ret == null) return;
		distance = ret[0]; damageMultiplier = ret[1];
        // Removes effect field_76430_j on every landing that reaches this point.
        this.func_70660_b(MobEffects.field_76430_j);
        // Distance minus 3, times the multiplier, rounded up; a 7-block fall with multiplier 1
        // gives 4 and plays the sounds, while 3 blocks or less plays nothing.
        int i = MathHelper.func_76123_f((distance - 3.0F) * damageMultiplier);

        if (i > 0)
        {
            this.func_184185_a(this.func_184588_d(i), 2.0F, 0.6F);
            int j = MathHelper.func_76128_c(this.field_70165_t);
            int k = MathHelper.func_76128_c(this.field_70163_u - 0.20000000298023224D);
            int l = MathHelper.func_76128_c(this.field_70161_v);
            IBlockState iblockstate = this.field_70170_p.func_180495_p(new BlockPos(j, k, l));

            if (iblockstate.func_185904_a() != Material.field_151579_a)
            {
                SoundType soundtype = iblockstate.func_177230_c().getSoundType(iblockstate, this.field_70170_p, new BlockPos(j, k, l), this);
                this.func_184185_a(soundtype.func_185842_g(), soundtype.func_185843_a() * 0.5F, soundtype.func_185847_b() * 0.75F);
            }
        }
	}
	/**
	 * Per-update visual work that runs before the base update.
	 */
	public void func_70071_h_()
    {
		// While FINALVISITOR and on ground, huge explosion particles appear 4 below the mob on
		// every update.
		if(this.getFinal()&&this.field_70122_E) {
        	this.field_70170_p.func_175688_a(EnumParticleTypes.EXPLOSION_HUGE, this.field_70165_t, this.field_70163_u - 4.0D, this.field_70161_v, 1.0D, 0.0D, 0.0D, new int[0]);
		}
		// Pose 11 sprays 18 blue slime particles from 3.5 above the mob when func_70613_aW returns
		// false.
		if(this.getArmState()==11&&!this.func_70613_aW())
		{
            for (int i = 0; i < 18; ++i)
            {
                double d3 = this.field_70165_t;
                double d4 = this.field_70163_u+3.5D;
                double d5 = this.field_70161_v;
                NCustomParticleSpawner.spawnParticle(NCustomEnumParticleTypes.BLUE_SLIME, d3, d4, d5, (double)((float)this.field_70146_Z.nextFloat() - 0.5F), (double)((float)this.field_70146_Z.nextFloat() - 0.5F),(double)((float)this.field_70146_Z.nextFloat() - 0.5F));
            }
		}
        else if(this.getArmState()==16 || this.getArmState()==17 || this.getArmState()==18){
        	// bodylib climbs by one per update to 11, then alternates between 10 and 11 while the
        	// windup poses last.
        	if(bodylib>10)bodylib=10.0F;
        	else bodylib++;
        }
        super.func_70071_h_();
    }
    public void func_181015_d(BlockPos pos)
    {}
    
    /**
     * Registers all seven synced values with false or 0 defaults before any getter can read them.
     */
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(RAGE, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(WICKED, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(ROLLING, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(FINALVISITOR, Boolean.valueOf(false));
        this.field_70180_af.func_187214_a(ARM_STATE, Integer.valueOf(0));
        this.field_70180_af.func_187214_a(HEAD_STATE, Integer.valueOf(0));
    }
    public boolean getPowered()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue();
    }
    public boolean getRage()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(RAGE)).booleanValue();
    }
    public boolean getWicked()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(WICKED)).booleanValue();
    }
    public boolean getRolling()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(ROLLING)).booleanValue();
    }
    public void setRolling(boolean state)
    {
        this.field_70180_af.func_187227_b(ROLLING, Boolean.valueOf(state));
    }
    public int getArmState()
    {
        return ((Integer)this.field_70180_af.func_187225_a(ARM_STATE)).intValue();
    }
    /**
     * Arm pose numbers 0 to 28 are set by the attack branches; pose 6 also blocks ordinary damage,
     * pose 11 drives particles and poses 16 to 18 drive the body slide.
     */
    public void setArmState(int state)
    {
        this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(state));
    }
    public int getHeadState()
    {
        return ((Integer)this.field_70180_af.func_187225_a(HEAD_STATE)).intValue();
    }
    public void setHeadState(int state)
    {
        this.field_70180_af.func_187227_b(HEAD_STATE, Integer.valueOf(state));
    }
    public boolean getFinal()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(FINALVISITOR)).booleanValue();
    }
    public void setFinal(boolean state)
    {
        this.field_70180_af.func_187227_b(FINALVISITOR, state);
    }
    /**
     * Possession attempt from an EntityNikkoriOfCrazy hit; players within 50 blocks receive chat
     * text describing the outcome.
     */
    public void nikkoriPossession()
    {
        AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(50.0D);
        List<EntityPlayer> list1 = this.field_70170_p.<EntityPlayer>func_72872_a(EntityPlayer.class, axisalignedbb);
    	boolean success=false;
        // At or above half health the attempt succeeds whether or not players are nearby; below
        // half it fails and only sends messages.
        if(this.func_110143_aJ()>=this.func_110138_aP()*0.5F) {
            if (!list1.isEmpty())
            {
            	// The text differs for the second success, which is the one that actually changes
            	// the boss.
            	if(oneNikkoripossetion) {
                for (EntityPlayer entityplayer : list1) {
            		entityplayer.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE + this.func_70005_c_()+" に "+ TextFormatting.YELLOW + "狂気の笑顔 " + TextFormatting.LIGHT_PURPLE + "が取りついてしまった！"));
                	entityplayer.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE + this.func_70005_c_()+" には やっぱり変化が 見られない。"));
                	entityplayer.func_145747_a(new TextComponentString(TextFormatting.RED+"しかし不思議と 妙な寒気を感じた…"));
                }
            	}
            	else {
                for (EntityPlayer entityplayer : list1) {
                	entityplayer.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE + this.func_70005_c_()+" に "+ TextFormatting.YELLOW + "狂気の笑顔 " + TextFormatting.LIGHT_PURPLE + "が取りついてしまった！"));
                	entityplayer.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE + "だが、"+this.func_70005_c_()+" は ニッコリ許容量があまりに高すぎる！"));
                	entityplayer.func_145747_a(new TextComponentString(TextFormatting.YELLOW + "狂気の笑顔 "+TextFormatting.LIGHT_PURPLE+"一体の憑依では 何も変わらないようだ。"));
                }
            	}
            }
            success=true;
        }
        else if (!list1.isEmpty())
        {
            for (EntityPlayer entityplayer : list1) {
            	entityplayer.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE + this.func_70005_c_()+" に "+ TextFormatting.YELLOW + "狂気の笑顔 " + TextFormatting.LIGHT_PURPLE + "が取りつこうとした！"));
            	entityplayer.func_145747_a(new TextComponentString(TextFormatting.LIGHT_PURPLE + "だが " + this.func_70005_c_()+" は己の限界を確かめたいが為 取りつきを防いだ！"));
            }
        }
    	// First success only sets oneNikkoripossetion; the second calls setPossession. Two
    	// qualifying hits are therefore needed to power the boss.
    	if (success) {
	    	this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187942_hp, SoundCategory.PLAYERS, 3.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F + 1.2F));
	    	if(oneNikkoripossetion) setPossession();
	    	else oneNikkoripossetion=true;
    	}
    }
    /**
     * Renames the boss bar with the translated possession prefix plus func_70005_c_(), keeping
     * team formatting and colour, and sets POWERED.
     */
    public void setPossession()
    {
        TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), (new TextComponentTranslation("nc.msg.possession.name", new Object[0])).func_150260_c() + this.func_70005_c_()));
        bossname.func_150256_b().func_150209_a(this.func_174823_aP());
        bossname.func_150256_b().func_179989_a(this.func_189512_bd());
        this.bossInfo.func_186739_a(bossname);
        // POWERED unlocks the WICKED sequence, shorter idle delays, powered thunder searches and
        // extra drops.
        this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(true));
    }
    /**
     * Spawn-time setup that can start the boss already possessed.
     */
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata)
    {
        livingdata = super.func_180482_a(difficulty, livingdata);
        // With NConfig.autoMadnessBoss on, the chance is 1 in NConfig.prob_MadnessBoss, which must
        // be positive because Random.nextInt rejects a zero or negative bound.
        if(NConfig.autoMadnessBoss && this.field_70146_Z.nextInt(NConfig.prob_MadnessBoss)==0) {
        	this.setPossession();
        }
        return livingdata;
    }
    
    protected boolean func_184228_n(Entity p_184228_1_)
    {
        return false;
    }
    public boolean func_184222_aU()
    {
        return false;
    }
    /**
     * Refreshes the bar fraction on each call; 250 of 1000 health shows 0.25.
     */
    protected void func_70619_bc()
    {
    	super.func_70619_bc();
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }
    
    /**
     * Saves flags, poses, phase and the two possession/shield booleans; timers, category,
     * targetPos, quickblaster and weakpointAttacked are not saved, so an attack in progress is not
     * restored.
     */
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        // Four flags are written only when true; reading a missing boolean yields false, so the
        // round trip is the same.
        if (((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue())compound.func_74757_a("powered", true);
        if (((Boolean)this.field_70180_af.func_187225_a(WICKED)).booleanValue())compound.func_74757_a("wicked", true);
        if (((Boolean)this.field_70180_af.func_187225_a(ROLLING)).booleanValue())compound.func_74757_a("rolling", true);
        if (((Boolean)this.field_70180_af.func_187225_a(RAGE)).booleanValue())compound.func_74757_a("rage", true);
        compound.func_74768_a("armstate", this.getArmState());
        compound.func_74768_a("headstate", this.getHeadState());
        // These three booleans are written unconditionally.
        compound.func_74757_a("onenikkori", this.oneNikkoripossetion);
        compound.func_74757_a("useshield", this.useShield);
        compound.func_74757_a("final", this.getFinal());
        compound.func_74777_a("attackphase",(short) this.attackPhase);
    }

    /**
     * Restores synced flags and poses, then rebuilds the boss bar name to match them.
     */
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(compound.func_74767_n("powered")));
        this.field_70180_af.func_187227_b(WICKED, Boolean.valueOf(compound.func_74767_n("wicked")));
        this.field_70180_af.func_187227_b(RAGE, Boolean.valueOf(compound.func_74767_n("rage")));
        this.field_70180_af.func_187227_b(ROLLING, Boolean.valueOf(compound.func_74767_n("rolling")));
        this.field_70180_af.func_187227_b(FINALVISITOR, Boolean.valueOf(compound.func_74767_n("final")));
        this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(compound.func_74762_e("armstate")));
        this.field_70180_af.func_187227_b(HEAD_STATE, Integer.valueOf(compound.func_74762_e("headstate")));
        // Clears the func_94061_f flag, since a save taken mid-blaster would otherwise keep it.
        this.func_94061_f(false);
        // Type 99 accepts any numeric tag, so older or differently typed phase values still load;
        // without the key the phase stays 0.
        if (compound.func_150297_b("attackphase", 99)) {
        	this.attackPhase = compound.func_74765_d("attackphase");
        }
        // Assigned only when the stored value is true, so a false entry leaves the field's
        // default.
        if (compound.func_74767_n("onenikkori")) {
        	this.oneNikkoripossetion = compound.func_74767_n("onenikkori");
        }
        if (compound.func_74767_n("useshield")) {
        	this.useShield = compound.func_74767_n("useshield");
        }

        // A custom name is applied first; the possession prefix below then replaces it when
        // POWERED.
        if (this.func_145818_k_())
        {
            this.bossInfo.func_186739_a(this.func_145748_c_());
        }
        // The wicked prefix is used only when POWERED is also set.
        if(this.getPowered()){
	        TextComponentString bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), (new TextComponentTranslation("nc.msg.possession.name", new Object[0])).func_150260_c() + this.func_70005_c_()));
	        if(this.getWicked()) bossname = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), (new TextComponentTranslation("nc.msg.possession.wicked.name", new Object[0])).func_150260_c() + this.func_70005_c_()));
	        bossname.func_150256_b().func_150209_a(this.func_174823_aP());
	        bossname.func_150256_b().func_179989_a(this.func_189512_bd());
	        this.bossInfo.func_186739_a(bossname);
        }
    }
    /**
     * Keeps the boss bar title in step with a rename.
     */
    public void func_96094_a(String name)
    {
        super.func_96094_a(name);
        this.bossInfo.func_186739_a(this.func_145748_c_());
    }
    public void func_70110_aj() {}
    /**
     * Players start seeing the boss bar when they begin tracking this entity.
     */
    public void func_184178_b(EntityPlayerMP player)
    {
        super.func_184178_b(player);
        this.bossInfo.func_186760_a(player);
    }
    /**
     * And stop seeing it when tracking ends.
     */
    public void func_184203_c(EntityPlayerMP player)
    {
        super.func_184203_c(player);
        this.bossInfo.func_186761_b(player);
    }

    /**
     * Drops 150 to 189 rounds of pool items (40 more when POWERED), then bonus items, each item
     * spawned singly.
     */
    protected void func_70628_a(boolean p_70628_1_, int p_70628_2_)
    {
    	int i = this.field_70146_Z.nextInt(40) + 150;
    	if(this.getPowered())i+=40;
        for (int j = 0; j < i; ++j){
            int k = this.field_70146_Z.nextInt(5) + 1;
            Item item=nikkorivisitorDrops[this.field_70146_Z.nextInt(nikkorivisitorDrops.length)];

            // Each round gives 1 to 5 of one random pool item, plus 0 to p_70628_2_ extra; a round
            // with base roll 3 and p_70628_2_ 2 gives 3 to 5.
            if (p_70628_2_ > 0){k += this.field_70146_Z.nextInt(p_70628_2_ + 1);}

            for (int l = 0; l < k; ++l){
                    this.func_145779_a(item, 1);
            }
        }
        // POWERED adds a one-in-three chance of one enchant book, or two with a further
        // one-in-five chance, each book weapon or magic at even odds.
        if(this.getPowered()&&this.field_70146_Z.nextInt(3)==0) {
            i=1;
            if(this.field_70146_Z.nextInt(5)==0)i++;
            for(int j=0;j<i;j++) {
	            if (this.field_70146_Z.nextInt(100) >= 50){
	            	this.func_145779_a(NCustomItem.Cweaponenchantbook, 1);
	            }else{
	            	this.func_145779_a(NCustomItem.Cmagicenchantbook, 1);
	            }
            }
        }
        	// Always drops 6 plus p_70628_2_ plus 0 to 4 nikkorinium as one stack.
        	this.func_145779_a(NCustomItem.nikkorinium, 6+p_70628_2_+this.field_70146_Z.nextInt(5));
        if(this.field_70146_Z.nextInt(5)==0) this.func_145779_a(Item.func_150898_a(Blocks.field_150484_ah), 1+this.field_70146_Z.nextInt(2));
        if(this.field_70146_Z.nextInt(3)==0) this.func_145779_a(Items.field_151045_i, 4);
        // Rolls 7, 8 or 9 out of 0 to 9 give the gel hammer, a 30% chance.
        if(this.field_70146_Z.nextInt(10)>=7)this.func_145779_a(NCustomItem.gelhammer, 1);
        if(this.field_70146_Z.nextInt(4)==0)this.func_145779_a(NCustomItem.egaozium, 1);
    }

    protected float func_70599_aP()
    {
        return 1.0F;
    }
    /**
     * Ambient sound switches to the custom one once RAGE is set.
     */
    protected SoundEvent func_184639_G()
    {
    	if(this.getRage())return CustomSound.NIKKORIVISITOR_LIVING;
        return SoundEvents.field_187886_fs;
    }
    /**
     * Hurt sound likewise switches once RAGE is set.
     */
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
    	if(this.getRage())return CustomSound.NIKKORIVISITOR_HURT;
        return SoundEvents.field_187880_fp;
    }
    protected SoundEvent func_184615_bR()
    {
        return CustomSound.NIKKORIVISITOR_DEATH;
    }

	public World func_82194_d() {
		return this.field_70170_p;
	}
	/**
	 * Returns the shared array, so it contains the same antenna instance the update moves.
	 */
	public Entity[] func_70021_al() {
		return this.visitorPartsArray;
	}
	/**
	 * Part hits never cost health. Only an arrow striking the antenna while the head pose is 1 is
	 * accepted: it records the shield, marks the weak point and sets the timer to 141 so the
	 * blaster branch enters its stagger stretch on the next update. Every other part hit returns
	 * false.
	 */
	public boolean func_70965_a(MultiPartEntityPart part, DamageSource source, float damage) {
		if(part==this.antenaEntity&&this.getHeadState()==1&&source.func_76364_f() instanceof EntityArrow) {
			this.useShield=true;
			this.weakpointAttacked=true;
			this.attackingTimer=141;
			return true;
		}
		return false;
	}
}
