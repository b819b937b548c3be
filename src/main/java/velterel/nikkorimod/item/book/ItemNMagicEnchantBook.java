/*
 * A book item that, held in the main hand, adds a random enchantment to an unenchanted magic
 * weapon in the player's off hand. Right-click checks the hand and that
 * NCustomEnchantmentHelper.canUseMagicBook accepts the off-hand stack, then either sends a client
 * message and fails or starts a 40-tick hold. When the hold completes, the use-finish method
 * rechecks the same conditions. The server enchants at level 15 to 30, shrinks the book stack by
 * one, messages the player and records a use. The client plays a sound, and both sides set a
 * 15-tick cooldown.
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
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.enchantment.NCustomEnchantmentHelper;

/**
 * One item instance serves every stack, so the use-finish method below checks the off-hand weapon
 * of its own user again instead of keeping the right-click result.
 */
public class ItemNMagicEnchantBook extends Item {

	public ItemNMagicEnchantBook()  {
    	super();
    	this.func_77656_e(0);
    	// A maximum stack of 64 lets one stack feed many uses, one book per finished hold.
    	this.field_77777_bU = 64;
    	this.func_77655_b("NMagicEnchantBook");
    	this.func_77637_a(CreativeTabs.field_78037_j);
    }

    /**
     * Returns 0 and, paired with the false isEnchantable override, keeps the book from taking
     * ordinary enchantments.
     */
    public int func_77619_b()
    {
        return 0;
    }

    /**
     * Returns the strength of the stack against a given block.
     */
    public float getStrVsBlock(ItemStack par1ItemStack, Block par2Block)
    {
        return 1.0F;
    }

    /**
     * The glint is drawn on every stack of this book, client side only.
     */
    @SideOnly(Side.CLIENT)
    public boolean func_77636_d(ItemStack stack)
    {
        return true;
    }

    public boolean func_77616_k(ItemStack stack)
    {
        return false;
    }

    /**
     * COMMON here, unlike the RARE book for melee weapons.
     */
    @Override
	public EnumRarity func_77613_e(ItemStack stack) {
		return EnumRarity.COMMON;
	}

    /**
     * A StoredEnchantments tag of list type 9 is returned as is. Anything else gives a fresh empty
     * list, so changes to that list are lost.
     */
    public NBTTagList getEnchantments(ItemStack stack)
    {
        NBTTagCompound nbttagcompound = stack.func_77978_p();
        return nbttagcompound != null && nbttagcompound.func_150297_b("StoredEnchantments", 9) ? (NBTTagList)nbttagcompound.func_74781_a("StoredEnchantments") : new NBTTagList();
    }

    /**
     * Fixed text built from §e yellow and §7 gray formatting codes. Neither the stack nor the flag
     * is used.
     */
    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
    	tooltip.add("§e不思議な力が込められた書物。");
    	tooltip.add("§eランダムで魔法武器にエンチャントが付けられる。");
    	tooltip.add("§e経験値は必要なく、専用のエンチャントが付く。");
    	tooltip.add("§7【使用方法】");
    	tooltip.add("§7オフハンド(標準設定だと左手)に");
    	tooltip.add("§7魔法武器を持って右クリック長押し");
    	tooltip.add("§7（エンチャント済み武器には使用不可）");
    }

    //使用後に呼び出されるメソッド
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
    	// The off-hand weapon is checked again here because it may have changed during the hold.
    	if(entityLiving instanceof EntityPlayer && canEnchantWeapon(entityLiving.func_184586_b(EnumHand.OFF_HAND))) {
    		EntityPlayer playerIn = (EntityPlayer) entityLiving;
	    	// Enchanting and messaging run on the server only, and the client branch just plays a
	    	// sound.
	    	if(!worldIn.field_72995_K)
	        {
	    		ItemStack weapon = playerIn.func_184586_b(EnumHand.OFF_HAND);
	    		// The §3 colour prefix has the weapon's display name appended after enchanting.
	    		String weaponName = "\u00a73";

	    		// nextInt(16) gives 0 to 15, so levels run from 15 to 30, a narrower range than
	    		// the 15 to 55 melee book.
	    		if(!weapon.func_190926_b()) {
	    			//15から30で
	    			weapon = NCustomEnchantmentHelper.addRandomEnchantment(field_77697_d, weapon, 15+field_77697_d.nextInt(16), true);
	        		// Uses the helper's returned stack for the name shown in the notice0 message.
	        		weaponName = weaponName + weapon.func_82833_r();

	        		//武器にエンチャントを施すことに成功した場合のみ書を1つ減らす。
	        		stack.func_190918_g(1);
	    		}

	        	//使用後のメッセージ
	    		playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice0", new Object[]{weaponName}));
	        	// Records one use of this item for the player, on the server only.
	        	playerIn.func_71029_a(StatList.func_188057_b(this));

	        }else{
	        	// The client-side sound uses volume 1.0 and pitch 1.0.
	        	entityLiving.func_184185_a(SoundEvents.field_190021_aL, 1.0F, 1.0F);
	        }

	    	//クールダウンを付与する
	    	playerIn.func_184811_cZ().func_185145_a(this, 15);
    	}

    	// Returns the same stack, shrunk by one only after a successful server-side enchant.
    	return stack;
    }

    /**
     * Same test as right-click but with canUseMagicBook. The weapon must also have an empty
     * enchantment list.
     */
    private static boolean canEnchantWeapon(ItemStack weapon) {
    	return !weapon.func_190926_b() && NCustomEnchantmentHelper.canUseMagicBook(weapon) && weapon.func_77986_q().func_82582_d();
    }

    /**
     * Called when the equipped item is right clicked.
     */
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
    	// Every return wraps this stack unchanged.
    	ItemStack itemstack = playerIn.func_184586_b(handIn);

    	//メインハンドでの使用のみ。
    	if(handIn != EnumHand.MAIN_HAND) {
    		// Off-hand use fails before use starts, so the finish method is never reached from
    		// that hand.
			//参考として失敗を返す。
			return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
    	}

    	ItemStack weapon = playerIn.func_184586_b(EnumHand.OFF_HAND);

    	//エンチャント書を使えない武器の場合
    	if(weapon.func_190926_b() || !NCustomEnchantmentHelper.canUseMagicBook(weapon)) {
    		// The message is sent only on the client so it appears once. Both sides still return
    		// FAIL.
    		if(worldIn.field_72995_K){
	    		playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice2"));
    		}
        	return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
    	}

    	//まだエンチャントが付いていない場合のみ使用可
    	if(weapon.func_77986_q().func_82582_d()){
        	//使用開始
        	playerIn.func_184598_c(handIn);
        	// The hold starts here, and the finish method runs only if it lasts the full 40 ticks.
        	return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, itemstack);
    	}else{
    		if(worldIn.field_72995_K){
        		// notice3 covers weapons that already carry enchantments.
        		playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice3"));
    		}
        	return new ActionResult<ItemStack>(EnumActionResult.FAIL, itemstack);
    	}
    }

	/**
	 * While held, the user shows the bow-drawing pose.
	 */
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	/**
	 * 40 ticks, two seconds at 20 ticks per second.
	 */
	public int func_77626_a(ItemStack stack) {
		return 40;
	}
}
