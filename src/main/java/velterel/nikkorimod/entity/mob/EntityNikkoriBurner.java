/*
 * A hostile mob that alternates between a charge-up countdown and a short burst of fire
 * projectiles aimed along its facing. The per-tick update drives two counters. attackTimer counts
 * down only while a target exists. When it reaches zero with the target in sight and within 7
 * blocks, fireTimer is set to 50, and the burst runs on that counter until attackTimer is
 * refilled. The synced IS_ATTACKING flag marks the burst so the tick method can emit cloud
 * particles on the client. Fire damage is ignored and ice damage is doubled.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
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
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityBurnerFire;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;
import velterel.nikkorimod.util.NElements;

public class EntityNikkoriBurner extends EntityMob
{

    /**
     * Holds the world passed to the constructor; sounds and projectile spawns go through it.
     */
    World field_70170_p = null;

    //攻撃タイマー
   @Nullable
   private int attackTimer;
   /**
    * Zero while not firing; during a burst it runs 50 down to 0, and attackTimer stays at 0 the
    * whole time.
    */
   private int fireTimer;

   /**
    * Synced to clients so they know when a burst is in progress and can draw particles.
    */
   private static final DataParameter<Boolean> IS_ATTACKING = EntityDataManager.func_187226_a(EntityNikkoriBurner.class, DataSerializers.field_187198_h);

    public EntityNikkoriBurner(World worldIn)
    {
        super(worldIn);
        this.field_70170_p = worldIn;
        this.field_70728_aV = 10;
        this.field_70178_ae = false;
        this.fireTimer = 0;
        // First charge-up lasts 60 to 119 ticks, but the no-target reset in the update method
        // rerolls it every tick until a target appears.
        this.attackTimer = field_70146_Z.nextInt(60)+60;
        this.func_94061_f(false);
        this.func_70105_a(0.9F,0.9F);
    }

    /**
     * Lower numbers win; the custom melee task sits at 0, above swimming, so it takes priority
     * over the other movement tasks.
     */
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(0, new EntityNikkoriBurner.AIburnerAttack(this, 1.25D, false));//こっちが優先的に動かなければいけない
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));//そこに誰かいたら攻撃します!
        this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
    }

    static class AIburnerAttack extends EntityAIAttackMelee
   {
      public AIburnerAttack(EntityNikkoriBurner burner, double speed, boolean memory)
      {
              super(burner, speed, memory);
      }

      protected double func_179512_a(EntityLivingBase attackTarget)
      {
         // Reach threshold grows with both widths, for example 0.9 * 1.5 + 0.6 = 1.95 for this mob
         // against a player 0.6 wide.
         return (double)(this.field_75441_b.field_70130_N * 1.5F + attackTarget.field_70130_N);//自分の幅を基準にした攻撃範囲
      }
   }

    public EnumCreatureAttribute func_70668_bt() {
       return NCustomCreatureAttribute.CCA_NIKKORI;
    }



    protected void func_70088_a()
    {
        super.func_70088_a();
        // The key must be registered here, with a false default, before getAttacking or
        // setAttacking can read or write it.
        this.field_70180_af.func_187214_a(IS_ATTACKING, Boolean.valueOf(false));//最初は攻撃態勢ではない
    }

    public boolean getAttacking()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(IS_ATTACKING)).booleanValue();
    }

    public void setAttacking(boolean state)
    {
        this.field_70180_af.func_187227_b(IS_ATTACKING, Boolean.valueOf(state));
    }

    /**
     * Returns the volume for the sounds this mob makes.
     */
    protected float func_70599_aP()
    {
        return 1.0F;
    }
    public int func_70641_bl()
    {
        return 6;
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Speed 0.24, 20 health, 24-block follow range, and 4 attack damage, which is set only if
        // that attribute is present.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.24D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
        if(this.func_110148_a(SharedMonsterAttributes.field_111264_e)!=null)
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
    }


    protected void func_70619_bc(){
        super.func_70619_bc();
    }
    public final void func_70636_d()
    {
        // Charge-up phase, which needs a live target; it keeps fireTimer at 0 and turns fire
        // immunity on.
        if (this.attackTimer > 0 && this.func_70638_az() != null && !this.field_70128_L)
        {
            --this.attackTimer;
            this.fireTimer = 0;
            this.field_70178_ae = true;

            if (this.attackTimer == 0&& !this.field_70128_L)
            {
                // Target must be visible and within 7 blocks, compared as squared distance against
                // 49.
                boolean canAttack = this.func_70638_az() != null
                        && this.func_70635_at().func_75522_a(this.func_70638_az())
                        && this.func_70068_e(this.func_70638_az()) <= 7.0D*7.0D;
                if(canAttack)
                this.fireTimer = 50;
                else this.attackTimer = this.field_70146_Z.nextInt(50)+70;
            }
        }
        else if(this.attackTimer == 0 && this.fireTimer > 0 && this.func_110143_aJ() > 0)
        {//攻撃タイマー
            --this.fireTimer;
            this.field_70178_ae = false;
            // First burst tick (50 to 49) plays the sound once and sets the mob alight for 3
            // seconds.
            if(this.fireTimer==49){
                field_70170_p.func_184148_a((EntityPlayer)null, field_70165_t, field_70163_u,field_70161_v,CustomSound.NIKKORI_BRIZZARD_DEATH, SoundCategory.PLAYERS, 0.8f, 2f);
                this.func_70015_d(3);//体が冷えるので燃料を入れる
            }
            // Fires on even ticks from 20 down to 6, that is 20, 18 and so on to 6, so a burst
            // holds 8 shots.
            if(this.fireTimer>=6 && this.fireTimer<=20 &&  (this.fireTimer % 2) == 0
                    && this.func_70638_az() != null && !this.field_70128_L)
            {
                this.setAttacking(true);
                Vec3d vec = this.func_70040_Z();//視線ベクトル取得 つまり、向いている方向へ攻撃
                // Body yaw plus 90 degrees gives a point one block ahead of where the body faces;
                // the shot spawns there.
                float offsetX = MathHelper.func_76134_b((this.field_70761_aq + 90.0F) * 0.017453292F);
                float offsetZ = MathHelper.func_76126_a((this.field_70761_aq + 90.0F) * 0.017453292F);
                double shootX = this.field_70165_t + offsetX;
                double shootZ = this.field_70161_v + offsetZ;

                EntityLivingBase target = this.func_70638_az();
                double distanceSq = this.func_70068_e(target);
                // Equals half the square root of the distance; at 4 blocks, distanceSq is 16 and
                // the factor is 1.0, which raises the sound pitch by 0.5.
                float rangeFactor = MathHelper.func_76129_c(MathHelper.func_76133_a(distanceSq))*0.5F;

                //ここは弾の発射
                EntityBurnerFire fire = new EntityBurnerFire(this.field_70170_p, this, vec.field_72450_a + this.func_70681_au().nextGaussian() * (double)0.05000000074505806F,
                        vec.field_72448_b, vec.field_72449_c + this.func_70681_au().nextGaussian() * (double)0.05000000074505806F, 5, 2f);

                // Position is overwritten after construction: feet height, one block ahead of the
                // body.
                fire.field_70163_u = this.field_70163_u;
                fire.field_70165_t = shootX;
                fire.field_70161_v = shootZ;
                this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, CustomSound.NIKKORI_BRIZZARD_MEGA_BLIZZARD, SoundCategory.PLAYERS, 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 2.0F)+rangeFactor*0.5F);
                this.field_70170_p.func_72838_d(fire);

            }
            // Burst over, so the flag is cleared and the next charge-up lasts 100 to 199 ticks.
            if (this.fireTimer == 0)
            {
                this.setAttacking(false);
                this.attackTimer = this.field_70146_Z.nextInt(100)+100;
            }

        }

        // On the server with no target, this runs every tick, so the timer is rerolled (20 to 119)
        // and any burst is cancelled.
        if(!this.field_70170_p.field_72995_K && this.func_70638_az() == null ){
            this.attackTimer = this.field_70146_Z.nextInt(100)+20;//ターゲットが消えてもタイマーをセットしておく
            this.fireTimer = 0;
        }

        // Keeps only 10% of horizontal motion during a burst, so the mob nearly stands still while
        // shooting.
        if (this.fireTimer > 0)
        {
            this.field_70159_w *= 0.10000000149011612D;
            this.field_70179_y *= 0.10000000149011612D;
        }

        // Any tick spent charging clears the synced flag on the server.
        if(!this.field_70170_p.field_72995_K && this.attackTimer > 0)this.setAttacking(false);
        super.func_70636_d();
    }
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Eight cloud particles per tick while the synced flag is true; they are spawned only when
        // func_70613_aW is false.
        if (this.getAttacking())
        {
                for(int i=0;i<8;i++){
                Vec3d vec = this.func_70040_Z();//視線ベクトル取得 つまり、向いている方向へ攻撃
                float offsetX = MathHelper.func_76134_b((this.field_70761_aq + 90.0F) * 0.017453292F);
                float offsetZ = MathHelper.func_76126_a((this.field_70761_aq + 90.0F) * 0.017453292F);
                double shootX = this.field_70165_t + offsetX;
                double shootY = this.field_70163_u +this.field_70131_O/2f;
                double shootZ = this.field_70161_v + offsetZ;

                // When riding, the origin follows the ridden entity and sits 0.5 higher.
                if(this.func_184187_bx()!=null)
                {
                    shootX = this.func_184187_bx().field_70165_t + offsetX;
                    shootY = this.func_184187_bx().field_70163_u +this.field_70131_O/2f + 0.5D;
                    shootZ = this.func_184187_bx().field_70161_v + offsetZ;
                }

                // Particles scatter 0.15 either side horizontally and drift along 0.8 of the look
                // vector with Gaussian noise, plus random vertical speed within plus or minus
                // 0.35.
                if (!this.func_70613_aW())this.field_70170_p.func_175682_a(EnumParticleTypes.CLOUD, true, shootX+this.field_70146_Z.nextDouble()*0.3-0.15D, shootY,shootZ+this.field_70146_Z.nextDouble()*0.3-0.15D,
                        vec.field_72450_a*0.8D + this.func_70681_au().nextGaussian() * (double)0.2F, (this.field_70146_Z.nextDouble()-0.5D)*0.7D,
                        vec.field_72449_c*0.8D + this.func_70681_au().nextGaussian() * (double)0.2F);
                }
        }
    }

    protected void func_70628_a(boolean recentlyHit, int lootingModifier)
    {
       super.func_70628_a(recentlyHit, lootingModifier);
        //粒ドロップ
        if(this.field_70146_Z.nextInt(4) == 0 ||this.field_70146_Z.nextInt(8+lootingModifier) > 6)this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2)+1);
        if(recentlyHit)if(this.field_70146_Z.nextInt(20) == 0)this.func_145779_a(NCustomItem.burnerfang, 1);
        // One in 20 recent-hit deaths drops a book; 1 in 8 of those is the special book, built
        // with a value from 21 to 35.
        if(recentlyHit)if(this.field_70146_Z.nextInt(20) == 0){
            if(this.field_70146_Z.nextInt(8) == 0)
            {
                ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
                stack =  NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z,stack,0,this.field_70146_Z.nextInt(15)+21);
                this.func_70099_a(stack, 1.0F);//自機の弾ドロップなんだから大切に使ってね(願望)
            } else this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);//珍しく機械のドロップ
        }
    }

    protected Item func_146068_u()
    {
        // Burning at death changes the meat drop to its cooked form.
        if (this.func_70027_ad())//燃えてたら焼き鳥ドロップ原料は粒ですが
        {
            return Items.field_151157_am;
        }
        else
        {
            return Items.field_151147_al;
        }
    }
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // Fire damage is refused outright, and ice damage goes through doubled, so 3 ice damage
        // lands as 6.
        if(source.func_76347_k())  return false;//炎ダメージは無効化されます
        if(NElements.isIceDamage(source)){return super.func_70097_a(source, damage*2f);}//氷は効果抜群です☆
        return super.func_70097_a(source, damage);
    }

    protected SoundEvent func_184639_G()
    {
       return SoundEvents.field_187697_dL;
    }


    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_)
    {
       return SoundEvents.field_187938_hl;
    }

    protected SoundEvent func_184615_bR()
    {
       return SoundEvents.field_187700_dM;
    }
}
