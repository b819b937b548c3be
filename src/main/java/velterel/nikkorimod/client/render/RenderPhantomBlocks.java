/*
 * Client-only renderer that draws an EntityPhantomBlocks as one of five fixed vanilla block
 * states, picked by the entity's block type. Inside a pushed matrix it moves to the entity's
 * position and draws the block once with the entity's own brightness value. When field_188301_f is
 * set, it draws the block a second time with 1.0F, wrapped in paired state calls. The matrix is
 * then popped and the superclass draw runs.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityPhantomBlocks;

@SideOnly(Side.CLIENT)
public class RenderPhantomBlocks extends Render<EntityPhantomBlocks> {
	public RenderPhantomBlocks() {
		super(Minecraft.func_71410_x().func_175598_ae());
		// Sets field_76989_e to 1.0F, whereas the projectile renderers here set it to 0.0F.
		this.field_76989_e = 1.0F;
	}

	@Override
	public void func_76986_a(EntityPhantomBlocks entity, double x, double y, double z, float entityYaw, float partialTicks) {
		// One dispatcher instance serves both draw passes below.
		BlockRendererDispatcher blockrendererdispatcher = Minecraft.func_71410_x().func_175602_ab();

		GlStateManager.func_179094_E();
		// The extra 0.5 on y lifts the origin by half a block before the rotation.
		GlStateManager.func_179109_b((float)x, (float)y + 0.5F, (float)z);
		// The texture handed over here is the TextureMap location returned by func_110775_a, which
		// holds the block textures the dispatcher draws from.
		this.func_180548_c(entity);

		// -90 about the axis (0,1,0), followed by the (-0.5, -0.5, 0.5) offset, places the block
		// relative to the entity's origin.
		GlStateManager.func_179114_b(-90.0F, 0.0F, 1.0F, 0.0F);
		GlStateManager.func_179109_b( -0.5F, -0.5F, 0.5F);

		// Types 0 to 4 each pick one Blocks field. Any other value draws nothing in this pass or
		// the next, though the matrix is still popped.
		if(entity.getBlockType() == 0) {
			blockrendererdispatcher.func_175016_a(Blocks.field_150344_f.func_176223_P(), entity.func_70013_c());
		}else if(entity.getBlockType() == 1) {
			blockrendererdispatcher.func_175016_a(Blocks.field_150341_Y.func_176223_P(), entity.func_70013_c());
		}else if(entity.getBlockType() == 2) {
			blockrendererdispatcher.func_175016_a(Blocks.field_150460_al.func_176223_P(), entity.func_70013_c());
		}else if(entity.getBlockType() == 3) {
			blockrendererdispatcher.func_175016_a(Blocks.field_150474_ac.func_176223_P(), entity.func_70013_c());
		}else if(entity.getBlockType() == 4) {
			blockrendererdispatcher.func_175016_a(Blocks.field_150486_ae.func_176223_P(), entity.func_70013_c());
		}

		// The one-unit Z offset affects only the optional second pass, because the first draw has
		// already happened.
		GlStateManager.func_179109_b(0.0F, 0.0F, 1.0F);

		// The second pass runs only when this inherited flag is set, and it repeats the same type
		// chain so both passes draw the same block.
		if (this.field_188301_f)
		{
			GlStateManager.func_179142_g();
			// The value from func_188298_c for this entity is passed to the paired state call
			// before drawing.
			GlStateManager.func_187431_e(this.func_188298_c(entity));

			if(entity.getBlockType() == 0) {
				// Here the brightness argument is a fixed 1.0F instead of the entity's own value
				// used in the first pass.
				blockrendererdispatcher.func_175016_a(Blocks.field_150344_f.func_176223_P(), 1.0F);
			}else if(entity.getBlockType() == 1) {
				blockrendererdispatcher.func_175016_a(Blocks.field_150341_Y.func_176223_P(), 1.0F);
			}else if(entity.getBlockType() == 2) {
				blockrendererdispatcher.func_175016_a(Blocks.field_150460_al.func_176223_P(), 1.0F);
			}else if(entity.getBlockType() == 3) {
				blockrendererdispatcher.func_175016_a(Blocks.field_150474_ac.func_176223_P(), 1.0F);
			}else if(entity.getBlockType() == 4) {
				blockrendererdispatcher.func_175016_a(Blocks.field_150486_ae.func_176223_P(), 1.0F);
			}

			// These two calls close the two opened on the matching lines before the draw, in
			// reverse order.
			GlStateManager.func_187417_n();
			GlStateManager.func_179119_h();
		}

		// The pop must match the push at the top, or the transforms would leak into later
		// rendering.
		GlStateManager.func_179121_F();
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityPhantomBlocks entity) {
		// Returning the TextureMap location lets the texture bound above match the block textures
		// the dispatcher uses.
		return TextureMap.field_110575_b;
	}
}
