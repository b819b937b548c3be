/*
 * Decides whether a block may be destroyed by rejecting a fixed set of twelve vanilla blocks plus
 * NIKKORI_EYE_FRAME.
 */
package velterel.nikkorimod.util;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;

import velterel.nikkorimod.block.NCustomBlock;

//--------------------------//
// ブロック類の破壊確認処理 //
//--------------------------//

public class BlockBreakCheck
{
    /**
     * Uses identity comparison against each listed block, so every other block, including air,
     * returns true.
     */
    public static boolean canDestroyBlock(Block blockIn)
    {
    	// 妙にやばい（？）ブロックは壊さない
        return blockIn != Blocks.field_150357_h && blockIn != Blocks.field_150384_bq && blockIn != Blocks.field_150378_br && blockIn != Blocks.field_150483_bI && blockIn != Blocks.field_185776_dc && blockIn != Blocks.field_185777_dd && blockIn != Blocks.field_180401_cv && blockIn != Blocks.field_185779_df && blockIn != Blocks.field_189881_dj && blockIn != Blocks.field_180384_M && blockIn != Blocks.field_185775_db && blockIn != Blocks.field_150343_Z && blockIn != NCustomBlock.NIKKORI_EYE_FRAME;
    }
    
    /**
     * field_150343_Z is checked first and returns false; any other block gets the answer from
     * canDestroyBlock.
     */
    public static boolean canDestroyBlockWithObsidian(Block blockIn)
    {
    	// 黒曜石は壊れない
        return blockIn == Blocks.field_150343_Z ? false : canDestroyBlock(blockIn);
    }
}
