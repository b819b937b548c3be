/*
 * A ranged hostile mob that walks, targets players and whatever hurts it, and fires
 * EntitySkeletonMagic projectiles. func_184651_r registers the ranged attack task, and
 * func_82196_d, the method this class supplies for IRangedAttackMob, builds and launches each
 * shot. Each update, func_70636_d may run a daytime check that damages the head item or calls
 * func_70015_d, then always hands off to the superclass. func_180482_a equips a skeleton staff
 * when the mob is set up, and func_70628_a adds nikkorinium and enchant-book drops on top of the
 * base loot.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackRanged;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntitySkeletonMagic;
import velterel.nikkorimod.item.NCustomItem;

public class EntityNikkoriSkeleton extends EntityMob implements IRangedAttackMob{

    /**
     * Declared here, so every field_70170_p access in this class reads this field, not the
     * inherited one. It stays null while super(world) runs and is only set afterwards, so code
     * that runs inside the superclass constructor would see null.
     */
    World field_70170_p = null;

    public EntityNikkoriSkeleton(World world){
        super(world);
        field_70170_p = world;
        this.field_70728_aV = 5;
        this.field_70178_ae = false;
        this.func_94061_f(false);
    }

    /**
     * Lower numbers take precedence: the ranged attack at 2 goes before wandering at 4, and
     * picking the nearest player at 2 goes before retaliation at 3.
     */
    protected void func_184651_r(){
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 0.3D, 60, 10.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.4D));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[ 0 ]));
    }

    @Override
    final protected void func_110147_ax(){
        super.func_110147_ax();
        // Sets the base of field_111265_b to 24.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt(){
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    @Override
    public void func_70636_d(){
        // Runs only when func_72935_r() is true, field_72995_K is false, func_70631_g_() is false
        // and shouldBurnInDay() returns true, so a subclass can switch the whole block off by
        // overriding that hook.
        if(this.field_70170_p.func_72935_r() && !this.field_70170_p.field_72995_K && !this.func_70631_g_() && shouldBurnInDay()){
            float f = this.func_70013_c();
            // f must exceed 0.5 and the random roll must pass. With f = 0.9 the test is
            // nextFloat()*30 < 1.0, about 1 in 30 per call. The position checked is this mob's
            // position raised by func_70047_e().
            if(f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && this.field_70170_p.func_175678_i(new BlockPos(this.field_70165_t, this.field_70163_u + (double) this.func_70047_e(), this.field_70161_v))){
                boolean flag = true;
                // Any non-empty head item stops func_70015_d(8) from being called. If the item can
                // take damage it gains 0 or 1 damage. Once that reaches its maximum, it is passed
                // to func_70669_a and the slot is emptied.
                ItemStack itemstack = this.func_184582_a(EntityEquipmentSlot.HEAD);
                if(!itemstack.func_190926_b()){
                    if(itemstack.func_77984_f()){
                        itemstack.func_77964_b(itemstack.func_77952_i() + this.field_70146_Z.nextInt(2));
                        if(itemstack.func_77952_i() >= itemstack.func_77958_k()){
                            this.func_70669_a(itemstack);
                            this.func_184201_a(EntityEquipmentSlot.HEAD, ItemStack.field_190927_a);
                        }
                    }
                    flag = false;
                }
                if(flag){
                    this.func_70015_d(8);
                }
            }
        }
        // The superclass update runs on every call, whether or not the block above did anything.
        super.func_70636_d();
    }

    /**
     * The hook that gates the daytime check in func_70636_d; here it returns true.
     */
    protected boolean shouldBurnInDay(){
        return true; //火が付く
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor){
        // Aims at func_70638_az() rather than the target argument, and does nothing when that is
        // null; distanceFactor is not used.
        if(this.func_70638_az() != null){
            EntityLivingBase entitylivingbase = this.func_70638_az();
            // d0 only feeds f, which raises the pitch of the sound. d1 and d3 are the target's
            // offsets from this mob in field_70165_t and field_70161_v. d2 is the target's box
            // bottom plus half its field_70131_O, minus this mob's mid-height.
            double d0 = this.func_70068_e(entitylivingbase);
            float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.5F;
            double d1 = entitylivingbase.field_70165_t - this.field_70165_t;
            double d2 = entitylivingbase.func_174813_aQ().field_72338_b + (double) (entitylivingbase.field_70131_O / 2.0F) - (this.field_70163_u + (double) (this.field_70131_O / 2.0F));
            double d3 = entitylivingbase.field_70161_v - this.field_70161_v;

            // nextInt(10) returns 0 to 9, so only 7, 8 and 9 give 4: three shots in ten deal 4 and
            // the rest deal 2.
            int magicdamage = 2;
            if(this.field_70146_Z.nextInt(10) > 6){
                magicdamage = 4;
            }

            // Gaussian noise scaled by 0.2 is added to d1 and d3 only. The projectile's
            // field_70163_u is then reset to this mob's mid-height plus 0.5.
            EntitySkeletonMagic skeletonmagic = new EntitySkeletonMagic(this.field_70170_p, this, d1 + this.func_70681_au().nextGaussian() * (double) 0.2F, d2, d3 + this.func_70681_au().nextGaussian() * (double) 0.2F, 30, magicdamage);
            skeletonmagic.field_70163_u = this.field_70163_u + (double) (this.field_70131_O / 2.0F) + 0.5D;
            // The critical flag is tied to the value 4, so it must change together with the roll
            // above.
            if(magicdamage == 4){
                skeletonmagic.setCritical(true);
            }
            // Pitch is 1/(r*0.4+1.2) + f*0.5 with r in [0,1). The first part runs from 1/1.2 ≈
            // 0.83 down to 1/1.6 = 0.625, and farther targets add more through f. The sound plays
            // before the projectile is added to the world.
            this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70169_q, this.field_70167_r, this.field_70166_s, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.magic01")), this.func_184176_by(), 1.3F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
            this.field_70170_p.func_72838_d(skeletonmagic);
        }
    }

    @Override
    final public boolean func_70097_a(DamageSource source, float damage){
        // When func_76347_k() is true for the source, the given amount is dropped and 100 is
        // passed instead; every other source passes its amount through unchanged.
        return source.func_76347_k() ? super.func_70097_a(source, 100.0F) : super.func_70097_a(source, damage);
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata){
        // The superclass result is returned as is; the staff is equipped only after the superclass
        // has run.
        IEntityLivingData ientitylivingdata = super.func_180482_a(difficulty, livingdata);
        this.func_180481_a(difficulty);
        return ientitylivingdata;
    }

    protected void func_180481_a(DifficultyInstance difficulty){
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(NCustomItem.skeletonstaff));
    }

    @Override
    public boolean func_70601_bi(){
        // On top of the superclass check, it passes whenever func_130001_d() is non-zero. When
        // that value is exactly 0.0, it passes only if func_72935_r() is also true.
        return super.func_70601_bi() && (this.field_70170_p.func_130001_d() != 0.0F || this.field_70170_p.func_130001_d() == 0.0F && this.field_70170_p.func_72935_r());
    }

    @Override
    protected Item func_146068_u(){
        return Items.field_151103_aS; //骨
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier){
        super.func_70628_a(wasRecentlyHit, lootingModifier); //従来ドロップ()
        // The looting roll is only made when the 1 in 7 roll fails. At looting 0, nextInt(8) > 6
        // means only 7, so 1 in 8. At looting 2, nextInt(10) can give 7, 8 or 9, so 3 in 10. The
        // drop is 1 or 2 nikkorinium.
        if(this.field_70146_Z.nextInt(7) == 0 || this.field_70146_Z.nextInt(8 + lootingModifier) > 6){
            this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);
        }
        // Needs wasRecentlyHit, then a 1 in 25 roll. One in 8 of those, 1 in 200 overall, becomes
        // an SPmagicenchantbook, with nextInt(15)+21 (21 to 35) passed to the helper. The rest
        // drop a plain Nmagicenchantbook.
        if(wasRecentlyHit && this.field_70146_Z.nextInt(25) == 0){
            if(this.field_70146_Z.nextInt(8) == 0){
                ItemStack stack = new ItemStack(NCustomItem.SPmagicenchantbook);
                stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack, 1, this.field_70146_Z.nextInt(15) + 21);
                this.func_70099_a(stack, 1.0F);
            }else{
                this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
            }
        }
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
        return SoundEvents.field_187864_fh; //スケルトン
    }

    @Override
    protected SoundEvent func_184615_bR(){
        return SoundEvents.field_187856_fd; //スケルトン
    }

    SoundEvent getStepSound(){
        return SoundEvents.field_187868_fj; //スケルトン
    }

    @Override
    protected float func_70599_aP(){
        return 1.0F;
    }

    @Override
    public void func_184724_a(boolean swingingArms){
    }
}
