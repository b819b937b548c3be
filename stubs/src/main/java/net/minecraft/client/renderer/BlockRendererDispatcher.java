// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;

public class BlockRendererDispatcher {
    public final List<IBlockState> rendered = new ArrayList<IBlockState>();

    public void func_175016_a(IBlockState state, float brightness) {
        rendered.add(state);
    }
}
