/*
 * Client-only renderer for EntityNikkoryKong that draws ModelNikkoryKong with one fixed texture
 * and registers no extra layers.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoryKong;
import velterel.nikkorimod.entity.mob.EntityNikkoryKong;

@SideOnly(Side.CLIENT)
public class RenderNikkoryKong extends RenderLiving<EntityNikkoryKong> {
	public RenderNikkoryKong(){
		// Both the model argument and the third superclass argument are 1.0F.
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoryKong(1.0F), 1.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityNikkoryKong e){
		return (new ResourceLocation("nikkorimod:textures/mob/nikkorykong.png"));
	}
}
