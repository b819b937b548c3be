/*
 * The lunch-box block's behaviour with the suitcase's tile entity and screen. The parent calls the
 * overrides below to decide whether a broken box drops its contents, and to move those contents to
 * and from NBT.
 */
package velterel.nikkorimod.block;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;

import velterel.nikkorimod.handler.NCustomGuiHandler;
import velterel.nikkorimod.tileentity.TileEntityNikkoriSuitcase;

public class BlockNikkoriSuitcase extends BlockNikkoriLunchBox {

	public BlockNikkoriSuitcase() {
		super();
		func_149663_c("BlockNikkoriSuitcase");
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityNikkoriSuitcase();
	}

	@Override
	protected int getGuiId() {
		return NCustomGuiHandler.NIKKORI_SUITCASE_GUI;
	}

	@Override
	protected boolean shouldDropContents(TileEntity tileentity) {
		// The cast assumes the parent only passes this block's own tile entity; any other type
		// throws. Contents drop only when the box is not cleared and its own drop flag is set.
		TileEntityNikkoriSuitcase box = (TileEntityNikkoriSuitcase)tileentity;
		return !box.isCleared() && box.shouldDrop();
	}

	@Override
	protected void setDestroyedByCreativePlayer(TileEntity tileentity, boolean destroyed) {
		((TileEntityNikkoriSuitcase)tileentity).setDestroyedByCreativePlayer(destroyed);
	}

	@Override
	protected NBTTagCompound saveContents(TileEntity tileentity) {
		return ((TileEntityNikkoriSuitcase)tileentity).saveToNbt(new NBTTagCompound());
	}

	@Override
	protected void loadContents(TileEntity tileentity, NBTTagCompound compound) {
		((TileEntityNikkoriSuitcase)tileentity).loadFromNbt(compound);
	}

	public static class BehaviorDispenseSuitcase extends BlockNikkoriLunchBox.BehaviorDispenseLunchBox {
	}
}
