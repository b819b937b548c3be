// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world.storage;

import net.minecraft.world.EnumDifficulty;

public class WorldInfo {
    private long randomSeed;
    private long totalTime;
    private long worldTime;
    private boolean raining;
    private int rainTime;
    private boolean thundering;
    private int thunderTime;
    private int cleanWeatherTime;
    /**
     * Fixed at NORMAL, with no setter, whereas Minecraft takes the difficulty from world settings
     * or saved data and lets it be changed.
     */
    private EnumDifficulty difficulty = EnumDifficulty.NORMAL;

    public WorldInfo(long seed) {
        this.randomSeed = seed;
    }

    public long func_76063_b() { return randomSeed; }

    public long func_82573_f() { return totalTime; }
    public void func_82572_b(long time) { this.totalTime = time; }

    public long func_76073_f() { return worldTime; }
    public void func_76068_b(long time) { this.worldTime = time; }

    public boolean func_76059_o() { return raining; }
    public void func_76084_b(boolean raining) { this.raining = raining; }

    public int func_76083_p() { return rainTime; }
    public void func_76080_g(int time) { this.rainTime = time; }

    public boolean func_76061_m() { return thundering; }
    public void func_76069_a(boolean thundering) { this.thundering = thundering; }

    public int func_76071_n() { return thunderTime; }
    public void func_76090_f(int time) { this.thunderTime = time; }

    public int func_176133_A() { return cleanWeatherTime; }
    public void func_176142_i(int time) { this.cleanWeatherTime = time; }

    public EnumDifficulty func_176130_y() { return difficulty; }
}
