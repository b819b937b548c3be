/*
 * Sealed book that becomes an SPmagicenchantbook stack after a held use. func_77659_a starts use
 * in whichever hand holds the book and always returns SUCCESS. Once the 20 given by func_77626_a
 * has run, func_77654_b builds the new stack and returns it in place of the one passed in. The
 * per-instance rarity sets both the tooltip stars and the number handed to
 * NCustomEnchantmentHelper.addEnchantmentWithSPbook.
 */
package velterel.nikkorimod.item.book;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.EnumAction;
import net.minecraft.item.EnumRarity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;
import velterel.nikkorimod.item.NCustomItem;

public class ItemUMagicEnchantBook extends Item
{
	/**
	 * Fixed for each item instance by the constructor. The star row in the tooltip comes out at
	 * exactly five stars only for values 0 to 4.
	 */
	private int rarity;

    public ItemUMagicEnchantBook(int rarity)
    {
        super();
        this.func_77656_e(0);
        this.field_77777_bU = 1;
        this.rarity = rarity;
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    /**
     * Return the enchantability factor of the item, most of the time is based on material.
     */
    public int func_77619_b()
    {
        return 0;
    }

    public float getStrVsBlock(ItemStack par1ItemStack, Block par2Block)
    {
        return 1.0F;
    }

    public boolean func_77616_k(ItemStack stack)
    {
        return false;
    }

    /**
     * Return an item rarity from EnumRarity
     */
    @Override
    public EnumRarity func_77613_e(ItemStack stack)
    {
        return EnumRarity.RARE;
    }
    
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
    	tooltip.add("§eスペシャルな書物…のようだが");
    	tooltip.add("§e不思議な力で封印されている。");
    	tooltip.add("§e右クリック長押しで封印を解除しよう。");
    	//rarity
    	String star = "";
    	// The gold loop adds rarity+1 stars and the grey loop adds 4-rarity, so rarity 2 gives
    	// three gold stars then two grey ones. Above 4, the grey loop runs zero times.
    	for(int i=0; i<=this.rarity; i++){
    		star = star + "§6✬";
    	}
    	for(int i=0; i<4-this.rarity; i++){
    		star = star + "§7✬";
    	}
    	tooltip.add(new TextComponentTranslation("nc.msg.item.iteminfo.rarity", new Object[0]).func_150260_c()+star);
	}

    /**
     * Called when the player stops using an Item (stops holding the right mouse button).
     */
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
    	if (entityLiving instanceof EntityPlayer)
        {
            EntityPlayer playerIn = (EntityPlayer)entityLiving;

            // The stack is replaced and the stat recorded only where field_72995_K is false. The
            // other branch plays the sound and sends the message, but returns the stack unchanged.
            if (!worldIn.field_72995_K)
            {
                stack = new ItemStack(NCustomItem.SPmagicenchantbook);
            	// The third argument is 1 here and 0 in the weapon book. The fourth grows by 12
            	// per rarity step, from 12 at rarity 0 to 60 at rarity 4.
            	stack = NCustomEnchantmentHelper.addEnchantmentWithSPbook(this.field_77697_d, stack, 1, 12+this.rarity*12);
            	playerIn.func_71029_a(StatList.func_188057_b(this));
            }
            else
            {
            	entityLiving.func_184185_a(SoundEvents.field_187802_ec, 1.0F, 4.0F);
            	playerIn.func_145747_a(new TextComponentString("§3呪文書の封印が 解かれた！"));
            }
	    }
	    
	    return stack;
    }

    /**
     * Called when the equipped item is right clicked.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
    	ItemStack itemstack = playerIn.func_184586_b(handIn);
    	
    	// Nothing about the hand or an off-hand weapon is checked, unlike
    	// ItemSafetyMagicEnchantBook, so use starts from either hand.
    	playerIn.func_184598_c(handIn);
        
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }

    /**
     * returns the action that specifies what animation to play when the items is being used
     */
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.BOW;
    }

    /**
     * How long it takes to use or consume an item
     */
    public int func_77626_a(ItemStack stack)
    {
        return 20;
    }
}
