package velterel.nikkorimod.client.render.layer;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Shared by RenderPaintersGun and RenderPaintersKakizome, whose model is a ModelPainters.
 */
@SideOnly(Side.CLIENT)
public class LayerPaintersHeldItem extends AbstractLayerHeldItem
{
	public LayerPaintersHeldItem(RenderLivingBase<?> paintersRendererIn)
	{
		super(paintersRendererIn);
	}
}
