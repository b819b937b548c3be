package velterel.nikkorimod.client.render.layer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.render.RenderNikkoriBonfire;
import velterel.nikkorimod.entity.mob.EntityNikkoriBonfire;

/**
 * Draws a vanilla fire block burning in the bonfire's basin, from the block atlas.
 */
@SideOnly(Side.CLIENT)
public class LayerBonfireFire implements LayerRenderer<EntityNikkoriBonfire>
{
	private final RenderNikkoriBonfire bonfireRenderer;

	public LayerBonfireFire(RenderNikkoriBonfire bonfireRendererIn)
	{
		this.bonfireRenderer = bonfireRendererIn;
	}

	@Override
	public void func_177141_a(EntityNikkoriBonfire entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		if (!entitylivingbaseIn.func_82150_aj()) {
			BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();
			this.bonfireRenderer.func_110776_a(TextureMap.field_110575_b);
			GlStateManager.func_179094_E();
			// Model space is upside down; turn it back, then fit the block into the basin, whose
			// floor lies 5 units (0.3125) below the model origin and is 10 units wide.
			GlStateManager.func_179152_a(-1.0F, -1.0F, 1.0F);
			GlStateManager.func_179109_b(-0.3125F, -0.3125F, -0.3125F);
			GlStateManager.func_179152_a(0.625F, 0.625F, 0.625F);
			blockrendererdispatcher.func_175016_a(Blocks.field_150480_ab.func_176223_P(), 1.0F);
			GlStateManager.func_179121_F();
		}
	}

	@Override
	public boolean func_177142_b()
	{
		return false;
	}
}
