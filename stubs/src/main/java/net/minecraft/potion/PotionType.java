// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.potion;

import java.util.Arrays;
import java.util.List;

public class PotionType extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<PotionType> {
    private final String baseName;
    private final List<PotionEffect> effects;

    public PotionType(String baseNameIn, PotionEffect... effectsIn) {
        this.baseName = baseNameIn;
        this.effects = Arrays.asList(effectsIn);
    }

    public List<PotionEffect> func_185170_a() {
        return this.effects;
    }
}
