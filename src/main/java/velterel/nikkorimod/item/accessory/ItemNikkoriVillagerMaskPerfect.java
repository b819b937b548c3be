/*
 * Defines a head-slot accessory with no protection and a four-line tooltip. It sets field_77777_bU
 * to 1. When the item is drawn on the head, the client-side model hook swaps in a
 * ModelNikkoriVillagerMask.
 */
package velterel.nikkorimod.item.accessory;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.util.EnumHelper;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.client.model.armor.ModelNikkoriVillagerMask;

public class ItemNikkoriVillagerMaskPerfect extends ItemAccessory {

	/**
	 * Forge's EnumHelper adds this ArmorMaterial constant once, at class load. All four reduction
	 * values and the toughness are zero, so the material gives no armor; 5 is its durability
	 * factor.
	 */
	public static ItemArmor.ArmorMaterial NIKKORIVILLAGER_MASK_PERFECT = EnumHelper.addArmorMaterial("NIKKORIVILLAGER_MASK_PERFECT", "nikkorivillagermaskperfect", 5,new int[] { 0, 0, 0, 0 }, 0, SoundEvents.field_187728_s, 0);

	public ItemNikkoriVillagerMaskPerfect() {
		super(NIKKORIVILLAGER_MASK_PERFECT, 0, EntityEquipmentSlot.HEAD);
		this.field_77777_bU = 1;
		this.func_77655_b("NikkoriVillagerMaskPerfect");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn) {
		// Each line starts with the § formatting code, which colors it on the client. The item's
		// own lines go in before the superclass adds its lines.
		tooltip.add("§eニッコリむらびとそっくりのマスク。");
		tooltip.add("§e被れば彼らの仲間となる事が出来る。");
		tooltip.add("§e色んな情報を得るのに使えそうだが");
		tooltip.add("§eむらびと以外には効果がないので注意。");
		super.func_77624_a(stack, worldIn, tooltip, flagIn);
	}

	@SideOnly(Side.CLIENT)
	@Nullable
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, EntityEquipmentSlot armorSlot,
			ModelBiped defaultModel) {

		// Each call builds a new model instance. Any slot other than HEAD gets null, so no custom
		// model is supplied there.
		if (armorSlot == EntityEquipmentSlot.HEAD) {
			return new ModelNikkoriVillagerMask(0);
		}

		return null;
	}

}
