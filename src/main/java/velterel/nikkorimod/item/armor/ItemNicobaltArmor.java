/*
 * Defines an armor item whose pieces all share one nicobalt material, created when the class
 * loads. The constructor ties each instance to a render index and a slot. The tooltip method
 * writes fixed flavor and set-bonus lines with no config dependence. Using the item fills the
 * matching slot only when it is empty. The attribute method contributes armor and toughness
 * modifiers, keyed by fixed per-slot UUIDs, for the piece's own slot only.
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

public class ItemNicobaltArmor extends ItemArmor {

	/**
	 * Built once and shared by all pieces: durability factor 9, per-slot armor values 1, 5, 6 and
	 * 0, enchantability 5 and toughness 0.0f; the nicobalt ingot is the repair ingredient.
	 */
	public static ArmorMaterial NICOBALT_ARMOR =
			EnumHelper.addArmorMaterial("Nicobalt", "nicobaltarmor", 9, new int[]{1, 5, 6, 0}, 5,
			SoundEvents.field_187722_q, 0.0f).setRepairItem(new ItemStack(NCustomItem.nicobaltingot));
	
    /**
     * Fixed UUIDs indexed by slot index keep each slot's modifiers stable across rebuilds; the
     * array must cover every index func_188454_b() can return for this piece.
     */
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] { UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

	/**
	 * The material is fixed for the class, while index and ee vary per instance and are passed
	 * straight to the superclass.
	 */
	public ItemNicobaltArmor(int index, EntityEquipmentSlot ee) {
		super(NICOBALT_ARMOR, index, ee);
		this.field_77777_bU = 1;
		this.func_77637_a(CreativeTabs.field_78037_j);
	}

	public int func_77626_a(ItemStack stack) {
		return 0;
	}

	public float getStrVsBlock(ItemStack stack, Block block) {
		return 1.0F;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World world, List<String> list, ITooltipFlag flag) {
		// §e colors each flavor line; lines are appended to the caller's list in the order they
		// display.
		list.add("§eニコバルト製の防具のひとつ。");
		list.add("§eニッコリ元素を含む金属素材によって、");
		list.add("§e笑顔のMOBに対しては鉄同等かそれ以上に強い。");
		// The blank entry separates the flavor text from the set-bonus block.
		list.add("");
		// The translated heading follows the client language; the bonus values below stay literal
		// text.
		list.add((new TextComponentTranslation("nc.msg.item.armorinfo.setbonus")).func_150260_c());
		list.add("§bニッコリ系からのダメージ軽減 4");
		list.add("§b邪悪系からのダメージ軽減 1");
	}

    /**
	 * Equips the held armor into its slot when that slot is empty.
	 */
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		EntityEquipmentSlot spot = EntityLiving.func_184640_d(itemstack);
		ItemStack target_Armor = player.func_184582_a(spot);
		// FAIL is returned without touching the held stack when the slot already holds something.
		if (target_Armor.func_190926_b()) {
			// func_77946_l() of the held stack goes into the slot before func_190920_e(0) is
			// applied to the held stack; SUCCESS carries that held stack object back.
			player.func_184201_a(spot, itemstack.func_77946_l());
			itemstack.func_190920_e(0);
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
		return new ActionResult(EnumActionResult.FAIL, itemstack);
	}

	/**
	 * The same field is compared in the attribute method, so both report one slot.
	 */
	@SideOnly(Side.CLIENT)
	public EntityEquipmentSlot func_185083_B_() {
		return this.field_77881_a;
	}

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // Starts from the superclass result, and any slot other than this piece's gets it back
        // unchanged.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == this.field_77881_a)
        {
            // Armor and toughness share the slot's UUID but target different attributes; operation
            // 0 adds field_77879_b and field_189415_e as flat amounts, and for example slot index
            // 0 uses the first UUID.
            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", this.field_77879_b, 0));
            multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor toughness", this.field_189415_e, 0));
        }
        return multimap;
    }

}
