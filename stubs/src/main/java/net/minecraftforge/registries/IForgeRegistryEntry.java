// Stand-in for Forge; not the real class.
package net.minecraftforge.registries;

import net.minecraft.util.ResourceLocation;

public interface IForgeRegistryEntry<V> {
    V setRegistryName(ResourceLocation name);

    ResourceLocation getRegistryName();

    class Impl<T> implements IForgeRegistryEntry<T> {
        private ResourceLocation registryName;

        /**
         * Unlike Forge, no mod-id prefix is added and renaming never throws.
         */
        @SuppressWarnings("unchecked")
        public T setRegistryName(String name) {
            this.registryName = new ResourceLocation(name);
            return (T) this;
        }

        @SuppressWarnings("unchecked")
        public T setRegistryName(ResourceLocation name) {
            this.registryName = name;
            return (T) this;
        }

        public ResourceLocation getRegistryName() {
            return registryName;
        }
    }
}
