// Stand-in for Forge; not the real class.
package net.minecraftforge.event.entity.living;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class LivingDestroyBlockEvent extends LivingEvent {
    /**
     * Forge has getPos and getState; this stub keeps both without getters.
     */
    private final BlockPos pos;
    private final IBlockState state;

    public LivingDestroyBlockEvent(EntityLivingBase entity, BlockPos pos, IBlockState state) {
        super(entity);
        this.pos = pos;
        this.state = state;
    }
}
