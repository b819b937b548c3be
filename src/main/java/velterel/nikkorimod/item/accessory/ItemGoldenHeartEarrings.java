/*
 * Defines head-slot earrings that raise maximum health while worn. The material built at class
 * load carries no armor points, so the item's only stat effect comes from func_111205_h. The game
 * queries that method per slot, and it returns a single additive modifier for the item's own slot.
 * The tooltip states that bonus to the player.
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

public class ItemGoldenHeartEarrings extends ItemAccessory{
    /**
     * Durability 23, zero reduction in all four slots, enchantability 0 and toughness 0.0F. The
     * earrings add no armor value, only the health modifier below.
     */
    public static ItemArmor.ArmorMaterial GOLDEN_HEART_EARRINGS = EnumHelper.addArmorMaterial
            ("GOLDEN_HEART_EARRINGS",
            "goldenheartearrings", 23, new int[]{0, 0, 0, 0},
            0, SoundEvents.field_187728_s, 0.0F);

    public ItemGoldenHeartEarrings() {
        super(GOLDEN_HEART_EARRINGS, 0, EntityEquipmentSlot.HEAD);
        this.func_77655_b("GoldenHeartEarrings"); // 翻訳キー！
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(final ItemStack stack, @Nullable final World worldIn,
                                 final List<String> tooltip, final ITooltipFlag flagIn)
    {
        tooltip.add("§e不思議な力を秘めた幻のイヤリング。");
        tooltip.add("§e装備している間、最大体力が");
        tooltip.add("§eなんとハート5つ分も増加する。");
        // Runs after the three yellow lines, so any superclass lines follow them.
        super.func_77624_a(stack, worldIn, tooltip, flagIn);
    }

    @Override
    public Multimap<String, AttributeModifier>
    func_111205_h(EntityEquipmentSlot equipmentSlot) {
        Multimap<String, AttributeModifier> multimap = HashMultimap.create();
        // A fresh multimap is built per call. For any slot other than field_77881_a it comes back
        // empty, so the bonus exists only while the item sits in its own slot.
        if (equipmentSlot == this.field_77881_a) {
            // Operation 0 adds the amount straight onto the attribute. At two health points per
            // heart, 10 points gives the five hearts the tooltip promises; for example, a base of
            // 20 becomes 30.
            multimap.put(SharedMonsterAttributes.field_111267_a.func_111108_a(),
                    new AttributeModifier(ARMOR_MODIFIERS[0], "Max Health",
                            (double) 10, 0));
        }
        return multimap;
    }
    /**
     * Only index 0 is read. Its fixed UUID gives the returned modifier the same identity on every
     * call, even though the multimap itself is new each time.
     */
    private static final UUID[] ARMOR_MODIFIERS = {UUID.fromString(
            "845DB27C-C624-495F-8C9F-6020A9A58B6B"),
            UUID.fromString("D8499B04-0E66-4726-AB29-64469D734E0D"),
            UUID.fromString("9F3D476D-C118-4544-8365-64846904B48E"),
            UUID.fromString("2AD3F246-FEE1-4E67-B886-69FD380BB150")};
}
