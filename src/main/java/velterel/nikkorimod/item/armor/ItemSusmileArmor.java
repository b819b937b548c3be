/*
 * Defines a weak, single-count armor piece made from a custom material that is repaired with the
 * susmile ingot. Right-clicking equips it into its slot when that slot is free. The tooltip shows
 * a fixed set-bonus text. The attribute map adds armor and toughness modifiers under a fixed UUID
 * for each slot index.
 */
package velterel.nikkorimod.item.armor;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.item.NCustomItem;

public class ItemSusmileArmor extends ItemArmor {

	/**
	 * Durability factor 5, slot reductions 1, 3, 4 and 0, enchantability 5 and toughness 0. This
	 * gives the piece far less protection than the nikorihalcon material's 33 and {3, 8, 9, 0}.
	 */
	public static ArmorMaterial SUSMILE_ARMOR = EnumHelper.addArmorMaterial("Susmile", "susmilearmor", 5, new int[] {1, 3, 4, 0}, 5, SoundEvents.field_187722_q, 0.0F).setRepairItem(new ItemStack(NCustomItem.susmileingot));

	/**
	 * Looked up by slot index 0 to 3 in func_111205_h. These are the same four ids that
	 * ItemNikorihalconArmor uses.
	 */
	private static final UUID[] ARMOR_MODIFIERS = new UUID[] {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

	public ItemSusmileArmor(int par2, EntityEquipmentSlot par3) {
		super(SUSMILE_ARMOR, par2, par3);
		// Each piece stacks to one.
		this.field_77777_bU = 1;
		this.func_77637_a(CreativeTabs.field_78037_j);
	}

	public int func_77626_a(ItemStack par1ItemStack) {
		return 0;
	}

	public float getStrVsBlock(ItemStack par1ItemStack, Block par2Block) {
		return 1.0F;
	}

	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack par1ItemStack, @Nullable World par2EntityPlayer, List<String> par3List, ITooltipFlag par4) {
		par3List.add("§eスズマイル製の防具のひとつ。");
		par3List.add("§e耐久はちょっと不安だが、無いよりはマシ。");
		par3List.add("§eセットで装備して効果を最大限発揮させよう。");
		par3List.add("");
		// The set-bonus header is translated at display time. The lines around it are fixed text.
		par3List.add((new TextComponentTranslation("nc.msg.item.armorinfo.setbonus")).func_150260_c());
		par3List.add("§bニッコリ系からのダメージ軽減 2");
	}

	public ActionResult<ItemStack> func_77659_a(World par1World, EntityPlayer par2EntityPlayer, EnumHand handIn) {
		ItemStack itemstack = par2EntityPlayer.func_184586_b(handIn);
		// The slot is taken from the held stack, so either hand works.
		EntityEquipmentSlot slot = EntityLiving.func_184640_d(itemstack);
		ItemStack equipped = par2EntityPlayer.func_184582_a(slot);
		if(equipped.func_190926_b()) {
			// The copy goes into the free slot before the held count is set to 0, so no piece is
			// lost or doubled. An occupied slot yields FAIL with nothing changed.
			par2EntityPlayer.func_184201_a(slot, itemstack.func_77946_l());
			itemstack.func_190920_e(0);
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		} else {
			return new ActionResult(EnumActionResult.FAIL, itemstack);
		}
	}

	@SideOnly(Side.CLIENT)
	public EntityEquipmentSlot func_185083_B_(){return this.field_77881_a;}

	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot p_111205_1_) {
		Multimap multimap = super.func_111205_h(p_111205_1_);
		// Only this piece's own slot gets the extra modifiers. Other slots return the superclass
		// map as is.
		if(p_111205_1_ == this.field_77881_a) {
			// For the slot with index 1, the value is 3 from {1, 3, 4, 0}, added flat with
			// operation 0.
			multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[p_111205_1_.func_188454_b()], "Armor modifier", (double)this.field_77879_b, 0));
			multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[p_111205_1_.func_188454_b()], "Armor toughness", (double)this.field_189415_e, 0));
		}
		return multimap;
	}
}
