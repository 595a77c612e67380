// Stand-in for NeoForge's DataMapType: values that datapacks attach to a registry's entries.
package net.neoforged.neoforge.registries.datamaps;

import com.mojang.serialization.Codec;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public record DataMapType<R, T>(ResourceLocation id, ResourceKey<Registry<R>> registryKey, Codec<T> codec) {
    public static <T, R> Builder<T, R> builder(ResourceLocation id, ResourceKey<Registry<R>> registryKey, Codec<T> codec) {
        return new Builder<>(new DataMapType<>(id, registryKey, codec));
    }

    public record Builder<T, R>(DataMapType<R, T> type) {
        public Builder<T, R> synced(Codec<T> networkCodec, boolean mandatory) {
            return this;
        }

        public DataMapType<R, T> build() {
            return type;
        }
    }
}
