/*
 * A throwable item whose projectile is an EntityFaceCapture made from the world and thrower;
 * consumption, sound and launch come from AbstractItemThrowable.
 */
package velterel.nikkorimod.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.world.World;

import velterel.nikkorimod.entity.item.EntityFaceCapture;

public class ItemFaceCapture extends AbstractItemThrowable {

	public ItemFaceCapture() {
		super("FaceCapture");
	}

	@Override
	protected EntityThrowable createThrowable(World worldIn, EntityPlayer playerIn) {
		return new EntityFaceCapture(worldIn, playerIn);
	}
}
