// Stand-in for Minecraft 1.12.2 (host of the mod); not the real class.
package net.minecraft.util;

import net.minecraft.util.registry.RegistryNamespaced;

public class SoundEvent extends net.minecraftforge.registries.IForgeRegistryEntry.Impl<SoundEvent> {
    public static final RegistryNamespaced<ResourceLocation, SoundEvent> field_187505_a = new RegistryNamespaced<ResourceLocation, SoundEvent>();

    private final ResourceLocation soundName;

    public SoundEvent(ResourceLocation soundNameIn) {
        this.soundName = soundNameIn;
    }

    @Override
    public String toString() {
        return soundName.toString();
    }

    static {
        try {
            // Initializing this class forces SoundEvents to load, which the Minecraft class does
            // not do.
            Class.forName("net.minecraft.init.SoundEvents");
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
