/*
 * Defines an underground hostile melee mob that, while it has a target it cannot see, periodically
 * removes blocks from a fixed list in a 3x3 area in front of it. func_70601_bi restricts spawning
 * to field_70163_u at or below 40, plus a func_175710_j check. On spawn, it gets one of three
 * items in the main hand. Digging is paced by blockBreakCounter, which counts down in func_70636_d
 * only while a target exists and is reset to 60–159 after each attempt. Drops combine a chance of
 * nikkorinium with rarer enchant books, some of them enchanted through NCustomEnchantmentHelper.
 */
package velterel.nikkorimod.entity.mob;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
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
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.village.Village;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.NCustomCreatureAttribute;
import velterel.nikkorimod.item.NCustomItem;

@SuppressWarnings("deprecation")
public class EntityNikkoriMiner extends EntityMob
{
	/**
	 * Holds the World given to the constructor. func_70601_bi and func_70636_d read it through
	 * this field.
	 */
	World field_70170_p = null;
	private int randomTickDivider;
    Village villageObj;
    
    /**
     * Ticks left until the next dig attempt. It starts in the range 60–159 (nextInt(100) + 60) and
     * is reset to the same range after each attempt.
     */
    private int blockBreakCounter;
    private boolean isLookingForHome;

	public EntityNikkoriMiner(World world)
	{
		super(world);
		this.field_70170_p = world;
		this.field_70728_aV = 5;
		this.field_70178_ae = false;
		this.func_94061_f(false);
        this.blockBreakCounter = this.field_70146_Z.nextInt(100) + 60;
		this.func_70105_a(0.60F, 1.8F);
	}

	@Override
	protected void func_184651_r()
	{
        ((PathNavigateGround)this.func_70661_as()).func_179688_b(true);
        // Swimming at 0 outranks every other goal, and the melee attack at 1 outranks the door,
        // indoor and wander goals.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Here player targeting at 1 ranks above hurt-by targeting at 2, the reverse of the wasp's
        // order.
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, false));
        this.field_70715_bh.func_75776_a(2, new EntityAIHurtByTarget(this, false, new Class[0]));
        this.field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.0D, false));
        this.field_70714_bg.func_75776_a(2, new EntityAIMoveIndoors(this));
        this.field_70714_bg.func_75776_a(3, new EntityAIRestrictOpenDoor(this));
        this.field_70714_bg.func_75776_a(4, new EntityAIOpenDoor(this, true));
        this.field_70714_bg.func_75776_a(5, new EntityAIMoveTowardsRestriction(this, 1.2D));
        this.field_70714_bg.func_75776_a(9, new EntityAIWander(this, 0.8D));
        this.field_70714_bg.func_75776_a(10, new EntityAIWatchClosest(this, EntityLiving.class, 30.0F));
	}
	
    public int func_70641_bl()
    {
    	return 6;
    }

	@Override
    public EnumCreatureAttribute func_70668_bt()
    {
        return NCustomCreatureAttribute.CCA_NIKKORI;
    }
	
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Sets 0.3 and 30 directly. The value 6 is applied only when func_110148_a returns a
        // non-null instance for field_111264_e.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a((double)30);

        if (this.func_110148_a(SharedMonsterAttributes.field_111264_e) != null) {
        	this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a((double)6);
        }
    }
	
    public boolean func_70601_bi()//出現場所
    {
        // Passes only if the superclass check passes, field_70163_u is at most 40, and
        // func_175710_j is false at the mob's block position. && short-circuits, so later checks
        // are skipped once one fails.
        return super.func_70601_bi() && this.field_70163_u <= (double)40 && !this.field_70170_p.func_175710_j(new BlockPos(this));
    }
    
	@Override
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{
		super.func_70628_a(wasRecentlyHit, lootingModifier);

		// Two rolls: 1 in 4, or else nextInt(8 + looting) > 6. With looting 0, the second roll
		// passes only on 7, so the total is 1/4 + 3/4 * 1/8 = 11/32. With looting 2, it passes on
		// 7, 8 or 9. The drop is 1 or 2 items.
		if (this.field_70146_Z.nextInt(4) == 0 || this.field_70146_Z.nextInt(8 + lootingModifier) > 6)
		{
			this.func_145779_a(NCustomItem.nikkorinium, this.field_70146_Z.nextInt(2) + 1);
		}

		// Requires wasRecentlyHit and a 1 in 20 roll. Of those, 1 in 5 yields an enchanted SP book
		// (1 in 100 overall) and the rest a plain N book, each split 50/50 between weapon and
		// magic.
		if (wasRecentlyHit && this.field_70146_Z.nextInt(20) == 0)
        {
			if (this.field_70146_Z.nextInt(5) == 0)
            {
				 ItemStack stack = new ItemStack(NCustomItem.SPweaponenchantbook);
                // nextInt(100) >= 50 gives an even split. The weapon path passes 0 and the magic
                // path passes 1 to addEnchantmentWithSPbook, each with a value of 15–35
                // (nextInt(21) + 15).
                if (this.field_70146_Z.nextInt(100) >= 50) {
                	stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack, 0, this.field_70146_Z.nextInt(21) + 15);
                } else {
                	// Replaces the weapon book created above with a magic book before enchanting
                	// it.
                	stack = new ItemStack(NCustomItem.SPmagicenchantbook);
                	stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(field_70146_Z, stack, 1, this.field_70146_Z.nextInt(21) + 15);
                }
                this.func_70099_a(stack, 1.0F);
            }else{
            	if (this.field_70146_Z.nextInt(100) >= 50)
            		this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
            	else
            		this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
            
            }
        }
	}
	
	
    public void func_70636_d()
    {
        // The counter runs down only while a target is set. Without one, it freezes at its current
        // value instead of resetting.
        if (this.func_70638_az() != null && this.blockBreakCounter > 0)
        {
            --this.blockBreakCounter;

            // At zero, digging happens only when the mobGriefing rule is on. The counter is reset
            // at the end of this block either way, so with the rule off the attempt is simply
            // skipped.
            if (this.blockBreakCounter == 0 && this.field_70170_p.func_82736_K().func_82766_b("mobGriefing") && this.func_70638_az() != null)
            {
                Entity target = this.func_70638_az();
                Vec3d look = this.func_70040_Z();
                // The base cell is one step along func_70040_Z from the mob's position, floored.
                // For example, x 10.4 with a look x of 0.8 gives baseX = floor(11.2) = 11.
                int baseY = MathHelper.func_76128_c(this.field_70163_u + (double)look.field_72448_b);
                int baseX = MathHelper.func_76128_c(this.field_70165_t + (double)look.field_72450_a);
                int baseZ = MathHelper.func_76128_c(this.field_70161_v + (double)look.field_72449_c);
                boolean brokeAny = false;

                // dig toward the target only when it cannot be seen
                if (target != null && !this.func_70685_l(target))
                {
                    // Covers a 3x3 footprint around the base cell. Each column starts at baseY + 0
                    // or + 1, rolled per column, and runs up to baseY + 3, so 27 to 36 positions
                    // are tried per attempt.
                    for (int dx = -1; dx <= 1; ++dx)
                    {
                        for (int dz = -1; dz <= 1; ++dz)
                        {
                            for (int dy = this.field_70146_Z.nextInt(2); dy <= 3; ++dy)
                            {
                            	int x = baseX + dx;
                                int y = baseY + dy;
                                int z = baseZ + dz;
                            	BlockPos pos = new BlockPos(x, y, z);
                                IBlockState blockState = this.field_70170_p.func_180495_p(pos);
                                Block block = blockState.func_177230_c();
                                
                                // Skips air and any block canEntityDestroy rejects. func_175655_b
                                // is called with false.
                                if (!block.isAir(blockState, this.field_70170_p, pos) && this.canEntityDestroy(blockState, this.field_70170_p, pos, this))
                                {
                                    // The call is placed before || brokeAny so every matching
                                    // block is still broken after one succeeds. Reversing the
                                    // operands would short-circuit and skip the break.
                                    brokeAny = this.field_70170_p.func_175655_b(pos, false) || brokeAny;
                                }
                            }
                        }
                    }
                }

                if (brokeAny)
                {
                    // Fires world event 1022 once per attempt, and only if at least one block was
                    // removed.
                    this.field_70170_p.func_180498_a((EntityPlayer)null, 1022, new BlockPos(this), 0);
                }

                this.blockBreakCounter = this.field_70146_Z.nextInt(100) + 60;
            }
        }

        // The superclass update runs every tick, after any digging.
        super.func_70636_d();
    }
    
	public boolean canEntityDestroy(IBlockState state, IBlockAccess world, BlockPos pos, Entity entity)
    {
        // Compares only the block type against ten specific Blocks constants. Any block not in
        // this list is left alone.
        return (state.func_177230_c() == Blocks.field_150346_d
        		|| state.func_177230_c() == Blocks.field_150348_b
        		|| state.func_177230_c() == Blocks.field_150351_n
        		|| state.func_177230_c() == Blocks.field_150365_q
        		|| state.func_177230_c() == Blocks.field_150450_ax
        		|| state.func_177230_c() == Blocks.field_150366_p
        		|| state.func_177230_c() == Blocks.field_150352_o
        		|| state.func_177230_c() == Blocks.field_150412_bA
        		|| state.func_177230_c() == Blocks.field_150369_x
        		|| state.func_177230_c() == Blocks.field_150478_aa);
	}

	@Override
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata)
	{
		// The superclass result is returned unchanged, and equipment is chosen after that call.
		livingdata = super.func_180482_a(difficulty, livingdata);
		this.func_180481_a(difficulty);
		return livingdata;
	}
    @Override
    protected void func_180481_a(DifficultyInstance difficulty)
    {
    	// A roll of 0 gives field_151046_w (1 in 10), 1–3 give field_151035_b (3 in 10), and 4–9
    	// give field_151050_s (6 in 10).
    	int random = this.field_70146_Z.nextInt(10);
    	if (random == 0)
    	{
    		this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151046_w));
    	}
    	else if (random >= 1 && random <= 3)
    	{
    		this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151035_b));
    	}
    	else
    	{
    		this.func_184201_a(EntityEquipmentSlot.MAINHAND, new ItemStack(Items.field_151050_s));
    	}
        // Passes 0.0 to func_184642_a for both hand slots, including the offhand, which nothing
        // here fills.
        this.func_184642_a(EntityEquipmentSlot.MAINHAND, 0.0F);
        this.func_184642_a(EntityEquipmentSlot.OFFHAND, 0.0F);
    }
    
    protected void func_70088_a() {
    	   super.func_70088_a();
    	};

    	/**
    	 * (abstract) Protected helper method to write subclass entity data to NBT.
    	 */
    	public void func_70014_b(NBTTagCompound compound) {
    	   // Only delegates to the superclass. blockBreakCounter is not written to the compound
    	   // here.
    	   super.func_70014_b(compound);
    	};

    	/**
    	 * (abstract) Protected helper method to read subclass entity data from NBT.
    	 */
    	public void func_70037_a(NBTTagCompound compound) {
    	   super.func_70037_a(compound);
    	};
    	
        protected Item func_146068_u()
        {
            return Items.field_151044_h;
        }

        protected SoundEvent func_184639_G()
        {
            return SoundEvents.field_191243_bm;
        }

        protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
        {
            return SoundEvents.field_191246_bp;
        }

        protected SoundEvent func_184615_bR()
        {
            return SoundEvents.field_187700_dM;
        }
        
    	/**
    	 * Returns the volume of the sounds this mob makes.
    	 */
    	protected float func_70599_aP() {
    	   return 1.0F;
    	};

}
