/*
 * Defines a large hostile mob that hunts players and takes double damage from ink sources. After
 * it is hurt while it has a target, it runs a countdown that raises a synced attack flag and then
 * breaks nearby blocks that BlockBreakCheck.canDestroyBlockWithObsidian allows. The damage handler
 * arms the countdown and the living-update override advances it. The flag lives in the data
 * manager registered in func_70088_a, and the countdown is frozen whenever the config switch or
 * the mobGriefing rule is off. Spawning is refused at night under a zero moon-phase factor, and
 * deaths drop mod items, vanilla items and enchanted books.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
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
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityInkShoot;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.util.BlockBreakCheck;
import velterel.nikkorimod.util.NCustomDamageSource;

public class EntityNikkoriZombie extends EntityMob {
    /**
     * Holds the world given to the constructor; the block-breaking loop and the spawn check read
     * the world through this field.
     */
    World field_70170_p = null;
    
    /**
     * Synced boolean, default false; set true when the countdown reaches 20 and false when it
     * reaches 0.
     */
    private static final DataParameter<Boolean> ATTACK_STATE = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriZombie.class, DataSerializers.field_187198_h);

    /**
     * Countdown counted in updates. 0 means idle and lets the next qualifying hit arm it again;
     * any positive value is used up one step per update.
     */
    private int blockBreakCounter;

    public EntityNikkoriZombie(World world) {
        super(world);
        this.field_70170_p = world;
        this.field_70728_aV = 30;
        field_70178_ae = false;
        this.func_94061_f(false);
        this.func_70105_a(1.0F, 2.5F);
    }

    @Override
    protected void func_184651_r() {

        // Lower numbers take precedence, so retaliation at priority 1 outranks seeking the nearest
        // player at 2.
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget<>(this, EntityPlayer.class, true));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70714_bg.func_75776_a(4, new EntityNikkoriZombie.AINzombieAttack(this, 1.0D, true));
        this.field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 0.8D));
    }

    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);

        // The attribute is only set when the lookup returns one, so a missing attack-damage
        // attribute leaves the mob without a set value instead of throwing.
        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
            this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(13.0D);
        }
    }

    @Override
    public float func_70047_e() {
        return 2.2F;
    }


    @Override
    public EnumCreatureAttribute func_70668_bt() {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }

    /**
     * Melee task whose reach threshold is 2.0 plus the target's field_70130_N. The base class
     * compares it against a squared distance, so a target value of 0.6 gives 2.6, which is reached
     * at about 1.61 blocks.
     */
    static class AINzombieAttack extends EntityAIAttackMelee {
        public AINzombieAttack(EntityNikkoriZombie zombie, double speed, boolean memory) {
            super(zombie, speed, memory);
        }

        @Override
        public boolean func_75253_b() {
            return super.func_75253_b();
        }

        @Override
        protected double func_179512_a(EntityLivingBase attackTarget) {
            return 2.0F + attackTarget.field_70130_N;
        }
    }

    @Override
    protected float func_189749_co() {
        return 0.97F;
    }

    @Override
    public void func_70636_d() {
        // The countdown only advances while the config switch and the mobGriefing rule are both
        // on, the counter is positive and health is above zero; otherwise it stays frozen. For
        // example, armed at 55 it reaches 20 after 35 updates and raises the flag, tries to break
        // blocks at 10, and clears the flag at 0.
        if (NConfig.destroyBlockNzombie && field_70170_p.func_82736_K().func_82766_b("mobGriefing") && blockBreakCounter > 0 && this.func_110143_aJ() > 0.0F) {
            --this.blockBreakCounter;
            // A start value of exactly 20 is decremented to 19 before this test, so that cycle
            // breaks blocks without ever raising the flag.
            if (this.blockBreakCounter == 20) {
                this.setAttackState(true);

            } else if (this.blockBreakCounter == 10 && !func_70090_H() && !func_70026_G()) {
                // Floor gives the block the mob's feet are in, including at negative coordinates.
                int y = MathHelper.func_76128_c(field_70163_u);
                int x = MathHelper.func_76128_c(field_70165_t);
                int z = MathHelper.func_76128_c(field_70161_v);
                boolean blockBroken = false;

                // Scans a 3 by 3 area centred on the mob, from feet level up to four blocks above,
                // which is 45 positions around and over a body 2.5 tall.
                for (int dx = -1; dx <= 1; ++dx) {
                    for (int dz = -1; dz <= 1; ++dz) {
                        for (int dy = 0; dy <= 4; ++dy) {
                            int targetX = x + dx;
                            int targetY = y + dy;
                            int targetZ = z + dz;
                            BlockPos blockpos = new BlockPos(targetX, targetY, targetZ);
                            IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
                            Block block = iblockstate.func_177230_c();

                            if (!block.isAir(iblockstate, this.field_70170_p, blockpos) && BlockBreakCheck.canDestroyBlockWithObsidian(block)) {
                                // Because the break call comes before the OR, every eligible block
                                // is attempted even after one has already broken; the true
                                // argument asks for the block to drop.
                                blockBroken = field_70170_p.func_175655_b(blockpos, true) || blockBroken;
                            }
                        }
                    }
                }

                if (blockBroken) {
                    // The world event plays once per sweep, and only if at least one block
                    // actually broke.
                    this.field_70170_p.func_180498_a((EntityPlayer) null, 1022, new BlockPos(this), 0);
                }
            }

            // Tested after the decrement, so the update that reaches zero clears the flag at once.
            if (this.blockBreakCounter == 0) {
                this.setAttackState(false);
            }
        }
        super.func_70636_d();
    }

    @Override
    protected void func_70619_bc() {
        // Costs 1 point per update while func_70090_H is true. This damage goes through this
        // class's damage handler, so it can arm the countdown when a target is set.
        if (this.func_70090_H()) {
            this.func_70097_a(DamageSource.field_76369_e, 1.0F);
        }
        super.func_70619_bc();
    }

    @Override
    public boolean func_70097_a(DamageSource source, float damage) {
        // Arms the countdown only while a target exists and no countdown is running, so repeated
        // hits neither extend nor restart it; nextInt(60) gives a start value of 20 to 79.
        if(this.func_70638_az() != null && blockBreakCounter == 0){
            this.blockBreakCounter = 20 + this.field_70146_Z.nextInt(60);
        }
        // Damage from the three ink sources, or from a source whose func_76346_g is an
        // EntityInkShoot, is doubled before the base handler sees it; 5 becomes 10.
        if (source == NCustomDamageSource.CDS_INK||source == NCustomDamageSource.CDS_INK_AIR||source.func_76346_g() instanceof EntityInkShoot||source == NCustomDamageSource.CDS_INK_EXPLOSION) {
            return super.func_70097_a(source, damage * 2.0F);
        } else {
          return super.func_70097_a(source, damage);
        }
    }

    @Override
    protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier) {
        super.func_70628_a(wasRecentlyHit, lootingModifier);

        this.func_145779_a(NCustomItem.nikkorinium, 1);
            
        // The second roll only happens when the coin flip fails. At looting 0 it needs a 7 from
        // nextInt(8), so the extra 1 or 2 drops with chance 1/2 + 1/2 × 1/8 = 9/16; at looting 3,
        // nextInt(11) accepts 7 to 10, giving 1/2 + 1/2 × 4/11.
        if(this.field_70146_Z.nextInt(2) == 0||this.field_70146_Z.nextInt(8+lootingModifier)>6){
            this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);
        }

        // This roll and the next each need a recent hit, roll independently and drop 4 to 6 items.
        if (wasRecentlyHit && this.field_70146_Z.nextInt(2) == 0) {
            this.func_145779_a(Items.field_151078_bh, this.field_70146_Z.nextInt(3) + 4);
        }


        if (wasRecentlyHit && this.field_70146_Z.nextInt(2) == 0) {
            this.func_145779_a(Items.field_151042_j, this.field_70146_Z.nextInt(3) + 4);
        }

        if (wasRecentlyHit && this.field_70146_Z.nextInt(25) == 0) {
            this.func_145779_a(NCustomItem.egaozium, 1);
        }

        // A 1 in 15 book roll, of which 1 in 7 becomes an SP book enchanted at level 21 to 35 and
        // the other 6 in 7 a plain Nweaponenchantbook, so the SP book chance is 1 in 105.
        if (wasRecentlyHit && this.field_70146_Z.nextInt(15) == 0) {
            if (this.field_70146_Z.nextInt(7) == 0) {
                ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
                stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack,
                        0, this.field_70146_Z.nextInt(15) + 21);
                // Drops the built stack itself, so the enchantment added above travels with it.
                this.func_70099_a(stack, 1.0F);
            } else {

                this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
            }
        }

    }


    /**
     * Registers the synced attack state.
     */
    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        // Registered with a default of false, so a newly constructed mob starts with the flag
        // lowered.
        this.field_70180_af.func_187214_a(ATTACK_STATE, false);

    }

    public boolean getAttackState() {
        return ((Boolean) this.field_70180_af.func_187225_a(ATTACK_STATE)).booleanValue();
    }


    public void setAttackState(boolean state) {
        this.field_70180_af.func_187227_b(ATTACK_STATE, Boolean.valueOf(state));
    }
/**
     * Spawns unless it is night during a new moon.
     */
    @Override
    public boolean func_70601_bi() {
        // Reduces to: the base checks pass and either the moon-phase factor is nonzero or
        // func_72935_r is true. The middle equality test is true wherever it is reached.
        return super.func_70601_bi()
                && (this.field_70170_p.func_130001_d() != 0.0F
                        || this.field_70170_p.func_130001_d() == 0.0F && this.field_70170_p.func_72935_r());
    }

        @Override
    protected Item func_146068_u() {
        return NCustomItem.nikkorizombieflesh;
    }
    
    @Override
    protected SoundEvent func_184639_G() {
        // this method is called when your entity speaks.
        return SoundEvents.field_187899_gZ;
    }

    @Override
    protected SoundEvent func_184601_bQ(DamageSource damageSourceIn) {
        // this method is called when your entity is hurt.
        return SoundEvents.field_187934_hh;
    }

    @Override
    protected SoundEvent func_184615_bR() {
        // this method is called when your entity dies.
        return SoundEvents.field_187930_hd;
    }

    protected SoundEvent getStepSound() {
        // this method is called when your entity walks.
        return SoundEvents.field_187939_hm;
    }

    /**
     * Plays the step sound at volume 0.35 and pitch 0.7 on every step, whatever the block.
     */
    protected void func_180429_a(BlockPos pos, Block blockIn) {
        // this method is called when the entity walks across a block.
        this.func_184185_a(this.getStepSound(), 0.35F, 0.7F);
    }
}
