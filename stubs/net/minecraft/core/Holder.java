// Stand-in for Minecraft's Holder, with the data maps that NeoForge attaches to it.
package net.minecraft.core;

import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.datamaps.DataMapType;

public interface Holder<T> {
    T value();

    // The value of this entry in the data map, or null where it has none.
    <A> A getData(DataMapType<T, A> type);

    record Reference<T>(ResourceLocation id, T value, Map<DataMapType<T, ?>, Object> data) implements Holder<T> {
        @SuppressWarnings("unchecked")
        public <A> A getData(DataMapType<T, A> type) {
            return (A) data.get(type);
        }

        @Override
        public String toString() {
            return id.toString();
        }
    }
}
