/*
 * A throwable item whose projectile is an EntitySealedFaceCapture made from the world and thrower;
 * consumption, sound and launch come from AbstractItemThrowable.
 */
package velterel.nikkorimod.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.item.EntitySealedFaceCapture;

public class ItemSealedFaceCapture extends AbstractItemThrowable {

	public ItemSealedFaceCapture() {
		super("SealedFaceCapture");
	}

	@Override
	protected EntityThrowable createThrowable(World worldIn, EntityPlayer playerIn) {
		return new EntitySealedFaceCapture(worldIn, playerIn);
	}
}
