/*
 * Client-only renderer for the PaintersKakizome boss. It matches the gun variant in model,
 * held-item layer, 0.9 factor and 0.1875 Y shift, and differs only in using the painters3 texture.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelPainters;
import velterel.nikkorimod.client.render.layer.LayerPaintersHeldItem;
import velterel.nikkorimod.entity.mob.boss.EntityPaintersKakizome;

@SideOnly(Side.CLIENT)
public class RenderPaintersKakizome extends RenderLiving<EntityPaintersKakizome> {
	public RenderPaintersKakizome(){
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelPainters(), 0.0F);
		// The held-item layer gets this renderer, so it draws against the ModelPainters instance
		// built on the line above.
		this.func_177094_a(new LayerPaintersHeldItem(this));
	}

	protected ResourceLocation func_110775_a(EntityPaintersKakizome entity){
		// This texture path is shared by every PaintersKakizome entity.
		return (new ResourceLocation("nikkorimod:textures/mob/painters3.png"));
	}

	protected void func_77041_b(EntityPaintersKakizome ppg0, float ppg1){
		// The uniform 0.9F keeps the same size as the other Painters variants.
		GlStateManager.func_179152_a(0.9F, 0.9F, 0.9F);
	}

	public void func_82422_c(){
		// The 0.1875 Y shift matches the gun variant's value.
		GlStateManager.func_179109_b(0.0F, 0.1875F, 0.0F);
	}
}
