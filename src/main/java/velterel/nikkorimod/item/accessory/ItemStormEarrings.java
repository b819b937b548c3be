/*
 * Defines a head-slot accessory with no protection and a three-line tooltip. Its per-tick armor
 * hook grants a short potion effect to the wearer. The effect is given only outside End and Hell
 * biomes, and only while at least one of the two world checks is true. Because the effect is
 * reapplied on every qualifying tick, it lasts as long as those conditions hold.
 */
package velterel.nikkorimod.item.accessory;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeEnd;
import net.minecraft.world.biome.BiomeHell;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemStormEarrings extends ItemAccessory {


	public static ItemArmor.ArmorMaterial STORM_EARRINGS = EnumHelper.addArmorMaterial("STORM_EARRINGS", "stormearrings", 0,new int[] { 0, 0, 0, 0 }, 0, SoundEvents.field_187728_s, 0);

	public ItemStormEarrings() {
		super(STORM_EARRINGS, 0, EntityEquipmentSlot.HEAD);
		this.field_77777_bU = 1;
		// The name string passed here is "StomeEarrings", which differs from the class name, so
		// any lookup keyed on it must use this exact spelling.
		this.func_77655_b("StomeEarrings");

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		tooltip.add("§e不思議な力を持ったイヤリング。");
		tooltip.add("§e天候が悪い時に装備した者の攻撃力を上げる。");
		tooltip.add("§eおまけに壊れることがない。");
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	/**
	 * Returns early if the biome at the player's position is an End or Hell biome, if func_72911_I
	 * and func_72896_J both return false, if the world's field_72995_K is set, or if the player's
	 * field_70128_L is set.
	 */
	public void onArmorTick(World world, EntityPlayer player, ItemStack itemStack) {
		if ((world.func_180494_b(player.func_180425_c()) instanceof BiomeEnd || world.func_180494_b(player.func_180425_c()) instanceof BiomeHell)
				|| (world.func_72911_I() == false && world.func_72896_J() == false) || world.field_72995_K
				|| player.field_70128_L)
			return;
		// The duration is 20 ticks and the amplifier is 0, the first level. Since each tick
		// refreshes the effect, it runs out about one second (20 ticks) after the conditions stop
		// holding.
		player.func_70690_d(new PotionEffect(MobEffects.field_76420_g, 20, 0));
	}

}
