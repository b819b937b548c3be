/*
 * Defines a non-stackable, non-enchantable, non-repairable weapon that sprays six ink projectiles
 * per right-click. Each use, on the server, wears one durability (or has a 50% chance to with a
 * mask in the head slot) and puts the item on a 10-tick cooldown. When the wear empties the stack,
 * the method returns an empty-gun item that keeps the old NBT instead. Projectile spawning, sound
 * and chat messages run only on the server; the cooldown is set on both sides.
 */
package velterel.nikkorimod.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityInkShoot;
import velterel.nikkorimod.item.NCustomItem;
import velterel.nikkorimod.sound.CustomSound;

public class ItemGansen extends Item
{
    private float attackDamage;
    int flytime;
    int magicdamage;

    public ItemGansen()
    {
        // A stack size of 1 ensures each use wears one gun rather than one of a stack.
        this.field_77777_bU = 1;
        this.func_77656_e(70);
        this.func_77655_b("Gansen");
        this.func_77637_a(CreativeTabs.field_78037_j);
        this.attackDamage = 0;
    }

    public float getDamageVsEntity()
    {
        return this.attackDamage;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
        tooltip.add(new TextComponentTranslation("nc.msg.item.weaponinfo.boss").func_150260_c());
        tooltip.add("\u00A7e右クリックで目の前にインク弾をばらまく。");
        tooltip.add("\u00A7eインクが切れたらクラフトで補充すること。");
        tooltip.add("\u00A78※エンチャント不可");
    }

    public boolean onBlockDestroyed(ItemStack stack, World worldIn, Block blockIn, BlockPos pos, EntityLivingBase playerIn)
    {
        return false;
    }

    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack heldStack = playerIn.func_184586_b(handIn);

        // Durability changes only on the server, so client and server do not both wear the item.
        if (!worldIn.field_72995_K)
        {
            // Only the item itself is compared, so any mask stack in the head slot counts;
            // nextInt(2) == 0 makes wear happen about half the time.
            if (playerIn.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == NCustomItem.calamaro_mask) { //イカのマスク
                //壊れやすさ減少
                if (field_77697_d.nextInt(2) == 0)
                    heldStack.func_77972_a(1, playerIn);
            }
            else{
                //壊れる
                heldStack.func_77972_a(1, playerIn);
            }
        }
        // Set outside the side check so the client also knows about the 10-tick cooldown.
        playerIn.func_184811_cZ().func_185145_a(this, 10);

        if(!worldIn.field_72995_K){
            for(int x = 0; x < 6; x++) {
                EntityInkShoot inkShoot = new EntityInkShoot(worldIn, playerIn,3);
                // Pitch offset 2.0 and speed 1.5 are shared, while the large inaccuracy of 15.5
                // scatters the six shots into a spread.
                inkShoot.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 2.0F, 1.5F, 15.5F);
                worldIn.func_72838_d(inkShoot);
            }
            // Quiet (0.12) and deep: pitch 1 divided by a random 4 to 4.4, about 0.23 to 0.25.
            worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, CustomSound.SHOOT_GANSEN, SoundCategory.PLAYERS, 0.12F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 4F));
        }

        // Wear can empty the stack, so this check has to come after the damage step.
        if(heldStack.func_190926_b()){
            //消えてしまった場合は空のガンセンを送る
            ItemStack emptyStack = new ItemStack(NCustomItem.gansenempty);
            // Moves the old stack's NBT to the empty gun so custom data on it survives.
            emptyStack.func_77982_d(heldStack.func_77978_p());
            if(!worldIn.field_72995_K) playerIn.func_145747_a(new TextComponentString("§3「ガンセン」のインクが切れました。"));
            // Returning the new stack makes it replace the emptied one in the hand.
            return new ActionResult(EnumActionResult.SUCCESS, emptyStack);
        }
        else{
            // Counts a use statistic only when the gun survives this shot.
            playerIn.func_71029_a(StatList.func_188057_b(this));
            return new ActionResult(EnumActionResult.SUCCESS, heldStack);
        }

    }

    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }

    /**
     * A use duration of 10 with the BOW action above governs the hold animation, not the shot,
     * which fires at once.
     */
    public int func_77626_a(ItemStack stack)
    {
        return 10;
    }

    @Override
    public boolean isBookEnchantable(ItemStack stack, ItemStack book)
    {
        return false;
    }

    public String getToolMaterialName()
    {
        return "egaozium";
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }
}
