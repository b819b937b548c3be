/*
 * Moves with its base class's tick and a 0.7 slow-down, so its speed falls to 0.7^5, about 0.17 of
 * the start, within five ticks.
 */
package velterel.nikkorimod.client.particle;

import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A blue-green critical-hit spark thrown out with the given speed, slowing fast and sinking.
 */
@SideOnly(Side.CLIENT)
public class ParticleMagicCritical extends AbstractParticleNikkori
{
	public ParticleMagicCritical(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
	{
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
		// Keeps a tenth of the parent's speed and adds 0.4 of the given speed.
		this.field_187129_i = this.field_187129_i * 0.10000000149011612D + xSpeedIn * 0.4D;
		this.field_187130_j = this.field_187130_j * 0.10000000149011612D + ySpeedIn * 0.4D;
		this.field_187131_k = this.field_187131_k * 0.10000000149011612D + zSpeedIn * 0.4D;
		// Brightness f lies between 0.6 and 0.9; for example, f = 0.75 gives the colour 0.225,
		// 0.6, 0.75.
		float f = (float)(Math.random() * 0.30000001192092896D + 0.6000000238418579D);
		this.field_70552_h = f * 0.3F;
		this.field_70553_i = f * 0.8F;
		this.field_70551_j = f;
		this.field_70544_f *= 0.75F;
		// The divisor lies between 0.6 and 1.4, so the lifetime is 4 to 10 ticks.
		this.field_70547_e = (int)(6.0D / (Math.random() * 0.8D + 0.6D));
		// Sinks by 0.02 each tick.
		this.field_70545_g = 0.5F;
		this.friction = 0.7F;
		this.func_70536_a(65);
	}
}
