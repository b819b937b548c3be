/*
 * Draws EntityEndermanS with its own model and the held-item layer, with a 0.5 shadow. It chooses
 * between two textures from the entity's nikkori flag each time a texture is requested.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelEndermanS;
import velterel.nikkorimod.entity.mob.EntityEndermanS;

@SideOnly(Side.CLIENT)
public class RenderEndermanS extends RenderLiving<EntityEndermanS>
{
    public RenderEndermanS()
    {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelEndermanS(), 0.5F);
        this.func_177094_a(new LayerHeldItem(this));
    }

    protected ResourceLocation func_110775_a(EntityEndermanS par1EntityEnderman)
    {
        // The flag is read on every call and not stored here, so changing it on the entity
        // switches the skin the next time the texture is fetched: true gives the white texture,
        // false the default one.
        if(par1EntityEnderman.getNikkori()){
        	return new ResourceLocation("nikkorimod:textures/mob/endermans_white.png");
        }else{
        	return new ResourceLocation("nikkorimod:textures/mob/endermans.png");
        }
    }
}
