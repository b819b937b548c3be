/*
 * A melee mob, 0.7 by 2.5 in size. It targets players and whatever hurts it, attacks through both
 * EntityAIAttackMelee and EntityAISoldierJumpAttack, and can move indoors and open doors.
 * func_180482_a equips a skeleton rapier, and one damage source is rejected outright. Like the
 * elite skeleton, it keeps a fromMobSpawner flag, set by setSpawnFromSpawner and saved under
 * "frommobspawner", which lowers both the rapier drop chance and the extra loot.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMoveIndoors;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOpenDoor;
import net.minecraft.entity.ai.EntityAIRestrictOpenDoor;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.ai.EntityAISoldierJumpAttack;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;

public class EntityNikkoriSkeletonSoldier extends EntityMob implements ISpawnerSpawnedMob{
    private boolean fromMobSpawner = false;

    public EntityNikkoriSkeletonSoldier(World world){
        super(world);
        this.field_70170_p = world;
        this.field_70728_aV = 5;
        this.field_70178_ae = false;
        this.func_94061_f(false);
        this.func_70105_a(0.7F, 2.5F);
    }

    @Override
    protected void func_184651_r(){
        // Swimming at priority 0 goes ahead of every other task. Melee and the jump attack share
        // priority 1. Player targeting here passes false where the ranged skeletons pass true.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[ 0 ]));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(1, new EntityAISoldierJumpAttack(this, 1.0F));
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveIndoors(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIRestrictOpenDoor(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.2D));
        this.field_70714_bg.func_75776_a(9, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 30.0F));
    }

    @Override
    protected void func_110147_ax(){
        super.func_110147_ax();
        // Sets four attribute bases: 0.22, 30, 28 and 10.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.22D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(28.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(10.0D);
        // field_111264_e is only set when func_110148_a returns an instance for it, so an absent
        // attribute is skipped instead of failing on null.
        if(this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null){
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
        }
    }

    @Override
    public EnumCreatureAttribute func_70668_bt(){
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata){
        // Never calls the superclass. It equips the rapier and returns livingdata exactly as
        // given, which may be null.
        this.func_180481_a(difficulty);
        return livingdata;
    }

    /**
     * Reads fromMobSpawner, so the flag must be set before func_180482_a runs. Spawner mobs drop
     * the rapier at 0.007 and others at 0.020, nearly three times as likely.
     */
    protected void func_180481_a(DifficultyInstance difficulty){
        float dropchance;
        if(this.fromMobSpawner){
            dropchance = 0.007F;
        }else{
            dropchance = 0.020F;
        }
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(NCustomItem.SKELETON_RAPIER));
        this.func_184642_a(EntityEquipmentSlot.MAINHAND, dropchance);
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier){
        super.func_70628_a(wasRecentlyHit, lootingModifier); //従来ドロップ()
        int decChance;
        if(this.fromMobSpawner){
            decChance = 3;
        }else{
            decChance = 1;
        }
        // Same rolls as the elite. Natural: 1 in 6, or nextInt(8+looting) > 7, which needs looting
        // 1 or more. Spawner: 1 in 18, or > 9, which needs looting 3 or more.
        if(this.field_70146_Z.nextInt(6 * decChance) == 0 || this.field_70146_Z.nextInt(8 + lootingModifier) > 6 + decChance){
            this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);
        }
        // Drops weapon books instead of magic ones, and passes 0 to the helper where the ranged
        // mobs pass 1. The last value is again 21 to 35, and the special book chance is 1 in 6 of
        // the hits.
        if(wasRecentlyHit && this.field_70146_Z.nextInt(20 * decChance) == 0){
            if(this.field_70146_Z.nextInt(6) == 0){
                ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
                stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack, 0, this.field_70146_Z.nextInt(15) + 21);
                this.func_70099_a(stack, 1.0F);
            }else{
                this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
            }
        }
    }

    @Override
    protected Item func_146068_u(){
        return Items.field_151103_aS; //骨
    }

    @Override
    final public boolean func_70097_a(DamageSource source, float damage){
        // Compares by identity with DamageSource.field_76379_h. That source is refused with false
        // before the superclass sees it; every other source passes its amount through unchanged.
        if(source == DamageSource.field_76379_h){
            return false;
        }else{
            return super.func_70097_a(source, damage);
        }
    }

    @Override
    public float func_70047_e(){
        // A fixed 2.2, below the 2.5 height set in the constructor.
        return 2.2F;
    }

    @Override
    protected SoundEvent func_184639_G(){
        return SoundEvents.field_190036_ha;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn){
        return SoundEvents.field_190038_hc;
    }

    @Override
    protected SoundEvent func_184615_bR(){
        return SoundEvents.field_190037_hb;
    }

    @Override
    protected void func_180429_a(BlockPos pos, Block blockIn){
        // Ignores pos and blockIn and plays the same sound every time, with 0.15F and 0.7F.
        this.func_184185_a(SoundEvents.field_190039_hd, 0.15F, 0.7F);
    }

    @Override
    protected float func_70599_aP(){
        return 1.0F;
    }

    @Override
    public void setSpawnFromSpawner(boolean specialSpawn){
        // Only this sets the flag. func_180481_a reads it once at setup, and func_70628_a reads it
        // at death.
        this.fromMobSpawner = specialSpawn;
    }

    @Override
    public void func_70014_b(NBTTagCompound compound){
        super.func_70014_b(compound);
        // Written under the same key that func_70037_a reads, so the reduced rates survive saving
        // and loading.
        compound.func_74757_a("frommobspawner", fromMobSpawner);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound){
        super.func_70037_a(compound);
        this.fromMobSpawner = compound.func_74767_n("frommobspawner");
    }

}
