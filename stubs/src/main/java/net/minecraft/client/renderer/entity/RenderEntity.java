// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;

public class RenderEntity extends Render<Entity> {
    public RenderEntity(RenderManager renderManager) {
        super(renderManager);
    }
}
