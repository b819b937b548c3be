/*
 * A stronger ranged mob with the same AI and attack shape as the plain skeleton, but it fires
 * EntityEliteSkeletonMagic with higher damage and sets a second attribute base to 30. The
 * fromMobSpawner flag ties its parts together: setSpawnFromSpawner sets it, func_180481_a reads it
 * to pick the staff's drop chance, and func_70628_a reads it to thin out loot. func_70014_b and
 * func_70037_a save and restore the flag under "frommobspawner", so the lower rates survive a
 * reload.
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityEliteSkeletonMagic;
import velterel.nikkorimod.item.NCustomItem;

public class EntityNikkoriSkeletonElite extends EntityMob implements IRangedAttackMob, ISpawnerSpawnedMob{

    /**
     * Starts false, so a mob never marked by setSpawnFromSpawner gets the higher drop rates.
     */
    private boolean fromMobSpawner = false;

    public EntityNikkoriSkeletonElite(World world){
        super(world);
        // Unlike the plain skeleton, this assigns the inherited world field, so it is already set
        // while the superclass constructor runs.
        this.field_70170_p = world;
        this.field_70728_aV = 2;
        this.field_70178_ae = false;
        this.func_94061_f(false);
    }

    @Override
    protected void func_184651_r(){
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackRanged(this, 0.3D, 60, 10.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.4D));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, false, new Class[ 0 ]));
    }

    @Override
    final protected void func_110147_ax(){
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
        // Adds a base of 30 for field_111267_a, alongside the 24 shared with the plain skeleton.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt(){
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    protected boolean shouldBurnInDay(){
        return false; //火は付かない
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor){
        // Like the plain skeleton, it aims at func_70638_az() and ignores both arguments, doing
        // nothing when there is no target.
        if(this.func_70638_az() != null){
            EntityLivingBase entitylivingbase = this.func_70638_az();
            double d0 = this.func_70068_e(entitylivingbase);
            float f = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.5F;
            double d1 = entitylivingbase.field_70165_t - this.field_70165_t;
            double d2 = entitylivingbase.func_174813_aQ().field_72338_b + (double) (entitylivingbase.field_70131_O / 2.0F) - (this.field_70163_u + (double) (this.field_70131_O / 2.0F));
            double d3 = entitylivingbase.field_70161_v - this.field_70161_v;

            // Base damage is 3. It is 6 only when field_72995_K is false and nextInt(10) lands on
            // 8 or 9, two shots in ten.
            int magicdamage = 3;
            if(!this.field_70170_p.field_72995_K && this.field_70146_Z.nextInt(10) > 7){
                magicdamage = 6;
            }

            EntityEliteSkeletonMagic skeletonmagic = new EntityEliteSkeletonMagic(this.field_70170_p, this, d1 + this.func_70681_au().nextGaussian() * (double) 0.2F, d2, d3 + this.func_70681_au().nextGaussian() * (double) 0.2F, 30, magicdamage);
            skeletonmagic.field_70163_u = this.field_70163_u + (double) (this.field_70131_O / 2.0F) + 0.5D;
            // Only the 6 roll is marked critical, so this check must match the value set above.
            if(magicdamage == 6){
                skeletonmagic.setCritical(true);
            }
            // The base uses 0.7 instead of 1.2, so it runs from 1/0.7 ≈ 1.43 down to 1/1.1 ≈ 0.91,
            // plus f*0.5. Shots sound higher than the plain skeleton's.
            this.field_70170_p.func_184148_a((EntityPlayer) null, this.field_70169_q, this.field_70167_r, this.field_70166_s, (SoundEvent) SoundEvent.field_187505_a.func_82594_a(new ResourceLocation("nikkorimod:mod.magic01")), this.func_184176_by(), 1.3F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.7F) + f * 0.5F);
            this.field_70170_p.func_72838_d(skeletonmagic);
        }
    }

    @Override
    final public boolean func_70097_a(DamageSource source, float damage){
        // A source with func_76347_k() true is always passed on as 100 damage; other amounts pass
        // through.
        return source.func_76347_k() ? super.func_70097_a(source, 100.0F) : super.func_70097_a(source, damage);
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata){
        IEntityLivingData ientitylivingdata = super.func_180482_a(difficulty, livingdata);
        this.func_180481_a(difficulty);
        return ientitylivingdata;
    }

    /**
     * Reads fromMobSpawner, so setSpawnFromSpawner must run before func_180482_a for the spawner
     * rate to apply. Spawner mobs get a 0.010 drop chance for the staff and all others 0.040, four
     * times as likely.
     */
    protected void func_180481_a(DifficultyInstance difficulty){
        float dropchance;
        if(this.fromMobSpawner){
            dropchance = 0.010F;
        }else{
            dropchance = 0.040F;
        }
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(NCustomItem.ELITE_SKELETON_STAFF));
        this.func_184642_a(EntityEquipmentSlot.MAINHAND, dropchance);
    }

    @Override
    public boolean func_70601_bi(){
        // Passes when func_130001_d() is non-zero, or when it is 0.0 and func_72935_r() is true,
        // on top of the superclass check.
        return super.func_70601_bi() && (this.field_70170_p.func_130001_d() != 0.0F || this.field_70170_p.func_130001_d() == 0.0F && this.field_70170_p.func_72935_r());
    }

    @Override
    protected Item func_146068_u(){
        return Items.field_151103_aS; //骨
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier){
        super.func_70628_a(wasRecentlyHit, lootingModifier); //従来ドロップ()
        // decChance is 3 for spawner mobs and 1 otherwise. It widens the bounds of the random
        // rolls and raises the looting threshold.
        int decChance;
        if(this.fromMobSpawner){
            decChance = 3;
        }else{
            decChance = 1;
        }
        // Natural spawn: 1 in 6, or nextInt(8+looting) > 7, which is impossible at looting 0 and 1
        // in 9 at looting 1. Spawner: 1 in 18, or > 9, which needs looting 3, where nextInt(11)
        // must give 10. The second roll is made only when the first fails.
        if(this.field_70146_Z.nextInt(6 * decChance) == 0 || this.field_70146_Z.nextInt(8 + lootingModifier) > 6 + decChance){
            this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);
        }
        // Needs wasRecentlyHit, then 1 in 20 for natural spawns or 1 in 60 for spawner ones. Of
        // those, 1 in 6 drops the special magic book with a value of 21 to 35, and the rest drop a
        // plain one.
        if(wasRecentlyHit && this.field_70146_Z.nextInt(20 * decChance) == 0){
            if(this.field_70146_Z.nextInt(6) == 0){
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

    @Override
    public void setSpawnFromSpawner(boolean specialSpawn){
        // The only setter for the flag; its value matters when func_180481_a runs at setup and
        // when func_70628_a runs at death.
        this.fromMobSpawner = specialSpawn;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound){
        super.func_70014_b(compound);
        // The key must match the one read in func_70037_a, or a reloaded spawner mob would go back
        // to the higher drop rates.
        compound.func_74757_a("frommobspawner", fromMobSpawner);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound){
        super.func_70037_a(compound);
        this.fromMobSpawner = compound.func_74767_n("frommobspawner");
    }
}
