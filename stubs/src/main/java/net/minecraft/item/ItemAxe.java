// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.item;

public class ItemAxe extends ItemTool {
    public ItemAxe(Item.ToolMaterial material, float damage, float speed) {
        super(damage, speed, material);
    }
}
