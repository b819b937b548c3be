/*
 * Defines a decorative head mask. A zero-protection armor material is built once at class load and
 * passed with the head slot to ItemAccessory. The constructor sets a stack size of one and the
 * translation key. The client-only tooltip appends three yellow lines; this class gives no custom
 * model.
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

public class ItemNikkoriMask extends ItemAccessory{
    /**
     * Durability 5, no armor points in any slot, enchantability 0 and toughness 0.0F. The mask is
     * worn purely for its look.
     */
    public static ItemArmor.ArmorMaterial NIKKORI_MASK = EnumHelper.addArmorMaterial("NIKKORI_MASK", "nikkorimask",
            5, new int[]{0, 0, 0, 0}, 0, SoundEvents.field_187728_s, 0.0F);

    public ItemNikkoriMask() {
        super(NIKKORI_MASK, 0, EntityEquipmentSlot.HEAD);
        this.field_77777_bU = 1; // スタックは1だよ！
        this.func_77655_b("NikkoriMask"); // 翻訳キー！
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(final ItemStack stack, @Nullable final World worldIn, final List<String> tooltip,
                             final ITooltipFlag flagIn)
    {
        tooltip.add("§e狂気の笑顔が書かれたマスク。");
        tooltip.add("§e頭につけるとあなたもニッコリ。");
        tooltip.add("§eただし一部の者にはドン引きされる。");
        // Invoked after the mask's three lines, so anything the superclass adds follows them.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }
}
