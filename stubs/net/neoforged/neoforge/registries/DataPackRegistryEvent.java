// Stand-in for NeoForge's DataPackRegistryEvent: collects the registries that datapacks fill.
package net.neoforged.neoforge.registries;

import com.mojang.serialization.Codec;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.neoforged.bus.api.Event;

public class DataPackRegistryEvent {
    public static class NewRegistry extends Event {
        public final Map<ResourceKey<?>, Codec<?>> codecs = new LinkedHashMap<>();

        /**
         * Ignores networkCodec, which NeoForge uses to sync entries to clients.
         */
        public <T> void dataPackRegistry(ResourceKey<Registry<T>> key, Codec<T> codec, Codec<T> networkCodec) {
            codecs.put(key, codec);
        }
    }
}
