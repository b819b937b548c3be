// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * Any stack gets a new empty ItemModel, and func_180454_a only records the stack in rendered
 * instead of drawing it as Minecraft does.
 */
public class RenderItem {
    public final List<ItemStack> rendered = new ArrayList<ItemStack>();
    private final ItemModelMesher itemModelMesher = new ItemModelMesher();

    public ItemModelMesher func_175037_a() {
        return itemModelMesher;
    }

    public IBakedModel func_184393_a(ItemStack stack, World world, EntityLivingBase entity) {
        return new ItemModel();
    }

    public void func_180454_a(ItemStack stack, IBakedModel model) {
        rendered.add(stack);
    }

    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType transformType) {
        func_180454_a(stack, func_184393_a(stack, null, null));
    }

    private static class ItemModel implements IBakedModel {
        private final ItemCameraTransforms transforms = new ItemCameraTransforms();

        public ItemCameraTransforms func_177552_f() {
            return transforms;
        }

        public boolean func_177556_c() {
            return false;
        }
    }
}
