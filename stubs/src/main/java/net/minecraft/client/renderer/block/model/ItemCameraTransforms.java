// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.block.model;

import java.util.EnumMap;
import java.util.Map;

public class ItemCameraTransforms {
    private final Map<TransformType, ItemTransformVec3f> transforms = new EnumMap<TransformType, ItemTransformVec3f>(TransformType.class);

    /**
     * Minecraft returns fixed per-type transforms; here each is made on first request.
     */
    public ItemTransformVec3f func_181688_b(TransformType type) {
        ItemTransformVec3f t = transforms.get(type);
        if (t == null) {
            t = new ItemTransformVec3f();
            transforms.put(type, t);
        }
        return t;
    }

    public enum TransformType {
        GROUND
    }
}
