// Stand-in for the nikkoricore coremod; not the real class.
package nikkoricore.asm.api;

import java.util.Random;

import net.minecraft.village.MerchantRecipeList;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

/** Posted by the villager's enchanted-book trade; cancelling it skips the vanilla book offer. */
@Cancelable
public class NCVillagerEnchBookEvent extends Event {
    private final MerchantRecipeList merchantRecipeList;
    private final Random rand;

    public NCVillagerEnchBookEvent(MerchantRecipeList merchantRecipeList, Random rand) {
        this.merchantRecipeList = merchantRecipeList;
        this.rand = rand;
    }

    public Random getRand() {
        return rand;
    }

    public MerchantRecipeList getMerchantRecipeList() {
        return merchantRecipeList;
    }
}
