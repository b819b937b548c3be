/*
 * Draws the visitor boss with its own model, armor and stun layers, and a texture chosen from two
 * entity flags. Before each draw it checks the arm state and, for states 24 and 25, applies two
 * fixed GL state changes; all other states leave the model as built.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelNikkoriVisitor;
import velterel.nikkorimod.client.render.layer.LayerNikkoriVisitorArmor;
import velterel.nikkorimod.client.render.layer.LayerStunVisitor;
import velterel.nikkorimod.entity.mob.boss.EntityNikkoriVisitor;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriVisitor
extends RenderLiving<EntityNikkoriVisitor> {
    public RenderNikkoriVisitor() {
        // 1.0 goes to the model constructor, and 0.5 is the shadow size.
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelNikkoriVisitor(1.0f), 0.5f);
        this.func_177094_a(new LayerNikkoriVisitorArmor(this));
        this.func_177094_a(new LayerStunVisitor(this));
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNikkoriVisitor entity) {
        // Wicked is checked before rage, so it wins when both are set: wicked and raging gives
        // nikkorivisitor_3, rage alone gives _1, and neither gives _2.
        if (entity.getWicked()) {
            return new ResourceLocation("nikkorimod:textures/mob/nikkorivisitor_3.png");
        }
        if (entity.getRage()) {
            return new ResourceLocation("nikkorimod:textures/mob/nikkorivisitor_1.png");
        }
        return new ResourceLocation("nikkorimod:textures/mob/nikkorivisitor_2.png");
    }

    @Override
    protected void func_77041_b(EntityNikkoriVisitor entitylivingbaseIn, float partialTickTime) {
        // arm states 24 and 25 lay the body flat
        if (entitylivingbaseIn.getArmState() == 24 || entitylivingbaseIn.getArmState() == 25) {
            // Passes 90 and the vector (1, 0, 0) to the first call and (0, 2, 0.8) to the second.
            // The two run in this order and are skipped for any other arm state.
            GlStateManager.func_179114_b(90.0f, 1.0f, 0.0f, 0.0f);
            GlStateManager.func_179109_b(0.0f, 2.0f, 0.8f);
        }
    }
}
