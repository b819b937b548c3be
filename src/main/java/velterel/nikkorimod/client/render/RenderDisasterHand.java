/*
 * Draws the disaster hand boss with ModelDisasterHand and a 0.5 shadow through the living-mob
 * pipeline, switching between two textures by whether the entity is attacking.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelDisasterHand;
import velterel.nikkorimod.entity.mob.boss.EntityDisasterHand;

@SideOnly(Side.CLIENT)
public class RenderDisasterHand extends RenderLiving<EntityDisasterHand>
{
    public RenderDisasterHand()
    {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelDisasterHand(), 0.5F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityDisasterHand par1EntityAbstractIllager)
    {
    	// An attacking hand gets disaster_hand.png and any other state gets disaster_hand2.png;
    	// isAttacking is read once per texture lookup.
    	if(par1EntityAbstractIllager.isAttacking()){
    		return new ResourceLocation("nikkorimod:textures/mob/disaster_hand.png");
    	}
        return new ResourceLocation("nikkorimod:textures/mob/disaster_hand2.png");
    }

}
