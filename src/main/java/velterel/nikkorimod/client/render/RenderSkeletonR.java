/*
 * Client-only biped renderer for EntitySkeletonR built on ModelNewSkeleton, with a held-item layer
 * and an armor layer that uses ModelZombie models. The texture switches to a rage variant whenever
 * the entity reports getInrage(), and a uniform 1.3 factor is applied before drawing.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelZombie;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNewSkeleton;
import velterel.nikkorimod.entity.mob.EntitySkeletonR;

@SideOnly(Side.CLIENT)
public class RenderSkeletonR extends RenderBiped<EntitySkeletonR> {

	public RenderSkeletonR(){
		super(Minecraft.func_71410_x().func_175598_ae(), new ModelNewSkeleton(), 0.5F);
		// The held-item layer is added before the armor layer, so the layers are registered in
		// that order.
		this.func_177094_a((LayerRenderer) new LayerHeldItem(this));
		// The anonymous subclass replaces the armor layer's two models with its own.
		LayerBipedArmor layerbipedarmor = new LayerBipedArmor(this) {
			@Override
			protected void func_177177_a() {
				// The two ModelZombie instances differ only in the first argument, 0.5F versus
				// 1.0F, and both take true as the second.
				field_177189_c = new ModelZombie(0.5F, true);
				field_177186_d = new ModelZombie(1.0F, true);
			}
		};
		this.func_177094_a((LayerRenderer) layerbipedarmor);
	}

	/**
	 * The rage check is made per frame, so toggling getInrage() changes the texture on the next
	 * draw with no other call.
	 */
	protected ResourceLocation func_110775_a(EntitySkeletonR entity){
		if (entity.getInrage()) {
			return new ResourceLocation("nikkorimod:textures/mob/skeletonr_rage.png");
		} else {
			return (new ResourceLocation("nikkorimod:textures/mob/skeletonr.png"));
		}
	}

	protected void func_77041_b(EntitySkeletonR par1, float f){
		// The 1.3F factor is the same on each axis, so the skeleton grows without being distorted.
		GlStateManager.func_179152_a(1.3F, 1.3F, 1.3F);
	}

}
