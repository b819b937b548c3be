/*
 * Draws the wicked zombie as a biped. It adds three layers: elytra, held item, and armor that is
 * remodelled with ModelWickedZombie. It also shifts the item drawn in hand and returns a fixed
 * texture.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderBiped;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerElytra;
import net.minecraft.client.renderer.entity.layers.LayerHeldItem;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelWickedZombie;
import velterel.nikkorimod.entity.mob.EntityWickedZombie;

@SideOnly(Side.CLIENT)
public class RenderWickedZombie extends RenderBiped<EntityWickedZombie>
{
    public RenderWickedZombie()
    {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelWickedZombie(0.5F), 0.5F);
        // The layers are added in this order, elytra first, then the held item, then armor.
        LayerRenderer linearmor = new LayerElytra(this);
        func_177094_a(linearmor);
        this.func_177094_a((LayerRenderer) new LayerHeldItem(this));
        // This anonymous armor layer assigns both of its inherited model fields, so worn armor
        // follows the wicked zombie shape. The inner model uses 0.25 and the outer model uses 0.5.
        this.func_177094_a((LayerRenderer) new LayerBipedArmor(this)
        {
            protected void func_177177_a()
            {
                this.field_177189_c = new ModelWickedZombie(0.25F);
                this.field_177186_d = new ModelWickedZombie(0.5F);
            }
        });
    }

    public void func_82422_c()
    {
        // This shift of 0.1875 (three sixteenths) is on the middle of the three axes.
        GlStateManager.func_179109_b(0.0F, 0.1875F, 0.0F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityWickedZombie entity)
    {
        return new ResourceLocation("nikkorimod:textures/mob/wickedzombie.png");
    }
}
