/*
 * Defines head-slot earrings that add maximum health while worn. A zero-protection material is
 * built at class load and passed to ItemAccessory with the head slot. func_111205_h supplies one
 * additive health modifier for the item's own slot. The tooltip lists the bonus in yellow and a
 * drawback line in dark gray.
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

public class ItemHardEarrings extends ItemAccessory {
    /**
     * Durability 15, all-zero reduction so no armor points, enchantability 0 and toughness 0.0F.
     * The health modifier below is the only stat the item changes.
     */
    public static ItemArmor.ArmorMaterial HARD_EARRINGS = EnumHelper.addArmorMaterial
            ("HARD_EARRINGS",
            "hardearrings", 15, new int[]{0, 0, 0, 0},
            0, SoundEvents.field_187728_s, 0.0F);

    public ItemHardEarrings() {
        super(HARD_EARRINGS, 0, EntityEquipmentSlot.HEAD);
        this.func_77655_b("HardEarrings"); // 翻訳キー！
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(final ItemStack stack, @Nullable final World worldIn,
                                 final List<String> tooltip, final ITooltipFlag flagIn)
    {
        tooltip.add("§e不思議な力を秘めたイヤリング。");
        tooltip.add("§e装備している間、最大体力が");
        tooltip.add("§eハート2つ分増加する。");
        // §8 is Minecraft's dark gray formatting code, marking this line apart from the yellow
        // ones.
        tooltip.add("§8ただし受けるダメージが2倍になる。");
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public Multimap<String, AttributeModifier>
    func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = HashMultimap.create();
        // A new multimap is made on each call and left empty unless the queried slot equals
        // field_77881_a. The modifier therefore applies only in the item's own slot.
        if (equipmentSlot == this.field_77881_a) {
            // Operation 0 adds 4 health points directly. At two points per heart that is the two
            // hearts the tooltip states; a base of 20 becomes 24.
            multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(),
                    new AttributeModifier(ARMOR_MODIFIERS[0], "Max Health",
                            (double) 4, 0));
        }
        return multimap;
    }
    /**
     * Only the first UUID is used. Keeping it fixed means the modifier carries the same identity
     * each time the map is rebuilt.
     */
    private static final UUID[] ARMOR_MODIFIERS = {UUID.fromString(
            "845DB27C-C624-495F-8C9F-6020A9A58B6B"),
            UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
            UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};

}
