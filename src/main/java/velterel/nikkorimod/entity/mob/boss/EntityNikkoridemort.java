/*
 * A boss mob whose per-tick update runs a timed spell cycle. attackTimer counts down while there
 * is a target; at zero a random attackcategory is drawn and magicTimer is set to that spell's
 * length. The category branch then counts magicTimer down, fires bludgers, slug magic, leviosa
 * shots or an explosion at fixed counts, and re-arms attackTimer. Two synced values, POWERED and
 * ARM_STATE, carry the possessed state and the arm pose to clients, and the client tick draws
 * particles for pose 2. Possession lengthens spells, unlocks category 3 and enlarges drops.
 * Players wearing the perfect mask can interact to hold up to eight talks, and this pauses combat
 * until they hit the boss. A boss bar follows health and the possessed name, and NBT keeps
 * possession, pose and talk progress.
 */
package velterel.nikkorimod.entity.mob.boss;

import java.util.List;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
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
import net.minecraft.world.WorldServer;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.ai.EntityAINikkoridemortAttack;
import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityBludger;
import velterel.nikkorimod.entity.item.EntityLeviosa;
import velterel.nikkorimod.entity.item.EntitySlugMagic;
import velterel.nikkorimod.entity.mob.EntityNikkoriOfCrazy;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NmobTalk;

public class EntityNikkoridemort extends EntityMob implements IRangedAttackMob, INikkoriBoss
{
	/**
	 * Assigned from the constructor argument; every world query, sound and spawn in this class
	 * goes through this field.
	 */
	World field_70170_p = null;

    /**
     * Ticks left before the next spell; it only counts down while a target exists, and a spell
     * starts on the tick it reaches 0.
     */
    private int attackTimer;
    /**
     * Ticks left in the current spell; set from attackcategory when attackTimer hits 0, and each
     * category fires its effects at chosen values of it.
     */
    private int magicTimer;
    /**
     * Set by the 1-in-5 roll when attackTimer reaches 20; while set, the next category 0 or 1
     * spell sends one extra chat line and sound on its first tick and then clears it.
     */
    private boolean huiuchi;
    /**
     * 0 fires bludgers, 1 fires slug magic, 2 fires leviosa shots, 3 triggers an explosion; 3 is
     * only drawn while powered.
     */
    public int attackcategory;
    /**
     * True once the opening lines for the current target have been sent; cleared when the target
     * becomes null so the next target hears them again.
     */
    private boolean ozigi;
    /**
     * Latches after the first spell chosen in emergency, which is forced to category 2; later
     * emergency picks stay random.
     */
    private boolean ikari;
    /**
     * Number of completed talks, 0 to 8, passed to NmobTalk to choose the line and saved to NBT.
     */
    private int talkCount;
    /**
     * Cooldown of 20 ticks between talks; decremented in the tick method only while cantalk holds.
     */
    private int talkTimer;
    /**
     * While true, a target wearing the perfect mask suspends combat; it turns false after the
     * eighth talk or when a perfect-mask wearer damages the boss.
     */
    public boolean cantalk;
    /**
     * Latches on the first single hit of 100 or more damage so that reaction plays only once per
     * boss lifetime; not saved to NBT.
     */
    public boolean isLeaf;
    /**
     * Set after the chicken companion is spawned on the first server update; saved so a reloaded
     * boss does not spawn another.
     */
    private boolean battlestart;

    /**
     * Yellow progress bar; its name is replaced on possession, on rename and on load, and its
     * progress is refreshed in the AI update.
     */
    private final BossInfoServer bossInfo = new BossInfoServer(this.func_145748_c_(), BossInfo.Color.YELLOW, BossInfo.Overlay.PROGRESS);

	/**
	 * Synced possession flag; the server sets it, and clients read it for the possessed state.
	 */
	private static final DataParameter<Boolean> POWERED = EntityDataManager.func_187226_a(EntityNikkoridemort.class, DataSerializers.field_187198_h);
    /**
     * Synced pose number: 0 idle, 1 casting, 2 wind-up (client enchant particles), 5 set during
     * category 3.
     */
    private static final DataParameter<Integer> ARM_STATE = EntityDataManager.func_187226_a(EntityNikkoridemort.class, DataSerializers.field_187192_b);

    /**
     * Sets the starting timers; the first spell waits 60 to 79 ticks after a target appears.
     */
    public EntityNikkoridemort(World worldIn)
    {
        super(worldIn);
        this.field_70170_p = worldIn;
        this.field_70728_aV = 50;
        this.field_70178_ae = false;
        this.addRandomArmor();
        this.func_94061_f(false);
        this.magicTimer = 30;
        this.attackcategory = 0;
        this.ikari = false;
    	// nextInt(20) gives 0..19, so the delay is 60..79 ticks.
    	this.attackTimer = this.field_70146_Z.nextInt(20) + 60;
    	this.cantalk = true;
    }

    /**
     * Also tested in the opening speech, where any EntityMob target with this attribute is greeted
     * as a rival boss.
     */
    public EnumCreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORIBOSS;
    }

    /**
     * Combat is driven by EntityAINikkoridemortAttack and the spell cycle in the update method.
     * For targets, retaliation and EntityNikkoriDisaster share top priority, ahead of players.
     */
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAINikkoridemortAttack(this, 1.0D, 60, 10.0F));
        this.field_70714_bg.func_75776_a(2, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(3, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveIndoors(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityNikkoriDisaster.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
    }

    /**
     * A talk runs only if talkCount is under 8, the cooldown is over, cantalk holds, the
     * interacting player wears the perfect mask, and the current target is either null or that
     * same player wearing the mask. Players within 10 blocks receive the NmobTalk line, and the
     * last argument tells whether the boss stands in the nsmilegraveyard biome. The inherited
     * interaction always runs afterwards.
     */
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        boolean targetAllowsTalk = (func_70638_az() == null || (func_70638_az() != null && func_70638_az() instanceof EntityPlayer && (func_70638_az()).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.nikkorivillager_mask_perfect));
        boolean canTalkNow = (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.nikkorivillager_mask_perfect && this.cantalk && this.talkTimer <= 0);
        if (this.talkCount < 8 && targetAllowsTalk && canTalkNow && (func_70638_az() == null || (func_70638_az() != null && func_70638_az() == player)) && (player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.nikkorivillager_mask_perfect) && this.talkTimer <= 0) {
        	AxisAlignedBB box = (func_174813_aQ()).func_186662_g(10.0D);
            List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, box);
            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191268_hm, SoundCategory.PLAYERS, 4.0f, 1.0f / (this.field_70146_Z.nextFloat() * 1.2f) + 0.5f);
            NmobTalk.talkNikkoridemort(this.field_70170_p, players, this.field_70146_Z, this.talkCount, player.func_184812_l_(), (this.field_70170_p.func_180494_b(func_180425_c()) == Nikkorimod.nsmilegraveyard));
            this.talkCount++;
            this.talkTimer = 20;
            // Reaching 8 ends talking for good, which also turns combat back on for mask wearers.
            if (this.talkCount == 8) {
            	this.cantalk = false;
            }
        }
        return super.func_184645_a(player, hand);
    }

    /**
     * The inherited routine only runs while func_70692_ba holds; below half health field_70708_bq
     * is zeroed on each call instead.
     */
    protected void func_70623_bb() {
    	if(this.func_70692_ba()){
    		super.func_70623_bb();
    	}else{
    		this.field_70708_bq = 0;
    	}
    }


    /**
     * True at or above half of max health; with max health 200 that means 100 or more.
     */
    public boolean func_70692_ba() {
    	return this.func_110143_aJ() >= this.func_110138_aP() * 0.5f;
    }

    public int func_70641_bl() {
        return 1;
    }

    /**
     * Loot picks uniformly from these three items on each roll.
     */
    private static final Item[] nikkoridemorDrops = {Items.field_151042_j, Items.field_151166_bC, Items.field_151043_k};
    /**
     * Base stats, including max health 200, which the 50% and 60% health thresholds elsewhere are
     * measured against.
     */
    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
        // Guarded because the attribute may not be registered on this entity; if it is missing the
        // value is skipped.
        if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
            func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(3.0D);
    }

    /**
     * When autoMadnessBoss is on, a spawned boss starts possessed with chance 1 in
     * prob_MadnessBoss, without the health check that nikkoriPossession applies.
     */
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        livingdata = super.func_180482_a(difficulty, livingdata);
        if (NConfig.autoMadnessBoss && this.field_70146_Z.nextInt(NConfig.prob_MadnessBoss) == 0)
        	setPossession();
        return livingdata;
    }

    public final boolean func_70601_bi() {
        // The position check and the 1-in-5 roll are evaluated before the inherited checks, and
        // each short-circuits the rest.
        return (this.field_70170_p.func_175710_j(new BlockPos(this)) && this.field_70146_Z.nextInt(5) == 0 && super.func_70601_bi());
    }

    /**
     * While riding an EntityCreature, the body yaw copies the mount's, which also keeps the
     * category 3 explosion point in line with the mount.
     */
    public void func_70098_U() {
        super.func_70098_U();
        if (func_184187_bx() instanceof EntityCreature) {
            EntityCreature creature = (EntityCreature)func_184187_bx();
            this.field_70761_aq = creature.field_70761_aq;
        }
    }

    /**
     * Runs on both sides. It chooses and plays spells, resets timers when the target is lost, adds
     * a water boost, and then calls the inherited update last so those motion changes take effect
     * this tick.
     */
    public final void func_70636_d() {
        EntityLivingBase target = func_70638_az();
        boolean powered = getPowered();
        boolean battleflag = true;
        // a target wearing the perfect mask pauses the fight while talking is still possible
        if (target != null)
        	battleflag = !(target.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.nikkorivillager_mask_perfect && this.cantalk);

    	// Runs once on the server: a chicken companion is placed one block above the boss, and
    	// battlestart blocks a repeat even after reload.
    	if(this.battlestart == false && !this.field_70170_p.field_72995_K){
    	    EntityNikkoriChicken chicken = new EntityNikkoriChicken(this.field_70170_p);
    	    chicken.func_70012_b(this.field_70165_t, this.field_70163_u + 1.0d, this.field_70161_v, this.field_70177_z, 0.0F);
    	    this.field_70170_p.func_72838_d(chicken);
    	    this.battlestart = true;
    	    func_70656_aK();
    	}

    	if(battleflag){
	        // The opening speech goes to players within 50 blocks and depends on the target:
	        // another of this boss, EntityNikkoriDisaster, another boss-attribute mob, a player in
	        // the plain villager mask, a player in the calamaro mask, or anyone else. The sound
	        // plays and ozigi is set even when no player is near or the target is dead.
	        if(!this.ozigi && target != null){
	            AxisAlignedBB box = (func_174813_aQ()).func_186662_g(50.0D);
			    List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, box);
			    if(!players.isEmpty() && !target.field_70128_L){
			    	if(target instanceof EntityNikkoridemort){
			    		for(EntityPlayer player : players){
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>俺様の真似とは どういうつもりだ？"));
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>愚かな奴め。貴様はすべて失うぞ…全てな。"));
			    		}
			    	}else if(target instanceof EntityNikkoriDisaster){
			    		for(EntityPlayer player : players){
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>とうとう目覚めたか " + new TextComponentTranslation("entity.NikkoriDisaster.name", new Object[0]).func_150254_d() + "よ…"));
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>だが 頭だけとなったお前に 敗北する俺様ではない。"));
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>時が来るまで また眠らせてやろう。オジギするのだ！"));
			    		}
			    	}else if(target instanceof EntityMob && target.func_70668_bt() == NCustomCreatureAttribute.CCA_NIKKORIBOSS){
			    		for(EntityPlayer player : players){
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>決闘の仕方は学んでおるな？まずは互いにおじぎだ…"));
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>" + func_70638_az().func_70005_c_() + "、オジギするのだ！"));
			    		}
			    	}else if(target instanceof EntityPlayer && (func_70638_az()).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.nikkorivillager_mask){
			    		for(EntityPlayer player : players){
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>そんな被り物で 俺様を騙せると思っているのか？"));
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>" + func_70638_az().func_70005_c_() + "、おじぎをするのだ！"));
			    		}
			    	}else if(target instanceof EntityPlayer && (func_70638_az()).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.calamaro_mask){
			    		for(EntityPlayer player : players){
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>" + new TextComponentTranslation("entity.NikkoriCalamaro.name", new Object[0]).func_150254_d() + "…では 無いようだな。"));
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>随分と出来のいい 被り物ではないか。"));
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>俺様の配下に入りたいのならば まずは おじぎするのだ！"));
			    		}
			    	}else{
			    		for(EntityPlayer player : players){
			    			player.func_145747_a(new TextComponentString("<ニッコリデモート卿>" + func_70638_az().func_70005_c_() + "、おじぎをするのだ"));
			    		}
			    	}
			    }
	            this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.vindication_illager.ambient")), SoundCategory.PLAYERS, 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 1.2F) + 0.5F);
	            this.ozigi = true;
	        }else if(this.ozigi && func_70638_az() == null){
	            this.ozigi = false;
	        }
	        // The countdown pauses without a target. At 20 it rolls for the interruption, and at 0
	        // it picks the spell; the matching category branch below starts on the same tick.
	        if(this.attackTimer > 0 && target != null && !this.field_70128_L){
	            this.attackTimer--;
	            if(this.attackTimer == 20 && !this.field_70128_L){
	            	// 1 in 5: chat, sound and huiuchi, then attackTimer restarts at 10, so the
	            	// spell arrives 10 ticks later instead of 20. Otherwise the wind-up pose 2 is
	            	// set and held until the spell changes it.
	            	if(this.field_70146_Z.nextInt(5) == 0){
	            		AxisAlignedBB box = (func_174813_aQ()).func_186662_g(50.0D);
	                    List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, box);
	    			    if(!players.isEmpty()){
	    			    	for(EntityPlayer player : players){
	    			    		player.func_145747_a(new TextComponentString("<ニッコリデモート卿>おじぎをす…"));
	    			    	}
	    			    }
	    			    this.huiuchi = true;
	                    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191243_bm, SoundCategory.HOSTILE, 7.0f, 1.0f / (this.field_70146_Z.nextFloat() * 1.2f) + 0.5f);
		            	this.attackTimer = 10;
	            	}else{
	                    this.setArmState(2);
	                    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191248_br, SoundCategory.HOSTILE, 7.0f, 1.0f / (this.field_70146_Z.nextFloat() * 1.2f) + 0.5f);
	            	    this.huiuchi = false;
	            	}
	            }else if(this.attackTimer == 0 && !this.field_70128_L){
	                // Emergency means health at or below 60%. There the pick is uniform over 0..3
	                // when powered and 0..2 when not, but the first emergency pick is always 2.
	                // Outside emergency, a powered boss takes 3 with chance 1/3 and otherwise 0 or
	                // 1; an unpowered boss takes 0 or 1.
	                if(isEmergency()){
	                	if(powered){
	                    	this.attackcategory = this.field_70146_Z.nextInt(4);
	                	}else{
	                        	this.attackcategory = this.field_70146_Z.nextInt(3);
	                	}
	                	if(!this.ikari){
	                		this.attackcategory = 2;
	                		this.ikari = true;
	                	}
	                }else{
	                	if(powered){
		                	if(this.field_70146_Z.nextInt(3) == 0){
		                		this.attackcategory = 3;
		                	}else{
		                    	this.attackcategory = this.field_70146_Z.nextInt(2);
		                	}
	                	}else{
	                    	this.attackcategory = this.field_70146_Z.nextInt(2);
	                	}
	                }
	                // Each starting value is one above the first count the branch reacts to,
	                // because the branch decrements on this same tick. For example, category 0
	                // unpowered starts at 31 and is at 30 when the huiuchi line is checked.
	                switch (this.attackcategory) {
	                	case 0:
	                		this.magicTimer = (powered)? 46: 31;
	                		break;
	                	case 1:
		                    this.magicTimer = (powered)? 11: 6;
	                		break;
	                	case 2:
	                		this.magicTimer = (powered)? 50: 40;
	                		break;
	                	case 3:
	                		this.magicTimer = 32;
	                		break;
	                }
	            }
	        }
	        // Bludger volley. Unpowered it fires at magicTimer 30, 15 and 0 (three shots); powered
	        // it fires at every multiple of 5 from 45 down to 0 (ten shots). This branch does not
	        // require a target, but each shot does.
	        if(this.attackTimer == 0 && this.attackcategory == 0 && !this.field_70128_L){
	            this.magicTimer--;
	            this.setArmState(1);
	            if(this.huiuchi && ((powered && this.magicTimer == 45) || (!powered && this.magicTimer == 30))){
	            	AxisAlignedBB box = (func_174813_aQ()).func_186662_g(50.0D);
	                List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, box);
				    if(!players.isEmpty()){
				    	for(EntityPlayer player : players){
				    		player.func_145747_a(new TextComponentString("<ニッコリデモート卿>黙れ" + func_70638_az().func_70005_c_() + "ホイ！"));
				    	}
				    }
		    	    this.huiuchi = false;
	                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191243_bm, SoundCategory.HOSTILE, 7.0f, 1.2f / (this.field_70146_Z.nextFloat() * 1.2f) + 0.5f);
	            }
	            if(!powered && this.magicTimer % 15 == 0){
	                if(target != null && !this.field_70128_L){
	                    // The square root is taken twice, so dist is the square root of the real
	                    // distance: a target 16 blocks away (squared 256) gives dist 4 and spread
	                    // 0.4, so the sideways scatter has a deviation of 0.84.
	                    float dist = MathHelper.func_76129_c(MathHelper.func_76133_a(func_70068_e(target)));
	                    float spread = dist * 0.1F;
	                    // The aim vector runs from the boss's mid-height to the target's
	                    // mid-height, scaled by 1.5; scatter is added only to x and z.
	                    double d0 = (target.field_70165_t - this.field_70165_t) * 1.5d;
	                    double d1 = ((target.func_174813_aQ()).field_72338_b + (target.field_70131_O / 2.0F) - (this.field_70163_u + (this.field_70131_O / 2.0F))) * 1.5d;
	                    double d2 = (target.field_70161_v - this.field_70161_v) * 1.5d;
	                    EntityBludger bludger = new EntityBludger(this.field_70170_p, this, d0 + this.func_70681_au().nextGaussian() * spread * 2.1F, d1, d2 + this.func_70681_au().nextGaussian() * spread * 2.1F, 100);
	                    // The projectile starts half a block above the boss's mid-height rather
	                    // than at its feet.
	                    bludger.field_70163_u = this.field_70163_u + (this.field_70131_O / 2.0F) + 0.5d;
	                    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.ghast.shoot")), SoundCategory.PLAYERS, 4.0f, 1.0f / (this.field_70146_Z.nextFloat() * 1.2f) + 0.5f);
	                    this.field_70170_p.func_72838_d(bludger);
	                }
	            }else if(powered && this.magicTimer % 5 == 0){
	                if(target != null && !this.field_70128_L){
	                    float dist = MathHelper.func_76129_c(MathHelper.func_76133_a(func_70068_e(target)));
	                    float spread = dist * 0.1F;
	                    double d0 = (target.field_70165_t - this.field_70165_t) * 1.5d;
	                    double d1 = ((target.func_174813_aQ()).field_72338_b + (target.field_70131_O / 2.0F) - (this.field_70163_u + (this.field_70131_O / 2.0F))) * 1.5d;
	                    double d2 = (target.field_70161_v - this.field_70161_v) * 1.5d;
	                    EntityBludger bludger = new EntityBludger(this.field_70170_p, this, d0 + this.func_70681_au().nextGaussian() * spread * 2.1F, d1, d2 + this.func_70681_au().nextGaussian() * spread * 2.1F, 100);
	                    bludger.field_70163_u = this.field_70163_u + (this.field_70131_O / 2.0F) + 0.5d;
	                    this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187557_bK, SoundCategory.PLAYERS, 4.0f, 1.0f / (this.field_70146_Z.nextFloat() * 1.2f) + 1.0f);
	                    this.field_70170_p.func_72838_d(bludger);
	                }
	            }
	            // Powered bosses re-arm at 21 one time in three: the next tick brings the timer to
	            // 20 and straight to the interruption roll, so the next spell comes about 21 ticks
	            // later instead of 60 to 79.
	            if(this.magicTimer == 0){
	            	if(powered && this.field_70146_Z.nextInt(3) == 0){
	                    this.attackTimer = 21;
	            	}else{
	            		this.attackTimer = this.field_70146_Z.nextInt(20) + 60;
	            	}
	                this.setArmState(0);
	            }
	        }else if(this.attackTimer == 0 && this.attackcategory == 1 && !this.field_70128_L){
	            this.magicTimer--;
	            this.setArmState(1);
	            if(this.huiuchi && ((powered && this.magicTimer == 10) || (!powered && this.magicTimer == 5))){
	            	AxisAlignedBB box = (func_174813_aQ()).func_186662_g(50.0D);
	                List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, box);
				    if(!players.isEmpty()){
				    	for(EntityPlayer player : players){
				    		player.func_145747_a(new TextComponentString("<ニッコリデモート卿>ナメクジくらえ！"));
				    	}
				    }
		    	    this.huiuchi = false;
	                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191243_bm, SoundCategory.HOSTILE, 7.0f, 1.2f / (this.field_70146_Z.nextFloat() * 1.2f) + 0.5f);
	            }
	            if(this.magicTimer % 5 == 0){
	                if(target != null && !this.field_70128_L){
	                    float dist = MathHelper.func_76129_c(MathHelper.func_76133_a(func_70068_e(target)));
	                    float spread = dist * 0.5F;
	                    double d0 = target.field_70165_t - this.field_70165_t;
	                    double d1 = (target.func_174813_aQ()).field_72338_b + (target.field_70131_O / 2.0F) - (this.field_70163_u + (this.field_70131_O / 2.0F));
	                    double d2 = target.field_70161_v - this.field_70161_v;
	                    EntitySlugMagic slugMagic = new EntitySlugMagic(this.field_70170_p, this, d0 + this.func_70681_au().nextGaussian() * spread, d1, d2 + this.func_70681_au().nextGaussian() * spread, 60);
	                    slugMagic.field_70163_u = this.field_70163_u + (this.field_70131_O / 2.0F) + 0.5d;
	                    // The pitch rises with spread, so farther targets get a higher shot sound.
	                    this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, CustomSound.SHOOT_MAGIC_01, func_184176_by(), 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + spread * 0.9F);
	                    this.field_70170_p.func_72838_d(slugMagic);
	                }
	            }
	            if(this.magicTimer == 0){
	            	if(powered && this.field_70146_Z.nextInt(3) == 0){
	                    this.attackTimer = 21;
	            	}else{
	            		this.attackTimer = this.field_70146_Z.nextInt(20) + 60;
	            	}
	                this.setArmState(0);
	            }
	        }else if(func_70638_az() != null && !this.field_70128_L && this.attackTimer == 0 && this.attackcategory == 2){
	            this.magicTimer--;
	            this.setArmState(1);
	            if(this.magicTimer == 39){
	            	AxisAlignedBB box = (func_174813_aQ()).func_186662_g(50.0D);
	                List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, box);
				    if(!players.isEmpty()){
				    	for(EntityPlayer player : players){
				    		player.func_145747_a(new TextComponentString("<ニッコリデモート卿>アバダ…！！！"));
				    	}
				    }
		    	    this.huiuchi = false;
	            }
	            if(this.magicTimer % 8 == 0 && !this.field_70128_L){
	                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191249_bs, SoundCategory.PLAYERS, 4.0f, 1.0f / (this.field_70146_Z.nextFloat() * 1.2f) + 0.5f);
	            	spawnParticles(EnumParticleTypes.VILLAGER_ANGRY);
	            }
	            // Unpowered casts fire at 9, 6, 3 and 0 (four shots); powered casts fire at every
	            // multiple of 3 from 21 down to 0 (eight shots). Both branches read the target,
	            // which the enclosing condition guarantees is non-null.
	            if(!powered && this.magicTimer % 3 == 0 && this.magicTimer <= 9 && !this.field_70128_L){
	                double distSq = this.func_70068_e(target);
	                float dist = MathHelper.func_76129_c(MathHelper.func_76133_a(distSq));
	                float spread = dist * 0.5F;
	                double d0 = target.field_70165_t - this.field_70165_t;
	                double d1 = (target.func_174813_aQ()).field_72338_b + (target.field_70131_O / 2.0F) - (this.field_70163_u + (this.field_70131_O / 2.0F));
	                double d2 = target.field_70161_v - this.field_70161_v;
	                EntityLeviosa leviosa = new EntityLeviosa(this.field_70170_p, this, d0 + this.func_70681_au().nextGaussian() * spread, d1, d2 + this.func_70681_au().nextGaussian() * spread, 45);
	                leviosa.field_70163_u = this.field_70163_u + (this.field_70131_O / 2.0F) + 0.5d;
	                this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.magic01")), func_184176_by(), 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + spread * 0.5F);
	                this.field_70170_p.func_72838_d(leviosa);
	            }else if(powered && this.magicTimer % 3 == 0 && this.magicTimer <= 21 && !this.field_70128_L){
	                double distSq = this.func_70068_e(target);
	                float dist = MathHelper.func_76129_c(MathHelper.func_76133_a(distSq));
	                float spread = dist * 0.5F;
	                double d0 = target.field_70165_t - this.field_70165_t;
	                double d1 = (target.func_174813_aQ()).field_72338_b + (target.field_70131_O / 2.0F) - (this.field_70163_u + (this.field_70131_O / 2.0F));
	                double d2 = target.field_70161_v - this.field_70161_v;
	                EntityLeviosa leviosa = new EntityLeviosa(this.field_70170_p, this, d0 + this.func_70681_au().nextGaussian() * spread, d1, d2 + this.func_70681_au().nextGaussian() * spread, 45);
	                leviosa.field_70163_u = this.field_70163_u + (this.field_70131_O / 2.0F) + 0.5d;
	                this.field_70170_p.func_184148_a(null, this.field_70169_q, this.field_70167_r, this.field_70166_s, (SoundEvent)SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.magic01")), func_184176_by(), 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + spread * 0.5F);
	                this.field_70170_p.func_72838_d(leviosa);
	            }
	            if(this.magicTimer == 0){
	            	if(powered && this.field_70146_Z.nextInt(3) == 0){
	                    this.attackTimer = 21;
	            	}else{
	            		this.attackTimer = this.field_70146_Z.nextInt(20) + 60;
	            	}
	                this.setArmState(0);
	            }
	        }else if(func_70638_az() != null && !this.field_70128_L && this.attackTimer == 0 && this.attackcategory == 3){
	            this.magicTimer--;
	            if(this.magicTimer == 31){
	            	AxisAlignedBB box = (func_174813_aQ()).func_186662_g(50.0D);
	                List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, box);
				    if(!players.isEmpty()){
				    	for(EntityPlayer player : players){
				    		player.func_145747_a(new TextComponentString("<ニッコリデモート卿>ウィンガード…"));
				    	}
				    }
	                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191243_bm, SoundCategory.HOSTILE, 7.0f, 1.2f / (this.field_70146_Z.nextFloat() * 1.2f) + 0.5f);
		    	    this.huiuchi = false;
	            	this.setArmState(1);
	            }
	            if(this.magicTimer == 20){
	            	this.setArmState(5);
	                this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187904_gd, SoundCategory.HOSTILE, 7.0f, 1.2f / (this.field_70146_Z.nextFloat() * 1.2f) + 0.5f);
	            }
	            if(this.magicTimer == 1 && !this.field_70128_L){
	                // Adding 90 degrees to the body yaw and taking (cos, sin) gives the facing
	                // direction, so the blast centre is 1.5 blocks in front of the boss and 1
	                // block up, with strength 4.
	                float offsetX = MathHelper.func_76134_b((this.field_70761_aq + 90.0F) * 0.017453292F);
	                float offsetZ = MathHelper.func_76126_a((this.field_70761_aq + 90.0F) * 0.017453292F);
	                double shootX = this.field_70165_t + offsetX * 1.5D;
	                double shootZ = this.field_70161_v + offsetZ * 1.5D;
	                this.field_70170_p.func_72876_a(this, shootX, this.field_70163_u + 1.0D, shootZ, 4.0F, false);
	            }
	            // Unlike the other categories, this one never takes the quick 21-tick re-arm, and
	            // it resets attackcategory to 0.
	            if(this.magicTimer == 0 && !this.field_70128_L){
					this.attackTimer = this.field_70146_Z.nextInt(20) + 60;
					this.attackcategory = 0;
	                this.setArmState(0);
	            }
	        }
	    }
        // A server-side wait above 20 ticks always shows the idle pose, which clears pose 5 or 1
        // left over from the last spell.
        if(!this.field_70170_p.field_72995_K && this.attackTimer > 20){
            this.setArmState(0);
        }
        // Losing the target abandons any spell in progress and sets a fresh 60 to 119 tick wait.
        // This runs even while combat is paused by the mask.
        if(target == null){
    		this.attackTimer = this.field_70146_Z.nextInt(60) + 60;
    		this.attackcategory = 0;
        }

        // Every tick in water the boss gets upward motion of 0.3, and its horizontal motion is
        // multiplied by 1.8.
        if(func_70090_H()){
            this.field_70181_x = 0.3D;
            this.field_70159_w *= 1.8D;
            this.field_70179_y *= 1.8D;
        }

        super.func_70636_d();
    }

	public void func_82196_d(EntityLivingBase target, float distanceFactor){}

	/**
	 * On clients in pose 2, two enchantment particles appear on opposite sides. Their angle sways
	 * with the tick count, so they circle about 0.6 blocks out, at +2.3 above the mount when
	 * riding and +1.8 above the boss otherwise.
	 */
	public void func_70071_h_(){
	    super.func_70071_h_();
	    if (this.field_70170_p.field_72995_K && getArmState() == 2) {
	        float f = this.field_70761_aq * 0.017453292F + MathHelper.func_76134_b(this.field_70173_aa * 0.6662F) * 0.25F;
	        double d0 = MathHelper.func_76134_b(f);
	        double d1 = MathHelper.func_76126_a(f);
	        if(func_184187_bx() != null){
	        	this.field_70170_p.func_175688_a(EnumParticleTypes.ENCHANTMENT_TABLE, func_184187_bx().field_70165_t + d0 * 0.6d, (func_184187_bx().field_70163_u + 2.3d), func_184187_bx().field_70161_v + d1 * 0.6d, (this.field_70146_Z.nextDouble() - 0.5d), (this.field_70146_Z.nextDouble() - 0.5d), (this.field_70146_Z.nextDouble() - 0.5d), new int[0]);
		        this.field_70170_p.func_175688_a(EnumParticleTypes.ENCHANTMENT_TABLE, func_184187_bx().field_70165_t - d0 * 0.6d, (func_184187_bx().field_70163_u + 2.3d), func_184187_bx().field_70161_v - d1 * 0.6d, (this.field_70146_Z.nextDouble() - 0.5d), (this.field_70146_Z.nextDouble() - 0.5d), (this.field_70146_Z.nextDouble() - 0.5d), new int[0]);
	        }else{
	        	this.field_70170_p.func_175688_a(EnumParticleTypes.ENCHANTMENT_TABLE, this.field_70165_t + d0 * 0.6d, (this.field_70163_u + 1.8d), this.field_70161_v + d1 * 0.6d, (this.field_70146_Z.nextDouble() - 0.5d), (this.field_70146_Z.nextDouble() - 0.5d), (this.field_70146_Z.nextDouble() - 0.5d), new int[0]);
		        this.field_70170_p.func_175688_a(EnumParticleTypes.ENCHANTMENT_TABLE, this.field_70165_t - d0 * 0.6d, (this.field_70163_u + 1.8d), this.field_70161_v - d1 * 0.6d, (this.field_70146_Z.nextDouble() - 0.5d), (this.field_70146_Z.nextDouble() - 0.5d), (this.field_70146_Z.nextDouble() - 0.5d), new int[0]);
	        }
	    }
        // The talk cooldown only runs while talking is still possible; once cantalk is false it is
        // never needed again.
        if (this.cantalk && this.talkTimer > 0) this.talkTimer--;
	}

    /**
     * Emits five particles at random points within the boss's width, starting two blocks up. On a
     * server world they are sent through WorldServer so clients see them, because the spell
     * branches that call this also run on the server.
     */
    private void spawnParticles(EnumParticleTypes particleType) {
        for (int i = 0; i < 5; i++) {
            double d0 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d1 = this.field_70146_Z.nextGaussian() * 0.02D;
            double d2 = this.field_70146_Z.nextGaussian() * 0.02D;
            if (this.field_70170_p instanceof WorldServer) {
                ((WorldServer)this.field_70170_p).func_175739_a(particleType, this.field_70165_t + (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - this.field_70130_N, this.field_70163_u + 2.0D + (this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - this.field_70130_N, 0, d0, d1, d2, 1.0D, new int[0]);
            } else {
                this.field_70170_p.func_175688_a(particleType, this.field_70165_t + (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - this.field_70130_N, this.field_70163_u + 2.0D + (this.field_70146_Z.nextFloat() * this.field_70131_O), this.field_70161_v + (this.field_70146_Z.nextFloat() * this.field_70130_N * 2.0F) - this.field_70130_N, d0, d1, d2, new int[0]);
            }
        }
    }

	/**
	 * True at or below 60% of max health; with 200 max that is 120 or less, a range that includes
	 * the whole sub-50% band where possession is refused.
	 */
	public final boolean isEmergency(){
		return this.func_110143_aJ() <= this.func_110138_aP() * 0.6f;
	}

	/**
	 * Order matters here. Talk cancellation and the 999 bait override come first, so the bait also
	 * triggers the one-time 100-damage line. Then these hits deal no damage: from
	 * EntityNikkoriSlug, from EntityNikkoriOfCrazy, from the two sources tested at 533, and
	 * explosions caused by any EntityNikkoridemort, including its own category 3 blast. Bludger
	 * hits count triple and other explosions double; for example, a 10 damage explosion is applied
	 * as 20.
	 */
	public boolean func_70097_a(DamageSource source, float damage){
		if(this.cantalk && (source.func_76346_g() instanceof EntityLivingBase)){
			EntityLivingBase attacker = (EntityLivingBase)source.func_76346_g();
			if(attacker.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.nikkorivillager_mask_perfect) this.cantalk = false;
		}
		// The name check also catches sources that are not the shared CDS_DISASTER_BAIT instance
		// but carry its player variant name.
		if(source == NCustomDamageSource.CDS_DISASTER_BAIT || "cds_disasterbait.player".equals(source.func_76355_l()))
			damage = 999.0f;

		if(damage >= 100.0f && !this.isLeaf){
            AxisAlignedBB box = (func_174813_aQ()).func_186662_g(50.0D);
            List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, box);
		    if(!players.isEmpty()){
		    	for(EntityPlayer player : players){
		    		player.func_145747_a(new TextComponentString("<ニッコリデモート卿>さすがに草"));
		    	}
		    }
		    this.isLeaf = true;
	        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_191268_hm, SoundCategory.PLAYERS, 4.0f, 1.0f / (this.field_70146_Z.nextFloat() * 1.2f) + 0.5f);
		}
		if(source.func_76346_g() instanceof EntityNikkoriSlug) return false;
		if(source.func_76346_g() instanceof EntityNikkoriOfCrazy){
			// The EntityNikkoriOfCrazy attacker is removed. Possession is then tried only if not
			// already powered, and it can still fail the half-health check inside
			// nikkoriPossession.
			source.func_76346_g().func_70106_y();
			if(!this.getPowered()) nikkoriPossession();
			return false;
		}
		if(source.func_82725_o() || source == DamageSource.field_76376_m) return false;
		if(source.func_76346_g() instanceof EntityBludger) return super.func_70097_a(source, (damage * 3.0f));
		if(source.func_94541_c()){
			if(source.func_76346_g() instanceof EntityNikkoridemort) return false;
			return super.func_70097_a(source, (damage * 2.0f));
		}
		return super.func_70097_a(source, damage);
	}

	protected void addRandomArmor(){}

	/**
	 * Both synced values must be registered here before any getter or setter runs, and they start
	 * unpowered and idle.
	 */
	protected void func_70088_a(){
	    super.func_70088_a();
	    this.field_70180_af.func_187214_a(POWERED, Boolean.valueOf(false));
	    this.field_70180_af.func_187214_a(ARM_STATE, Integer.valueOf(0));
	}

  public boolean getPowered() {
    	return ((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue();
	}
	public int getArmState(){
		return ((Integer)this.field_70180_af.func_187225_a(ARM_STATE)).intValue();
	}
	/**
	 * Only server-side changes reach clients; the update method calls this on both sides.
	 */
	public void setArmState(int type){
		this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(type));
	}

	/**
	 * Succeeds only at 50% health or more (100 of 200). In either case players within 50 blocks
	 * get two chat lines saying whether it worked, and only success plays the sound and calls
	 * setPossession.
	 */
	public void nikkoriPossession(){
        AxisAlignedBB box = (func_174813_aQ()).func_186662_g(50.0D);
        List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, box);
        boolean success = false;
		if(this.func_110143_aJ() >= this.func_110138_aP() * 0.5f){
		    if(!players.isEmpty()){
		    	for(EntityPlayer player : players){
		    		player.func_145747_a(new TextComponentString("§d" + func_70005_c_() + " に §e狂気の笑顔 §dが取りついてしまった！"));
		    		player.func_145747_a(new TextComponentString("§d" + func_70005_c_() + " の魔法が 笑顔の力で 言うことを聞くようになった！"));
		    	}
		    }
		    success = true;
		}else{
		    if(!players.isEmpty()){
		    	for(EntityPlayer player : players){
		    		player.func_145747_a(new TextComponentString("§d" + func_70005_c_() + " に §e狂気の笑顔 §dが取りつこうとした！"));
		    		player.func_145747_a(new TextComponentString("§dしかし " + func_70005_c_() + " は内心マジ切れで 取りつく隙がなかった！"));
		    	}
		    }
		}
		if(success){
	        this.field_70170_p.func_184148_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187942_hp, SoundCategory.PLAYERS, 3.0f, 1.0f / (this.field_70146_Z.nextFloat() * 1.2f) + 1.2f);
			setPossession();
		}
	}

	/**
	 * Renames the bar to a translated prefix followed by the boss name, formatted for its team and
	 * styled with the same two style values as the display name, and then sets POWERED. The bar
	 * name is built the same way on load.
	 */
	public void setPossession(){
		TextComponentString bossName = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), (new TextComponentTranslation("nc.msg.possession.name", new Object[0])).func_150260_c() + this.func_70005_c_()));
        bossName.func_150256_b().func_150209_a(this.func_174823_aP());
        bossName.func_150256_b().func_179989_a(this.func_189512_bd());
		this.bossInfo.func_186739_a(bossName);
		this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(true));
	}

	/**
	 * Makes 18 to 22 rolls, 25 to 29 when powered. Each roll picks one of the three items and
	 * drops 1 to 3 of it, plus 0 to lootingModifier more, one item at a time. For example, looting
	 * 2 with a base of 3 can add up to 2, giving at most 5 drops for that roll.
	 */
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier){
        int i = this.field_70146_Z.nextInt(5) + 18;

        if(this.getPowered()) i += 7;

        for (int j = 0; j < i; j++){
            int k = this.field_70146_Z.nextInt(3) + 1;
            Item dropID = nikkoridemorDrops[this.field_70146_Z.nextInt(nikkoridemorDrops.length)];

            if (lootingModifier > 0){
                k += this.field_70146_Z.nextInt(lootingModifier + 1);
            }

            for (int l = 0; l < k; l++){
                func_145779_a(dropID, 1);
            }
        }
        // Powered bosses have a 1 in 12 chance of books: one book, or two with chance 1/5. Each
        // book is a 50/50 choice between the weapon and magic enchant books.
        if(this.getPowered() && this.field_70146_Z.nextInt(12) == 0){
        	int bookCount = 1;
        	if(this.field_70146_Z.nextInt(5) == 0) bookCount += 1;
        	for (int l = 0; l < bookCount; l++){
        		if(this.field_70146_Z.nextInt(100) >= 50)
        			func_145779_a(NCustomItem.Cweaponenchantbook, 1);
        		else
        			func_145779_a(NCustomItem.Cmagicenchantbook, 1);
        	}
        }
        // Nikkorinium drops as a single stack of 2 + looting + 0..3. nextInt(10) >= 3 gives
        // leviosa and the sun book a 7 in 10 chance each, and egaozium drops 1 time in 15.
        func_145779_a(NCustomItem.nikkorinium, 2 + lootingModifier + this.field_70146_Z.nextInt(4));
        if(this.field_70146_Z.nextInt(10) >= 3) func_145779_a(NCustomItem.leviosa, 1);
        if(this.field_70146_Z.nextInt(10) >= 3) func_145779_a(NCustomItem.BOOKOFNIKKORISUN, 1);
        if(this.field_70146_Z.nextInt(15) == 0) func_145779_a(NCustomItem.egaozium, 1);
    }

    public boolean func_184222_aU(){
        return false;
    }

    public void func_181015_d(BlockPos p_181015_1_){}

    /**
     * The bar shows the health fraction; for example, 150 of 200 displays as 0.75.
     */
    protected void func_70619_bc(){
        super.func_70619_bc();
        this.bossInfo.func_186735_a(this.func_110143_aJ() / this.func_110138_aP());
    }

    /**
     * The powered key is only written when true; on load a missing key reads as false. Timers,
     * ozigi and isLeaf are not saved, so a reloaded boss starts them from the constructor values.
     */
    public void func_70014_b(NBTTagCompound compound){
        super.func_70014_b(compound);
        if (((Boolean)this.field_70180_af.func_187225_a(POWERED)).booleanValue()) {
            compound.func_74757_a("powered", true);
        }
        compound.func_74768_a("armstate", getArmState());
        compound.func_74757_a("battlestart", this.battlestart);
        compound.func_74757_a("cantalk", this.cantalk);
        compound.func_74768_a("talkcount", this.talkCount);
    }

    /**
     * A custom name is applied to the bar first, and possession then overrides it with the
     * prefixed name. A tag without the cantalk key loads with talking disabled.
     */
    public void func_70037_a(NBTTagCompound compound){
        super.func_70037_a(compound);
        this.field_70180_af.func_187227_b(POWERED, Boolean.valueOf(compound.func_74767_n("powered")));
        this.field_70180_af.func_187227_b(ARM_STATE, Integer.valueOf(compound.func_74762_e("armstate")));
        this.battlestart = Boolean.valueOf(compound.func_74767_n("battlestart"));
        this.cantalk = Boolean.valueOf(compound.func_74767_n("cantalk"));
        this.talkCount = compound.func_74762_e("talkcount");

        if (func_145818_k_())
            this.bossInfo.func_186739_a(func_145748_c_());
        if (this.getPowered()){
            TextComponentString bossName = new TextComponentString(ScorePlayerTeam.func_96667_a(this.func_96124_cp(), (new TextComponentTranslation("nc.msg.possession.name", new Object[0])).func_150260_c() + this.func_70005_c_()));
            bossName.func_150256_b().func_150209_a(this.func_174823_aP());
            bossName.func_150256_b().func_179989_a(this.func_189512_bd());
    		this.bossInfo.func_186739_a(bossName);
        }
    }

    /**
     * Renaming shows the plain display name on the bar and drops the possessed prefix until the
     * next load restores it.
     */
    public void func_96094_a(String name){
        super.func_96094_a(name);
        this.bossInfo.func_186739_a(func_145748_c_());
    }

    public void func_70110_aj() {}

    /**
     * Players who start tracking the boss are added to the bar, and the next method removes them
     * when tracking stops, so only nearby players see it.
     */
    public void func_184178_b(EntityPlayerMP p_184178_1_) {
        super.func_184178_b(p_184178_1_);
        this.bossInfo.func_186760_a(p_184178_1_);
    }

    public void func_184203_c(EntityPlayerMP p_184203_1_) {
        super.func_184203_c(p_184203_1_);
        this.bossInfo.func_186761_b(p_184203_1_);
    }

    /**
     * Ambient, hurt and death sounds are looked up from the vanilla sound registry by id on every
     * call.
     */
    protected SoundEvent func_184639_G(){
        return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.donkey.angry"));
    }

    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_) {
        return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.villager.hit"));
    }

    protected SoundEvent func_184615_bR(){
        return (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("entity.pig.death"));
    }

    public void func_184724_a(boolean p_184724_1_) {}
}
