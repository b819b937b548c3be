// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.client.renderer;

/**
 * Every method here is empty, so nothing reaches OpenGL, unlike Minecraft's GlStateManager, which
 * caches and applies each state change and matrix call.
 */
public class GlStateManager {
    public static void func_179094_E() {
    }

    public static void func_179121_F() {
    }

    public static void func_179109_b(float x, float y, float z) {
    }

    public static void func_179137_b(double x, double y, double z) {
    }

    public static void func_179114_b(float angle, float x, float y, float z) {
    }

    public static void func_179152_a(float x, float y, float z) {
    }

    public static void func_179131_c(float red, float green, float blue, float alpha) {
    }

    public static void func_179147_l() {
    }

    public static void func_179084_k() {
    }

    public static void func_187401_a(SourceFactor src, DestFactor dst) {
    }

    public static void func_187428_a(SourceFactor srcColor, DestFactor dstColor, SourceFactor srcAlpha, DestFactor dstAlpha) {
    }

    public static void func_179089_o() {
    }

    public static void func_179129_p() {
    }

    public static void func_179091_B() {
    }

    public static void func_179101_C() {
    }

    public static void func_179092_a(int func, float ref) {
    }

    public static void func_179141_d() {
    }

    public static void func_179133_A() {
    }

    public static void func_179108_z() {
    }

    public static void func_179096_D() {
    }

    public static void func_179128_n(int mode) {
    }

    public static void func_179140_f() {
    }

    public static void func_179145_e() {
    }

    public static void func_179142_g() {
    }

    public static void func_179119_h() {
    }

    public static void func_187431_e(int color) {
    }

    public static void func_187417_n() {
    }

    public enum SourceFactor {
        ONE,
        SRC_ALPHA
    }

    public enum DestFactor {
        ZERO,
        ONE_MINUS_SRC_ALPHA
    }
}
