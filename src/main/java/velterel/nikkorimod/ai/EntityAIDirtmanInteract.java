/*
 * Watch goal that also gives items away. func_75249_e arms a 10-tick delay, and func_75246_d
 * counts it down while the parent keeps the dirtman looking at its target. When the delay reaches
 * zero, one inventory stack is split and the removed part is spawned as a thrown item by tossItem.
 * At most one toss happens per start of the goal.
 */
package velterel.nikkorimod.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.ai.EntityAIWatchClosest2;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryBasic;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.MathHelper;

import velterel.nikkorimod.entity.mob.EntityNikkoriDirtman;

/**
 * The dirtman looks at a nearby entity of the class and, after 10 ticks, tosses it half of a
 * stack of food or seeds (more than 3) from its inventory; six or more wheat go out as bread.
 */
public class EntityAIDirtmanInteract extends EntityAIWatchClosest2
{
	private final EntityNikkoriDirtman dirtman;
	private int interactionDelay;

	public EntityAIDirtmanInteract(EntityNikkoriDirtman dirtman, Class<? extends Entity> watchTargetClass)
	{
		super(dirtman, watchTargetClass, 3.0F, 0.02F);
		this.dirtman = dirtman;
	}

	@Override
	public void func_75249_e()
	{
		super.func_75249_e();
		this.interactionDelay = 10;
	}

	@Override
	public void func_75246_d()
	{
		super.func_75246_d();

		if (this.interactionDelay > 0)
		{
			--this.interactionDelay;

			// Fires on the tick the delay hits zero; later ticks of the same run see 0 and skip,
			// so nothing more is tossed until func_75249_e runs again.
			if (this.interactionDelay == 0)
			{
				InventoryBasic inventory = this.dirtman.getDirtmanInventory();

				for (int i = 0; i < inventory.func_70302_i_(); ++i)
				{
					ItemStack itemstack = inventory.func_70301_a(i);
					ItemStack toss = ItemStack.field_190927_a;

					if (!itemstack.func_190926_b())
					{
						Item item = itemstack.func_77973_b();

						if ((item == Items.field_151025_P || item == Items.field_151174_bG || item == Items.field_151172_bF || item == Items.field_185164_cV
								|| item == Items.field_151014_N || item == Items.field_185163_cU) && itemstack.func_190916_E() > 3)
						{
							// Half the stack, rounded down, leaves the inventory and goes out as
							// the same item and damage. Example: 7 items give l = 3, tossing 3 and
							// keeping 4.
							int l = itemstack.func_190916_E() / 2;
							itemstack.func_190918_g(l);
							toss = new ItemStack(item, l, itemstack.func_77960_j());
						}
						else if (item == Items.field_151015_O && itemstack.func_190916_E() > 5)
						{
							// Takes half the stack rounded down to a multiple of 3 and tosses one
							// Items.field_151025_P per 3 taken. Example: 14 gives 14/2 = 7 and
							// 7/3*3 = 6, so 6 are removed and 2 are tossed; 6 gives 3 removed and
							// 1 tossed.
							int j = itemstack.func_190916_E() / 2 / 3 * 3;
							itemstack.func_190918_g(j);
							toss = new ItemStack(Items.field_151025_P, j / 3, 0);
						}

						if (itemstack.func_190926_b())
						{
							inventory.func_70299_a(i, ItemStack.field_190927_a);
						}
					}

					if (!toss.func_190926_b())
					{
						this.tossItem(toss);
						// Only the first stack that yields something is tossed; stacks that match
						// no rule leave toss empty and the loop moves on.
						break;
					}
				}
			}
		}
	}

	private void tossItem(ItemStack stack)
	{
		// Spawns 0.3 below eye height; the 0.017453292 factor turns yaw and pitch from degrees
		// into radians, giving a throw of 0.3 along the facing direction with 0.1 added upward.
		double d0 = this.dirtman.field_70163_u - 0.30000001192092896D + (double)this.dirtman.func_70047_e();
		EntityItem entityitem = new EntityItem(this.dirtman.func_130014_f_(), this.dirtman.field_70165_t, d0, this.dirtman.field_70161_v, stack);
		float f1 = this.dirtman.field_70759_as;
		float f2 = this.dirtman.field_70125_A;
		entityitem.field_70159_w = (double)(-MathHelper.func_76126_a(f1 * 0.017453292F) * MathHelper.func_76134_b(f2 * 0.017453292F) * 0.3F);
		entityitem.field_70179_y = (double)(MathHelper.func_76134_b(f1 * 0.017453292F) * MathHelper.func_76134_b(f2 * 0.017453292F) * 0.3F);
		entityitem.field_70181_x = (double)(-MathHelper.func_76126_a(f2 * 0.017453292F) * 0.3F + 0.1F);
		entityitem.func_174869_p();
		this.dirtman.func_130014_f_().func_72838_d(entityitem);
	}
}
