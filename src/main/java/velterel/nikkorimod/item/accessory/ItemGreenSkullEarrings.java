/*
 * Defines head-slot earrings. In this class they set only a material, a translation key and a
 * tooltip; unlike the health earrings, no attribute modifier method is given here. The armor
 * material is built once when the class loads and passed to ItemAccessory together with the head
 * slot.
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

public class ItemGreenSkullEarrings extends ItemAccessory {

    /**
     * Forge's EnumHelper creates this material with durability 15, no armor points in any of the
     * four slots, enchantability 0 and toughness 0.0F. Wearing it adds no armor value.
     */
    public static ItemArmor.ArmorMaterial GREENSKULL_EARRINGS = EnumHelper.addArmorMaterial
            ("GREENSKULL_EARRINGS",
                    "greenskullearrings", 15, new int[]{0, 0, 0, 0},
                    0, SoundEvents.field_187728_s, 0.0F);
    private static final UUID[] ARMOR_MODIFIERS = {UUID.fromString(
            "845DB27C-C624-495F-8C9F-6020A9A58B6B"),
            UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
            UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

    public ItemGreenSkullEarrings() {
        super(GREENSKULL_EARRINGS, 0, EntityEquipmentSlot.HEAD);
        this.func_77655_b("GreenSkullEarrings"); // 翻訳キー！
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(final ItemStack stack, @Nullable final World worldIn,
                                    final List<String> tooltip, final ITooltipFlag flagIn)
    {
        // Four yellow §e lines are appended in order. Together they form two sentences split
        // across lines to keep each tooltip row short.
        tooltip.add("§eうっかり魔法で絶命させられた者の");
        tooltip.add("§e強力な怨念が込められたイヤリング。");
        tooltip.add("§e装備すると、ニッコリスケルトンの");
        tooltip.add("§e魔法攻撃を完全に無効化する。");
        // Called last so that any lines from the superclass sit below the earrings' own
        // description.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

}
