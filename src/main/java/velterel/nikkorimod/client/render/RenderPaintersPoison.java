/*
 * Client-only renderer for the PaintersPoison boss that uses the shared ModelPainters with the
 * painters2 texture and a uniform 0.9 factor. Unlike the gun and kakizome variants, it registers
 * no held-item layer and has no Y shift.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelPainters;
import velterel.nikkorimod.entity.mob.boss.EntityPaintersPoison;

@SideOnly(Side.CLIENT)
public class RenderPaintersPoison extends RenderLiving<EntityPaintersPoison> {
	public RenderPaintersPoison(){
		// With no layer added, only the model itself is drawn.
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelPainters(), 0.0F);
	}

	protected ResourceLocation func_110775_a(EntityPaintersPoison entity){
		return (new ResourceLocation("nikkorimod:textures/mob/painters2.png"));
	}

	protected void func_77041_b(EntityPaintersPoison ppp0, float ppp1){
		// The same 0.9F is applied on all three axes.
		GlStateManager.func_179152_a(0.9F, 0.9F, 0.9F);
	}
}
