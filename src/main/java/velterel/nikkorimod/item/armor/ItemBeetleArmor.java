/*
 * Defines an armor item whose pieces all share one beetle-shell material, which is built once when
 * the class loads. Each instance differs only in its render index and equipment slot. The tooltip
 * method writes flavor text and set-bonus lines, and strikes one line through when
 * NConfig.cNikkori_AttackByPassArmor is on. Using the item fills the matching slot only if that
 * slot is empty. The attribute method adds armor and toughness modifiers, keyed by fixed per-slot
 * UUIDs, only when it is asked about the piece's own slot.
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

public class ItemBeetleArmor extends ItemArmor {

	/**
	 * Shared by every piece: 11 is the durability factor, the four ints are per-slot armor values,
	 * 5 is enchantability and 0.0f is toughness; setRepairItem makes the beetle shell the repair
	 * ingredient.
	 */
	public static ArmorMaterial BEETLE_ARMOR =
			EnumHelper.addArmorMaterial("Beetle", "beetlearmor", 11, new int[]{1, 6, 7, 0}, 5,
			SoundEvents.field_187722_q, 0.0f).setRepairItem(new ItemStack(NCustomItem.NIKKORIBEETLE_SHELL));
	
    /**
     * One fixed UUID per slot index, so a slot's modifiers keep the same identity every time they
     * are rebuilt; it needs an entry for every value func_188454_b() can return here.
     */
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] { UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

	/**
	 * index goes to the superclass as the render index, together with the shared material and the
	 * slot ee.
	 */
	public ItemBeetleArmor(int index, EntityEquipmentSlot ee) {
		super(BEETLE_ARMOR, index, ee);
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
		// Lines are appended to the caller's list in display order; §e is a formatting code that
		// colors each line, and the empty string below leaves a blank line before the set bonus.
		list.add("§eニッコリビートルの甲殻製防具の一つ。");
		list.add("§e食物を求めた争いの中で強化された甲殻は、");
		list.add("§e防具へ加工されてもなお、強力な性能を誇るようだ。");
		list.add("");
		// The heading comes from a translation key, so it follows the client language, unlike the
		// literal lines around it.
		list.add((new TextComponentTranslation("nc.msg.item.armorinfo.setbonus")).func_150260_c());
		list.add("§bニッコリ系からのダメージ軽減 5");
		list.add("§b邪悪系からのダメージ軽減 1");
		
		// Built in a StringBuilder so the config check can edit the line before it is added.
		StringBuilder nikkoriregist = new StringBuilder();
		nikkoriregist.append("§b狂気の笑顔耐性 中§r");
		
		if(NConfig.cNikkori_AttackByPassArmor){
			// Index 2 falls just after the two-character §b code, so the strikethrough keeps the
			// color: the line becomes §b§m狂気の笑顔耐性 中§r followed by the §d note.
			nikkoriregist.insert(2, "§m");
			nikkoriregist.append("§d※設定で無効化されています§r");
		}
		list.add(nikkoriregist.toString());
		
		// Added after the config-dependent line whatever the setting.
		list.add("§b魔法クリティカル率 + 10%");
	}

    /**
	 * Equips the held armor into its slot when that slot is empty.
	 */
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
		ItemStack itemstack = player.func_184586_b(hand);
		EntityEquipmentSlot spot = EntityLiving.func_184640_d(itemstack);
		ItemStack target_Armor = player.func_184582_a(spot);
		// Only an empty target slot is filled; otherwise FAIL is returned and the held stack is
		// left alone.
		if (target_Armor.func_190926_b()) {
			// func_77946_l() is taken from the held stack before func_190920_e(0) is applied to
			// it, and SUCCESS returns that same held stack object.
			player.func_184201_a(spot, itemstack.func_77946_l());
			itemstack.func_190920_e(0);
			return new ActionResult(EnumActionResult.SUCCESS, itemstack);
		}
		return new ActionResult(EnumActionResult.FAIL, itemstack);
	}

	/**
	 * Returns the field that the attribute method compares against, so both agree on this piece's
	 * slot.
	 */
	@SideOnly(Side.CLIENT)
	public EntityEquipmentSlot func_185083_B_() {
		return this.field_77881_a;
	}

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // Only adds to the superclass map; for any other slot that map is returned unchanged.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == this.field_77881_a)
        {
            // Both entries reuse one slot UUID, which works because they target different
            // attributes; for example, a slot whose func_188454_b() is 2 uses the third UUID, and
            // operation 0 adds field_77879_b and field_189415_e as flat amounts.
            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", this.field_77879_b, 0));
            multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor toughness", this.field_189415_e, 0));
        }
        return multimap;
    }

}
