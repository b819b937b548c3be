/*
 * Farming goal built on EntityAIMoveToBlock. func_75250_a refreshes the inventory flags, and the
 * inherited search calls func_179488_a on candidate blocks in range; that call both accepts a
 * target and records in currentTask what to do there. func_75246_d acts once the dirtman reaches
 * the target. After acting, currentTask goes back to -1, which makes func_75253_b return false,
 * and field_179496_a is set to 10.
 */
package velterel.nikkorimod.ai;

import net.minecraft.block.Block;
import net.minecraft.block.BlockCrops;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.ForgeEventFactory;

import velterel.nikkorimod.entity.mob.EntityNikkoriDirtman;

/**
 * Farmer work of the dirtman, like a villager's: it walks to farmland within 16 blocks, breaks a
 * ripe crop there (the drops are picked up by the dirtman) or replants an empty one with a seed
 * or crop from its inventory.
 */
public class EntityAIDirtmanHarvest extends EntityAIMoveToBlock
{
	private final EntityNikkoriDirtman dirtman;
	/**
	 * Snapshot taken in func_75250_a, so planting targets are only accepted if
	 * isFarmItemInInventory was true at the last refresh.
	 */
	private boolean hasFarmItem;
	private boolean wantsToReapStuff;
	/** -1 none, 0 harvest, 1 plant. */
	private int currentTask;

	public EntityAIDirtmanHarvest(EntityNikkoriDirtman dirtman, double speed)
	{
		super(dirtman, speed, 16);
		this.dirtman = dirtman;
	}

	@Override
	public boolean func_75250_a()
	{
		// The flags and task are refreshed only while field_179496_a is not positive; otherwise
		// the previous values stay for super's check. With mob griefing off, the goal is refused
		// before any search.
		if (this.field_179496_a <= 0)
		{
			if (!ForgeEventFactory.getMobGriefingEvent(this.dirtman.func_130014_f_(), this.dirtman))
			{
				return false;
			}

			this.currentTask = -1;
			this.hasFarmItem = this.dirtman.isFarmItemInInventory();
			this.wantsToReapStuff = this.dirtman.hasEnoughItems();
		}

		return super.func_75250_a();
	}

	@Override
	public boolean func_75253_b()
	{
		return this.currentTask >= 0 && super.func_75253_b();
	}

	@Override
	public void func_75246_d()
	{
		super.func_75246_d();
		this.dirtman.func_70671_ap().func_75650_a((double)this.field_179494_b.func_177958_n() + 0.5D, (double)(this.field_179494_b.func_177956_o() + 1), (double)this.field_179494_b.func_177952_p() + 0.5D, 10.0F, (float)this.dirtman.func_70646_bf());

		if (this.func_179487_f())
		{
			World world = this.dirtman.func_130014_f_();
			BlockPos blockpos = this.field_179494_b.func_177984_a();
			IBlockState iblockstate = world.func_180495_p(blockpos);
			Block block = iblockstate.func_177230_c();

			// The block above the target is checked again because it may have changed during the
			// walk; a crop that is no longer ripe, or a spot no longer of Material.field_151579_a,
			// is left alone.
			if (this.currentTask == 0 && block instanceof BlockCrops && ((BlockCrops)block).func_185525_y(iblockstate))
			{
				world.func_175655_b(blockpos, true);
			}
			else if (this.currentTask == 1 && iblockstate.func_185904_a() == Material.field_151579_a)
			{
				InventoryBasic inventory = this.dirtman.getDirtmanInventory();

				// Takes the first slot whose item getCrop maps to a block, places that block's
				// default state with flag 3, uses up one item and clears the slot once it is
				// empty; later slots are not touched.
				for (int i = 0; i < inventory.func_70302_i_(); ++i)
				{
					ItemStack itemstack = inventory.func_70301_a(i);
					Block crop = itemstack.func_190926_b() ? null : getCrop(itemstack.func_77973_b());

					if (crop != null)
					{
						world.func_180501_a(blockpos, crop.func_176223_P(), 3);
						itemstack.func_190918_g(1);

						if (itemstack.func_190926_b())
						{
							inventory.func_70299_a(i, ItemStack.field_190927_a);
						}
						break;
					}
				}
			}

			// Reset after every arrival, even when nothing was done, so func_75253_b returns false
			// and a new search follows.
			this.currentTask = -1;
			this.field_179496_a = 10;
		}
	}

	/**
	 * Maps four items to the crop block they plant; every other item gives null, which the
	 * planting loop skips.
	 */
	private static Block getCrop(Item item)
	{
		if (item == Items.field_151014_N)
		{
			return Blocks.field_150464_aj;
		}
		else if (item == Items.field_151174_bG)
		{
			return Blocks.field_150469_bN;
		}
		else if (item == Items.field_151172_bF)
		{
			return Blocks.field_150459_bM;
		}
		else if (item == Items.field_185163_cU)
		{
			return Blocks.field_185773_cZ;
		}
		return null;
	}

	@Override
	protected boolean func_179488_a(World worldIn, BlockPos pos)
	{
		if (worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150458_ak)
		{
			BlockPos up = pos.func_177984_a();
			IBlockState iblockstate = worldIn.func_180495_p(up);
			Block block = iblockstate.func_177230_c();

			// Whichever task is matched first locks the search. Once currentTask is 0 the planting
			// test fails, and once it is 1 the harvest test fails, so one run targets only one
			// kind of work. Example: with both flags true, a ripe crop found first sets 0, and
			// empty farmland found later is rejected.
			if (block instanceof BlockCrops && ((BlockCrops)block).func_185525_y(iblockstate) && this.wantsToReapStuff && this.currentTask <= 0)
			{
				this.currentTask = 0;
				return true;
			}

			if (iblockstate.func_185904_a() == Material.field_151579_a && this.hasFarmItem && (this.currentTask == 1 || this.currentTask < 0))
			{
				this.currentTask = 1;
				return true;
			}
		}

		return false;
	}
}
