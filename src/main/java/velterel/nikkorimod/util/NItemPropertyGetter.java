/*
 * Drives an item model property from the world's time of day.
 */
package velterel.nikkorimod.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.IItemPropertyGetter;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class NItemPropertyGetter implements IItemPropertyGetter
{
	/*
	 * This ItemPropertyGetter returns 1.0F at night or in worlds without a surface, otherwise 0.0F.
	 */
	@SideOnly(Side.CLIENT)
	long lastUpdateTick;
	@SideOnly(Side.CLIENT)
	float lastrodmode;

	public float func_185085_a(ItemStack stack, World worldIn, EntityLivingBase entityIn)
	{
		boolean flag = entityIn != null;
		// With no entity, the stack's func_82836_z is used instead, and the world comes from
		// whichever one is present. With no world at all, the result is 0.0.
		Object ientitylivingbase = flag ? entityIn : stack.func_82836_z();

		if (worldIn == null && ientitylivingbase != null)
		{
			worldIn = ((Entity)ientitylivingbase).field_70170_p;
		}

		if (worldIn == null) {return 0.0F;}
		else
		{
			if (worldIn.field_73011_w.func_76569_d())
			{
				// The value is cached per func_82737_E tick in instance fields that every stack
				// using this getter shares, so later calls in the same tick return it unchanged.
				if (worldIn.func_82737_E() != this.lastUpdateTick)
				{
					this.lastUpdateTick = worldIn.func_82737_E();

					// func_72820_D is reduced to the time within a 24000-tick day. 18000 gives
					// 1.0, while 6000 and 30000 (30000 % 24000 = 6000) give 0.0. The end bound
					// 23450 is excluded.
					int i = (int)(worldIn.func_72820_D() % 24000L);

					if (i >= 12567 && i < 23450) {this.lastrodmode = 1.0F;}
					else
					{
						this.lastrodmode = 0.0F;
					}
				}
			}
			else
			{
				// When func_76569_d is false, the value is set to 1.0 on every call, with no tick
				// check.
				this.lastrodmode = 1.0F;
			}

			return this.lastrodmode;
		}
	}
}
