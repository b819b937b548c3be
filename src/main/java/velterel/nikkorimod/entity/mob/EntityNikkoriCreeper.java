/*
 * A creeper-like mob that, instead of exploding, throws a primed TNT forward when its fuse runs
 * out and then removes itself. The tick method advances timeSinceIgnited by the synced STATE value
 * each tick, and the IGNITED flag forces that state to 1. Thunder damage sets the synced N_POWERED
 * flag, which swaps vanilla TNT for a longer-fused mod TNT. Flint and steel ignites it, falls
 * shorten the fuse, and the powered, fuse and ignited values are saved to and restored from NBT.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIAvoidEntity;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityTNTPrimed;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityOcelot;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.ai.EntityAINikkoriCreeperSwell;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityNikkoriTNT;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.NElements;

public class EntityNikkoriCreeper extends EntityMob
{

    /**
     * Holds the world passed to the constructor; the side checks and TNT spawns use it.
     */
    private World world;
    /**
     * Previous tick's timeSinceIgnited, kept so the flash intensity can be interpolated between
     * ticks.
     */
    private int lastActiveTime;

    /**
     * Three values synced to clients: powered, ignited and fuse state; the state is -1 when idle
     * and 1 when fusing.
     */
    private static final DataParameter<Boolean> N_POWERED = EntityDataManager
            .func_187226_a(EntityNikkoriCreeper.class, DataSerializers.field_187198_h);
    private static final DataParameter<Boolean> IGNITED = EntityDataManager
            .func_187226_a(EntityNikkoriCreeper.class, DataSerializers.field_187198_h);
    private static final DataParameter<Integer> STATE = EntityDataManager
            .func_187226_a(EntityNikkoriCreeper.class, DataSerializers.field_187192_b);

    private int timeSinceIgnited;//爆発タイマー?
    /**
     * Fuse length in ticks; NBT may replace this default of 30.
     */
    private int fuseTime = 30;
    private int explosionRadius = 1;
    private int field_175494_bm = 0;


    public EntityNikkoriCreeper(World worldIn)
    {
        super(worldIn);
        this.world = worldIn;
    }

    /**
     * The swell task at priority 2 outranks avoidance, melee and wandering; the avoid tasks keep 6
     * blocks from ocelots and primed TNT.
     */
    protected void func_184651_r()
    {
        this.field_70714_bg.func_75776_a(1, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(2, new EntityAINikkoriCreeperSwell(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(this, EntityOcelot.class, 6.0F, 1.0D, 1.2D));
        this.field_70714_bg.func_75776_a(3, new EntityAIAvoidEntity(this, EntityTNTPrimed.class, 6.0F, 1.0D, 1.2D));
        this.field_70714_bg.func_75776_a(4, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false));
    }


    public boolean func_70652_k(Entity entityIn)
    {
        // Reports a successful hit without dealing any damage, so melee contact does nothing.
        return true;
    }

    public EnumCreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    public boolean getPowered()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(N_POWERED)).booleanValue();
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        //noinspection UnnecessaryBoxing
        this.field_70180_af.func_187214_a(STATE, Integer.valueOf(-1));
        //noinspection UnnecessaryBoxing
        this.field_70180_af.func_187214_a(N_POWERED, Boolean.valueOf(false));//最初は帯電していない
        this.field_70180_af.func_187214_a(IGNITED, Boolean.valueOf(false));
    }
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
    }



    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        // The fuse logic runs only while the mob is alive; super.onUpdate runs either way.
        if (this.func_70089_S())
        {
            this.lastActiveTime = this.timeSinceIgnited;

            // Once ignited, the state is forced back to fusing every tick, so ignition cannot be
            // cancelled.
            if (this.hasIgnited())
            {
                this.setCreeperState(1);
            }

            int creeperState = this.getCreeperState();

            // Hiss plays only on the first fusing tick, when the counter is still 0.
            if (creeperState > 0 && this.timeSinceIgnited == 0)
            {
                this.func_184185_a(SoundEvents.field_187572_ar, 1.0F, 0.5F);
            }

            // Adding the state counts up by 1 while fusing and down by 1 while idle, clamped at 0.
            this.timeSinceIgnited += creeperState;

            if (this.timeSinceIgnited < 0)
            {
                this.timeSinceIgnited = 0;
            }

            // Fuse complete: the counter is pinned at fuseTime and a TNT is thrown.
            if (this.timeSinceIgnited >= this.fuseTime)
            {
                this.timeSinceIgnited = this.fuseTime;

                if(this.getPowered())
                {
                    //帯電時はニッコリTNTを召喚
                    if (!this.world.field_72995_K)
                    {
                        // Powered case: mob TNT 1 block above the feet, upward speed 0 to 0.3,
                        // fuse 70.
                        EntityNikkoriTNT tnt = new EntityNikkoriTNT(this.world, (float)this.field_70165_t, this.field_70163_u + 1.0D,(float)this.field_70161_v, this);
                        tnt.field_70181_x = this.field_70146_Z.nextDouble() * 0.3D;//多少上に吹っ飛ぶ
                        // Throw follows head yaw at 0.5 * state; with state 1 and yaw 0 that gives
                        // x = 0 and z = 0.5.
                        tnt.field_70159_w = -(double)(MathHelper.func_76126_a(this.field_70759_as * (float)Math.PI / 180.0F) * (float)creeperState * 0.5F);//X軸　モブの向いてる方向に飛んでいく
                        tnt.field_70179_y =   (double)(MathHelper.func_76134_b(this.field_70759_as * (float)Math.PI / 180.0F) * (float)creeperState * 0.5F); //Z軸
                        tnt.func_184534_a(70);//このときの爆発までの時間
                        this.world.func_72838_d(tnt);
                    }
                }
                else
                {
                    //通常TNT召喚
                    if (!this.world.field_72995_K)
                    {
                        // Unpowered case: vanilla TNT with upward speed 0.3 to 0.6 and fuse 40.
                        EntityTNTPrimed tnt = new EntityTNTPrimed(this.world, (float)this.field_70165_t, this.field_70163_u + 1.0D, (float)this.field_70161_v, this);
                        tnt.field_70181_x = this.field_70146_Z.nextDouble() * 0.3D + 0.3D;
                        tnt.field_70159_w = -(double)(MathHelper.func_76126_a(this.field_70759_as * (float)Math.PI / 180.0F) * (float)creeperState * 0.5F);
                        tnt.field_70179_y = (double)(MathHelper.func_76134_b(this.field_70759_as * (float)Math.PI / 180.0F) * (float)creeperState * 0.5F);
                        tnt.func_184534_a(40);
                        this.world.func_72838_d(tnt);
                    }
                }
               // Server only: puff of explosion particles, then the mob removes itself, which ends
               // the fuse.
               if (!this.world.field_72995_K)
               {
                   this.func_70656_aK();//爆発パーティクルを出す
                   this.func_70106_y();//自分を消して爆発は終わる
               }


            }
        }

        super.func_70071_h_();
    }

    /**
     * Called when the mob is falling. Calculates and applies fall damage.
     */
    public void func_180430_e(float distance, float damageMultiplier)
    {
        // Each block fallen adds 1.5 fuse ticks, capped at fuseTime - 5, so a fall alone never
        // completes the fuse. Falling 20 blocks gives 30, which is capped to 25.
        super.func_180430_e(distance, damageMultiplier);
        this.timeSinceIgnited = (int)((float)this.timeSinceIgnited + distance * 1.5F);
        if (this.timeSinceIgnited > this.fuseTime - 5)
        {
            this.timeSinceIgnited = this.fuseTime - 5;
        }
    }

    /**
     * Called when the entity is attacked.
     */
    public final boolean func_70097_a(DamageSource source, float amount)
    {
        // Thunder powers it on the server and the hit still goes through to normal damage.
        if (NElements.isThunderDamage(source) && !this.world.field_72995_K)
        {
            this.field_70180_af.func_187227_b(N_POWERED, Boolean.valueOf(true));
        }

        return super.func_70097_a(source, amount);
    }

    protected boolean func_184645_a(EntityPlayer player, EnumHand hand)
    {
        ItemStack itemstack = player.func_184586_b(hand);

        // Flint and steel: the sound and arm swing happen on both sides. Ignition and 1 durability
        // damage happen only on the server, which returns true there; the client falls through to
        // super.
        if (itemstack.func_77973_b() == Items.field_151033_d)
        {
            this.world.func_184148_a(player, this.field_70165_t,this.field_70163_u,this.field_70161_v, SoundEvents.field_187649_bu, this.func_184176_by(), 1.0F, this.field_70146_Z.nextFloat() * 0.4F + 0.8F);
            player.func_184609_a(hand);

            if (!this.world.field_72995_K)
            {
                this.ignite();

                itemstack.func_77972_a(1, player);
                return true;
            }
        }

        return super.func_184645_a(player, hand);
    }

    /**
     * Returns the item dropped on death.
     */

    protected Item func_146068_u()
    {
        // Fixed death item, on top of the extra drops below.
        return Items.field_151016_H;
    }

    protected void func_70628_a(boolean recentlyHit, int lootingModifier)
    {
        super.func_70628_a(recentlyHit, lootingModifier);
        //粒ドロップ
        if(this.field_70146_Z.nextInt(3) == 0 || this.field_70146_Z.nextInt(8+lootingModifier) > 6)this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2)+1);

        // Three independent 1-in-3 rolls, so 0 to 3 TNT blocks, one on average.
        if(recentlyHit)
            for(int i=0;i<3;i++){
                if(this.field_70146_Z.nextInt(3) == 0)this.func_145779_a(Item.func_150898_a(Blocks.field_150335_W), 1);
            }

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

    protected SoundEvent func_184601_bQ(DamageSource p_184601_1_)
    {
        return SoundEvents.field_187570_aq;
    }

    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_187568_ap;
    }

    @SideOnly(Side.CLIENT)
    public float getCreeperFlashIntensity(float partialTicks)
    {
        // Blends the last and current counters by partialTicks and divides by fuseTime - 2; at
        // full fuse this is 30 / 28, about 1.07.
        return ((float)this.lastActiveTime + (float)(this.timeSinceIgnited - this.lastActiveTime) * partialTicks) / ((float)this.fuseTime - 2.0F);
    }

    public int getCreeperState()
    {
        return ((Integer)this.field_70180_af.func_187225_a(STATE)).intValue();
    }

    /**
     * Sets the state of creeper, -1 to idle and 1 to be 'in fuse'
     */
    public void setCreeperState(int state)
    {
        // Written to synced data, so the value reaches clients and the tick method adds it to the
        // counter.
        this.field_70180_af.func_187227_b(STATE, Integer.valueOf(state));
    }

    /**
     * Spawns only at or below y=62 and where the sky is not visible.
     */
    public boolean func_70601_bi()
    {
        //かなり厳しめ
        return super.func_70601_bi() && this.field_70163_u <= 62.0D && !this.world.func_175710_j(new BlockPos(this));
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    public void func_70014_b(NBTTagCompound compound)
    {
        // Saves the powered flag, fuse, radius and ignited flag; the read method below uses the
        // same keys.
        super.func_70014_b(compound);
        compound.func_74757_a("n_powered", this.getPowered());
        compound.func_74777_a("Fuse", (short)this.fuseTime);
        compound.func_74774_a("ExplosionRadius", (byte)this.explosionRadius);
        compound.func_74757_a("ignited", this.hasIgnited());
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // A missing key reads as false, so older saves load unpowered.
        this.field_70180_af.func_187227_b(N_POWERED, Boolean.valueOf(compound.func_74767_n("n_powered")));

        // Fuse and radius are read only when a numeric tag is present; otherwise the defaults 30
        // and 1 stay.
        if (compound.func_150297_b("Fuse", 99))
        {
            this.fuseTime = compound.func_74765_d("Fuse");
        }

        if (compound.func_150297_b("ExplosionRadius", 99))
        {
            this.explosionRadius = compound.func_74771_c("ExplosionRadius");
        }

        // A saved ignition is restored, so a fusing mob keeps fusing after reload.
        if (compound.func_74767_n("ignited"))
        {
            this.ignite();
        }
    }

    public boolean hasIgnited()
    {
        return ((Boolean)this.field_70180_af.func_187225_a(IGNITED)).booleanValue();
    }

    public void ignite()
    {
        // Only ever sets the flag to true; nothing here clears it.
        this.field_70180_af.func_187227_b(IGNITED, Boolean.valueOf(true));
    }
}
