/*
 * Defines a weapon that fires a projectile on right-click. A shot needs a snow block, found by
 * findAmmo in a hand or the inventory, unless the player is in creative mode. On the server it
 * spawns an EntitySnowGun whose values are adjusted from two enchantment levels read off the gun
 * stack, and it plays CustomSound.NIKKORI_BRIZZARD_ICEBOMB on both sides. Outside creative it uses
 * up one snow block. The other overrides return constants.
 */
package velterel.nikkorimod.item.weapon;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Enchantments;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntitySnowGun;
import velterel.nikkorimod.sound.CustomSound;

public class ItemSnowGun extends Item {
	private float attackDamage;

	int flytime;

	int magicdamage;

	public ItemSnowGun() {
		this.field_77777_bU = 1;
		this.func_77656_e(300);
		this.func_77655_b("SnowGun");
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.attackDamage = 8.0F;
	}

	public float getDamageVsEntity() {
		return this.attackDamage;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Only the first line goes through a translation key; the three after it are fixed strings
		// with § colour codes, so they read the same in every client language.
		tooltip.add(new TextComponentTranslation("nc.msg.item.weaponinfo.boss").func_150260_c());
		tooltip.add("§e右クリックで雪ブロックを一個消費して");
		tooltip.add("§e巨大な雪玉を発射する。当たるとかなり痛い。");
		tooltip.add("§8※エンチャント不可");
	}

	public boolean onBlockDestroyed(ItemStack stack, World worldIn, Block blockIn, BlockPos pos, EntityLivingBase playerIn) {
		return false;
	}

	/**
	 * Current implementations of this method in child classes do not use the
	 * entry argument beside ev. They just raise the damage on the stack.
	 */
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {

		stack.func_77972_a(1, attacker);
		return true;
	}

	/**
	 * Called when the equipped item is right clicked.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {

		ItemStack snowgun = playerIn.func_184586_b(handIn);

		boolean flag = !this.findAmmo(playerIn).func_190926_b();
		boolean creativeflag = playerIn.field_71075_bZ.field_75098_d;
		Item snow = Item.func_150898_a(Blocks.field_150433_aE);
		if (creativeflag || flag) {
			playerIn.func_184598_c(handIn);
			// Searched again here; in creative with no snow this is the empty stack, which is
			// swapped below for a fresh snow-block stack that is never shrunk.
			ItemStack itemstack = this.findAmmo(playerIn);

			if (itemstack.func_190926_b() && !creativeflag) {
				return new ActionResult(EnumActionResult.SUCCESS, snowgun);
			} else {

				if (itemstack.func_190926_b()) {
					itemstack = new ItemStack(Item.func_150898_a(Blocks.field_150433_aE));
				}

				float f = getArrowVelocity();

				if (!worldIn.field_72995_K) {
					EntitySnowGun entitysnowgun = new EntitySnowGun(worldIn, playerIn);
					// Launch speed is getArrowVelocity() * 3, that is 0.8 * 3 = 2.4.
					entitysnowgun.setAim(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, f * 3.0F, 1.0F);

					int j = EnchantmentHelper.func_77506_a(Enchantments.field_185309_u, snowgun);

					if (j > 0) {
						// For a level j above zero the value from func_70242_d grows by j * 0.5 +
						// 0.5, so level 1 adds 1.0 and level 2 adds 1.5.
						entitysnowgun.func_70239_b(entitysnowgun.func_70242_d() + (double) j * 0.5D + 0.5D);
					}

					int k = EnchantmentHelper.func_77506_a(Enchantments.field_185310_v, snowgun);

					if (k > 0) {
						entitysnowgun.func_70240_a(k);
					}

					snowgun.func_77972_a(1, playerIn);

					playerIn.func_184811_cZ().func_185145_a(this, 12);
					worldIn.func_72838_d(entitysnowgun);
					
				}
				// Played with a null player and outside the !field_72995_K branch; with r from
				// field_77697_d.nextFloat() the pitch 1 / (r * 0.4 + 1.5) + 0.8 * 0.5 is about
				// 1.07 at r = 0 and about 0.93 at r = 1.
				worldIn.func_184148_a((EntityPlayer) null,
						playerIn.field_70165_t,
						playerIn.field_70163_u,
						playerIn.field_70161_v,
						CustomSound.NIKKORI_BRIZZARD_ICEBOMB, SoundCategory.PLAYERS, 1F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.5F)
								+ f * 0.5F);

				// Ammo is taken only outside creative; a stack left empty is passed to
				// func_184437_d on the player's inventory.
				if (!creativeflag) {
					itemstack.func_190918_g(1);

					if (itemstack.func_190926_b()) {
						playerIn.field_71071_by.func_184437_d(itemstack);
					}
				}

				playerIn.func_71029_a(StatList.func_188057_b(this));
				return new ActionResult(EnumActionResult.SUCCESS, snowgun);
			}

		} else {
			// Reached only when the player is not in creative and findAmmo found nothing, so this
			// yields FAIL.
			return creativeflag
					? new ActionResult(EnumActionResult.PASS, snowgun)
					: new ActionResult(EnumActionResult.FAIL, snowgun);
		}
	}

	protected boolean isArrow(ItemStack stack) {
		return stack.func_77973_b() == Item.func_150898_a(Blocks.field_150433_aE);
	}

	/**
	 * Checks the off hand, then the main hand, then each inventory slot from index 0 upward, and
	 * returns the first stack isArrow accepts, or the empty stack.
	 */
	private ItemStack findAmmo(EntityPlayer player) {
		if (this.isArrow(player.func_184586_b(EnumHand.OFF_HAND))) {
			return player.func_184586_b(EnumHand.OFF_HAND);
		} else if (this.isArrow(player.func_184586_b(EnumHand.MAIN_HAND))) {
			return player.func_184586_b(EnumHand.MAIN_HAND);
		} else {
			for (int i = 0; i < player.field_71071_by.func_70302_i_(); ++i) {
				ItemStack itemstack = player.field_71071_by.func_70301_a(i);

				if (this.isArrow(itemstack)) {
					return itemstack;
				}
			}

			return ItemStack.field_190927_a;
		}
	}

	/**
	 * Constant 0.8, multiplied by 3 for the launch speed and by 0.5 in the sound pitch.
	 */
	public static float getArrowVelocity() {
		float f = 0.8F;
		return f;
	}

	/**
	 * returns the action that specifies what animation to play when the items
	 * is being used
	 */
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	/**
	 * How long it takes to use or consume an item
	 */
	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	/**
	 * Return the enchantability factor of the item, most of the time is based
	 * on material.
	 */
	public int func_77619_b() {
		return 0;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}

	/**
	 * Return the name for this tool's material.
	 */
	public String getToolMaterialName() {
		return "egaozium";
	}

	public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
		return false;
	}

}
