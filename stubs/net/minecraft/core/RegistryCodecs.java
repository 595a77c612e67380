// Stand-in for Minecraft's RegistryCodecs: one id or a list of ids of a registry.
package net.minecraft.core;

import com.mojang.serialization.Codec;

import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;

public class RegistryCodecs {
    @SuppressWarnings("unchecked")
    public static <E> Codec<HolderSet<E>> homogeneousList(ResourceKey<? extends Registry<E>> key) {
        return json -> {
            Codec<Holder<E>> holder = ((Registry<E>) BuiltInRegistries.REGISTRY.get(key)).holderByNameCodec();
            return (json.isJsonArray() ? holder.listOf().decode(json) : holder.decode(json).map(List::of)).map(HolderSet::new);
        };
    }
}
