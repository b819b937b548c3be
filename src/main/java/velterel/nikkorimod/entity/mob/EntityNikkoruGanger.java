/*
 * Defines a humanoid hostile mob that melees players, villagers and iron golems and spawns holding
 * a nikkorilongsword and wearing a nikkorimask. On Normal or Hard it can replace a player it kills
 * with a new copy of itself at the player's position. Spawn setup in func_180482_a rolls loot
 * pickup and equips the mob through func_180481_a, and each copy made in func_70074_a runs the
 * same setup, so copies carry the same gear. A synced arms-raised flag is registered in
 * func_70088_a, with a setter and a client-only getter, and deaths can drop nikkorinium and
 * enchanted books.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityIronGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;

public class EntityNikkoruGanger extends EntityMob {


    /**
     * Synced flag with a default of false; within this class only setArmsRaised changes it.
     */
    private static final DataParameter<Boolean>ARMS_RAISED= EntityDataManager.<Boolean>func_187226_a(EntityNikkoruGanger.class, DataSerializers.field_187198_h);

    public EntityNikkoruGanger(World worldIn) {
        super(worldIn);
        this.func_70105_a(0.6F, 1.95F);
        this.field_70728_aV=5;
    }

    @Override
    protected void func_184651_r() 
    { 
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.25D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.0D));
        this.field_70714_bg.func_75776_a(7, new EntityAIWanderAvoidWater(this, 1.0D));
        this.field_70714_bg.func_75776_a(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
        this.func_175456_n();
    }

    protected void func_175456_n()
    {
        this.field_70714_bg.func_75776_a(6, new EntityAIMoveThroughVillage(this, 1.0D, false));
        // Retaliation runs with help-calling on and EntityPigZombie as the listed class. Its
        // priority 1 outranks player hunting at 2 and villager and golem hunting, both at 3.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[]{EntityPigZombie.class}));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityVillager.class, true));
        this.field_70715_bh.func_75776_a(3, new EntityAINearestAttackableTarget(this, EntityIronGolem.class, true));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(35.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25000000417232515D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
        this.func_110148_a(SharedMonsterAttributes.field_188791_g).func_111128_a(4.0D);
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        this.func_184212_Q().func_187214_a(ARMS_RAISED, Boolean.valueOf(false));
    }

    public void setArmsRaised(boolean armsRaised)
    {
        this.func_184212_Q().func_187227_b(ARMS_RAISED, Boolean.valueOf(armsRaised));
    }
    /**
     * Marked client-only, so server-side code cannot call it; the value comes from the synced data
     * manager.
     */
    @SideOnly(Side.CLIENT)
    public boolean isArmsRaised()
    {
        return ((Boolean)this.func_184212_Q().func_187225_a(ARMS_RAISED)).booleanValue();
    }

    @Override
    protected Item func_146068_u()
    {
        return Items.field_151074_bl;
    } 
        
    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        super.func_70628_a(wasRecentlyHit, lootingModifier);

        // Every drop here needs a recent hit: 1 in 15 for one nikkorinium and, independently, 1 in
        // 6 for a book. The book is split evenly between an SP book enchanted at level 21 to 35
        // and a plain Nweaponenchantbook, so each type comes at 1 in 12.
        if (wasRecentlyHit && this.field_70146_Z.nextInt(15) == 0) {
            this.func_145779_a(NCustomItem.nikkorinium, 1);
        }
        if (wasRecentlyHit && this.field_70146_Z.nextInt(6) == 0) {

            if (this.field_70146_Z.nextInt(2) == 0) {
                ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
                stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack, 0, this.field_70146_Z.nextInt(15) + 21);
                this.func_70099_a(stack, 1.0F);
            } else {

                this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
            }
        }
    } 

    @Override
    protected SoundEvent func_184639_G() 
    {
        return null;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) 
    {
        return SoundEvents.field_187555_bJ;
        
    }
    @Override
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187700_dM;
    }

    protected SoundEvent getStepSound() 
    {
        return SoundEvents.field_187939_hm;
    }
    protected void func_180429_a(BlockPos pos, Block blockIn) {
        // Plays the step sound at volume 0.15 and pitch 1.0 on every step, whatever the block.
        this.func_184185_a(this.getStepSound(), 0.15F, 1.0F);
    }

    
    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    protected void func_180481_a(DifficultyInstance difficulty)
    {
        // Both slots are filled every time, whatever the difficulty passed in.
        this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(NCustomItem.nikkorilongsword));
        this.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(NCustomItem.nikkorimask));


        // Sets a drop chance of 0 for the sword and 0.04 for the mask.
        this.func_184642_a(EntityEquipmentSlot.MAINHAND, 0.0F);
        this.func_184642_a(EntityEquipmentSlot.HEAD, 0.04F);
    }
  
    @Override
    public void func_70074_a(EntityLivingBase entityLivingIn) {
        super.func_70074_a(entityLivingIn);

        // Conversion needs Normal or Hard difficulty and a player victim, then a coin flip, so
        // half of qualifying kills return without making a copy.
        if ((this.field_70170_p.func_175659_aa() == EnumDifficulty.NORMAL
                || this.field_70170_p.func_175659_aa() == EnumDifficulty.HARD)
                && entityLivingIn instanceof EntityPlayer) {
            if (field_70146_Z.nextBoolean()) {
                return;
            }
            EntityPlayer entityplayer = (EntityPlayer) entityLivingIn;
            EntityNikkoruGanger nikkoruganger = new EntityNikkoruGanger(this.field_70170_p);
            // Copies the player's position and angles onto the new mob before the player is passed
            // to func_72900_e, so the copy appears where the player fell.
            nikkoruganger.func_82149_j(entityplayer);
            this.field_70170_p.func_72900_e(entityplayer);
            // Runs the same spawn setup as a natural spawn, using the difficulty at the copy's
            // position, so the copy gets the sword, the mask and its own loot-pickup roll.
            nikkoruganger.func_180482_a(this.field_70170_p.func_175649_E(new BlockPos(nikkoruganger)), (IEntityLivingData) null);
            this.field_70170_p.func_72838_d(nikkoruganger);
            nikkoruganger.func_94061_f(false);

            // Only a player with a custom name passes it on, together with the visibility setting
            // read from func_174833_aM.
            if (entityplayer.func_145818_k_()) {
                nikkoruganger.func_96094_a(entityplayer.func_95999_t());
                nikkoruganger.func_174805_g(entityplayer.func_174833_aM());
            }
            
            this.field_70170_p.func_72838_d(nikkoruganger);
            this.field_70170_p.func_180498_a((EntityPlayer) null,1026, new BlockPos(this), 0);
        }
    }

    @Override
    public float func_70047_e() {
        return 1.74F;
    }

    @Override
    @Nullable
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        livingdata = super.func_180482_a(difficulty, livingdata);
        // nextFloat() below 0.55 passes true to func_98053_h, a 55% chance.
        this.func_98053_h(this.field_70146_Z.nextFloat() < 0.55F);
        // Called on every mob set up here, including copies from func_70074_a, so every one of
        // them gets the sword and mask.
        this.func_180481_a(difficulty);
        return livingdata;
    }
    @Override
    public double func_70033_W()
    {
        return -0.45D;
    }

}
