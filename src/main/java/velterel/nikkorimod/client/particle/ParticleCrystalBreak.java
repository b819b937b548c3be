/*
 * Moves with its base class's tick at full gravity, losing 0.04 of vertical speed each tick before
 * the default 0.98 slow-down.
 */
package velterel.nikkorimod.client.particle;

import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A pale blue sparkle flung out with the given speed that falls like a shard.
 */
@SideOnly(Side.CLIENT)
public class ParticleCrystalBreak extends AbstractParticleNikkori
{
	public ParticleCrystalBreak(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
	{
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
		// Overwrites the speed with exactly the given values, dropping whatever the parent
		// constructor set.
		this.field_187129_i = xSpeedIn;
		this.field_187130_j = ySpeedIn;
		this.field_187131_k = zSpeedIn;
		this.field_70552_h = 0.75F;
		this.field_70553_i = 0.95F;
		this.field_70551_j = 1.0F;
		this.field_70544_f *= 0.75F;
		// Gives a random lifetime of 20 to 29 ticks.
		this.field_70547_e = 20 + (int)(Math.random() * 10.0D);
		this.field_70545_g = 1.0F;
		this.func_70536_a(160);
	}
}
