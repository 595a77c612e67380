// Stand-in for NeoForge's DataMapType, its own builder: values that datapacks attach to a registry's entries.
package net.neoforged.neoforge.registries.datamaps;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record DataMapType<R, T>(ResourceLocation id, ResourceKey<Registry<R>> registryKey, Codec<T> codec) {
    public static <R, T> DataMapType<R, T> builder(ResourceLocation id, ResourceKey<Registry<R>> registryKey, Codec<T> codec) {
        return new DataMapType<>(id, registryKey, codec);
    }

    public DataMapType<R, T> synced(Codec<T> networkCodec, boolean mandatory) {
        return this;
    }

    public DataMapType<R, T> build() {
        return this;
    }
}
