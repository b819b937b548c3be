// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.BlockRendererDispatcher;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public final GameSettings field_71474_y = new GameSettings();
    public final TextureManager field_71446_o = new TextureManager();
    public final EntityRenderer field_71460_t = new EntityRenderer();
    public final ParticleManager field_71452_i = new ParticleManager();
    public final FontRenderer field_71466_p = new FontRenderer();
    private final RenderItem renderItem = new RenderItem();
    private final BlockRendererDispatcher blockRenderer = new BlockRendererDispatcher();
    private final RenderManager renderManager = new RenderManager(field_71446_o, field_71474_y);

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    /**
     * Returns the player; Minecraft returns a separate render-view entity, which may differ from
     * the player.
     */
    public Entity func_175606_aa() {
        return field_71439_g;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    public RenderItem func_175599_af() {
        return renderItem;
    }

    public TextureManager func_110434_K() {
        return field_71446_o;
    }

    public BlockRendererDispatcher func_175602_ab() {
        return blockRenderer;
    }
}
