/*
 * A throwable item whose projectile is an EntityPinecone made from the world and thrower;
 * consumption, sound and launch come from AbstractItemThrowable.
 */
package velterel.nikkorimod.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.item.EntityPinecone;

public class ItemPinecone extends AbstractItemThrowable {

	public ItemPinecone() {
		super("Pinecone");
	}

	@Override
	protected EntityThrowable createThrowable(World worldIn, EntityPlayer playerIn) {
		return new EntityPinecone(worldIn, playerIn);
	}
}
