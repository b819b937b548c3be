/*
 * Maps the three GUI ids defined here to screens for the block entities at a clicked position.
 * Both methods look up the block entity at x, y, z and build a pair of objects: a container on the
 * server, and a screen on the client for the same id. A container is only built when the id
 * matches and the block entity has the expected type. Any other id, or a missing or mismatched
 * block entity, returns null, so no GUI opens.
 */
package velterel.nikkorimod.handler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.IGuiHandler;

import velterel.nikkorimod.client.gui.GuiNicobaltCoolerBox;
import velterel.nikkorimod.client.gui.GuiNikkoriLunchBox;
import velterel.nikkorimod.client.gui.GuiNikkoriSuitcase;
import velterel.nikkorimod.inventory.ContainerNicobaltCoolerBox;
import velterel.nikkorimod.inventory.ContainerNikkoriLunchBox;
import velterel.nikkorimod.inventory.ContainerNikkoriSuitcase;
import velterel.nikkorimod.tileentity.TileEntityNicobaltCoolerBox;
import velterel.nikkorimod.tileentity.TileEntityNikkoriLunchBox;
import velterel.nikkorimod.tileentity.TileEntityNikkoriSuitcase;

/**
 * Nikkori Mod Custom GUI Handler
 *
 */
public class NCustomGuiHandler implements IGuiHandler{
	/**
	 * Ids passed in when a GUI is opened; each must stay distinct and match the same branch in
	 * both methods. They are public, non-final statics, so any code can reassign them.
	 */
	public static int NIKKORI_LUNCHBOX_GUI = 1;
	public static int NIKKORI_COOLERBOX_GUI = 2;
	public static int NIKKORI_SUITCASE_GUI = 3;

	@Override
	public Object getServerGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Each branch repeats the same lookup and instanceof test, so a wrong id at a position
		// never casts a foreign block entity. The container gets the player's inventory, the block
		// entity and the player.
		if(ID == NIKKORI_LUNCHBOX_GUI){
			TileEntity tileentity = world.func_175625_s(new BlockPos(x,y,z));
			if ( tileentity instanceof TileEntityNikkoriLunchBox ) {
				return new ContainerNikkoriLunchBox( player.field_71071_by, (TileEntityNikkoriLunchBox) tileentity, player );
			}
		}
		else if(ID == NIKKORI_COOLERBOX_GUI){
			TileEntity tileentity = world.func_175625_s(new BlockPos(x,y,z));
			if ( tileentity instanceof TileEntityNicobaltCoolerBox ) {
				return new ContainerNicobaltCoolerBox( player.field_71071_by, (TileEntityNicobaltCoolerBox) tileentity, player );
			}
		}
		else if(ID == NIKKORI_SUITCASE_GUI){
			TileEntity tileentity = world.func_175625_s(new BlockPos(x,y,z));
			if ( tileentity instanceof TileEntityNikkoriSuitcase ) {
				return new ContainerNikkoriSuitcase( player.field_71071_by, (TileEntityNikkoriSuitcase) tileentity, player );
			}
		}
		// Reached for an unknown id or a failed type check.
		return null;
	}

	@Override
	public Object getClientGuiElement(int ID, EntityPlayer player, World world, int x, int y, int z) {
		// Mirrors the server branches id for id, but the screen takes only the player's inventory
		// and the block entity.
		if(ID == NIKKORI_LUNCHBOX_GUI){
			TileEntity tileentity = world.func_175625_s(new BlockPos(x,y,z));
			if ( tileentity instanceof TileEntityNikkoriLunchBox ) {
				return new GuiNikkoriLunchBox( player.field_71071_by, (TileEntityNikkoriLunchBox) tileentity );
			}
		}
		else if(ID == NIKKORI_COOLERBOX_GUI){
			TileEntity tileentity = world.func_175625_s(new BlockPos(x,y,z));
			if ( tileentity instanceof TileEntityNicobaltCoolerBox ) {
				return new GuiNicobaltCoolerBox( player.field_71071_by, (TileEntityNicobaltCoolerBox) tileentity );
			}
		}
		else if(ID == NIKKORI_SUITCASE_GUI){
			TileEntity tileentity = world.func_175625_s(new BlockPos(x,y,z));
			if ( tileentity instanceof TileEntityNikkoriSuitcase ) {
				return new GuiNikkoriSuitcase( player.field_71071_by, (TileEntityNikkoriSuitcase) tileentity );
			}
		}
		// A null here on the client means no screen is shown for the request.
		return null;
	}

}
