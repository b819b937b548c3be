// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.init;

import net.minecraft.potion.Potion;

/**
 * These anonymous subclasses add no members, so none of the game's per-effect setup happens here.
 * The game gives speed, slowness, haste, strength, health boost and luck their attribute
 * modifiers, sets each effect's icon, and makes instant health and instant damage a class of their
 * own.
 */
public class MobEffects {
    public static final Potion field_76424_c = Potion.register(1, "speed", new Potion(false, 0x7CAFC6) {
    });
    public static final Potion field_76421_d = Potion.register(2, "slowness", new Potion(true, 0x5A6C81) {
    });
    public static final Potion field_76422_e = Potion.register(3, "haste", new Potion(false, 0xD9C043) {
    });
    public static final Potion field_76419_f = Potion.register(4, "mining_fatigue", new Potion(true, 0x4A4217) {
    });
    public static final Potion field_76420_g = Potion.register(5, "strength", new Potion(false, 0x932423) {
    });
    public static final Potion field_76432_h = Potion.register(6, "instant_health", new Potion(false, 0xF82423) {
    });
    public static final Potion field_76433_i = Potion.register(7, "instant_damage", new Potion(true, 0x430A09) {
    });
    public static final Potion field_76430_j = Potion.register(8, "jump_boost", new Potion(false, 0x22FF4C) {
    });
    public static final Potion field_76431_k = Potion.register(9, "nausea", new Potion(true, 0x551D4A) {
    });
    public static final Potion field_76428_l = Potion.register(10, "regeneration", new Potion(false, 0xCD5CAB) {
    });
    public static final Potion field_76429_m = Potion.register(11, "resistance", new Potion(false, 0x99453A) {
    });
    public static final Potion field_76426_n = Potion.register(12, "fire_resistance", new Potion(false, 0xE49A3A) {
    });
    public static final Potion field_76427_o = Potion.register(13, "water_breathing", new Potion(false, 0x2E5299) {
    });
    public static final Potion field_76441_p = Potion.register(14, "invisibility", new Potion(false, 0x7F8392) {
    });
    public static final Potion field_76440_q = Potion.register(15, "blindness", new Potion(true, 0x1F1F23) {
    });
    public static final Potion field_76439_r = Potion.register(16, "night_vision", new Potion(false, 0x1F1FA1) {
    });
    public static final Potion field_76438_s = Potion.register(17, "hunger", new Potion(true, 0x587653) {
    });
    public static final Potion field_76437_t = Potion.register(18, "weakness", new Potion(true, 0x484D48) {
    });
    public static final Potion field_76436_u = Potion.register(19, "poison", new Potion(true, 0x4E9331) {
    });
    public static final Potion field_82731_v = Potion.register(20, "wither", new Potion(true, 0x352A27) {
    });
    public static final Potion field_180152_w = Potion.register(21, "health_boost", new Potion(false, 0xF87D23) {
    });
    public static final Potion field_76444_x = Potion.register(22, "absorption", new Potion(false, 0x2552A5) {
    });
    public static final Potion field_76443_y = Potion.register(23, "saturation", new Potion(false, 0xF82423) {
    });
    public static final Potion field_188423_x = Potion.register(24, "glowing", new Potion(false, 0x94A061) {
    });
    public static final Potion field_188424_y = Potion.register(25, "levitation", new Potion(true, 0xCEFFFF) {
    });
    public static final Potion field_188425_z = Potion.register(26, "luck", new Potion(false, 0x339900) {
    });
    public static final Potion field_189112_A = Potion.register(27, "unluck", new Potion(true, 0xC0A44D) {
    });
}
