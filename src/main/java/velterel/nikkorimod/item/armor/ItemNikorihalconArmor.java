/*
 * Defines a single-count armor piece made from a custom material that is repaired with the
 * nikorihalcon item. Right-clicking equips the held piece directly into its slot when that slot is
 * empty. The tooltip lists the set bonus and strikes through the madness-smile resistance line
 * when a config flag is on. The attribute map adds armor and toughness modifiers keyed by a fixed
 * UUID for each slot index.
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

import velterel.nikkorimod.config.NConfig;
import velterel.nikkorimod.item.NCustomItem;

public class ItemNikorihalconArmor extends ItemArmor {

	/**
	 * Built once, when the class loads: durability factor 33, slot reductions 3, 8, 9 and 0,
	 * enchantability 5 and toughness 0. With toughness 0, the toughness modifier added in
	 * func_111205_h carries a value of 0.
	 */
	public static ArmorMaterial NIKORIHALCON_ARMOR = EnumHelper.addArmorMaterial("Nikorihalcon", "nikorihalconarmor", 33, new int[] {3, 8, 9, 0}, 5, SoundEvents.field_187716_o, 0.0F).setRepairItem(new ItemStack(NCustomItem.nikorihalcon));

	/**
	 * Indexed by the slot's index in func_111205_h, so there must be one entry for each armor slot
	 * index from 0 to 3. ItemSusmileArmor lists the same four ids.
	 */
	private static final UUID[] ARMOR_MODIFIERS = new UUID[] {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

	public ItemNikorihalconArmor(int par2, EntityEquipmentSlot par3) {
		super(NIKORIHALCON_ARMOR, par2, par3);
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
		par3List.add("§e幻のニコリハルコンで作られた防具のひとつ。");
		par3List.add("§eダイヤモンド同等かそれ以上に頑丈な素材が、");
		par3List.add("§eあらゆる打撃と精神攻撃から守り抜く。");
		par3List.add("");
		par3List.add((new TextComponentTranslation("nc.msg.item.armorinfo.setbonus")).func_150260_c());
		par3List.add("§bニッコリ系からのダメージ軽減 9");
		par3List.add("§b邪悪系からのダメージ軽減 6");
		// Built in a StringBuilder so the config check below can edit the line in place.
		StringBuilder nikkoriregist = new StringBuilder();
		nikkoriregist.append("§b狂気の笑顔耐性 特大§r");
		if(NConfig.cNikkori_AttackByPassArmor) {
			// The line begins with the two-character colour code §b, so inserting §m at index 2
			// turns on strikethrough after the colour. With the flag on, the line reads §b§m…§r
			// followed by the magenta disabled note.
			nikkoriregist.insert(2, "§m");
			nikkoriregist.append("§d※設定で無効化されています§r");
		}
		par3List.add(nikkoriregist.toString());
	}

	public ActionResult<ItemStack> func_77659_a(World par1World, EntityPlayer par2EntityPlayer, EnumHand handIn) {
		ItemStack itemstack = par2EntityPlayer.func_184586_b(handIn);
		// The target slot comes from the held stack itself, so the piece can be equipped from
		// either hand.
		EntityEquipmentSlot slot = EntityLiving.func_184640_d(itemstack);
		ItemStack equipped = par2EntityPlayer.func_184582_a(slot);
		if(equipped.func_190926_b()) {
			// A copy goes into the slot, and the held stack's count is then set to 0, so the piece
			// ends up in only one place. An occupied slot returns FAIL and leaves both stacks
			// untouched.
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
		// Modifiers are added only when the query is for this piece's own slot. Any other slot
		// gets the superclass map unchanged.
		if(p_111205_1_ == this.field_77881_a) {
			// The armor value is this slot's reduction from the material. For example, the slot
			// with index 2 gets 9 from {3, 8, 9, 0}. It is added with operation 0 as a flat
			// amount.
			multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[p_111205_1_.func_188454_b()], "Armor modifier", (double)this.field_77879_b, 0));
			multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[p_111205_1_.func_188454_b()], "Armor toughness", (double)this.field_189415_e, 0));
		}
		return multimap;
	}
}
