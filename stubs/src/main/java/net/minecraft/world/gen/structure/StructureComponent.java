// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.gen.structure;

import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraft.world.gen.structure.template.TemplateManager;

public abstract class StructureComponent {
    protected StructureBoundingBox field_74887_e;
    protected int field_74886_g;

    public StructureComponent() {
    }

    protected StructureComponent(int type) {
        this.field_74886_g = type;
    }

    /**
     * Places no blocks and returns false, whereas Minecraft declares this method abstract.
     */
    public boolean func_74875_a(World world, Random random, StructureBoundingBox box) {
        return false;
    }

    public StructureBoundingBox func_74874_b() {
        return field_74887_e;
    }

    protected abstract void func_143012_a(NBTTagCompound tagCompound);

    protected abstract void func_143011_b(NBTTagCompound tagCompound, TemplateManager templateManager);
}
