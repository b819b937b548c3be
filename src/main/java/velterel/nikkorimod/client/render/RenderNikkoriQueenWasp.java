/*
 * Draws the queen wasp boss with its own model and texture, two extra layers (armor and poison
 * bomb) added at construction, and a uniform factor of 1.5 applied before each draw. The draw call
 * is handed to the superclass unchanged, so the layers and the model run through the standard
 * living-entity path.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriQueenWasp;
import velterel.nikkorimod.client.render.layer.LayerNikkoriQueenWaspArmor;
import velterel.nikkorimod.client.render.layer.LayerPoisonBomb;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriQueenWasp;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriQueenWasp
extends RenderLiving<EntityNikkoriQueenWasp> {
    public RenderNikkoriQueenWasp() {
        // 1.8 is the shadow size, larger than the 1.0 used by the ordinary and killer wasps.
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriQueenWasp(0.0f), 1.8f);
        // The armor layer is added before the poison bomb layer, and both are built with this
        // renderer.
        this.func_177094_a(new LayerNikkoriQueenWaspArmor(this));
        this.func_177094_a(new LayerPoisonBomb(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNikkoriQueenWasp entity) {
        ResourceLocation res = new ResourceLocation("nikkorimod:textures/mob/nikkoriqueenwasp.png");
        return res;
    }

    @Override
    public void func_76986_a(EntityNikkoriQueenWasp par1EntityLiving, double par2, double par4, double par6, float par8, float par9) {
        super.func_76986_a(par1EntityLiving, par2, par4, par6, par8, par9);
    }

    @Override
    protected void func_77041_b(EntityNikkoriQueenWasp entitylivingbaseIn, float partialTickTime) {
        // Passes 1.5 on each axis, three times the 0.5 factor used for the ordinary and killer
        // wasps.
        GlStateManager.func_179152_a(1.5f, 1.5f, 1.5f);
    }
}
