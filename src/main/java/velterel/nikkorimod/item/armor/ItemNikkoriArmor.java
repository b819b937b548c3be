/*
 * Defines an armor item whose pieces all share one nikkori-ingot material, the strongest of the
 * values set here, with durability factor 13. Each piece holds its own render index and slot. The
 * tooltip method adds flavor text and set-bonus lines, and strikes through the madness-resistance
 * line with a note when NConfig.cNikkori_AttackByPassArmor is set. Using the item equips it only
 * into an empty slot. The attribute method adds armor and toughness modifiers for the piece's own
 * slot, using fixed per-slot UUIDs.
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

public class ItemNikkoriArmor extends ItemArmor {
	/**
	 * Created once when the class loads: durability factor 13, per-slot armor values 2, 6, 7 and
	 * 0, enchantability 5 and toughness 0.0f; setRepairItem names the nikkori ingot as the repair
	 * ingredient.
	 */
	public static ArmorMaterial NIKKORI_ARMOR =
			EnumHelper.addArmorMaterial("Nikkori", "nikkoriarmor", 13, new int[]{2, 6, 7, 0}, 5,
			SoundEvents.field_187722_q, 0.0f).setRepairItem(new ItemStack(NCustomItem.nikkoriingot));

    /**
     * Fixed per-slot UUIDs, looked up by slot index, so repeated calls yield modifiers with the
     * same identity; every index func_188454_b() returns here must be in range.
     */
    private static final UUID[] ARMOR_MODIFIERS = new UUID[] { UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"), UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

	/**
	 * Every instance uses NIKKORI_ARMOR; index becomes the render index and ee the slot, both
	 * handed to the superclass.
	 */
	public ItemNikkoriArmor(int index, EntityEquipmentSlot ee) {
		super(NIKKORI_ARMOR, index, ee);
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
		// Each line starts with a § formatting code that sets its color; order of the add calls is
		// the display order.
		list.add("§eニッコリ製の防具のひとつ。");
		list.add("§e狂気めいた素材は、あの笑顔輝くモンスターの");
		list.add("§e精神攻撃ですら緩和してしまう。");
		// Blank entry between the flavor text and the set-bonus block.
		list.add("");
		// Taken from a translation key so the heading follows the client language.
		list.add((new TextComponentTranslation("nc.msg.item.armorinfo.setbonus")).func_150260_c());
		list.add("§bニッコリ系からのダメージ軽減 6");
		list.add("§b邪悪系からのダメージ軽減 3");
		
		// A StringBuilder lets the config branch rewrite the line before it reaches the list.
		StringBuilder nikkoriregist = new StringBuilder();
		nikkoriregist.append("§b狂気の笑顔耐性 大§r");
		
		if(NConfig.cNikkori_AttackByPassArmor){
			// Inserting at 2 places §m right after §b, so the struck text keeps its color; the
			// line becomes §b§m狂気の笑顔耐性 大§r and then the §d note, with §r ending the strikethrough
			// before the note.
			nikkoriregist.insert(2, "§m");
			nikkoriregist.append("§d※設定で無効化されています§r");
		}
		list.add(nikkoriregist.toString());
	}

    /**
     * Equips the held armor into its slot when that slot is empty.
     */
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand) {
        ItemStack itemstack = player.func_184586_b(hand);
		EntityEquipmentSlot spot = EntityLiving.func_184640_d(itemstack);
		ItemStack target_Armor = player.func_184582_a(spot);
        // Equipping happens only into an empty slot; an occupied slot gives FAIL and leaves both
        // stacks as they were.
        if (target_Armor.func_190926_b())
        {
			// func_77946_l() of the held stack is placed first and func_190920_e(0) is applied to
			// the held stack after; the SUCCESS result returns that held object.
			player.func_184201_a(spot, itemstack.func_77946_l());
			itemstack.func_190920_e(0);
            return new ActionResult(EnumActionResult.SUCCESS, itemstack);
        }
        else
        {
            return new ActionResult(EnumActionResult.FAIL, itemstack);
        }
    }

	/**
	 * Same field the attribute method checks, so both agree on the slot.
	 */
	@SideOnly(Side.CLIENT)
	public EntityEquipmentSlot func_185083_B_() {
		return this.field_77881_a;
	}

    @Override
    public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot)
    {
        // The superclass map is the base, and only this piece's own slot adds entries to it.
        Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
        if (equipmentSlot == this.field_77881_a)
        {
            // Two modifiers share the slot's UUID but affect separate attributes; for example, a
            // slot whose func_188454_b() is 3 uses the fourth UUID, and operation 0 adds the
            // amount as a flat value.
            multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier", this.field_77879_b, 0));
            multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(), new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor toughness", this.field_189415_e, 0));
        }
        return multimap;
    }

}
