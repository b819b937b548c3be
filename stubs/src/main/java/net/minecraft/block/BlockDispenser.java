// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block;

import java.util.Arrays;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.util.EnumFacing;
import net.minecraft.dispenser.BehaviorDefaultDispenseItem;
import net.minecraft.dispenser.IBehaviorDispenseItem;
import net.minecraft.item.Item;
import net.minecraft.util.registry.RegistryDefaulted;

public class BlockDispenser extends Block {
    public static final RegistryDefaulted<Item, IBehaviorDispenseItem> field_149943_a = new RegistryDefaulted<Item, IBehaviorDispenseItem>(new BehaviorDefaultDispenseItem());

    public static final PropertyDirection field_176441_a = PropertyDirection.func_177712_a("facing", Arrays.asList(EnumFacing.values()));

    protected BlockDispenser() {
        super(Material.field_151576_e);
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176441_a, EnumFacing.NORTH));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // Only facing is registered; Minecraft's dispenser state also carries a triggered flag.
        return new BlockStateContainer(this, new IProperty[] {field_176441_a});
    }
}
