/*
 * Moves with its base class's tick at full gravity and the default 0.98 slow-down; its lifetime is
 * left as the parent sets it.
 */
package velterel.nikkorimod.client.particle;

import net.minecraft.client.Minecraft;
import net.minecraft.item.Item;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A piece of the given item's icon that falls like the vanilla item-break particle.
 */
@SideOnly(Side.CLIENT)
public class ParticleNikkoriVisitorSlime extends AbstractParticleNikkori
{
	public ParticleNikkoriVisitorSlime(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn, Item itemIn, int meta)
	{
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
		// Keeps a tenth of the parent constructor's speed and adds the given speed.
		this.field_187129_i = this.field_187129_i * 0.10000000149011612D + xSpeedIn;
		this.field_187130_j = this.field_187130_j * 0.10000000149011612D + ySpeedIn;
		this.field_187131_k = this.field_187131_k * 0.10000000149011612D + zSpeedIn;
		// Takes the particle icon that the item model mesher gives for this item and meta.
		this.func_187117_a(Minecraft.func_71410_x().func_175599_af().func_175037_a().func_178087_a(itemIn, meta));
		this.field_70552_h = 1.0F;
		this.field_70553_i = 1.0F;
		this.field_70551_j = 1.0F;
		this.field_70545_g = 1.0F;
		this.field_70544_f /= 2.0F;
	}

	@Override
	public int func_70537_b()
	{
		return 1;
	}
}
