/*
 * Defines a head-slot accessory with no protection and a four-line tooltip. It has no attribute or
 * tick overrides of its own, so anything beyond the tooltip comes from ItemAccessory.
 */
package velterel.nikkorimod.item.accessory;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemZEarrings extends ItemAccessory {

	/**
	 * The durability factor is 15, the highest among these accessories; the reduction values,
	 * enchantability and toughness are all zero.
	 */
	public static ItemArmor.ArmorMaterial Z_EARRINGS = EnumHelper.addArmorMaterial("Z_EARRINGS", "z_earrings", 15,new int[] { 0, 0, 0, 0 }, 0, SoundEvents.field_187728_s, 0);

	private static final UUID[] ARMOR_MODIFIERS = new UUID[] {UUID.fromString("845DB27C-C624-495F-8C9F-6020A9A58B6B"),UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"), UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"), UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150") };

	public ItemZEarrings() {
		super(Z_EARRINGS, 0, EntityEquipmentSlot.HEAD);
		// The name string uses an underscore, matching the "z_earrings" texture name given to the
		// material.
		this.func_77655_b("Z_Earrings");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add("§e炎に弱い、ダメすぎるゾンビピッグマンの");
		tooltip.add("§e魂が込められているイヤリング。");
		tooltip.add("§e装備すると、溶岩でダメージを受けた時");
		tooltip.add("§eあまりの熱さに飛び跳ねてしまう。");

		// The superclass lines come after this item's four lines, so they appear below them in the
		// tooltip.
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

}
