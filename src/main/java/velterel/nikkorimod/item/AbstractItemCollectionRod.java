/*
 * Shared right-click logic for wands that pack the whole off-hand stack into a spawned display
 * entity. The click handler works out a target block, checks that it and the block above are free,
 * that the player may edit there and that no entities stand in the space. Only then does it clear
 * both blocks, wear the wand and hand a copy of the stack to the subclass's abstract spawn method.
 * A 20-tick cooldown follows each success, and the off-hand stack is emptied on both sides.
 */
package velterel.nikkorimod.item;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public abstract class AbstractItemCollectionRod extends Item{

	private float attackDamage;
    public double posX;
    public double posY;
    public double posZ;
    World worldObj;

    /**
     * One wand per stack with 50 durability; at one point of damage per use, that gives 50
     * successful uses.
     */
    public AbstractItemCollectionRod()
    {
        this.field_77777_bU = 1;
        this.func_77656_e(50);
        this.func_77637_a(CreativeTabs.field_78040_i);
    }

    public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand handIn, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);

        // Only the main hand works; the off hand is the one that supplies the items.
        if (handIn != EnumHand.MAIN_HAND){
            return EnumActionResult.FAIL;
        }
        else{
            playerIn.func_184598_c(handIn);
            ItemStack offItem = playerIn.func_184586_b(EnumHand.OFF_HAND);
            if (!offItem.func_190926_b()){
                // Clicking the underside of a block is always refused.
                if (facing == EnumFacing.DOWN){
                    return EnumActionResult.FAIL;
                }
                else{
                    boolean isReplacable = worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos);
                    // A replaceable block such as tall grass is built into directly; otherwise the
                    // target is the neighbour on the clicked face, e.g. clicking the top of stone
                    // targets the block above it.
                    BlockPos posBuild = isReplacable ? pos : pos.func_177972_a(facing);
                    if (!playerIn.func_175151_a(posBuild, facing, offItem)){
                        return EnumActionResult.FAIL;
                    }
                    else{
                        BlockPos posUp = posBuild.func_177984_a();
                        // The target fails if it is neither air nor replaceable, and the block
                        // above it is tested the same way; the non-short-circuit | keeps both
                        // results.
                        boolean flag1 = !worldIn.func_175623_d(posBuild) && !worldIn.func_180495_p(posBuild).func_177230_c().func_176200_f(worldIn, posBuild);
                        flag1 = flag1 | (!worldIn.func_175623_d(posUp) && !worldIn.func_180495_p(posUp).func_177230_c().func_176200_f(worldIn, posUp));

                        if (flag1){
                            return EnumActionResult.FAIL;
                        }
                        else{
                            double x = (double)posBuild.func_177958_n();
                            double y = (double)posBuild.func_177956_o() + 1.0D;
                            double z = (double)posBuild.func_177952_p();
                            // The entity check covers a 1×1×2 box starting one block above the
                            // target, where the crystal is spawned; any entity at all there, the
                            // player included, blocks the use.
                            List<Entity> list = worldIn.func_72839_b((Entity)null, new AxisAlignedBB(x, y, z, x + 1.0D, y + 2.0D, z + 1.0D));

                            if (!list.isEmpty()){
                                return EnumActionResult.FAIL;
                            }
                            else{
                                // World changes, wand damage and spawning happen only on the
                                // server.
                                if (!worldIn.field_72995_K)
                                {
                                    // The stack is copied before the shrink below empties the off
                                    // hand, so the spawned entity keeps the full count.
                                    ItemStack itemStack = offItem.func_77946_l();
                                    worldIn.func_175698_g(posBuild);
                                    worldIn.func_175698_g(posUp);
                                    itemstack.func_77972_a(1, playerIn);
                                    summonCrystal(worldIn, playerIn, x, y, z, itemStack);
                                }

                                playerIn.func_184811_cZ().func_185145_a(this, 20);
                                // Runs on both sides, so the client's off hand clears at once
                                // without waiting for the server.
                                offItem.func_190918_g(offItem.func_190916_E());
                                return EnumActionResult.SUCCESS;
                            }
                        }
                    }
                }
            }
            else{
                // With an empty off hand, only the client sends the chat hint asking for an item
                // in the off hand, so it is not shown twice.
                if (worldIn.field_72995_K){
                    playerIn.func_145747_a(new TextComponentString("§3この杖を使うには、オフハンドにアイテムを持ってください。"));
                }
                return EnumActionResult.FAIL;
            }
        }
    }

    /**
     * Called on the server with the corner of the block the crystal goes in and a copy of the
     * off-hand stack; implementations spawn the entity.
     */
    public abstract void summonCrystal(World worldIn, EntityPlayer playerIn, double x, double y, double z, ItemStack itemStack);
}
