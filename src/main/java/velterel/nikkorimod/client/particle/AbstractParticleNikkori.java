package velterel.nikkorimod.client.particle;

import net.minecraft.client.particle.Particle;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The plain particle movement (gravity, then move, then slow down) with the slow-down factor set
 * by each particle. The subclasses set colour, size, lifetime and texture in their constructors.
 */
@SideOnly(Side.CLIENT)
public abstract class AbstractParticleNikkori extends Particle
{
	protected float friction = 0.98F;

	protected AbstractParticleNikkori(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
	{
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
	}

	@Override
	public void func_189213_a()
	{
		this.field_187123_c = this.field_187126_f;
		this.field_187124_d = this.field_187127_g;
		this.field_187125_e = this.field_187128_h;

		if (this.field_70546_d++ >= this.field_70547_e) {
			this.func_187112_i();
		}

		this.field_187130_j -= 0.04D * (double)this.field_70545_g;
		this.func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
		this.field_187129_i *= (double)this.friction;
		this.field_187130_j *= (double)this.friction;
		this.field_187131_k *= (double)this.friction;

		if (this.field_187132_l) {
			this.field_187129_i *= 0.699999988079071D;
			this.field_187131_k *= 0.699999988079071D;
		}
	}
}
