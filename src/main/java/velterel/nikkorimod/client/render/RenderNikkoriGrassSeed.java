/*
 * Client-only renderer that draws EntityNikkoriGrassSeed as a flat item sprite through the vanilla
 * RenderSnowball.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.init.Items;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityNikkoriGrassSeed;

@SideOnly(Side.CLIENT)
public class RenderNikkoriGrassSeed
extends RenderSnowball<EntityNikkoriGrassSeed> {
    public RenderNikkoriGrassSeed() {
        // The sprite is the vanilla item Items.field_151014_N, drawn with the game's shared item
        // renderer fetched from the Minecraft instance.
        super(Minecraft.func_71410_x().func_175598_ae(), Items.field_151014_N, Minecraft.func_71410_x().func_175599_af());
    }
}
