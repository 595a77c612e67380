// Stand-in for Minecraft's Level: here only the datapack registries that the world was loaded with.
package net.minecraft.world.level;

import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;

public record Level(Map<ResourceKey<?>, Registry<?>> registries) {
    @SuppressWarnings("unchecked")
    public <T> Registry<T> holderLookup(ResourceKey<Registry<T>> key) {
        return (Registry<T>) registries.get(key);
    }
}
