// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.world;

import net.minecraft.util.math.MathHelper;

public class DifficultyInstance {
    private final EnumDifficulty worldDifficulty;
    private final float additionalDifficulty;

    public DifficultyInstance(EnumDifficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.worldDifficulty = difficulty;
        this.additionalDifficulty = calculate(difficulty, worldTime, chunkInhabitedTime, moonPhaseFactor);
    }

    public EnumDifficulty func_151525_a() {
        return worldDifficulty;
    }

    public float func_180170_c() {
        if (additionalDifficulty < 2.0F) return 0.0F;
        return additionalDifficulty > 4.0F ? 1.0F : (additionalDifficulty - 2.0F) / 2.0F;
    }

    private float calculate(EnumDifficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        if (difficulty == EnumDifficulty.PEACEFUL) return 0.0F;
        boolean hard = difficulty == EnumDifficulty.HARD;
        float f = 0.75F;
        float f1 = MathHelper.func_76131_a(((float) worldTime + -72000.0F) / 1440000.0F, 0.0F, 1.0F) * 0.25F;
        f += f1;
        float f2 = 0.0F;
        f2 += MathHelper.func_76131_a((float) chunkInhabitedTime / 3600000.0F, 0.0F, 1.0F) * (hard ? 1.0F : 0.75F);
        f2 += MathHelper.func_76131_a(moonPhaseFactor * 0.25F, 0.0F, f1);
        if (difficulty == EnumDifficulty.EASY) f2 *= 0.5F;
        f += f2;
        return (float) difficulty.func_151525_a() * f;
    }
}
