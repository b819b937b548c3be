/*
 * Draws the paralyzer with its own model and texture, and stacks two extra render layers, wool and
 * armor, on the base model. The layers are added once, in the constructor, and every draw goes
 * through the superclass unchanged.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriParalyzer;
import velterel.nikkorimod.client.render.layer.LayerNikkoriParalyzerArmor;
import velterel.nikkorimod.client.render.layer.LayerPalalyzerWool;
import velterel.nikkorimod.entity.mob.EntityNikkoriParalyzer;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriParalyzer
extends RenderLiving<EntityNikkoriParalyzer> {
    public RenderNikkoriParalyzer() {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriParalyzer(), 1.0f);
        // Layers are added in this order, wool before armor, and each is constructed with this
        // renderer as its argument.
        this.func_177094_a(new LayerPalalyzerWool(this));
        this.func_177094_a(new LayerNikkoriParalyzerArmor(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNikkoriParalyzer entity) {
        ResourceLocation res = new ResourceLocation("nikkorimod:textures/mob/nikkoriparalyzer.png");
        return res;
    }

    @Override
    public void func_76986_a(EntityNikkoriParalyzer par1EntityLiving, double par2, double par4, double par6, float par8, float par9) {
        // Passes every argument straight to the superclass without changing any of them.
        super.func_76986_a(par1EntityLiving, par2, par4, par6, par8, par9);
    }
}
