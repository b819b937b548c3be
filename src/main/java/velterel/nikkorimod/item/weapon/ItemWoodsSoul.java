/*
 * Defines a melee weapon that can also be thrown. Each right-click spawns an EntityWoodBoomerang
 * on the server, aimed from the player's two rotation fields, raises the stack's damage by one and
 * plays a sound on both sides. In the main hand it adds attackDamage (5) and -2.4 as attribute
 * modifiers. getStrVsBlock and canHarvestBlock single out Blocks.field_150321_G. Breaking a block
 * raises damage by two unless func_185887_b reads zero. Enchanting and repair are refused.
 */
package velterel.nikkorimod.item.weapon;

import com.google.common.collect.Multimap;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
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
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.entity.item.EntityWoodBoomerang;

public class ItemWoodsSoul extends Item {
	private float attackDamage;
	public double posX, posY, posZ;

	World worldObj;

	public ItemWoodsSoul() {

		this.field_77777_bU = 1;
		this.func_77656_e(300);
		this.func_77655_b("WoodsSoul");
		this.func_77637_a(CreativeTabs.field_78037_j);
		this.attackDamage = 5.0F;
	}

	public float getDamageVsEntity() {
		return this.attackDamage;
	}

	/**
	 * Mining speed against the given block state.
	 */
	public float getStrVsBlock(ItemStack stack, IBlockState state) {
		// Blocks.field_150321_G gets 15 before any material test; otherwise the five listed
		// materials give 1.5 and everything else 1.0.
		Block block = state.func_177230_c();
		if (block == Blocks.field_150321_G) {
			return 15.0F;
		}
		Material material = state.func_185904_a();
		return material != Material.field_151585_k && material != Material.field_151582_l
				&& material != Material.field_151589_v && material != Material.field_151584_j
				&& material != Material.field_151572_C
				? 1.0F
				: 1.5F;

	}

	/**
	 * Current implementations of this method in child classes do not use the
	 * entry argument beside ev. They just raise the damage on the stack.
	 */
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
		stack.func_77972_a(1, attacker);
		return true;
	}
	
	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Only the header goes through a translation key; the other lines are fixed colour-coded
		// strings.
		tooltip.add(new TextComponentTranslation("nc.msg.item.weaponinfo.boss").func_150260_c());
		tooltip.add("§e笑う大樹の魂が宿った鈍器。");
		tooltip.add("§e右クリックでブーメランを飛ばせる。");
		tooltip.add("§eもちろんぶん殴るのも可能。");
		tooltip.add("§8※エンチャント不可");
	}

	/**
	 * Called when a Block is destroyed using this Item. Return true to trigger
	 * the "Use Item" statistic.
	 */
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) {
		// Only a nonzero func_185887_b value raises the damage, by 2; true is returned either way.
		if (state.func_185887_b(worldIn, pos) != 0.0D) {
			stack.func_77972_a(2, entityLiving);
		}
		return true;
	}

	/**
	 * returns the action that specifies what animation to play when the items
	 * is being used
	 */
	public EnumAction func_77661_b(ItemStack stack) {
		return EnumAction.BOW;
	}

	public int func_77626_a(ItemStack stack) {
		return 72000;
	}

	/**
	 * Called when the equipped item is right clicked.
	 */
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) {

		ItemStack itemstack = playerIn.func_184586_b(handIn);
		playerIn.func_184598_c(handIn);

		if (!worldIn.field_72995_K) {

			// The tracker call with 8, the wear of 1 and the spawn all sit in the !field_72995_K
			// branch, the only place the boomerang is created.
			playerIn.func_184811_cZ().func_185145_a(this, 8);

			itemstack.func_77972_a(1, playerIn);

			double d0 = 60.0D;
			// p comes from the fixed 60.0 passed through func_76133_a, then func_76129_c, then
			// halved; it scales all three components, so changing d0 rescales every axis together.
			float p = MathHelper.func_76129_c(MathHelper.func_76133_a(d0)) * 0.5F;
			// field_70177_z and field_70125_A are turned from degrees to radians (divided by 180,
			// times pi) before func_76126_a and func_76134_b; d2 uses field_70125_A alone.
			double d1 = -MathHelper.func_76126_a(playerIn.field_70177_z / 180.0F * (float) Math.PI)
					* MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float) Math.PI) * p;
			double d2 = -MathHelper.func_76126_a(playerIn.field_70125_A / 180.0F * (float) Math.PI) * p;
			double d3 = MathHelper.func_76134_b(playerIn.field_70177_z / 180.0F * (float) Math.PI)
					* MathHelper.func_76134_b(playerIn.field_70125_A / 180.0F * (float) Math.PI) * p;

			EntityWoodBoomerang apple = new EntityWoodBoomerang(worldIn, playerIn,
					d1, d2, d3, 40, 1F);
			worldIn.func_72838_d(apple);

		}
		// Played with a null player on both sides; with r from field_77697_d.nextFloat() the pitch
		// 1.8 / (r * 0.4 + 1.2) is 1.5 at r = 0 and 1.125 at r = 1.
		worldIn.func_184148_a((EntityPlayer) null,
				playerIn.field_70165_t,
				playerIn.field_70163_u,
				playerIn.field_70161_v,
				SoundEvents.field_187606_E, SoundCategory.PLAYERS, 0.6F,
				1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) * 1.8F);

		playerIn.func_71029_a(StatList.func_188057_b(this));

		// There is no ammunition check, so every right-click returns SUCCESS.
		return new ActionResult(EnumActionResult.SUCCESS, itemstack);
	}

	/**
	 * Only the same block that gets speed 15 in getStrVsBlock is accepted.
	 */
	public boolean canHarvestBlock(Block blockIn) {
		return blockIn == Blocks.field_150321_G;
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

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
		// Other slots get the parent map unchanged; in the main hand attackDamage (5.0) and -2.4
		// are added with operation 0 under the ids field_111210_e and field_185050_h.
		if (equipmentSlot == EntityEquipmentSlot.MAINHAND) {
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
					new AttributeModifier(field_111210_e, "Weapon modifier", (double) this.attackDamage, 0));
			multimap.put(SharedMonsterAttributes.field_188790_f.func_111108_a(),
					new AttributeModifier(field_185050_h, "Weapon modifier", -2.4000000953674316D, 0));
		}

		return multimap;
	}

}
