/*
 * Defines a wearable head mask. A static armor material with no protection is built once when the
 * class loads. The constructor hands it and the head slot to ItemAccessory. On the client, a
 * custom mask model replaces the default head rendering, and the tooltip adds flavour lines before
 * any from the superclass.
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

import velterel.nikkorimod.client.model.armor.ModelCalamaroMask;

public class ItemCalamaroMask extends ItemAccessory{
    /**
     * Created through Forge's EnumHelper with durability 5, the all-zero reduction array (so no
     * armor points in any slot), enchantability 0 and toughness 0.0F. The mask therefore protects
     * nothing and is worn for its look and tooltip.
     */
    public static ItemArmor.ArmorMaterial NIKKORI_MASK = EnumHelper.addArmorMaterial("CALAMARO_MASK", "calamaromask",
            5, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F);

    public ItemCalamaroMask() {
        super(NIKKORI_MASK, 0, EntityEquipmentSlot.HEAD);
        this.field_77777_bU = 1; // スタックは1だよ！
        this.func_77655_b("CalamaroMask"); // 翻訳キー！
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(final ItemStack stack, @Nullable final World worldIn,
                                 final List<String> tooltip, final ITooltipFlag flagIn)
    {
        tooltip.add("§eニッコリカラマーロそっくりのマスク。");
        tooltip.add("§e被ればあなたもランクカンスト25週。");
        // §7 renders this effect line in gray, setting it apart from the yellow flavour lines
        // above it.
        tooltip.add("§7インク効率アップ");
        // Called after the mask's own lines, so any lines the superclass adds appear below them.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Nullable
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack,
                                    EntityEquipmentSlot armorSlot, ModelBiped _default) {
        // Only the head slot gets the custom model. Returning null for any other slot leaves Forge
        // to use the default armor model. A new ModelCalamaroMask is built with 0.0F on every
        // call.
        if (armorSlot == EntityEquipmentSlot.HEAD) {
            return new ModelCalamaroMask(0.0F);
        }
        return null;
    }
}
