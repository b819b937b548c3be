// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Minecraft gives each particle a random lifetime and scale and damps its motion every tick; this
 * stub fixes the lifetime at 20 ticks and the scale at 1, and applies only gravity.
 */
public class Particle {
    protected World field_187122_b;
    protected double field_187123_c;
    protected double field_187124_d;
    protected double field_187125_e;
    protected double field_187126_f;
    protected double field_187127_g;
    protected double field_187128_h;
    protected double field_187129_i;
    protected double field_187130_j;
    protected double field_187131_k;
    protected boolean field_187132_l;
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f;
    protected float field_70545_g;
    protected float field_70552_h = 1.0F;
    protected float field_70553_i = 1.0F;
    protected float field_70551_j = 1.0F;
    private int textureIndex;
    private TextureAtlasSprite texture;
    private boolean expired;

    protected Particle(World world, double x, double y, double z) {
        this.field_187122_b = world;
        this.field_187126_f = this.field_187123_c = x;
        this.field_187127_g = this.field_187124_d = y;
        this.field_187128_h = this.field_187125_e = z;
        this.field_70544_f = 1.0F;
        this.field_70547_e = 20;
    }

    public Particle(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
        this(world, x, y, z);
        this.field_187129_i = motionX;
        this.field_187130_j = motionY;
        this.field_187131_k = motionZ;
    }

    public void func_189213_a() {
        this.field_187123_c = this.field_187126_f;
        this.field_187124_d = this.field_187127_g;
        this.field_187125_e = this.field_187128_h;
        if (this.field_70546_d++ >= this.field_70547_e) {
            func_187112_i();
        }
        this.field_187130_j -= 0.04D * this.field_70545_g;
        func_187110_a(this.field_187129_i, this.field_187130_j, this.field_187131_k);
    }

    public void func_187110_a(double dx, double dy, double dz) {
        double newY = this.field_187127_g + dy;
        this.field_187132_l = false;
        // Minecraft collides the particle's box with the world; this stub only tests the target
        // block when moving down.
        if (dy < 0.0D && field_187122_b != null
                && !field_187122_b.func_175623_d(new BlockPos(this.field_187126_f + dx, newY, this.field_187128_h + dz))) {
            newY = Math.floor(newY) + 1.0D;
            this.field_187130_j = 0.0D;
            this.field_187132_l = true;
        }
        this.field_187126_f += dx;
        this.field_187127_g = newY;
        this.field_187128_h += dz;
    }

    public void func_70536_a(int index) {
        this.textureIndex = index;
    }

    public void func_187117_a(TextureAtlasSprite sprite) {
        this.texture = sprite;
    }

    public int func_70537_b() {
        return 0;
    }

    public void func_187112_i() {
        this.expired = true;
    }

    public boolean func_187113_k() {
        return !expired;
    }
}
