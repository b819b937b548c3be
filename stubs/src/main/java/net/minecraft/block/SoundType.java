// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.block;

import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;

public class SoundType {
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F, SoundEvents.field_187571_bR);
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, SoundEvents.field_187571_bR);

    public final float field_185860_m;
    public final float field_185861_n;

    private final SoundEvent fallSound;

    /**
     * Carries only a fall sound; Minecraft's sound type also holds break, step, place and hit
     * sounds.
     */
    public SoundType(float volume, float pitch, SoundEvent fallSound) {
        this.field_185860_m = volume;
        this.field_185861_n = pitch;
        this.fallSound = fallSound;
    }

    public float func_185843_a() {
        return field_185860_m;
    }

    public float func_185847_b() {
        return field_185861_n;
    }

    public SoundEvent func_185842_g() {
        return fallSound;
    }
}
