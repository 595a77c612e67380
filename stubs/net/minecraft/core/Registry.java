// Stand-in for Minecraft's Registry: ids mapped to values, each value with its holder.
package net.minecraft.core;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;

import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.stream.Stream;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class Registry<T> {
    private final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
    private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> key) {
        this.key = key;
    }

    /**
     * Registering an id already present replaces its entry silently in this stub, while
     * Minecraft's registries throw on a duplicate id.
     */
    public static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        Holder.Reference<V> holder = new Holder.Reference<>(id, value, new HashMap<>());
        registry.byId.put(id, holder);
        registry.byValue.put(value, holder);
        return value;
    }

    public ResourceKey<? extends Registry<T>> key() {
        return key;
    }

    public Holder.Reference<T> get(ResourceLocation id) {
        return byId.get(id);
    }

    public Holder.Reference<T> wrapAsHolder(T value) {
        return byValue.get(value);
    }

    public Stream<Holder.Reference<T>> listElements() {
        return byId.values().stream();
    }

    public Codec<Holder<T>> holderByNameCodec() {
        return json -> {
            Holder<T> holder = json.isJsonPrimitive() ? get(ResourceLocation.parse(json.getAsString())) : null;
            return holder == null ? DataResult.error("Unknown " + key.location() + ": " + json) : DataResult.success(holder);
        };
    }

    public Codec<T> byNameCodec() {
        return json -> holderByNameCodec().decode(json).map(Holder::value);
    }
}
