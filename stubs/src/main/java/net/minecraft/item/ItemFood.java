// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class ItemFood extends Item {
    private final int healAmount;
    private final float saturationModifier;
    private boolean alwaysEdible;

    /**
     * isWolfFood is ignored, and no creative tab is set. Minecraft keeps the flag and puts food in
     * the food tab.
     */
    public ItemFood(int amount, float saturation, boolean isWolfFood) {
        this.healAmount = amount;
        this.saturationModifier = saturation;
    }


    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) {
        if (entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityLiving;
            player.func_71024_bL().func_151686_a(this, stack);
            func_77849_c(stack, worldIn, player);
        }
        stack.func_190918_g(1);
        return stack;
    }

    protected void func_77849_c(ItemStack stack, World worldIn, EntityPlayer player) {
    }

    @Override
    public int func_77626_a(ItemStack stack) {
        return 32;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.EAT;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // Minecraft's canEat also refuses players whose capabilities disable damage, such as
        // creative ones. This check does not.
        if (alwaysEdible || playerIn.func_71024_bL().func_75121_c()) {
            playerIn.func_184598_c(handIn);
            return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
        }
        return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
    }

    public int func_150905_g(ItemStack stack) {
        return healAmount;
    }

    public float func_150906_h(ItemStack stack) {
        return saturationModifier;
    }

    public ItemFood func_77848_i() {
        this.alwaysEdible = true;
        return this;
    }
}
