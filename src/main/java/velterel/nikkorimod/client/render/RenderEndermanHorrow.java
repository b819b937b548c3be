/*
 * Draws EntityEndermanHorrow with a plain biped model and one fixed texture, and adds the
 * held-item layer so whatever the entity carries is drawn in its hands.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityEndermanHorrow;

@SideOnly(Side.CLIENT)
public class RenderEndermanHorrow extends RenderLiving<EntityEndermanHorrow>
{
    public RenderEndermanHorrow()
    {
        // A shadow size of 0.0F means no ground shadow is drawn under this mob.
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelBiped(), 0.0F);
        this.func_177094_a(new LayerHeldItem(this));
    }

    protected ResourceLocation func_110775_a(EntityEndermanHorrow par1EntityEnderman)
    {
    	// This is the same texture file that RenderEndermanS uses when its entity's nikkori flag
    	// is off.
    	return new ResourceLocation("nikkorimod:textures/mob/endermans.png");
    }
}
