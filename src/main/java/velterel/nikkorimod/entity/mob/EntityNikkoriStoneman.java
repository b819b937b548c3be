/*
 * A large melee mob that stops from time to time, raises its arms and summons rings of stone traps
 * around itself or its target. Two timers drive the cycle. The idle countdown runs only while the
 * mob has a target. After it comes a 50-update attack phase: at the start the arms go up and a
 * sound plays, the traps are cast 10 updates in, and horizontal motion is zeroed until the phase
 * ends. The arms flag is kept in the entity's data manager, and the client reads it through
 * isArmsRaised. Spawning also requires a y of 62 or lower, one kind of damage is halved, and death
 * triggers many independent drop rolls.
 */
package velterel.nikkorimod.entity.mob;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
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
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.entity.item.EntityStoneTrap;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class EntityNikkoriStoneman extends EntityMob{
	/**
	 * Counts the attack phase down from 50. It reaches -1 after the phase and stays there until
	 * the next idle countdown ends.
	 */
	private int attackTimer;
	/**
	 * Counts the pause before the next attack phase. It is reloaded with 50 to 149 whenever a
	 * phase finishes.
	 */
	private int attackIdleTimer;
	public EntityNikkoriStoneman(World worldIn) {
		super(worldIn);
		this.field_70170_p = worldIn;
		field_70728_aV = 15;
		func_94061_f(false);
		func_70105_a(0.9F, 2.9F);
		// The first pause is 30 to 149 updates, so newly spawned stonemen do not all cast at once.
		this.attackIdleTimer =30+this.field_70146_Z.nextInt(120);
        this.attackTimer =50;
	}
	protected void func_184651_r()
    {
        // The nearest-player target (1) ranks above retaliation (2). Among the action goals, the
        // attack at 1.25 speed outranks wandering, watching players and idle looking.
        field_70714_bg.func_75776_a(2, new AIdirtmanAttack(this, 1.25D, false));
        field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
        field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
        field_70714_bg.func_75776_a(6, new EntityAIWanderAvoidWater(this, 1.0D));
        field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
    }

static class AIdirtmanAttack extends EntityAIAttackMelee
{
    public AIdirtmanAttack(EntityNikkoriStoneman BURNER, double speed, boolean useLongMemory)
    {
        super(BURNER, speed, useLongMemory);
    }

    protected double func_179512_a(EntityLivingBase attackTarget)
    {
        // Reach scales with both sizes. For example, if this mob's value is 0.9 and the target's
        // is 0.6, the reach is 0.9 × 1.4 + 0.6 = 1.86.
        return (double)(this.field_75441_b.field_70130_N * 1.4F+attackTarget.field_70130_N);
    }
}

	@Override
	protected float func_189749_co()
	{
		return 1.0F;
	}
	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return NCustomCreatureAttribute.CCA_NIKKORI;
	}
	@Override
	protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.21D);
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);

        if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null)
        {
            func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(10.0D);
        }
    }
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{
		super.func_70628_a(wasRecentlyHit, lootingModifier);
		// With a coin flip, or failing that with nextInt(8 + looting) > 6, an extra 1 to 3
		// nikkorinium drops. After that if, one nikkorinium is always dropped.
		if (this.field_70146_Z.nextInt(2) == 0||this.field_70146_Z.nextInt(8+lootingModifier) > 6)
		{this.func_145779_a(NCustomItem.nikkorinium,field_70146_Z.nextInt(3)+1);
		}this.func_145779_a(NCustomItem.nikkorinium,1);
		// Each recently-hit roll is independent, so several ore and material stacks can drop from
		// the same death. Each of these rolls is 1 in 2 or 1 in 10, with a count of 1 to 4.
		if (wasRecentlyHit && this.field_70146_Z.nextInt(2)==0) {
			this.func_145779_a(Items.field_151044_h, 1+field_70146_Z.nextInt(4));
		}
		if (wasRecentlyHit && this.field_70146_Z.nextInt(2)==0) {
			this.func_145779_a(Item.func_150898_a(Blocks.field_150366_p), 1+field_70146_Z.nextInt(4));
		}
		if (wasRecentlyHit && this.field_70146_Z.nextInt(10)==0) {
			this.func_145779_a(Item.func_150898_a(Blocks.field_150352_o), 1+field_70146_Z.nextInt(4));
		}
		if (wasRecentlyHit && this.field_70146_Z.nextInt(100)==0) {
			// This is the rarest drop at 1 in 100, in a count of 1 to 3.
			this.func_145779_a(Item.func_150898_a(Blocks.field_150482_ag), 1+field_70146_Z.nextInt(3));
		}
		// A book drops 1 time in 10. One in 5 of those is a special book, split evenly between the
		// weapon book (type argument 0) and the magic book (type argument 1), each passed a value
		// from 15 to 35. The other 4 in 5 are plain weapon or magic books, also split evenly.
		if (wasRecentlyHit && this.field_70146_Z.nextInt(10)==0) {
			if (this.field_70146_Z.nextInt(5)==0) {
				ItemStack stack=new ItemStack(NCustomItem.SPweaponenchantbook);
				if (this.field_70146_Z.nextInt(100)>=50) {
					stack =NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack, 0,field_70146_Z.nextInt(21)+15);
				}else {
					// This replaces the weapon-book stack created above, so the magic branch
					// enchants a fresh magic book.
					stack =new ItemStack(NCustomItem.SPmagicenchantbook);
					stack =NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack, 1, field_70146_Z.nextInt(21)+15);
				}
				this.func_70099_a(stack, 1.0F);
			}
			else {if (this.field_70146_Z.nextInt(100)>=50) {
				this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
			}else {
				this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
			}
			}
		}
		if (wasRecentlyHit && this.field_70146_Z.nextInt(30)==0) {
			this.func_145779_a(NCustomItem.egaozium, 1);
		}
		if (wasRecentlyHit && this.field_70146_Z.nextInt(20)==0) {
			this.func_145779_a(NCustomItem.STONE_CROWN, 1);
		}
	}
	// Counts down an idle delay while targeting, then raises arms, casts traps and stands still until the attack ends
	@Override
    public void func_70636_d()
    {
        // With no target, a pending pause is frozen rather than counted down. Once the pause is at
        // 0, the attack phase below runs whether or not a target exists.
        if (this.func_70638_az() != null && this.attackIdleTimer > 0)
        {
            --this.attackIdleTimer;

            if (this.attackIdleTimer <= 0)
            {
                // The reset to 50 means the next update enters the attack phase at its first step.
                this.attackTimer = 50;
            }
        }
        else if(this.attackIdleTimer<=0)
        {
            // The pitch is 1.2/(r*1.2+0.9). For r = 0.5 that gives 0.8, and for r = 1.0 it gives
            // about 0.57.
            if (!this.field_70170_p.field_72995_K&&attackTimer==50)
            {
                // Only this step depends on the world's field_72995_K flag. The cast at 40 and the
                // reset at 0 are later branches of the same chain and run without that check.
                this.setArmsRaised(true);
                this.field_70170_p.func_184148_a((EntityPlayer)null,field_70165_t, field_70163_u, field_70161_v, SoundEvents.field_191248_br, SoundCategory.HOSTILE, 1.0F, 1.2F / (this.field_70146_Z.nextFloat() * 1.2F + 0.9F));
            }
            else if (attackTimer==40) {
            	castSpell();
            }
            else if (this.attackTimer == 0)
            {
                this.setArmsRaised(false);
                // At 0 the arms drop and a new pause of 50 to 149 is drawn. The decrement below
                // then leaves attackTimer at -1, which keeps all three steps idle until the next
                // reset.
                this.attackIdleTimer = field_70146_Z.nextInt(100)+50;
            }
            // Motion is cleared for timer values 50 down to 1, which keeps the mob still for the
            // whole 50-update phase.
            if(attackTimer>0) {this.field_70159_w=0.0D;this.field_70179_y=0.0D;}
            --this.attackTimer;
        }
        super.func_70636_d();
    }
    // Spawns rings of stone traps around itself when the target is close, otherwise around the target
    protected void castSpell() {
    	EntityLivingBase entitylivingbase = this.func_70638_az();

        if (entitylivingbase != null)
        {
            // Each trap searches a vertical band from 5 below the lower of the two heights to 5
            // above the higher one. The traps can therefore land on steps between the two mobs.
            double d0 = Math.min(entitylivingbase.field_70163_u, this.field_70163_u) - 5.0D;
            double d1 = Math.max(entitylivingbase.field_70163_u, this.field_70163_u) + 5.0D;
            // f is the angle built from the z and x offsets to the target, and every ring starts
            // from it.
            float f = (float)MathHelper.func_181159_b(entitylivingbase.field_70161_v - this.field_70161_v, entitylivingbase.field_70165_t - this.field_70165_t);

            // Close case: a ring of 5 traps of type 0, 0.4π (72°) apart at radius 2.2, then a ring
            // of 8 traps of type 3, 45° apart at radius 3.8. The outer ring is offset by 1.2566371
            // (0.4π), so its first trap is 72° from f.
            if (this.func_70068_e(entitylivingbase) < 16.0D)
            {
                for (int i = 0; i < 5; ++i)
                {
                    float f1 = f + (float)i * (float)Math.PI * 0.4F;
                    this.spawnTrap(this.field_70165_t + (double)MathHelper.func_76134_b(f1) * 2.2D, this.field_70161_v + (double)MathHelper.func_76126_a(f1) * 2.2D, d0, d1,f1,0);
                }

                for (int k1 = 0; k1 < 8; ++k1)
                {
                    float f2 = f + (float)k1 * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
                    this.spawnTrap(this.field_70165_t + (double)MathHelper.func_76134_b(f2) * 3.8D, this.field_70161_v + (double)MathHelper.func_76126_a(f2) * 3.8D, d0, d1,f2,3);
                }
            }
            else
            {
            	// Far case: one trap on the target, 3 traps of type 1 at 120° steps and radius
            	// 1.9, and 5 traps of type 4 at 72° steps and radius 3.2. The outer ring is offset
            	// by 72°.
            	this.spawnTrap(entitylivingbase.field_70165_t, entitylivingbase.field_70161_v, d0, d1, f, 0);
                for (int l = 0; l < 3; ++l)
                {
                    float f3 = f + (float)l * (float)Math.PI * 2.0F / 3.0F;
                    this.spawnTrap(entitylivingbase.field_70165_t + (double)MathHelper.func_76134_b(f3) * 1.9D, entitylivingbase.field_70161_v + (double)MathHelper.func_76126_a(f3) * 1.9D, d0, d1,f3,1);
                }

                for (int i2 = 0; i2 < 5; ++i2)
                {
                    float f4 = f + (float)i2 * (float)Math.PI * 0.4F + 1.2566371F;
                    this.spawnTrap(entitylivingbase.field_70165_t + (double)MathHelper.func_76134_b(f4) * 3.2D, entitylivingbase.field_70161_v + (double)MathHelper.func_76126_a(f4) * 3.2D, d0, d1,f4,4);
                }
            }
        }
        else {
        	// With no target, the close-case rings are used around the mob itself. They start from
        	// its own field_70177_z, and the band is 5 above and below its own y.
        	double d0 = this.field_70163_u-5.0D;
            double d1 = this.field_70163_u + 5.0D;
            float f = this.field_70177_z;
            for (int i = 0; i < 5; ++i)
            {
                float f1 = f + (float)i * (float)Math.PI * 0.4F;
                this.spawnTrap(this.field_70165_t + (double)MathHelper.func_76134_b(f1) * 2.2D, this.field_70161_v + (double)MathHelper.func_76126_a(f1) * 2.2D, d0, d1,f1,0);
            }

            for (int k1 = 0; k1 < 8; ++k1)
            {
                float f2 = f + (float)k1 * (float)Math.PI * 2.0F / 8.0F + 1.2566371F;
                this.spawnTrap(this.field_70165_t + (double)MathHelper.func_76134_b(f2) * 3.8D, this.field_70161_v + (double)MathHelper.func_76126_a(f2) * 3.8D, d0, d1,f2,3);
            }
        }
    }

    // Searches downward from maxY for standable ground and places a trap on top of it
    private void spawnTrap(double x, double z, double minY, double maxY, float rotation, int type)
    {
        // Scanning moves down from maxY and stops at the first position where the block fails the
        // func_175677_d check but the block below passes it. If that block is not empty by
        // func_175623_d, the top of its box is added to the height so the trap sits on partial
        // blocks.
        BlockPos blockpos = new BlockPos(x, maxY, z);
        boolean flag = false;
        double d0 = 0.0D;

        do
        {
            if (!this.field_70170_p.func_175677_d(blockpos, true) && this.field_70170_p.func_175677_d(blockpos.func_177977_b(), true))
            {
                if (!this.field_70170_p.func_175623_d(blockpos))
                {
                    IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
                    AxisAlignedBB axisalignedbb = iblockstate.func_185890_d(this.field_70170_p,blockpos);

                    if (axisalignedbb != null)
                    {
                        d0 = axisalignedbb.field_72337_e;
                    }
                }

                flag = true;
                break;
            }

            blockpos = blockpos.func_177977_b();
        }
        while (blockpos.func_177956_o() >= MathHelper.func_76128_c(minY) - 1);

        if (flag)
        {
        	EntityStoneTrap entityevokerfangs = new EntityStoneTrap(this.field_70170_p, x, (double)blockpos.func_177956_o() + d0, z, rotation, type, this);
            this.field_70170_p.func_72838_d(entityevokerfangs);
        }
    }
	/**
	 * The parameter is registered with this class, and its default must be added in the override
	 * below before setArmsRaised or isArmsRaised uses it.
	 */
	private static final DataParameter<Boolean> ARMS_RAISED = EntityDataManager.<Boolean>func_187226_a(EntityNikkoriStoneman.class, DataSerializers.field_187198_h);
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(ARMS_RAISED, Boolean.valueOf(false));
	}
	public boolean func_70601_bi()
	{
		// Besides the parent check, y must be 62 or lower, and the func_175710_j test at the mob's
		// block must fail.
		return super.func_70601_bi() && this.field_70163_u <= 62.0D && !this.field_70170_p.func_175710_j(new BlockPos(this));
	}
	
	
protected Item func_146068_u(){
		return Item.func_150898_a(Blocks.field_150347_e);
	}
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// When func_94541_c is true the damage is halved; for example, 8 becomes 4.
		if(source.func_94541_c()) return super.func_70097_a(source, amount/2);
		return super.func_70097_a(source, amount);
	}
	public void setArmsRaised(boolean armsRaised){
		this.func_184212_Q().func_187227_b(ARMS_RAISED, Boolean.valueOf(armsRaised));
	}
	/**
	 * Because of the client-only annotation, this getter exists only on the client, so server-side
	 * code must not call it.
	 */
	@SideOnly(Side.CLIENT)
	public boolean isArmsRaised(){
		return ((Boolean)this.func_184212_Q().func_187225_a(ARMS_RAISED)).booleanValue();
	}
	protected SoundEvent func_184639_G() {
	    return CustomSound.NIKKORIDIRTMAN_LIVING;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
	    return SoundEvents.field_187835_fT;
	}

	protected SoundEvent func_184615_bR() {
	    return SoundEvents.field_187600_C;
	}
	@Override
	protected float func_70599_aP() {

	    return 1.0f ;
	}
}
