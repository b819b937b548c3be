// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
    protected final Block field_150939_a;

    public ItemBlock(Block block) {
        this.field_150939_a = block;
        Item.registerBlockItem(block, this);
    }

    /** Places the block on the clicked face (or in the clicked block if it is replaceable), then calls its onBlockPlacedBy. */
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (!worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos)) pos = pos.func_177972_a(facing);
        ItemStack stack = player.func_184586_b(hand);
        // There is no canPlayerEdit or entity-collision check and no placement sound here.
        // Minecraft refuses blocked spots and plays the block's place sound.
        if (stack.func_190926_b() || !this.field_150939_a.func_176196_c(worldIn, pos)) return EnumActionResult.FAIL;
        IBlockState state = this.field_150939_a.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, stack.func_77960_j(), player);
        if (worldIn.func_180501_a(pos, state, 11)) {
            state = worldIn.func_180495_p(pos);
            if (state.func_177230_c() == this.field_150939_a) this.field_150939_a.func_180633_a(worldIn, pos, state, player, stack);
            stack.func_190918_g(1);
        }
        return EnumActionResult.SUCCESS;
    }

    public Block func_179223_d() {
        return field_150939_a;
    }
}
