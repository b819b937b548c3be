/*
 * Container block whose contents travel with its item. Placing reads the stack's BlockEntityTag
 * into the tile, breaking writes the tile back into a new stack, and use opens a screen by id. The
 * protected hooks getGuiId, shouldDropContents, setDestroyedByCreativePlayer, saveContents and
 * loadContents hold the only type-specific code, so a subclass overrides them together to cast to
 * its own tile class. The nested dispenser behavior places the block and reuses the placement
 * path.
 */
package velterel.nikkorimod.block;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockContainer;
import net.minecraft.block.BlockDispenser;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.dispenser.IBlockSource;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityLockableLoot;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import velterel.nikkorimod.Nikkorimod;
import velterel.nikkorimod.handler.NCustomGuiHandler;
import velterel.nikkorimod.tileentity.TileEntityNikkoriLunchBox;

/**
 * A portable box like the shulker box: it opens its screen on use, and breaking it drops the box
 * with its contents kept in the BlockEntityTag. The cooler box and the suitcase extend it and
 * differ only in their tile entity and screen.
 */
public class BlockNikkoriLunchBox extends BlockContainer {

	public BlockNikkoriLunchBox() {
		super(Material.field_151573_f);

		func_149663_c("BlockNikkoriLunchBox");
		func_149711_c(2.0F);
		func_149672_a(SoundType.field_185852_e);
		func_149647_a(CreativeTabs.field_78031_c);
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityNikkoriLunchBox();
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	/**
	 * Id handed to openGui in func_180639_a; a subclass returns its own.
	 */
	protected int getGuiId() {
		return NCustomGuiHandler.NIKKORI_LUNCHBOX_GUI;
	}

	/**
	 * The cast assumes the tile made by func_149915_a; a subclass with another tile class must
	 * override this and the other hooks, or a ClassCastException follows.
	 */
	protected boolean shouldDropContents(TileEntity tileentity) {
		TileEntityNikkoriLunchBox box = (TileEntityNikkoriLunchBox)tileentity;
		return !box.isCleared() && box.shouldDrop();
	}

	/**
	 * Called from func_176208_a with the value of player.func_184812_l_().
	 */
	protected void setDestroyedByCreativePlayer(TileEntity tileentity, boolean destroyed) {
		((TileEntityNikkoriLunchBox)tileentity).setDestroyedByCreativePlayer(destroyed);
	}

	protected NBTTagCompound saveContents(TileEntity tileentity) {
		return ((TileEntityNikkoriLunchBox)tileentity).saveToNbt(new NBTTagCompound());
	}

	protected void loadContents(TileEntity tileentity, NBTTagCompound compound) {
		((TileEntityNikkoriLunchBox)tileentity).loadFromNbt(compound);
	}

	/**
	 * The screen opens only on the server side and not for a player for whom func_175149_v is
	 * true; true is returned in every case, so the click counts as handled on both sides.
	 */
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!worldIn.field_72995_K && !playerIn.func_175149_v()) {
			playerIn.openGui(Nikkorimod.instance, this.getGuiId(), worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
		}
		return true;
	}

	/**
	 * placer is not used, which lets the dispenser behavior pass null. Contents load only when the
	 * stack has a BlockEntityTag, and a custom stack name is copied onto a TileEntityLockableLoot.
	 */
	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		TileEntity tileentity = worldIn.func_175625_s(pos);

		if (tileentity != null && stack.func_179543_a("BlockEntityTag") != null) {
			this.loadContents(tileentity, stack.func_179543_a("BlockEntityTag"));
		}
		if (tileentity instanceof TileEntityLockableLoot && stack.func_82837_s()) {
			((TileEntityLockableLoot)tileentity).func_190575_a(stack.func_82833_r());
		}
	}

	@Override
	public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
		TileEntity tileentity = worldIn.func_175625_s(pos);

		if (tileentity != null) {
			this.setDestroyedByCreativePlayer(tileentity, player.func_184812_l_());
		}
	}

	/**
	 * The tile is read before super runs, because BlockContainer's super removes the tile entity.
	 * The dropped stack carries the saved contents under BlockEntityTag and any custom name, so
	 * func_180633_a can restore both.
	 */
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		TileEntity tileentity = worldIn.func_175625_s(pos);

		if (tileentity != null && this.shouldDropContents(tileentity)) {
			ItemStack itemstack = new ItemStack(this);
			itemstack.func_77983_a("BlockEntityTag", this.saveContents(tileentity));
			if (tileentity instanceof TileEntityLockableLoot && ((TileEntityLockableLoot)tileentity).func_145818_k_()) {
				itemstack.func_151001_c(((TileEntityLockableLoot)tileentity).func_70005_c_());
			}
			func_180635_a(worldIn, pos, itemstack);
		}
		super.func_180663_b(worldIn, pos, state);
	}

	/**
	 * No regular drop: the only drop is the stack built in func_180663_b, so the box is not also
	 * dropped as a plain item.
	 */
	@Override
	public int func_149745_a(Random random) {
		return 0;
	}

	/**
	 * Block events are forwarded to the tile; with no tile the event is reported as unhandled.
	 */
	@Override
	public boolean func_189539_a(IBlockState state, World worldIn, BlockPos pos, int id, int param) {
		TileEntity tileentity = worldIn.func_175625_s(pos);
		return tileentity != null && tileentity.func_145842_c(id, param);
	}

	/**
	 * Places the box in front of the dispenser when that spot is free.
	 */
	public static class BehaviorDispenseLunchBox implements IBehaviorDispenseItem {

		@Override
		public ItemStack func_82482_a(IBlockSource source, ItemStack stack) {
			World world = source.func_82618_k();
			// The target is the block next to the dispenser in the direction it faces.
			BlockPos pos = source.func_180699_d().func_177972_a((EnumFacing)source.func_189992_e().func_177229_b(BlockDispenser.field_176441_a));
			Block block = Block.func_149634_a(stack.func_77973_b());

			// Only an empty spot takes the box; otherwise nothing changes and the stack comes back
			// whole. On success the stack shrinks by one, and func_180633_a copies its tag and
			// name into the new tile.
			if (world.func_175623_d(pos)) {
				world.func_175656_a(pos, block.func_176223_P());
				block.func_180633_a(world, pos, block.func_176223_P(), null, stack);
				stack.func_190918_g(1);
			}
			return stack;
		}
	}
}
