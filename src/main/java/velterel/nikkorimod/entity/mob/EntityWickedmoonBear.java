/*
 * Defines a hostile bear mob with a custom melee routine, a standing pose and its own loot. The
 * attack AI switches the pose by calling setStanding, which writes the IS_STANDING flag. On the
 * client, the tick moves an animation value toward that flag, and getStandingAnimationScale reads
 * that value back. The same AI calls playWarningSound, which the warningSoundTicks countdown in
 * the tick limits. On the server the tick may also remove the bear in bright daylight under open
 * sky, and damage that NElements reports as ice is doubled.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.block.Block;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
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
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.NElements;

public class EntityWickedmoonBear extends EntityMob implements IWickedMob{

	/**
	 * Set to the constructor's world; the spawn check and the tick read it.
	 */
	World field_70170_p = null;

    /**
     * Boolean pose flag kept in the entity data manager. It is registered with false in
     * func_70088_a and is read and written only through isStanding and setStanding, so the
     * client-side tick can follow what the server AI sets.
     */
    private static final DataParameter<Boolean> IS_STANDING = EntityDataManager.<Boolean>func_187226_a(EntityWickedmoonBear.class, DataSerializers.field_187198_h);
    /**
     * Animation value from the previous tick, kept so getStandingAnimationScale can blend between
     * two ticks.
     */
    private float clientSideStandAnimation0;
    /**
     * Current stand animation value, clamped to 0..6 by the tick: 0 is fully down, 6 fully
     * standing.
     */
    private float clientSideStandAnimation;
    /**
     * Ticks left before playWarningSound may play again; set to 40 there and lowered by one each
     * tick.
     */
    private int warningSoundTicks;
    
    /**
     * Pool for the five random drop rounds in func_70628_a. Each round picks one entry with equal
     * odds per array slot.
     */
    private static final Item[] randomDrops = new Item[]{Items.field_151042_j, Items.field_151074_bl, Items.field_151166_bC, Items.field_151043_k, Items.field_151074_bl};

	public EntityWickedmoonBear(World worldIn) {
		super(worldIn);
		field_70170_p = worldIn;
		this.field_70728_aV = 30;
		this.field_70178_ae = false;
		this.func_94061_f(false);
		this.func_70105_a(1.7F, 1.9F);
	}

	/**
	 * Registers target and action tasks. Revenge targeting has priority 1 over player targeting at
	 * 2, and the custom melee AI has priority 1 over swimming, looking and wandering.
	 */
	protected void func_184651_r()
    {
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<EntityPlayer>(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[] {}));
        this.field_70714_bg.func_75776_a(1, new AIMeleeAttack());
        this.field_70714_bg.func_75776_a(6, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 30.0F));
    }
	
    @Override
    protected void func_70088_a()
    {
        super.func_70088_a();
        // Registers the standing flag with a false default; isStanding would fail on an entity
        // whose flag was never registered here.
        this.field_70180_af.func_187214_a(EntityWickedmoonBear.IS_STANDING, Boolean.valueOf(false));
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Base attribute values; the melee hit in func_70652_k reads the 15.0 set below as its
        // base damage.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.29D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15.0D);
    }

    @Override
    public EnumCreatureAttribute func_70668_bt() {
    	// Returns the custom wicked attribute, which func_70652_k-style enchantment bonuses of
    	// attackers receive as this mob's type.
    	return NCustomCreatureAttribute.CCA_WICKED;
    }
    
    // Spawns only at night under open sky while the moon phase factor is zero
    @Override
    public boolean func_70601_bi() {
    	return field_70170_p.func_130001_d() == 0.0F
                && !field_70170_p.func_72935_r()
                && field_70170_p.func_175710_j(new BlockPos(this))
                && super.func_70601_bi();
    }

    @Override
    public boolean func_70652_k(Entity entityIn)
    {
        // Base damage comes straight from the attribute value, with no null check at this point.
        float f = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int i = 0;

        if (entityIn instanceof EntityLivingBase)
        {
            // Adds the held item's enchantment bonus against the target's creature attribute; i
            // starts as the enchantment-based knockback level.
            f += EnchantmentHelper.func_152377_a(this.func_184614_ca(), ((EntityLivingBase)entityIn).func_70668_bt());
            i += EnchantmentHelper.func_77501_a(this);
            
            // Targets passing this check get 5 extra knockback levels, so with no enchantments i
            // becomes 5.
            if (entityIn.func_184222_aU()) {
            	i += 5;
            }
        }

        // The hit result decides everything below: knockback, the j-based effect and func_174815_a
        // run only if this returns true, and the same value is returned to the AI.
        boolean flag = entityIn.func_70097_a(DamageSource.func_76358_a(this), f);

        // Knockback only runs when the hit lands and i > 0. The strength is i * 0.5, so i = 5 gives 2.5. The bear
        // then keeps 70% or 60% of its own horizontal speed.
        if (flag && i > 0)
        {
            // The same check as above chooses the branch. That target is pushed directly along the
            // bear's facing, with an upward part from 0.1 to 0.3. Any other living target goes
            // through func_70653_a with the opposite sign convention.
            if (entityIn.func_184222_aU()) {
	            entityIn.func_70024_g((double)(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * (float)i * 0.5F), 0.1D + 0.2D * this.field_70146_Z.nextDouble(), (double)(MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * (float)i * 0.5F));
	                this.field_70159_w *= 0.7D;
	                this.field_70179_y *= 0.7D;
            }
            else {
	            ((EntityLivingBase)entityIn).func_70653_a(this, (float)i * 0.5F, (double)MathHelper.func_76126_a(this.field_70177_z * 0.017453292F), (double)(-MathHelper.func_76134_b(this.field_70177_z * 0.017453292F)));
	            this.field_70159_w *= 0.6D;
	            this.field_70179_y *= 0.6D;
            }

            // j comes from EnchantmentHelper for the bear itself. When positive, the target gets j
            // * 4, so j = 2 gives 8.
            int j = EnchantmentHelper.func_90036_a(this);

            if (j > 0)
            {
                entityIn.func_70015_d(j * 4);
            }

            this.func_174815_a(this, entityIn);
        }
        
        return flag;
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Animation runs only on the client, where the flag value arrives from the server.
        if (field_70170_p.field_72995_K)
        {
            // Save the old value before changing it so the render-time blend has two points.
            this.clientSideStandAnimation0 = this.clientSideStandAnimation;
            if (this.isStanding())
            {
                // Moves one step per tick, so a full rise from 0 to 6 takes six ticks, and
                // lowering takes the same.
                this.clientSideStandAnimation = MathHelper.func_76131_a(this.clientSideStandAnimation + 1.0F, 0.0F, 6.0F);
            }
            else
            {
                this.clientSideStandAnimation = MathHelper.func_76131_a(this.clientSideStandAnimation - 1.0F, 0.0F, 6.0F);
            }
        }

        // Counts the warning cooldown down to 0 and holds it there; playWarningSound only plays at
        // 0 or below.
        if (this.warningSoundTicks > 0)
        {
            --this.warningSoundTicks;
        }
        
        // In bright daylight under open sky the bear may vanish
        if (field_70170_p.func_72935_r() && !field_70170_p.field_72995_K) {
            float f = this.func_70013_c();
            BlockPos blockpos = new BlockPos(this.field_70165_t, Math.round(this.field_70163_u), this.field_70161_v);

            // The roll passes when a random value in [0, 30) is below (f - 0.4) * 2. With f = 1.0
            // the limit is 1.2, a 4 percent chance per tick; at f = 0.5 or less the first test
            // already fails.
            if (f > 0.5F && this.field_70146_Z.nextFloat() * 30.0F < (f - 0.4F) * 2.0F && field_70170_p.func_175678_i(blockpos))
            {
            	// Integer casts give the block-center point used for the vanish sound below.
            	int i = (int)this.field_70165_t;
                int j = (int)this.field_70163_u;
                int k = (int)this.field_70161_v;
                
                this.func_70656_aK();
                
                field_70170_p.func_184148_a((EntityPlayer) null, (double)(i + 0.5D), (double)(j + 0.5D), (double)(k + 0.5D), SoundEvents.field_187942_hp, SoundCategory.NEUTRAL, 0.6F, 1.0F);

                // Removal happens after the effect and sound, so nothing is dropped by this path.
                this.func_70106_y();
            }
        }
    }
    
    /**
     * Melee AI with speed 1.25. It replaces the usual reach check with a three-band rule that also
     * drives the bear's standing pose and warning sound.
     */
    class AIMeleeAttack extends EntityAIAttackMelee
        {
            public AIMeleeAttack()
            {
                super(EntityWickedmoonBear.this, 1.25D, true);
            }

            /**
             * d0 is the reach from func_179512_a. At or inside d0 with the counter at 0 or below,
             * the bear attacks and resets to 20. Between d0 and twice d0, the bear rears up and
             * warns once the counter is at 10 or below. Beyond that, it resets and stays down.
             */
            protected void func_190102_a(EntityLivingBase p_190102_1_, double p_190102_2_)
            {
                double d0 = this.func_179512_a(p_190102_1_);

                if (p_190102_2_ <= d0 && this.field_75439_d <= 0)
                {
                    this.field_75439_d = 20;
                    this.field_75441_b.func_70652_k(p_190102_1_);
                    // Dropping the pose right after each swing means the bear stands again only
                    // after the counter falls back to 10 or below.
                    EntityWickedmoonBear.this.setStanding(false);
                }
                else if (p_190102_2_ <= d0 * 2.0D)
                {
                    if (this.field_75439_d <= 0)
                    {
                        EntityWickedmoonBear.this.setStanding(false);
                        // Restarting at 20 here keeps the bear in a repeating cycle of down, then
                        // up at 10, while the target stays in the warning band.
                        this.field_75439_d = 20;
                    }

                    if (this.field_75439_d <= 10)
                    {
                        EntityWickedmoonBear.this.setStanding(true);
                        // Called every tick in this state; the 40-tick cooldown in
                        // playWarningSound keeps it from repeating on each call.
                        EntityWickedmoonBear.this.playWarningSound();
                    }
                }
                else
                {
                    this.field_75439_d = 20;
                    EntityWickedmoonBear.this.setStanding(false);
                }
            }

            @Override
            public void func_75251_c()
            {
                // Lowers the pose before the parent reset so a bear that loses its target is not
                // left standing.
                EntityWickedmoonBear.this.setStanding(false);
                super.func_75251_c();
            }

            protected double func_179512_a(EntityLivingBase attackTarget)
            {
                // Reach is 8 plus the target's field_70130_N, so a target with 0.6 gives 8.6, and
                // the warning band runs up to 17.2.
                return (double)(8.0F + attackTarget.field_70130_N);
            }
        }
    
    public boolean isStanding()
    {
        // Reads the synced flag; valid on both sides once func_70088_a has registered it.
        return ((Boolean)this.field_70180_af.func_187225_a(IS_STANDING)).booleanValue();
    }

    
    public void setStanding(boolean standing)
    {
        this.field_70180_af.func_187227_b(IS_STANDING, Boolean.valueOf(standing));
    }

    
    /**
     * Blends the previous and current animation values by the partial-tick factor and divides by
     * 6. For example, 2 and 4 at factor 0.5 give 3, so the scale is 0.5; the result stays within
     * 0..1.
     */
    @SideOnly(Side.CLIENT)
    public float getStandingAnimationScale(float p_189795_1_)
    {
        return (this.clientSideStandAnimation0 + (this.clientSideStandAnimation - this.clientSideStandAnimation0) * p_189795_1_) / 6.0F;
    }

    
    protected float func_189749_co()
    {
        return 0.99F;
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
    {
    	super.func_70628_a(wasRecentlyHit, lootingModifier);
        // Number of random drop rounds, used only when the bear was recently hit.
        int i = 5;

        if (wasRecentlyHit) {
            for (int j = 0; j < i; ++j) {
                    // Each round drops 1 to 3 copies of one pool item. Looting adds 0 to
                    // lootingModifier more, so looting 2 allows up to 5 copies per round.
                    int k = this.field_70146_Z.nextInt(3) + 1;
                    Item item = randomDrops[this.field_70146_Z.nextInt(randomDrops.length)];

                    if (lootingModifier > 0) {
                        k += this.field_70146_Z.nextInt(lootingModifier + 1);
                    }

                    // Items are dropped one at a time, so each copy is its own dropped entity.
                    for (int l = 0; l < k; ++l) {
                        this.func_145779_a(item, 1);
                    }
                }
        }
        
        // A 1-in-10 roll for a book. Within it, 1 in 7 gives the W book, and the rest give an SP
        // book enchanted by NCustomEnchantmentHelper with 0 and 30.
        if (wasRecentlyHit && this.field_70146_Z.nextInt(10) == 0) {
        	if (field_70146_Z.nextInt(7) == 0) {
                this.func_145779_a(NCustomItem.Wweaponenchantbook, 1);
            }
            else {
            	ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
                stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack, 0, 30);
                this.func_70099_a(stack, 1.0F);
            }
    	}
        
        // Dropped on every death regardless of the recent-hit flag, with 4 to 10 copies.
        this.func_145779_a(Items.field_151115_aP, this.field_70146_Z.nextInt(7) + 4);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage)
    {
        // Ice damage is doubled before the parent handles it, so 4 becomes 8; every other source
        // passes through unchanged.
        if (NElements.isIceDamage(source)) {
        	return super.func_70097_a(source, damage * 2);
    	}
        else return super.func_70097_a(source, damage);
    }
    
    protected Item func_146068_u()
    {
        return Items.field_151115_aP;
    }
    
    protected SoundEvent func_184639_G()
    {
        return SoundEvents.field_190026_er;
    }

    
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
    {
        return SoundEvents.field_190029_eu;
    }

    
    protected SoundEvent func_184615_bR()
    {
        return SoundEvents.field_190028_et;
    }

    
    protected void func_180429_a(BlockPos pos, Block blockIn)
    {
        this.func_184185_a(SoundEvents.field_190030_ev, 0.15F, 1.0F);
    }

    
    protected void playWarningSound()
    {
        // Plays only when the cooldown has run out, then blocks it for 40 ticks, which is two
        // seconds at the standard 20 ticks per second.
        if (this.warningSoundTicks <= 0)
        {
            this.func_184185_a(SoundEvents.field_190031_ew, 1.2F, 0.5F);
            this.warningSoundTicks = 40;
        }
    }
}
