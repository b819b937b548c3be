// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world;

public class WorldProvider {
    protected World field_76579_a;
    protected boolean field_76575_d;

    /**
     * This only stores the world, while the game's setter also calls init and builds the light
     * table.
     */
    public final void func_76558_a(World world) {
        this.field_76579_a = world;
    }

    public boolean func_177500_n() {
        return field_76575_d;
    }

    public boolean func_76569_d() {
        return true;
    }

    public float func_76563_a(long worldTime, float partialTicks) {
        int i = (int) (worldTime % 24000L);
        float f = ((float) i + partialTicks) / 24000.0F - 0.25F;
        if (f < 0.0F) ++f;
        if (f > 1.0F) --f;
        float f1 = 1.0F - (float) ((Math.cos((double) f * Math.PI) + 1.0D) / 2.0D);
        f = f + (f1 - f) / 3.0F;
        return f;
    }

    public int func_76559_b(long worldTime) {
        return (int) (worldTime / 24000L % 8L + 8L) % 8;
    }
}
