// Stand-in for Forge; not the real class.
package net.minecraftforge.client;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;

public class ForgeHooksClient {
    /**
     * Returns the model untouched, with no transform applied.
     */
    public static IBakedModel handleCameraTransforms(IBakedModel model, ItemCameraTransforms.TransformType cameraTransformType, boolean leftHandHackery) {
        return model;
    }
}
