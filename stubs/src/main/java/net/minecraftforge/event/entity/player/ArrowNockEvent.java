// Stand-in for Forge; not the real class.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class ArrowNockEvent extends PlayerEvent {
    private final ItemStack bow;
    private final EnumHand hand;
    private final World world;
    private final boolean hasAmmo;
    /**
     * There is no setAction here, unlike Forge, so this stays null.
     */
    private ActionResult<ItemStack> action;

    public ArrowNockEvent(EntityPlayer player, ItemStack bow, EnumHand hand, World world, boolean hasAmmo) {
        super(player);
        this.bow = bow;
        this.hand = hand;
        this.world = world;
        this.hasAmmo = hasAmmo;
    }

    public ActionResult<ItemStack> getAction() {
        return action;
    }
}
