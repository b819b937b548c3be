/*
 * Defines a stackable book that enchants a magic weapon held in the off hand. A main-hand
 * right-click checks the weapon and starts a bow-style hold. When the 40-tick hold ends,
 * func_77654_b re-checks the weapon through canEnchantWeapon, then applies one random enchantment
 * with a level between 15 and 55 and uses up one book. Every failed check returns FAIL before the
 * hold starts, so nothing is consumed.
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

public class ItemCMagicEnchantBook extends Item {

	
	public ItemCMagicEnchantBook() {
		super();this.func_77656_e(0);
		// Books stack to 64, and func_77654_b consumes them one at a time.
		this.field_77777_bU = 64;
		this.func_77655_b("CMagicEnchantBook");
		this.func_77637_a(CreativeTabs.field_78037_j);
	}

	@Override
	public int func_77619_b() {
		return 0;
	}

	public float getStrVsBlock(ItemStack par1ItemStack, Block par2Block) {
		return 1.0F;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public boolean func_77636_d(ItemStack par1ItemStack) {
		// Returns true for every stack, whatever its tag.
		return true;
	}

	@Override
	public boolean func_77616_k(ItemStack par1ItemStack) {
		// Returning false here keeps the book itself from being enchanted.
		return false;
	}

	@Override
	public EnumRarity func_77613_e(ItemStack par1ItemStack) {
		return EnumRarity.RARE;
	}

	/**
	 * StoredEnchantments のリストを返す。無ければ空のリスト。
	 */
	public NBTTagList getEnchantments(ItemStack stack) {
		NBTTagCompound nbttagcompound = stack.func_77978_p();
		// The 9 is the NBT list tag id. A missing tag, or a StoredEnchantments entry of another
		// type, yields a new empty list that is not attached to the stack.
		return nbttagcompound != null && nbttagcompound.func_150297_b("StoredEnchantments", 9) ? (NBTTagList)nbttagcompound.func_74781_a("StoredEnchantments") : new NBTTagList();
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack par1ItemStack, @Nullable World par2EntityPlayer, List<String> par3List, ITooltipFlag par4) {
		par3List.add("§e狂気的な力が込められたレア書物。");
		par3List.add("§eランダムで魔法武器にエンチャントが付けられる。");
		par3List.add("§e経験値は必要なく、専用のエンチャントが付き、");
		par3List.add("§eこの書で武器を強化すると、普通の書より");
		par3List.add("§e強い効果が付くことがある。");
		par3List.add("§7【使用方法】");
		par3List.add("§7オフハンド(標準設定だと左手)に");
		par3List.add("§7魔法武器を持って右クリック長押し");
		par3List.add("§7（エンチャント済み武器には使用不可）");
	}

	@Override
	public ItemStack func_77654_b(ItemStack par1ItemStack, World par2World, EntityLivingBase par3EntityPlayer) {
		// Runs when the 40-tick hold ends, if the off-hand weapon still passes the right-click
		// checks. The server enchants it and uses up one book, while the client only plays the
		// sound. Both sides set the 15-tick cooldown.
		if(par3EntityPlayer instanceof EntityPlayer && canEnchantWeapon(par3EntityPlayer.func_184586_b(EnumHand.OFF_HAND))) {
			EntityPlayer playerIn = (EntityPlayer) par3EntityPlayer;
			if(!par2World.field_72995_K) {
				ItemStack weapon = playerIn.func_184586_b(EnumHand.OFF_HAND);
				// The §3 colour prefix stays in front of the weapon's display name in the notice.
				String weaponName = "§3";
				if(!weapon.func_190926_b()) {
					// The level is 15 plus a value from 0 to 40, so it ranges from 15 to 55. For
					// example, a draw of 40 gives 55. The returned stack replaces the local
					// reference before its name is read, so the message shows the name after
					// enchanting.
					weapon = NCustomEnchantmentHelper.addRandomEnchantment(field_77697_d, weapon, 15 + field_77697_d.nextInt(41), true);
					weaponName += weapon.func_82833_r();
					// Exactly one book is consumed per successful use, even from a stack of 64.
					par1ItemStack.func_190918_g(1);
				}
				playerIn.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice0", weaponName));
				playerIn.func_71029_a(StatList.func_188057_b(this));
			} else {
				par3EntityPlayer.func_184185_a(SoundEvents.field_190021_aL, 1.0F, 1.0F);
			}
			playerIn.func_184811_cZ().func_185145_a(this, 15);
		}
		return par1ItemStack;
	}

	private static boolean canEnchantWeapon(ItemStack weapon) {
		// An off-hand weapon fails if it is empty, not accepted by canUseMagicBook, or already has
		// any enchantment in its enchantment list.
		return !weapon.func_190926_b() && NCustomEnchantmentHelper.canUseMagicBook(weapon) && weapon.func_77986_q().func_82582_d();
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World par1World, EntityPlayer par2EntityPlayer, EnumHand handIn) {
		ItemStack itemStackIn = par2EntityPlayer.func_184586_b(handIn);
		// The book must be in the main hand, because the off hand is where the weapon is read
		// from.
		if(handIn != EnumHand.MAIN_HAND) {
			return new ActionResult(EnumActionResult.FAIL, itemStackIn);
		}
		ItemStack weapon = par2EntityPlayer.func_184586_b(EnumHand.OFF_HAND);
		// The handler runs on both sides. The notice is sent from the client only.
		if(weapon.func_190926_b() || !NCustomEnchantmentHelper.canUseMagicBook(weapon)) {
			if(par1World.field_72995_K)
				par2EntityPlayer.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice2"));
			return new ActionResult(EnumActionResult.FAIL, itemStackIn);
		} else {
			// An already-enchanted weapon gets its own notice, separate from the missing or
			// unsuitable weapon case.
			if(!weapon.func_77986_q().func_82582_d()) {
				if(par1World.field_72995_K)
					par2EntityPlayer.func_145747_a(new TextComponentTranslation("nc.msg.item.bookuse.notice3"));
				return new ActionResult(EnumActionResult.FAIL, itemStackIn);
			}
			// Starting the hold here is what later leads to func_77654_b. Without it, no
			// enchantment is ever applied.
			par2EntityPlayer.func_184598_c(handIn);
			return new ActionResult(EnumActionResult.SUCCESS, itemStackIn);
		}
	}

	@Override
	public EnumAction func_77661_b(ItemStack par1ItemStack) {
		// Uses the bow draw animation while the button is held.
		return EnumAction.BOW;
	}

	@Override
	public int func_77626_a(ItemStack par1ItemStack) {
		// The hold lasts 40 ticks before func_77654_b runs. Releasing earlier applies nothing.
		return 40;
	}
}
