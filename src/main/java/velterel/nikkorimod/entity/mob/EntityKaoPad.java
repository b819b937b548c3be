/*
 * Defines a hovering hostile mob whose behaviour is driven by two countdowns. attackTimer runs
 * down while a target exists; when it reaches zero, missileTimer is set to 212 and counts down
 * through a charge sound, a volley of EntityInkMissile shots and a closing step. The synced CHEST
 * value carries the pad state set by these timers and by the two nested movement classes, and
 * chestlib eases toward open or shut from it in func_70071_h_. isAttacking marks the missile
 * window, during which func_70097_a lets most damage through unreduced and the hurt sound changes.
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
import velterel.nikkorimod.entity.item.EntityInkMissile;
import velterel.nikkorimod.entity.item.EntityInkShoot;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NCustomDamageSource;
import velterel.nikkorimod.util.NElements;

public class EntityKaoPad extends EntityMob {

    World field_70170_p = null;
	/**
	 * 所属しているブロックの位置
	 */
    @Nullable
    private BlockPos boundOrigin;
    /*
     * アタックタイマー
     */
    private int attackTimer;
    /*
     * ミサイルタイマー
     */
    private int missileTimer;
    /**
     * ジョーパッドの開閉
     */
    public float chestlib;
    /**
     * Alternates between 1 and 2 with each missile, picking the side it spawns on: the launch
     * angle is field_70761_aq plus 180*shootchest degrees, so consecutive shots come from opposite
     * sides of the body.
     */
    private int shootchest;
    /**
     * Synced pad state: 0 when idle (the registered default, and again after a missile cycle), 1
     * when the missile cycle starts, 2 while closing or when moving without a target.
     */
    private static final DataParameter<Integer> CHEST = EntityDataManager
            .<Integer>func_187226_a(EntityKaoPad.class,
                    DataSerializers.field_187192_b);

    public EntityKaoPad(World world) {
        super(world);
        this.field_70170_p =world;
        this.field_70728_aV = 30;
        this.field_70178_ae = false;
        this.missileTimer = 0;
        // nextInt(160)+160 gives a first countdown of 160 to 319 calls before the first missile
        // cycle can start.
        this.attackTimer = this.field_70146_Z.nextInt(160) + 160;
        shootchest = 1;
        func_94061_f(false);
        func_189654_d(true);
        // Replaces the inherited move helper, so every movement request from AIMoveRandom is
        // carried out by AIMoveControl.func_75641_c.
        this.field_70765_h = (new AIMoveControl(this));
        this.func_70105_a(2.6F, 1.8F);//当たり判定
    }

    protected void func_184651_r() {
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Target selection tries players first (priority 1), then whatever last hurt the mob
        // (priority 2).
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70714_bg.func_75776_a(8, new AIMoveRandom());
        this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
    }

    public EnumCreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORIFACE;
    }

    protected void func_70088_a() {
        super.func_70088_a();
        // CHEST must be registered here, after super, before anything reads or sets it; its
        // starting value 0 is the idle state.
        this.field_70180_af.func_187214_a(CHEST, 0);
    }

    /**
     * Maximum number spawned in one chunk
     */
    public int func_70641_bl() {
        return 1;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);

        // Only sets a base value for field_111264_e when that attribute is already registered on
        // this entity, avoiding a null dereference.
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        }
    }

    public boolean func_70601_bi() {
        // Adds two spawn conditions to the inherited check: the y coordinate must be at least 63,
        // and func_175710_j must hold at the mob's block position.
        return super.func_70601_bi() && field_70163_u >= 63.0D && field_70170_p.func_175710_j(new BlockPos(this));
    }

    class AIMoveControl extends EntityMoveHelper {
        public AIMoveControl(EntityKaoPad entityKaoPad) {
            super(entityKaoPad);
        }

        @SuppressWarnings("deprecation")
		public void func_75641_c() {
            // Acts only while a MOVE_TO request is pending; any other action leaves motion
            // untouched.
            if (this.field_188491_h == EntityMoveHelper.Action.MOVE_TO) {
                double d0 = this.field_75646_b - EntityKaoPad.this.field_70165_t;
                double d1 = this.field_75647_c - EntityKaoPad.this.field_70163_u;
                double d2 = this.field_75644_d - EntityKaoPad.this.field_70161_v;
                double d3 = d0 * d0 + d1 * d1 + d2 * d2;
                d3 = (double) MathHelper.func_76133_a(d3);

                // Within func_72320_b of the bounding box, the goal counts as reached: the helper
                // switches to WAIT and velocity is halved so the mob drifts to a stop.
                if (d3 < (double) EntityKaoPad.this.func_174813_aQ().func_72320_b()) {
                    this.field_188491_h = EntityMoveHelper.Action.WAIT;
                    EntityKaoPad.this.field_70159_w *= 0.5D;
                    EntityKaoPad.this.field_70181_x *= 0.5D;
                    EntityKaoPad.this.field_70179_y *= 0.5D;
                } else {
                	// While attackTimer is nonzero, velocity gains 0.05 × speed along the unit
                	// direction to the goal; e.g. a goal 10 blocks due +x at speed 0.25 adds
                	// 0.0125 to field_70159_w per call. At zero (the missile phase) velocity is
                	// cleared so the mob holds still while firing.
                	if(EntityKaoPad.this.attackTimer!=0){
	                    EntityKaoPad.this.field_70159_w += d0 / d3 * 0.05D * this.field_75645_e;
	                    EntityKaoPad.this.field_70181_x += d1 / d3 * 0.05D * this.field_75645_e;
	                    EntityKaoPad.this.field_70179_y += d2 / d3 * 0.05D * this.field_75645_e;
                	}else{
                		EntityKaoPad.this.field_70159_w = 0;
                		EntityKaoPad.this.field_70181_x = 0;
                		EntityKaoPad.this.field_70179_y = 0;
                	}

                    // Without a target, the heading follows the horizontal velocity, negated and
                    // converted from radians to degrees, and the pad is told to close. With a
                    // target, the heading faces the target's horizontal offset instead. Either way
                    // field_70761_aq is copied from it, and the missile spawn side depends on that
                    // value.
                    if (EntityKaoPad.this.func_70638_az() == null) {
                    	EntityKaoPad.this.field_70177_z = -((float) MathHelper.func_181159_b(EntityKaoPad.this.field_70159_w, EntityKaoPad.this.field_70179_y)) * (180F / (float) Math.PI);
                        EntityKaoPad.this.field_70761_aq = EntityKaoPad.this.field_70177_z;
                        EntityKaoPad.this.field_70180_af.func_187227_b(EntityKaoPad.CHEST, 2);
                    } else {
                        double d4 = EntityKaoPad.this.func_70638_az().field_70165_t - EntityKaoPad.this.field_70165_t;
                        double d5 = EntityKaoPad.this.func_70638_az().field_70161_v - EntityKaoPad.this.field_70161_v;

                        EntityKaoPad.this.field_70177_z = -((float) MathHelper.func_181159_b(d4, d5)) * (180F / (float) Math.PI);
                        EntityKaoPad.this.field_70761_aq = EntityKaoPad.this.field_70177_z;
                    }
                }
            }
        }
    }

    /**
     * One-shot wander step: func_75253_b always returns false, so each start picks at most one
     * destination and ends.
     */
    class AIMoveRandom extends EntityAIBase {
        public AIMoveRandom() {
            this.func_75248_a(1);
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        public boolean func_75250_a() {
            // Starts only when func_75640_a on the move helper is false and a 1-in-7 roll
            // succeeds, so idle wandering is occasional.
            return !EntityKaoPad.this.func_70605_aq().func_75640_a() && EntityKaoPad.this.field_70146_Z.nextInt(7) == 0;
        }

        /**
         * Returns whether an in-progress EntityAIBase should continue executing
         */
        public boolean func_75253_b() {
            return false;
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        public void func_75246_d() {
            BlockPos blockpos = EntityKaoPad.this.getBoundOrigin();

            if (blockpos == null) {
                // Wanders around boundOrigin when set; otherwise around the mob's current block.
                blockpos = new BlockPos(EntityKaoPad.this);
            }

            // Up to three random candidates within ±7 horizontally and ±3 vertically; the first
            // one that passes the func_175623_d check is used.
            for (int i = 0; i < 3; ++i)
            {
                BlockPos blockpos1 = blockpos.func_177982_a(EntityKaoPad.this.field_70146_Z.nextInt(15) - 7, EntityKaoPad.this.field_70146_Z.nextInt(7) - 3, EntityKaoPad.this.field_70146_Z.nextInt(15) - 7);

                // Scans 1 to 5 blocks below the candidate for the first block failing
                // func_175623_d; if found at depth j, the candidate is raised by 6-j. For example,
                // a block found 2 below lifts the candidate by 4, leaving it 6 above that block,
                // so the mob keeps hovering height.
                for(int j = 1; j < 6; ++j) {
                    BlockPos blockpos2 = blockpos1.func_177979_c(j);

                    if (!EntityKaoPad.this.field_70170_p.func_175623_d(blockpos2)) {
                        blockpos1 = blockpos1.func_177981_b(6 - j);
                        break;
                    }
                }

                if (EntityKaoPad.this.field_70170_p.func_175623_d(blockpos1)) {
                    // Moves to the block centre at speed 0.25; the look and pad-close step below
                    // only runs with no target, so an attacking mob keeps facing its target.
                    EntityKaoPad.this.field_70765_h.func_75642_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 0.25D);

                    if (EntityKaoPad.this.func_70638_az() == null) {
                        EntityKaoPad.this.func_70671_ap().func_75650_a((double)blockpos1.func_177958_n() + 0.5D, (double)blockpos1.func_177956_o() + 0.5D, (double)blockpos1.func_177952_p() + 0.5D, 180.0F, 20.0F);
                        EntityKaoPad.this.field_70180_af.func_187227_b(EntityKaoPad.CHEST, 2);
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
        return ((Integer) this.field_70180_af.func_187225_a(CHEST)).intValue();
    }

    @SideOnly(Side.CLIENT)
    public float getChestOpenAmount(float partialTicks) {
        // partialTicks is ignored; callers get the last stored chestlib value without
        // interpolation.
        return this.chestlib;
    }


    public void func_70071_h_() {
    	//ブロック貫通
    	field_70145_X = true;
        super.func_70071_h_();
        field_70145_X = false;
        // Reapplied after the inherited update on every call.
        func_189654_d(true);
        //浮遊
		if(field_70170_p.field_72995_K){
			for(int i = 0;i < 3;++i){
				field_70170_p.func_175682_a(EnumParticleTypes.SPIT, true,
						field_70165_t+field_70146_Z.nextDouble()*0.3D-0.15D,
						field_70163_u,
						field_70161_v+field_70146_Z.nextDouble()*0.3D-0.15D,
						0.0D, -0.35D, 0.0D, new int[0]);
			}
		}
		int chestState = (Integer) this.field_70180_af.func_187225_a(CHEST);
		// chestlib steps 0.2 toward 1.5 in state 1 and toward 0 in state 2, clamping only after
		// overshooting. From 0 it reaches about 1.4 after 7 steps and 1.6 after 8, then is set to
		// 1.5 on the 9th. In state 0 it is left unchanged.
		if(field_70170_p.field_72995_K){
			if(chestState == 1){
				if(this.chestlib >= 1.5F){
					this.chestlib = (1.5F);
				}else{
					this.chestlib += 0.2F;
				}
			}else if(chestState == 2){
				if(this.chestlib <= 0.0F){
					this.chestlib = (0.0F);
				}else{
					this.chestlib -= 0.2F;
				}
			}
		}
    }

    /**
     * True only while attackTimer is 0 and missileTimer is between 35 and 200. That spans from the
     * charge sound to the last missile, and excludes the first 12 steps after opening and the
     * closing steps.
     */
    private boolean isAttacking(){
    	if(this.attackTimer == 0 && this.missileTimer <= 200 && this.missileTimer >= 35 ){	//ミサイル砲台モードの時はダメージ増加
    		return true;
    	}
    	return false;
    }

    public final void func_70636_d() {
    	//戦闘タイマー
    	if(this.attackTimer > 0 && this.func_70638_az() != null && this.field_70128_L == false){
    		this.attackTimer--;
    		this.missileTimer = 0;
    		if(this.attackTimer == 0 && this.field_70128_L == false){
    			// The cycle only opens if func_184143_b reports nothing in the bounding box;
    			// otherwise the countdown is re-rolled to 70..219.
    			boolean canAttack =  !field_70170_p.func_184143_b(this.func_174813_aQ());
    			//ミサイル
    			if(canAttack){
    				this.field_70180_af.func_187227_b(CHEST, 1);
    				this.missileTimer = 212;
    				this.chestlib = 0F;
    				this.field_70170_p.func_184148_a((EntityPlayer)null,field_70169_q, field_70167_r, field_70166_s,
                			SoundEvents.field_187657_V, this.func_184176_by(), 1.5F, 1.0F);
    			}else{
        			attackTimer = this.field_70146_Z.nextInt(150) + 70;
    			}
    		}
    	}else if(this.attackTimer == 0 && this.missileTimer > 0){
    		this.missileTimer--;
        	//パッドの開閉済み光線砲を構えるまで
    		if(missileTimer == 200){
    			this.field_70170_p.func_184148_a((EntityPlayer)null,this.field_70165_t, this.field_70163_u, this.field_70161_v,
    					CustomSound.NIKKORICALAMARO_CHARGE,
    					this.func_184176_by(), 2.5F, 0.8F);
    		}
    		//ミサイル発車
    		if(this.missileTimer >= 35 && this.missileTimer <= 160 && this.missileTimer % 16 == 0){
    			if (this.func_70638_az() != null && this.field_70128_L == false) {
        			float f1 =  MathHelper.func_76134_b((this.field_70761_aq+180*shootchest) * 0.017453292F);
        			float f2 =  MathHelper.func_76126_a((this.field_70761_aq+180*shootchest) * 0.017453292F);
        			if(shootchest == 1){
        				shootchest = 2;
        			}else{
        				shootchest = 1;
        			}
        			double shootX = this.field_70165_t + f1;
        			double shootZ = this.field_70161_v + f2;
                    EntityLivingBase entitylivingbase = this.func_70638_az();
                    double d0 = this.func_70068_e(entitylivingbase);
                    // f is the fourth root of the func_70068_e value times 0.1; e.g. 256 gives 4 ×
                    // 0.1 = 0.4, raising the launch sound's pitch by 0.2.
                    float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.1F;
                    EntityInkMissile missile = new EntityInkMissile(this.field_70170_p, this, 0.0D,20D, 0.0D, 40, this.func_70638_az());
                	// The missile is placed 2 above the mob and one block sideways on the side
                	// chosen by shootchest, overriding the position the constructor gave it.
                	missile.field_70163_u = this.field_70163_u + 2D;
                	missile.field_70165_t = shootX;
                	missile.field_70161_v = shootZ;
                	
        			this.field_70170_p.func_184148_a((EntityPlayer)null,this.field_70165_t, this.field_70163_u, this.field_70161_v,
        					SoundEvents.field_187631_bo,this.func_184176_by(), 4.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
                    this.field_70170_p.func_72838_d(missile);
    			}
    		}else if(this.missileTimer <= 20){
    			this.field_70180_af.func_187227_b(CHEST, 2);
    		}
    		if(this.missileTimer == 0){
    			attackTimer = this.field_70146_Z.nextInt(160) + 160;
    			this.field_70180_af.func_187227_b(CHEST, 0);
    		}
    	}
    	//リセット
    	if(this.func_70638_az() == null){
    		attackTimer = this.field_70146_Z.nextInt(100) + 100;
    	}
        super.func_70636_d();
    }

    public boolean func_70097_a(DamageSource source, float damage) {
        // Sources with func_76347_k set, or thunder damage, are refused entirely. Otherwise the
        // first matching branch decides the amount: explosions deal 1000 inside the isAttacking
        // window and 1 outside it, ink sources deal double inside and 1 outside, and the two
        // exempt kinds pass unchanged. Any other positive hit passes unchanged inside the window
        // and becomes 1 outside it, so a 7-damage hit normally costs only 1.
        if (source.func_76347_k() == false && !NElements.isThunderDamage(source)) {
            // 爆発 非常にカス
    		if( source.func_94541_c()){
                if (this.isAttacking()) {
                    return super.func_70097_a(source, 1000.0F);
                } else {
                    return super.func_70097_a(source, 1.0F);//稀にしか減らない
                }
            // インク系はかなり有効
            } else if (source == NCustomDamageSource.CDS_INK ||
            		source == NCustomDamageSource.CDS_INK_AIR ||
            		source.func_76346_g() instanceof EntityInkShoot ||
            		source == NCustomDamageSource.CDS_INK_EXPLOSION) {
                if (this.isAttacking()) {
                    return super.func_70097_a(source, damage * 2F);
                } else {
                    return super.func_70097_a(source, 1.0F);//稀にしか減らない
                }
            } else if (source == DamageSource.field_76380_i) {
               return super.func_70097_a(source, damage);
            } else if (source.func_82725_o()) {
                return super.func_70097_a(source, damage);//サブ効果
            } else if (damage > 0.0F) {
                if (this.isAttacking()) {//稀によく効く
                    return super.func_70097_a(source, damage);
                } else {
                    return super.func_70097_a(source, 1.0F);
                }
            } else {
                return super.func_70097_a(source, damage);
            }
        } else {
            return false;
        }
    }

    /**
     * field_151074_bl appears twice among the five entries, so each roll picks it with chance 2/5.
     */
    private static final net.minecraft.item.Item kaopadDrops[] = {
    	Items.field_151042_j,Items.field_151074_bl,Items.field_151166_bC,Items.field_151043_k,
    	Items.field_151074_bl};

    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        int i = 5;

        // Five rolls; each drops 1 to 3 of one random entry, one item at a time, plus
        // 0..lootingLevel extra. At looting 2 that is 1 to 5 per roll.
        for (int j = 0; j < i; ++j) {
        	int k = this.field_70146_Z.nextInt(3) + 1;

        	Item item = kaopadDrops[this.field_70146_Z.nextInt(kaopadDrops.length)];
        	if (lootingLevel > 0) {
                k += this.field_70146_Z.nextInt(lootingLevel + 1);
            }
        	for (int l = 0; l < k; ++l) {
        		this.func_145779_a(item, 1);
        	}
        }
        this.func_145779_a(NCustomItem.nikkorinium, 2);
        if (recentlyHit && this.field_70146_Z.nextInt(17) == 0) {
            this.func_145779_a(NCustomItem.egaozium, 1);
        }
        
        this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);
        if (recentlyHit && this.field_70146_Z.nextInt(2) == 0) {
            this.func_145779_a(NCustomItem.nikkorichip, this.field_70146_Z.nextInt(2) + 1);
        }
        if (recentlyHit && this.field_70146_Z.nextInt(4) == 0) {
            this.func_145779_a(NCustomItem.nikkorikiban, 1);
        }
        
		// A 1-in-8 chance of a book. Within it, a 1-in-5 chance (1/40 overall) gives an enchanted
		// special book, weapon or magic at even odds, with level argument nextInt(21)+15, i.e.
		// 15..35. Otherwise a plain weapon or magic book drops.
		if(recentlyHit && field_70146_Z.nextInt(8)==0)
		{
    	//神聖武器エンチャントブック
			if(field_70146_Z.nextInt(5) == 0)
			{
				// Starts as the weapon book; the magic branch replaces the stack before enchanting
				// it.
				ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
				if(field_70146_Z.nextInt(100) >= 50)
				{
					//タイプ０　物理勇者
					stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack, 0, field_70146_Z.nextInt(21) + 15);
				}
				else
				{
					//タイプ1　魔法勇者
					stack = new ItemStack(NCustomItem.SPmagicenchantbook);
					stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack, 1, field_70146_Z.nextInt(21) + 15);
				}
		    	this.func_70099_a(stack, 1.0F);
			}
			else
			{
				if(field_70146_Z.nextInt(100) >= 50)
				{
		    		//物理ドロップ
		    		this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
				}
				else
				{
		    		//魔法ドロップ
		    		this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
				}
			}
		}
    }

    protected SoundEvent func_184639_G()
    {
        return CustomSound.KAOPAD_LIVING;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        // The hurt sound switches while isAttacking holds, matching the window in which damage is
        // not reduced to 1.
        if (this.isAttacking()) {
        	return SoundEvents.field_187555_bJ;
        } else {
    		return SoundEvents.field_187785_eU;
        }
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187708_co;
    }

    protected float func_70599_aP(){
        return 1.0F;
    }
}
