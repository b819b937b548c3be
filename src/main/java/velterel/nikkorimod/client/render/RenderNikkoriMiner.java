/*
 * Draws the miner as a standard biped: a plain ModelBiped with a fixed texture, with posing and
 * the rest of the drawing left to RenderBiped.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriMiner;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriMiner
extends RenderBiped<EntityNikkoriMiner> {
    public RenderNikkoriMiner() {
        // Each renderer instance gets its own ModelBiped; 0.5 is the shadow size.
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 0.5f);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNikkoriMiner entity) {
        // Returned for every miner regardless of its state, so this mob has no texture variants.
        ResourceLocation res = new ResourceLocation("nikkorimod:textures/mob/nikkoriminer.png");
        return res;
    }
}
