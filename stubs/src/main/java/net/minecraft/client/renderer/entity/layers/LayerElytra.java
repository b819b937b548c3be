// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;

public class LayerElytra implements LayerRenderer<EntityLivingBase> {
    private final RenderLivingBase<?> renderPlayer;

    public LayerElytra(RenderLivingBase<?> renderer) {
        this.renderPlayer = renderer;
    }

    /**
     * Empty here; Minecraft draws the elytra worn in the chest slot.
     */
    @Override
    public void func_177141_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
    }

    @Override
    public boolean func_177142_b() {
        return false;
    }
}
