package velterel.nikkorimod.client.render.layer;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.util.EnumHandSide;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * The vanilla held-item layer, with the render's own func_82422_c offset applied at the hand
 * before the item is drawn.
 */
@SideOnly(Side.CLIENT)
public abstract class AbstractLayerHeldItem extends LayerHeldItem
{
	private final RenderLivingBase<?> renderer;

	protected AbstractLayerHeldItem(RenderLivingBase<?> rendererIn)
	{
		super(rendererIn);
		this.renderer = rendererIn;
	}

	@Override
	protected void func_191361_a(EnumHandSide side)
	{
		super.func_191361_a(side);
		this.renderer.func_82422_c();
	}
}
