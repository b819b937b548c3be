/*
 * With zero gravity and a 0.96 slow-down in the base class's tick, about 0.44 of the starting
 * speed is left after 20 ticks.
 */
package velterel.nikkorimod.client.particle;

import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A flame in dark purple, drifting slowly with the given speed and never falling.
 */
@SideOnly(Side.CLIENT)
public class ParticleDarkFlame extends AbstractParticleNikkori
{
	public ParticleDarkFlame(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
	{
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
		// Keeps a hundredth of the speed the parent constructor set and adds the given speed.
		this.field_187129_i = this.field_187129_i * 0.009999999776482582D + xSpeedIn;
		this.field_187130_j = this.field_187130_j * 0.009999999776482582D + ySpeedIn;
		this.field_187131_k = this.field_187131_k * 0.009999999776482582D + zSpeedIn;
		this.field_70552_h = 0.35F;
		this.field_70553_i = 0.0F;
		this.field_70551_j = 0.45F;
		// The divisor lies between 0.2 and 1.0, so the lifetime is 12 to 44 ticks.
		this.field_70547_e = (int)(8.0D / (Math.random() * 0.8D + 0.2D)) + 4;
		this.field_70545_g = 0.0F;
		this.friction = 0.96F;
		this.func_70536_a(48);
	}
}
