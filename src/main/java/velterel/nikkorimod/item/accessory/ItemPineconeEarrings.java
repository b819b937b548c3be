/*
 * Defines a head-slot accessory whose material grants a small armor value, along with a four-line
 * tooltip. Its attribute map starts from the superclass's map. Only for the slot the item was
 * built for, it adds an armor modifier and an armor-toughness modifier; every other slot gets the
 * superclass map unchanged.
 */
package velterel.nikkorimod.item.accessory;

import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemPineconeEarrings extends ItemAccessory {


	/**
	 * Only the last of the four reduction values is nonzero, at 1. The durability factor is 10,
	 * and enchantability and toughness are both 0.
	 */
	public static ItemArmor.ArmorMaterial PINECONE_EARRINGS = EnumHelper.addArmorMaterial("PINECONE_EARRINGS", "pineconeearrings", 10,new int[] { 0, 0, 0, 1 }, 0, SoundEvents.field_187728_s, 0);

	/**
	 * One fixed UUID per slot index means repeated calls for the same slot build modifiers with
	 * the same identity instead of fresh random ones.
	 */
	private static final UUID[] ARMOR_MODIFIERS = new UUID[] {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

	public ItemPineconeEarrings() {
		super(PINECONE_EARRINGS, 0, EntityEquipmentSlot.HEAD);

		this.func_77655_b("PineconeEarrings");

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add("§e松ぼっくりのイヤリング。");
		tooltip.add("§e装備すると松ぼっくりの加護を受け、");
		tooltip.add("§eほんの少しだけ防御力が上がるだけでなく");
		tooltip.add("§eステキな松ぼっくりを美味しく食べられる。");
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		Multimap<String, AttributeModifier> multimap = super.func_111205_h(equipmentSlot);
		// The slot's index picks the UUID from ARMOR_MODIFIERS, so the index must stay within the
		// four entries.
		if (equipmentSlot == this.field_77881_a) {
			// Operation 0 adds the amount directly to the attribute. The armor amount is read from
			// field_77879_b and the toughness amount from field_189415_e.
			multimap.put(SharedMonsterAttributes.field_188791_g.func_111108_a(),
					new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor modifier",
							this.field_77879_b, 0));
			multimap.put(SharedMonsterAttributes.field_189429_h.func_111108_a(),
					new AttributeModifier(ARMOR_MODIFIERS[equipmentSlot.func_188454_b()], "Armor toughness",
							this.field_189415_e, 0));
		}

		return multimap;
	}

}
