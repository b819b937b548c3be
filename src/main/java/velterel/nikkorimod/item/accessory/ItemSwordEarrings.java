/*
 * Defines a head-slot accessory that adds a flat attack-damage bonus while worn. It has a
 * three-line tooltip. Its attribute map is built from scratch, so the item contributes nothing
 * beyond that single modifier.
 */
package velterel.nikkorimod.item.accessory;

import com.google.common.collect.HashMultimap;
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

public class ItemSwordEarrings extends ItemAccessory {


	/**
	 * The durability factor is 8; all reduction values, enchantability and toughness are zero.
	 */
	public static ItemArmor.ArmorMaterial SWORD_EARRINGS = EnumHelper.addArmorMaterial("SWORD_EARRINGS", "swordearrings", 8, new int[] { 0, 0, 0, 0 }, 0, SoundEvents.field_187728_s, 0);

	private static final UUID[] ARMOR_MODIFIERS = new UUID[] {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

	public ItemSwordEarrings() {
		super(SWORD_EARRINGS, 0, EntityEquipmentSlot.HEAD);

		this.func_77655_b("SwordEarrings");

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add("§e不思議な力を秘めたイヤリング。");
		tooltip.add("§e装備すると、攻撃力が2増加する。");
		tooltip.add("§eちょっと壊れやすいので注意。");
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@Override
	public Multimap<String, AttributeModifier> func_111205_h(EntityEquipmentSlot equipmentSlot) {
		// This is a new empty multimap rather than the superclass's map, so no material-based
		// modifiers are ever included. Every slot other than the item's own slot gets an empty
		// map.
		Multimap<String, AttributeModifier> multimap = HashMultimap.create(); 
		if (equipmentSlot == this.field_77881_a) {
			// Operation 0 adds 2 to the attribute's value. The UUID is always ARMOR_MODIFIERS[0],
			// whatever the slot index.
			multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(),
					new AttributeModifier(ARMOR_MODIFIERS[0], "generic.attackDamage", 2, 0));
		}

		return multimap;
	}



}
