// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.block.model;

import org.lwjgl.util.vector.Vector3f;

public class ItemTransformVec3f {
    public final Vector3f field_178363_d = new Vector3f();
}
