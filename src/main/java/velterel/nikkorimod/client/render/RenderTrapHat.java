/*
 * Draws the trap hat with its own model and no shadow. It picks one of two textures from the
 * entity's hat color.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelTrapHat;
import velterel.nikkorimod.entity.item.EntityTrapHat;

@SideOnly(Side.CLIENT)
public class RenderTrapHat extends RenderLiving<EntityTrapHat>
{
	public RenderTrapHat()
	{
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelTrapHat(), 0.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityTrapHat entity)
	{
		// Only a color of 1 selects traphat2. Every other value, including 0 and negative numbers,
		// falls through to traphat1.
		if(entity.getHatColor() == 1)
		{
			return new ResourceLocation("nikkorimod:textures/mob/traphat2.png");
		}
		else
		{
			return new ResourceLocation("nikkorimod:textures/mob/traphat1.png");
		}
	}
}
