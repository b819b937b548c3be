package velterel.nikkorimod.client.particle;

import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A yellow spell swirl that rises slowly and runs through the eight spell frames as it ages.
 */
@SideOnly(Side.CLIENT)
public class ParticleNikkoriAula extends AbstractParticleNikkori
{
	public ParticleNikkoriAula(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
	{
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
		this.field_187129_i = xSpeedIn;
		this.field_187130_j = ySpeedIn;
		this.field_187131_k = zSpeedIn;
		this.field_70552_h = 1.0F;
		this.field_70553_i = 0.9F;
		this.field_70551_j = 0.3F;
		this.field_70544_f *= 0.75F;
		this.field_70547_e = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
		// A negative gravity lifts the particle by 0.004 each tick.
		this.field_70545_g = -0.1F;
		this.friction = 0.96F;
		this.func_70536_a(135);
	}

	@Override
	public void func_189213_a()
	{
		this.func_70536_a(128 + (7 - this.field_70546_d * 8 / this.field_70547_e));
		super.func_189213_a();
	}
}
