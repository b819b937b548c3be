/*
 * Keeps the burner fire entity invisible: the draw override has an empty body and setIconScale
 * just returns 1.0. The texture getter returns the shared block atlas TextureMap.field_110575_b, a
 * valid location for any inherited code that asks for one.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityBurnerFire;

@SideOnly(Side.CLIENT)
public class RenderBurnerFire extends Render<EntityBurnerFire> {

    public RenderBurnerFire(){
        super(Minecraft.func_71410_x().func_175598_ae());
    }

    /**
     * Empty body and no super call, so no model, shadow or label is drawn for this entity.
     */
    @Override
    public void func_76986_a(EntityBurnerFire entity, double x, double y, double z, float entityYaw, float partialTicks) {
    }

    protected float setIconScale(){
    	return 1.0F;
    }

	@Override
	/**
	 * Gets the entity's texture.
	 */
	protected ResourceLocation func_110775_a(EntityBurnerFire entity) {
		return TextureMap.field_110575_b;
	}

}
