// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.gen.structure;

import java.util.LinkedList;
import java.util.List;

public class StructureStart {
    protected List<StructureComponent> field_75075_a = new LinkedList<StructureComponent>();
    protected StructureBoundingBox field_75074_b;

    public StructureStart() {
    }

    /**
     * Ignores both chunk coordinates, which Minecraft stores on the start.
     */
    public StructureStart(int chunkX, int chunkZ) {
    }

    public StructureBoundingBox func_75071_a() {
        return field_75074_b;
    }

    protected void func_75072_c() {
        this.field_75074_b = StructureBoundingBox.func_78887_a();
        for (StructureComponent c : field_75075_a) {
            if (c.func_74874_b() != null) field_75074_b.func_78888_b(c.func_74874_b());
        }
    }
}
