/*
 * Client-only renderer for the EntityNikkoriDoctor boss. ModelNikkoriDoctor draws the body with a
 * 0.8 shadow, LayerNikkoriDoctorArmor and LayerDoctorShield are drawn over it in that order, and
 * the skin changes when the body state is 3.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriDoctor;
import velterel.nikkorimod.client.render.layer.LayerDoctorShield;
import velterel.nikkorimod.client.render.layer.LayerNikkoriDoctorArmor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriDoctor;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriDoctor
extends RenderLiving<EntityNikkoriDoctor> {

    public RenderNikkoriDoctor() {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriDoctor(0.0F), 0.8F);
        func_177094_a(new LayerNikkoriDoctorArmor(this));
        // Added after the armor layer, so the shield is drawn after the armor in each frame.
        func_177094_a(new LayerDoctorShield(this));
    }

    protected ResourceLocation func_110775_a(EntityNikkoriDoctor entity) {
    	// Only body state 3 selects nikkoridoctor2; every other value, including any unexpected
    	// one, uses the default skin.
    	if (entity.getBodyState() == 3) {
    		return new ResourceLocation("nikkorimod:textures/mob/nikkoridoctor2.png");
    	}
    	else {
    		return new ResourceLocation("nikkorimod:textures/mob/nikkoridoctor.png");
    	}
    }

    public void func_76986_a(EntityNikkoriDoctor par1EntityLiving, double par2, double par4, double par6, float par8, float par9) {
        // Delegates to RenderLiving with all arguments unchanged.
        super.func_76986_a(par1EntityLiving, par2, par4, par6, par8, par9);
    }
}
