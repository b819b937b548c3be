/*
 * Runs the parent's constructor first and then replaces only the colour, so the lifetime, lift,
 * slow-down and frame steps stay the parent's.
 */
package velterel.nikkorimod.client.particle;

import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The same swirl as ParticleNikkoriAula, in dark red.
 */
@SideOnly(Side.CLIENT)
public class ParticleWickedAula extends ParticleNikkoriAula
{
	public ParticleWickedAula(World worldIn, double xCoordIn, double yCoordIn, double zCoordIn, double xSpeedIn, double ySpeedIn, double zSpeedIn)
	{
		super(worldIn, xCoordIn, yCoordIn, zCoordIn, xSpeedIn, ySpeedIn, zSpeedIn);
		// This is set after super, or the parent's yellow would overwrite it.
		this.field_70552_h = 0.6F;
		this.field_70553_i = 0.0F;
		this.field_70551_j = 0.15F;
	}
}
