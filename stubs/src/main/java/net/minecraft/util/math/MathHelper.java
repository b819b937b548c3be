// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util.math;

import java.util.Random;

public class MathHelper {
    /**
     * Sine and cosine here call Math directly; Minecraft reads both from a lookup table, so its
     * values differ slightly.
     */
    public static float func_76126_a(float f) {
        return (float) Math.sin(f);
    }

    public static float func_76134_b(float f) {
        return (float) Math.cos(f);
    }

    public static float func_76129_c(float f) {
        return (float) Math.sqrt(f);
    }

    public static float func_76133_a(double d) {
        return (float) Math.sqrt(d);
    }

    public static int func_76141_d(float f) {
        int i = (int) f;
        return f < i ? i - 1 : i;
    }

    public static int func_76128_c(double d) {
        int i = (int) d;
        return d < i ? i - 1 : i;
    }

    public static int func_76123_f(float f) {
        int i = (int) f;
        return f > i ? i + 1 : i;
    }

    public static int func_76143_f(double d) {
        int i = (int) d;
        return d > i ? i + 1 : i;
    }

    public static int func_76125_a(int v, int min, int max) {
        return v < min ? min : (v > max ? max : v);
    }

    public static float func_76131_a(float v, float min, float max) {
        return v < min ? min : (v > max ? max : v);
    }

    public static double func_151237_a(double v, double min, double max) {
        return v < min ? min : (v > max ? max : v);
    }

    public static double func_76132_a(double a, double b) {
        if (a < 0.0D) a = -a;
        if (b < 0.0D) b = -b;
        return a > b ? a : b;
    }

    public static int func_76136_a(Random rand, int min, int max) {
        return min >= max ? min : rand.nextInt(max - min + 1) + min;
    }

    public static float func_76142_g(float value) {
        value = value % 360.0F;
        if (value >= 180.0F) value -= 360.0F;
        if (value < -180.0F) value += 360.0F;
        return value;
    }

    public static double func_181159_b(double y, double x) {
        // Returns Math.atan2 exactly, while Minecraft uses its own faster approximation.
        return Math.atan2(y, x);
    }
}
