/*
 * Defines a head mask with its own client-side model. The material, built at class load with no
 * protection, goes to ItemAccessory along with the head slot. The constructor sets a stack size of
 * one and the translation key. On the client, the tooltip appends flavour text and getArmorModel
 * swaps in ModelNikkoriVillagerMask for the head slot.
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

public class ItemNikkoriVillagerMask extends ItemAccessory {

    /**
     * Forge's EnumHelper builds this with durability 5, zero reduction in all slots,
     * enchantability 0 and toughness 0.0F. No armor points are granted.
     */
    public static ItemArmor.ArmorMaterial NIKKORIVILLAGER_MASK = EnumHelper.addArmorMaterial
            ("NIKKORIVILLAGER_MASK",
            "nikkorivillagermask", 5, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F);

    public ItemNikkoriVillagerMask() {
        super(NIKKORIVILLAGER_MASK, 0, EntityEquipmentSlot.HEAD);
        this.field_77777_bU = 1; // スタックは1だよ！
        this.func_77655_b("NikkoriVillagerMask"); // 翻訳キー！
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(ItemStack stack, @Nullable World worldIn,
                                  List<String> tooltip, ITooltipFlag flagIn)
    {
        // Four yellow §e lines are appended in reading order before any superclass lines.
        tooltip.add("§eニッコリむらびとに似せて作ったマスク。");
        tooltip.add("§e被ると村人からはドン引きされるし、");
        tooltip.add("§eニッコリむらびと達にはすぐバレる。");
        tooltip.add("§e何かうまいこと使えないだろうか？");
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack,
                                    EntityEquipmentSlot armorSlot, ModelBiped _default) {
        // The custom model is returned only for the head slot. For any other slot, null lets Forge
        // fall back to the default armor model. A new ModelNikkoriVillagerMask with 0.0F is built
        // on each call.
        if (armorSlot == EntityEquipmentSlot.HEAD) {
            return new ModelNikkoriVillagerMask(0.0F);
        }
        return null;
    }
}
