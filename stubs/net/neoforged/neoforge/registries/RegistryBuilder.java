// Stand-in for NeoForge's RegistryBuilder.
package net.neoforged.neoforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public record RegistryBuilder<T>(ResourceKey<Registry<T>> key) {
    public Registry<T> create() {
        return new Registry<>(key);
    }
}
