/*
 * A water mob that carries one synced boolean, OPEN. The tick method sets OPEN true once the mob
 * stops being alive, and OPEN is saved to NBT only when true. Hits from EntityNikkoriSpider
 * sources are refused, and all other damage is capped at 1.0. Spawning needs a low Y, a qualifying
 * block column and a 1-in-5 roll. The drop method rolls 0..99 against tiered thresholds and then
 * picks an item inside the chosen tier, using addToolDamaged to adjust tools and armour; all rolls
 * draw from field_70146_Z.
 */
package velterel.nikkorimod.entity.mob.passive;

import net.minecraft.block.state.IBlockState;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.entity.mob.EntityNikkoriSpider;
import velterel.nikkorimod.item.NCustomItem;

public class EntityWaterChest extends EntityWaterMob
{
	/**
	 * Synced boolean key read by getChestState and the NBT writer, written by setChestState, the
	 * tick method and the NBT reader.
	 */
	private static final DataParameter<Boolean> OPEN = EntityDataManager.<Boolean>func_187226_a(EntityWaterChest.class,DataSerializers.field_187198_h);

	public EntityWaterChest(World worldIn)
	{
		super(worldIn);
		func_70105_a(0.7F, 0.7F);
	    // Seeding with 1 plus func_145782_y() means the loot and spawn rolls below follow from
	    // that value.
	    this.field_70146_Z.setSeed((long)(1 + this.func_145782_y()));
	}

	public int func_70641_bl(){return 1;}

	protected void func_70088_a()
	{
	    super.func_70088_a();
	    // Registers OPEN with false so later get and set calls on the data manager find the key.
	    this.field_70180_af.func_187214_a(OPEN, Boolean.valueOf(false));
	}

	public boolean getChestState()
	{
	    return ((Boolean)this.field_70180_af.func_187225_a(OPEN)).booleanValue();
	}

	public void setChestState(boolean state)
	{
	    this.field_70180_af.func_187227_b(OPEN, Boolean.valueOf(state));
	}

	protected void func_184651_r(){}

	public void func_180430_e(float distance, float damageMultiplier){}

	public boolean func_96092_aw()
	{
		return true;
	}

	/**
	 * Ignores the given effect and never calls the superclass, so effects passed here are not
	 * applied by this method.
	 */
	public void func_70690_d(PotionEffect potioneffectIn){}

	/**
	 * Hits whose func_76346_g() is an EntityNikkoriSpider return false before any damage; every
	 * other hit is capped at 1.0, so 7.5 becomes 1.0 while 0.4 passes unchanged.
	 */
	public boolean func_70097_a(DamageSource source, float damage)
	{
	    if (source.func_76346_g() instanceof EntityNikkoriSpider)
	    {
	        return false;
	    }
	    else
	    {
	    	if (damage > 1.0F)
	    	{
	    	    return super.func_70097_a(source, 1.0F);
	    	}
	    	else
	    	{
	    	    return super.func_70097_a(source, damage);
	    	}
	    }
	}

	/**
	 * One 0..99 roll is compared with cumulative thresholds 0, 8, 23, 58 and 99, each raised by
	 * lootingModifier. With modifier 0 the tiers cover 1, 8, 15, 35 and 41 rolls. With 2 the first
	 * tier takes rolls 0..2 and the last shrinks to 61..99, shifting weight toward earlier tiers.
	 * With a non-negative modifier every roll lands in some tier.
	 */
	protected void func_70628_a(boolean wasRecentlyHit, int lootingModifier)
	{
	    super.func_70628_a(wasRecentlyHit, lootingModifier);
	    int chance = this.field_70146_Z.nextInt(100);
	    int itemchoose = 0;
	    ItemStack stack = null;
	    func_130014_f_().func_175649_E(new BlockPos(this)).func_180170_c();
		if(chance <=0 +lootingModifier)
		{
			itemchoose = this.field_70146_Z.nextInt(4);
			switch(itemchoose)
			{
			case 0:
				this.func_145779_a(NCustomItem.brokensword, 1);
				break;
			// Cases 1 and 2 share this branch, giving it half the tier. It drops two books, each a
			// coin flip between the weapon book (argument 0) and the magic book (argument 1), at
			// level 26..45.
			case 1: case 2://book
				for(int i = 0; i < 2; i++ )
				{
				    ItemStack stack2 = new ItemStack(NCustomItem.SPweaponenchantbook);
				    if(this.field_70146_Z.nextInt(100) >= 50)
				    {
				    	stack2 = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack2, 0, this.field_70146_Z.nextInt(20) + 26);
				    }
				    else
				    {
				    	stack2 =new ItemStack(NCustomItem.SPmagicenchantbook);
				    	stack2 = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_70146_Z, stack2, 1, this.field_70146_Z.nextInt(20) + 26);
				    }
				    this.func_70099_a(stack2,1.0F);
				}
				break;
			case 3://enchanted item
				stack = new ItemStack(Items.field_151122_aG);
		        // Fixed level 30 with the flag true, unlike the tool cases below, which pass a
		        // random level and false.
		        stack = EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, 30, true);
		        this.func_70099_a(stack,1.0F);
		        break;
			}
		}
		else if(chance <= 8 +lootingModifier)
		{
			itemchoose = this.field_70146_Z.nextInt(10);
			switch(itemchoose)
			{
				case 0:
				    // 30 plus nextInt(11) gives 30..40 items.
				    this.func_145779_a(Items.field_151103_aS, 30 + this.field_70146_Z.nextInt(11));
				    break;
				case 1://iron shovel
			    	stack = new ItemStack(Items.field_151037_a);
			        stack = this.addToolDamaged(stack);
			        // Level is 7 plus nextInt(20), so 7..26.
			        EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(7.0F + this.field_70146_Z.nextInt(20)), false);
			        this.func_70099_a(stack,1.0F);
			        break;
				case 2://iron hoe
					stack = new ItemStack(Items.field_151019_K);
					stack = this.addToolDamaged(stack);
					EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(7.0F + this.field_70146_Z.nextInt(20)), false);
					this.func_70099_a(stack,1.0F);
					break;
				case 3://iron axe
					stack = new ItemStack(Items.field_151036_c);
					stack = this.addToolDamaged(stack);
					EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(7.0F + this.field_70146_Z.nextInt(20)), false);
					this.func_70099_a(stack,1.0F);
					break;
				case 4://iron sword
					stack = new ItemStack(Items.field_151040_l);
					stack = this.addToolDamaged(stack);
					EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(7.0F + this.field_70146_Z.nextInt(20)), false);
					this.func_70099_a(stack,1.0F);
					break;
				case 5:
				    this.func_145779_a(Items.field_151057_cb, 1);
				    break;
				case 6://book
				    this.func_145779_a(NCustomItem.Nmagicenchantbook, 1);
				    break;
				case 7:
				    this.func_145779_a(NCustomItem.Nweaponenchantbook, 1);
				    break;
				case 8://iron pickaxe
					stack = new ItemStack(Items.field_151035_b);
					stack = this.addToolDamaged(stack);
					EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(7.0F + this.field_70146_Z.nextInt(20)), false);
					this.func_70099_a(stack,1.0F);
					break;
				case 9:
					this.func_145779_a(NCustomItem.calamaro_mask, 1);
					break;
			}
		}
		else if(chance <= 23 +lootingModifier)
		{
			// Thirteen outcomes; cases 9 to 11 share one drop, so boroihude has weight 3 of 13.
			itemchoose = this.field_70146_Z.nextInt(13);
			switch(itemchoose)
			{
				case 0://chainmail (no enchant)
				    stack = new ItemStack(Items.field_151029_X);
					stack = this.addToolDamaged(stack);
					this.func_70099_a(stack,1.0F);
					break;
				case 1://chainmail (no enchant)
				    stack = new ItemStack(Items.field_151023_V);
				    stack = this.addToolDamaged(stack);
					this.func_70099_a(stack,1.0F);
					break;
				case 2://chainmail (no enchant)
				    stack = new ItemStack(Items.field_151020_U);
					stack = this.addToolDamaged(stack);
					this.func_70099_a(stack,1.0F);
					break;
				case 3://chainmail (no enchant)
				    stack = new ItemStack(Items.field_151022_W);
					stack = this.addToolDamaged(stack);
					this.func_70099_a(stack,1.0F);
					break;
				case 4://leather (enchant)
				    stack = new ItemStack(Items.field_151021_T);
					stack = this.addToolDamaged(stack);
			        // Level is 5 plus nextInt(12), so 5..16, with the flag true.
			        EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(5.0F + this.field_70146_Z.nextInt(12)), true);
			        this.func_70099_a(stack,1.0F);
			        break;
				case 5://leather (enchant)
				    stack = new ItemStack(Items.field_151027_R);
					stack = this.addToolDamaged(stack);
			        EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(5.0F + this.field_70146_Z.nextInt(12)), true);
			        this.func_70099_a(stack,1.0F);
			        break;
				case 6://leather (enchant)
				    stack = new ItemStack(Items.field_151024_Q);
					stack = this.addToolDamaged(stack);
			        EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(5.0F + this.field_70146_Z.nextInt(12)), true);
			        this.func_70099_a(stack,1.0F);
			        break;
				case 7://leather (enchant)
				    stack = new ItemStack(Items.field_151026_S);
					stack = this.addToolDamaged(stack);
			        EnchantmentHelper.func_77504_a(this.field_70146_Z, stack, (int)(5.0F + this.field_70146_Z.nextInt(12)), true);
			        this.func_70099_a(stack,1.0F);
			        break;
				case 8://obsidian sword
				    this.func_145779_a(NCustomItem.obsidiansword, 1);
				    break;
				case 9:
				case 10:
				case 11:
				    this.func_145779_a(NCustomItem.boroihude, 1);
				    break;
				case 12:
					this.func_145779_a(NCustomItem.supershijimi, 1+this.field_70146_Z.nextInt(2));
					break;
			}
		}
		else if(chance <= 58 +lootingModifier)
		{
			// Four equally likely drops with counts 1..2, 1..2, 2..4 and 2..6.
			itemchoose = this.field_70146_Z.nextInt(4);
			switch(itemchoose)
			{
				case 0:
				    this.func_145779_a(Items.field_151042_j, 1 + this.field_70146_Z.nextInt(2));
				    break;
				case 1:
				    this.func_145779_a(Items.field_151043_k, 1 + this.field_70146_Z.nextInt(2));
				    break;
				case 2:
				    this.func_145779_a(Items.field_151032_g, 2 + this.field_70146_Z.nextInt(3));
				    break;
				case 3:
				    this.func_145779_a(Items.field_151016_H, 2 + this.field_70146_Z.nextInt(5));
				    break;
			}
		}
		else if(chance <= 99 +lootingModifier)
		{
			// Counts here are 2..5, 2..3, 1..4 and 2..5.
			itemchoose = this.field_70146_Z.nextInt(4);
			switch(itemchoose)
			{
				case 0:
				    this.func_145779_a(Items.field_151115_aP, 2 + this.field_70146_Z.nextInt(4));
				    break;
				case 1:
				    this.func_145779_a(Items.field_151044_h, 2 + this.field_70146_Z.nextInt(2));
				    break;
				case 2:
				    this.func_145779_a(Items.field_151078_bh, 1 + this.field_70146_Z.nextInt(4));
				    break;
				case 3:
				    this.func_145779_a(Items.field_151074_bl, 2 + this.field_70146_Z.nextInt(4));
				    break;
			}
		}
	}

    /**
     * Multiplies the func_77958_k() value by a factor of 5..9 before dividing by 10, so truncation
     * happens once. For 250 and factor 7, 250*7/10 = 175 goes to func_77964_b. The same stack is
     * changed and returned.
     */
    protected ItemStack addToolDamaged(ItemStack stack)
    {
    	stack.func_77964_b(stack.func_77958_k() * (this.field_70146_Z.nextInt(5) + 5) / 10);
    	return stack;
    }

	protected void func_110147_ax()
	{
	    super.func_110147_ax();
	    // Runs after the superclass registers its attributes, then sets the base value of
	    // func_111267_a to 4.0.
	    this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(4.0D);
	}

	public float func_70047_e()
	{
	    return this.field_70131_O * 0.5F;
	}

	protected SoundEvent func_184601_bQ(DamageSource damageSourceIn)
	{
	    return SoundEvents.field_187785_eU;
	}

	protected SoundEvent func_184615_bR()
	{
	    return SoundEvents.field_187657_V;
	}

	protected float func_70599_aP()
	{
	    return 0.4F;
	}

	protected boolean func_70041_e_()
	{
	    return false;
	}

	public void func_70030_z()
	{
	    super.func_70030_z();
	    // Runs after the superclass on every call, so the value given to func_70050_g is reset to
	    // 300 each time.
	    this.func_70050_g(300);
	}

	public void func_70071_h_()
	{
	    super.func_70071_h_();
	    // Each tick after func_70089_S() returns false sets OPEN true through the data manager.
	    if (!this.func_70089_S())
	    {
	        this.setChestState(true);
	    }
	}

	public boolean func_70601_bi()
	{
		// Short-circuit order: Y below 51, then the column test, then the 1-in-5 roll, then the
		// superclass check, so the random draw happens only when the first two pass.
		return this.field_70163_u < 51.0D && this.canBlockSeeSky(new BlockPos(this)) && this.field_70146_Z.nextInt(5) == 0 && super.func_70601_bi();
	}

	/**
	 * Starts at pos's X and Z with Y from func_181545_F() and returns false if func_175678_i fails
	 * there. It then walks down, requiring every block strictly between that Y and pos to have a
	 * material passing func_76224_d. Example: start Y 60 and pos Y 50 checks Y 59 down to 51. If
	 * pos Y is the start minus 1 or higher, only the first test applies.
	 */
	public boolean canBlockSeeSky(BlockPos pos)
	{
		BlockPos blockpos = new BlockPos(pos.func_177958_n(), this.field_70170_p.func_181545_F(), pos.func_177952_p());
	    if (!this.field_70170_p.func_175678_i(blockpos))
	    {
	    	return false;
	    }
	    else
	    {
	    	for (blockpos = blockpos.func_177977_b(); blockpos.func_177956_o() > pos.func_177956_o(); blockpos = blockpos.func_177977_b())
	    	{
	    		IBlockState iblockstate = this.field_70170_p.func_180495_p(blockpos);
	    		if (!iblockstate.func_185904_a().func_76224_d())
	    		{
	    			return false;
	    		}
	    	}
	    	return true;
	    }
	}

	public void func_70014_b(NBTTagCompound compound)
	{
	    super.func_70014_b(compound);
	    // "open" is written only when true; func_74767_n gives false for a missing key, so a
	    // closed state survives save and load by omission.
	    if (((Boolean)this.field_70180_af.func_187225_a(OPEN)).booleanValue())
	    {
	    	compound.func_74757_a("open", true);
	    }
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	public void func_70037_a(NBTTagCompound compound)
	{
	    super.func_70037_a(compound);
	    this.field_70180_af.func_187227_b(OPEN, Boolean.valueOf(compound.func_74767_n("open")));
	}
}
