/*
 * Draws the nikkori villager with the vanilla villager model and picks one of six textures from
 * the entity's profession number each time the texture is requested.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelVillager;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.mob.EntityNikkoriVillager;

@SideOnly(value=Side.CLIENT)
public class RenderNikkoriVillager
extends RenderLiving<EntityNikkoriVillager> {
    public RenderNikkoriVillager() {
        // The 0.5 passed to the model and the 0.5 shadow size are separate values.
        super(Minecraft.func_71410_x().func_175598_ae(), new ModelVillager(0.5f), 0.5f);
    }

    @Override
    protected ResourceLocation func_110775_a(EntityNikkoriVillager entity) {
        // The profession is read on each call, so a change shows at the next texture lookup.
        int profession = entity.getProfession();
        // Professions 0 to 5 map to files 1 to 6, one above the number; for example, profession 3
        // returns nikkorivillager4.png. Each case returns, so there is no fall-through.
        switch (profession) {
            case 0: {
                return new ResourceLocation("nikkorimod:textures/mob/nikkorivillager1.png");
            }
            case 1: {
                return new ResourceLocation("nikkorimod:textures/mob/nikkorivillager2.png");
            }
            case 2: {
                return new ResourceLocation("nikkorimod:textures/mob/nikkorivillager3.png");
            }
            case 3: {
                return new ResourceLocation("nikkorimod:textures/mob/nikkorivillager4.png");
            }
            case 4: {
                return new ResourceLocation("nikkorimod:textures/mob/nikkorivillager5.png");
            }
            case 5: {
                return new ResourceLocation("nikkorimod:textures/mob/nikkorivillager6.png");
            }
        }
        // Any profession outside 0 to 5, such as 6 or -1, lands here and gets the same texture as
        // profession 0.
        return new ResourceLocation("nikkorimod:textures/mob/nikkorivillager1.png");
    }
}
