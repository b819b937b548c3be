/*
 * Draws the bomb rock as a living entity with ModelBombRock and a 0.6 shadow. It swaps among four
 * textures by the entity's explosion state and never shows its name label. The draw override only
 * forwards to super, so all animation comes from the model and inherited code.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.ModelBombRock;
import velterel.nikkorimod.entity.mob.boss.EntityBombRock;

@SideOnly(Side.CLIENT)
public class RenderBombRock extends RenderLivingBase<EntityBombRock> {

    public RenderBombRock() {
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelBombRock(), 0.6F);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityBombRock entity) {
    	// Mapping: state 3 gives bombrock_4, 2 gives bombrock_3, 1 gives bombrock_2; 0, any
    	// negative value and anything above 3 fall through to bombrock_1. getPlosionState is read
    	// up to three times per lookup.
    	if (entity.getPlosionState() == 3) {
            return new ResourceLocation("nikkorimod:textures/mob/bombrock_4.png");
    	} else if (entity.getPlosionState() == 2) {
            return new ResourceLocation("nikkorimod:textures/mob/bombrock_3.png");
    	} else if (entity.getPlosionState() == 1) {
            return new ResourceLocation("nikkorimod:textures/mob/bombrock_2.png");
    	}
        return new ResourceLocation("nikkorimod:textures/mob/bombrock_1.png");
    }

    @Override
    public void func_76986_a(EntityBombRock entity, double x, double y, double z, float entityYaw, float partialTicks) {
        super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
    }

    /**
     * Returning false for every bomb rock turns off the inherited label drawing.
     */
    @Override
    protected boolean func_177070_b(EntityBombRock entity) {
        return false;
    }

}
