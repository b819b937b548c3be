/*
 * Client-only renderer for the PaintersGun boss built on the shared ModelPainters. It adds
 * LayerPaintersHeldItem for the held item, shifts that item's transform by 0.1875 on the Y axis,
 * and applies a uniform 0.9 factor before the model is drawn.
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
import velterel.nikkorimod.entity.mob.boss.EntityPaintersGun;

@SideOnly(Side.CLIENT)
public class RenderPaintersGun extends RenderLiving<EntityPaintersGun> {
	public RenderPaintersGun()
	{
		// 0.0F is passed as the third superclass argument, the same value the other Painters
		// renderers use.
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelPainters(), 0.0F);
		this.func_177094_a(new LayerPaintersHeldItem(this));
	}

	protected ResourceLocation func_110775_a(EntityPaintersGun entity)
	{
		// The painters1 texture is what sets this variant apart from the other renderers that
		// share ModelPainters.
		return (new ResourceLocation("nikkorimod:textures/mob/painters1.png"));
	}

	public void func_82422_c()
	{
		// 0.1875 is 3/16 on the Y axis, with nothing on X or Z.
		GlStateManager.func_179109_b(0.0F, 0.1875F, 0.0F);
	}

	protected void func_77041_b(EntityPaintersGun ppg0, float ppg1)
	{
		// The 0.9F factor is applied equally on every axis.
		GlStateManager.func_179152_a(0.9F, 0.9F, 0.9F);
	}
}
