/*
 * Lunch box variant that swaps in TileEntityNicobaltCoolerBox and the cooler box screen id. Every
 * hook casts the tile to that class, which holds because func_149915_a creates it.
 */
package velterel.nikkorimod.block;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import velterel.nikkorimod.handler.NCustomGuiHandler;
import velterel.nikkorimod.tileentity.TileEntityNicobaltCoolerBox;

public class BlockNicobaltCoolerBox extends BlockNikkoriLunchBox {

	public BlockNicobaltCoolerBox() {
		super();
		func_149663_c("BlockNicobaltCoolerBox");
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityNicobaltCoolerBox();
	}

	@Override
	protected int getGuiId() {
		return NCustomGuiHandler.NIKKORI_COOLERBOX_GUI;
	}

	@Override
	protected boolean shouldDropContents(TileEntity tileentity) {
		TileEntityNicobaltCoolerBox box = (TileEntityNicobaltCoolerBox)tileentity;
		// Drops only when the tile is not cleared and its shouldDrop agrees.
		return !box.isCleared() && box.shouldDrop();
	}

	@Override
	protected void setDestroyedByCreativePlayer(TileEntity tileentity, boolean destroyed) {
		((TileEntityNicobaltCoolerBox)tileentity).setDestroyedByCreativePlayer(destroyed);
	}

	@Override
	protected NBTTagCompound saveContents(TileEntity tileentity) {
		return ((TileEntityNicobaltCoolerBox)tileentity).saveToNbt(new NBTTagCompound());
	}

	@Override
	protected void loadContents(TileEntity tileentity, NBTTagCompound compound) {
		((TileEntityNicobaltCoolerBox)tileentity).loadFromNbt(compound);
	}

	/**
	 * Adds nothing; the inherited behavior takes the block from the dispensed item, so it places
	 * whichever box the stack holds.
	 */
	public static class BehaviorDispenseCoolerBox extends BlockNikkoriLunchBox.BehaviorDispenseLunchBox {
	}
}
