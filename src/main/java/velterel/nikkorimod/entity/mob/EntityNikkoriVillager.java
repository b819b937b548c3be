/*
 * A hostile villager-like mob that attacks players, keeps to villages, and speaks through NmobTalk
 * when a player wearing the perfect nikkori villager mask interacts with it. Its profession is a
 * random 0 to 5 value held in the synced PROFESSION parameter. That parameter is registered with
 * default 0 in func_70088_a, rolled in func_180482_a, and saved and restored along with the talk
 * count and the cantalk flag. func_70619_bc refreshes the village home on a randomised countdown
 * and also counts down talkTimer, which the interaction handler sets to 20 after each spoken line.
 */
package velterel.nikkorimod.entity.mob;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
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
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.village.Village;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

import velterel.nikkorimod.ai.EntityAINikkoriVillagerAttack;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriminator;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.NmobTalk;

public class EntityNikkoriVillager extends EntityMob {
    /**
     * Set from the constructor argument; every world lookup, sound and spawn check in this class
     * goes through this field.
     */
    World field_70170_p = null;
    /**
     * Countdown between village refreshes in func_70619_bc. It starts at 0, so the first call
     * decrements it to -1 and runs the lookup at once.
     */
    private int randomTickDivider;
    Village villageObj;
    /**
     * Set by setLookingForHome and consumed once by the next village refresh, which clears it
     * after calling func_82683_b(5).
     */
    private boolean isLookingForHome;

    /**
     * Passed to NmobTalk on each spoken line, then incremented, so each line gets the next index.
     * It is saved as "talkcount".
     */
    private int talkCount;
    /**
     * Calls left before the mob can talk again. It is not saved, so after a reload it starts at 0
     * and the mob can talk at once.
     */
    private int talkTimer;
    /**
     * Cleared for good once a masked wearer hurts the mob, and saved as "cantalk" so the silence
     * survives reloads.
     */
    public boolean cantalk;
    private static final DataParameter<Integer> PROFESSION = EntityDataManager.<Integer>func_187226_a(EntityNikkoriVillager.class, DataSerializers.field_187192_b);

    public EntityNikkoriVillager(World worldIn) {
        super(worldIn);

        this.field_70170_p = worldIn;
        this.field_70728_aV = 5;
        this.field_70178_ae = false;
        this.func_94061_f(false);
        this.cantalk = true;
        this.func_70105_a(0.6F, 1.8F);
    }

    /**
     * The cast assumes the navigator is a PathNavigateGround; any other navigator type would throw
     * ClassCastException here.
     */
    protected void func_184651_r() {
        ((PathNavigateGround)this.func_70661_as()).func_179688_b(true);

        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Target selection first strikes back at whoever hurt it, then picks the nearest player.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        // Runs from EntityNikkoriminator within 6.0 at speed factors 1.5 and 1.7. It is registered
        // ahead of the attack task.
        this.field_70714_bg.func_75776_a(1, new EntityAIAvoidEntity(this, EntityNikkoriminator.class, 6.0F, 1.5D, 1.7F));
        this.field_70714_bg.func_75776_a(2, new EntityAINikkoriVillagerAttack(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(3, new EntityAIMoveIndoors(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIRestrictOpenDoor(this));
        this.field_70714_bg.func_75776_a(5, new EntityAIOpenDoor(this, true));
        this.field_70714_bg.func_75776_a(6, new EntityAIMoveTowardsRestriction(this, 1.2D));
        this.field_70714_bg.func_75776_a(9, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 8.0F));
    }

    public void setLookingForHome() {
        this.isLookingForHome = true;
    }

    public int func_70641_bl() {
        return 10;
    }

    public EnumCreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(5.0D);

        // The attribute is looked up first because it may be absent; only when present is its base
        // set to 2.0.
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(2.0D);
        }
    }

    public boolean func_70601_bi() {
        // Adds two conditions to the inherited check: the height coordinate field_70163_u must be
        // at least 63, and either func_130001_d is non-zero or, when it is zero, func_72935_r must
        // be true.
        return super.func_70601_bi() && this.field_70163_u >= 63.0D && (this.field_70170_p.func_130001_d() != 0.0F || this.field_70170_p.func_130001_d() == 0.0F && this.field_70170_p.func_72935_r());
    }

    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        super.func_70628_a(wasRecentlyHit, lootingModifier);

        // Either roll can grant the nikkorinium. With looting 0, the second roll is nextInt(8) >
        // 6, which only 7 satisfies (1 in 8). With looting 2 it becomes nextInt(10) > 6, so 7, 8
        // or 9 satisfy it (3 in 10).
        if (this.field_70146_Z.nextInt(8) == 0 || this.field_70146_Z.nextInt(8 + lootingModifier) > 6) {
            this.func_145779_a(NCustomItem.nikkorinium, 1);
        }

        if (wasRecentlyHit && this.field_70146_Z.nextInt(30) == 0) {
            this.func_145779_a(Items.field_151166_bC, 1);
        }

        // The book branch needs a recent hit. It passes 1 in 40 times, and of those 1 in 8 gives
        // the special magic book, 1 in 320 overall. The other 7 in 320 give the plain book.
        if (wasRecentlyHit && this.field_70146_Z.nextInt(40) == 0) {
            if (this.field_70146_Z.nextInt(8) == 0) {
                ItemStack itemstack1 = new ItemStack(NCustomItem.SPmagicenchantbook);
                // The level argument is nextInt(15) + 21, so it ranges from 21 to 35.
                itemstack1 = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, itemstack1, 1, this.field_70146_Z.nextInt(15) + 21);
                this.func_70099_a(itemstack1, 1.0F);
            } else {
                this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
            }
        }

        if (wasRecentlyHit && this.field_70146_Z.nextInt(6) == 0) {
            this.func_145779_a(NCustomItem.soulboxpiece, 1);
        }

        if (wasRecentlyHit && this.field_70146_Z.nextInt(100) == 0) {
            this.func_145779_a(NCustomItem.sosmachine, 1);
        }
    }

    /**
     * Rolls the profession uniformly from 0 to 5 before the inherited setup runs. A mob loaded
     * from save data instead gets its profession from the "profession" tag in func_70037_a.
     */
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        int i = this.field_70146_Z.nextInt(6);
        this.field_70180_af.func_187227_b(PROFESSION, Integer.valueOf(i));

        return super.func_180482_a(difficulty, livingdata);
    }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        // Talks only to a player wearing the perfect mask, and only while not hunting someone without one
        boolean flag = (super.func_70638_az() == null) || (super.func_70638_az() != null && super.func_70638_az() instanceof EntityPlayer && ((EntityPlayer)super.func_70638_az()).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.nikkorivillager_mask_perfect);
        // The interacting player must wear the mask, talking must not have been disabled by a
        // masked attack, and the cooldown must have run out.
        boolean flag1 = player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.nikkorivillager_mask_perfect && this.cantalk && this.talkTimer <= 0;

        if (flag && flag1) {
            // Everyone within 10 blocks of the mob's box is gathered, so the talk reaches all
            // nearby players, not just the one who interacted.
            AxisAlignedBB axisalignedbb = this.func_174813_aQ().func_186662_g(10.0D);
            List<EntityPlayer> list = this.field_70170_p.<EntityPlayer>func_72872_a(EntityPlayer.class, axisalignedbb);
            this.field_70170_p.func_184148_a((EntityPlayer)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, SoundEvents.field_187913_gm, SoundCategory.PLAYERS, 4.0F, (this.field_70146_Z.nextFloat() * 0.2F) + 1.0F);

            NmobTalk.talkNikkoriVillager(this.field_70170_p, list, this.field_70146_Z, this.talkCount);
            this.talkCount = this.talkCount + 1;
            // Blocks further talk for 20 calls of func_70619_bc, which decrements this timer once
            // per call.
            this.talkTimer = 20;
        }
        // The inherited handling runs whether or not the mob spoke, and its result is what gets
        // returned.
        return super.func_184645_a(player, hand);
    }

    protected void func_70088_a() {
        super.func_70088_a();
        // Registers PROFESSION with default 0 so getProfession has a value before any roll or load
        // sets one.
        this.field_70180_af.func_187214_a(PROFESSION, 0);
    }

    public int getProfession() {
        return ((Integer)this.field_70180_af.func_187225_a(PROFESSION)).intValue();
    }

    protected void func_70619_bc() {
        if (--this.randomTickDivider <= 0) {
            BlockPos blockpos = new BlockPos(this);
            this.field_70170_p.func_175714_ae().func_176060_a(blockpos);
            // Reschedules the next refresh 70 to 119 calls from now, spreading village lookups out
            // over time.
            this.randomTickDivider = 70 + this.field_70146_Z.nextInt(50);
            // Searches for a village within 32 of the current block. If none is found, the else
            // branch is skipped and func_110177_bN runs instead.
            this.villageObj = this.field_70170_p.func_175714_ae().func_176056_a(blockpos, 32);

            if (this.villageObj == null) {
                this.func_110177_bN();
            } else {
                BlockPos blockpos1 = this.villageObj.func_180608_a();
                // Anchors the mob at the village centre with a radius equal to the village's
                // func_75568_b value. The 1.0F factor leaves it unchanged.
                this.func_175449_a(blockpos1, (int)((float)this.villageObj.func_75568_b() * 1.0F));

                if (this.isLookingForHome) {
                    this.isLookingForHome = false;
                    this.villageObj.func_82683_b(5);
                }
            }
        }
        // Runs on every call, not only on refresh calls, so the talk cooldown lasts a fixed number
        // of calls.
        if (this.talkTimer > 0) {
            this.talkTimer--;
        }
        // The inherited logic runs last, after the village and timer bookkeeping.
        super.func_70619_bc();
    }

    public void func_70014_b(NBTTagCompound tagCompound) {
        super.func_70014_b(tagCompound);

        // Only profession, talkCount and cantalk are stored; talkTimer and the refresh countdown
        // restart from zero after a load.
        tagCompound.func_74768_a("profession", this.getProfession());
        tagCompound.func_74768_a("talkcount", this.talkCount);
        tagCompound.func_74757_a("cantalk", this.cantalk);
    }

    public void func_70037_a(NBTTagCompound tagCompund) {
        super.func_70037_a(tagCompund);

        // The loaded profession goes back into the synced parameter, overriding the default and
        // any value rolled at spawn.
        this.field_70180_af.func_187227_b(PROFESSION, Integer.valueOf(tagCompund.func_74762_e("profession")));
        this.talkCount = tagCompund.func_74762_e("talkcount");
        this.cantalk = Boolean.valueOf(tagCompund.func_74767_n("cantalk")).booleanValue();
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Being hurt by someone wearing the perfect mask ends the conversations for good
        if (source.func_76346_g() instanceof EntityLivingBase && ((EntityLivingBase)source.func_76346_g()).func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.nikkorivillager_mask_perfect) {
            this.cantalk = false;
        }
        // The damage is always passed on; the mask only affects talking, not how much harm is
        // done.
        return super.func_70097_a(source, amount);
    }

    protected Item func_146068_u() {
        return Items.field_151025_P;
    }

    protected SoundEvent func_184639_G() {
        return SoundEvents.field_187913_gm;
    }

    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        return SoundEvents.field_187912_gl;
    }

    protected SoundEvent func_184615_bR() {
        return SoundEvents.field_187700_dM;
    }

    protected float func_70599_aP() {
        return 1.0F;
    }
}
