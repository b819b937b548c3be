/*
 * Client-only renderer that draws an EntityPinecone through RenderSnowball as the PINECONE item.
 */
package velterel.nikkorimod.client.render;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityPinecone;
import velterel.nikkorimod.item.NCustomItem;

@SideOnly(Side.CLIENT)
public class RenderPinecone extends RenderSnowball<EntityPinecone> {
	public RenderPinecone(){
		// The manager and renderer fetched from the Minecraft instance are passed along with the
		// item that supplies the sprite.
		super(Minecraft.func_71410_x().func_175598_ae(), NCustomItem.PINECONE, Minecraft.func_71410_x().func_175599_af());
	}
}
