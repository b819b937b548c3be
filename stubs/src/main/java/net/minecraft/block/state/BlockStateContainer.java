// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block.state;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockStateContainer {
    private final Block block;
    private final IProperty<?>[] properties;
    private final Map<Map<IProperty<?>, Comparable<?>>, StateImplementation> states = new HashMap<Map<IProperty<?>, Comparable<?>>, StateImplementation>();
    private final StateImplementation baseState;

    /**
     * Creates states lazily, on first request, and checks no property names; Minecraft builds
     * every combination up front and rejects invalid or duplicate property names.
     */
    public BlockStateContainer(Block block, IProperty<?>... properties) {
        this.block = block;
        this.properties = properties;
        Map<IProperty<?>, Comparable<?>> values = new LinkedHashMap<IProperty<?>, Comparable<?>>();
        for (IProperty<?> p : properties) values.put(p, (Comparable<?>) p.func_177700_c().iterator().next());
        this.baseState = stateFor(values);
    }

    private StateImplementation stateFor(Map<IProperty<?>, Comparable<?>> values) {
        StateImplementation s = states.get(values);
        if (s == null) {
            s = new StateImplementation(values);
            states.put(values, s);
        }
        return s;
    }

    public IBlockState func_177621_b() {
        return baseState;
    }

    public class StateImplementation implements IBlockState {
        private final Map<IProperty<?>, Comparable<?>> values;

        StateImplementation(Map<IProperty<?>, Comparable<?>> values) {
            this.values = values;
        }

        public Block func_177230_c() {
            return block;
        }

        @SuppressWarnings("unchecked")
        public <T extends Comparable<T>> T func_177229_b(IProperty<T> property) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + block);
            return (T) values.get(property);
        }

        public <T extends Comparable<T>, V extends T> IBlockState func_177226_a(IProperty<T> property, V value) {
            if (!values.containsKey(property)) throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + block);
            if (!property.func_177700_c().contains(value)) throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on block " + block);
            Map<IProperty<?>, Comparable<?>> copy = new LinkedHashMap<IProperty<?>, Comparable<?>>(values);
            copy.put(property, value);
            return stateFor(copy);
        }

        @SuppressWarnings("deprecation")
        public Material func_185904_a() {
            return block.func_149688_o(this);
        }

        @SuppressWarnings("deprecation")
        public int func_185891_c() {
            return block.func_149717_k(this);
        }

        @SuppressWarnings("deprecation")
        public float func_185887_b(World world, BlockPos pos) {
            return block.func_176195_g(this, world, pos);
        }

        @SuppressWarnings("deprecation")
        public AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos) {
            return block.func_180646_a(this, world, pos);
        }

        public boolean func_189884_a(Entity entity) {
            return block.func_189872_a(this, entity);
        }

        public String toString() {
            // Prints values as a map, such as {age=3}; Minecraft writes them in square brackets,
            // such as [age=3].
            return String.valueOf(block.getRegistryName()) + (values.isEmpty() ? "" : values.toString());
        }
    }
}
