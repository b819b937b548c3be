package velterel.nikkorimod.item.accessory;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import velterel.nikkorimod.item.ItemRepairCream;

/**
 * Base of the head accessories: worn like armour, one to a stack, repaired on the anvil with
 * repair cream only (event/EventEnchant gives any other ingredient back and refuses books).
 */
public class ItemAccessory extends ItemArmor {

    public ItemAccessory(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
        super(materialIn, renderIndexIn, equipmentSlotIn);
        this.field_77777_bU = 1;
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return repair.func_77973_b() instanceof ItemRepairCream;
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_77624_a(final ItemStack stack, @Nullable final World worldIn,
                                 final List<String> tooltip, final ITooltipFlag flagIn)
    {
        tooltip.add(new TextComponentTranslation("nc.msg.item.accessoryinfo").func_150260_c());
    }
}
