/*
 * Defines a head-slot accessory whose material has zero durability, zero armor and zero toughness.
 * Apart from construction, the only thing the class adds is its tooltip text. That text is two
 * blocks of lines separated by an empty entry.
 */
package velterel.nikkorimod.item.accessory;

import java.util.List;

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

public class ItemSolarEarrings extends ItemAccessory {

	/**
	 * Every numeric argument is zero, so the material gives no protection, no enchantability and
	 * no toughness.
	 */
	public static ItemArmor.ArmorMaterial SOLAR_EARRINGS = EnumHelper.addArmorMaterial("SOLAR_EARRINGS", "solarearrings", 0,new int[] { 0, 0, 0, 0 }, 0, SoundEvents.field_187728_s, 0);

	public ItemSolarEarrings() {
		super(SOLAR_EARRINGS, 0, EntityEquipmentSlot.HEAD);
		// Runs after the superclass constructor, so the 0 passed here is applied after anything
		// that constructor sets through the same call.
		this.func_77656_e(0);
		this.func_77655_b("SolarEarrings");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add("§e太陽の力を秘めたイヤリング。");
		tooltip.add("§e装備しておくだけで、なんとあの");
		tooltip.add("§e狂気の笑顔の攻撃を防ぎ、返り討ちにする。");
		tooltip.add("§e周囲にいる奴も少しの間無力化出来る。");
		// The empty string adds a blank tooltip line between the description and the note that
		// follows.
		tooltip.add("");
		tooltip.add("§eダメージを受けても耐久度は減らないが、");
		tooltip.add("§e上記効果発動時、60%の確率で壊れてしまう。");
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

}
