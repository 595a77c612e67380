/*
 * Creates the mod's two effect-type registries and the key of the catalyst datapack registry;
 * Hopeful adds registerRegistries and registerDatapackRegistries as mod-bus listeners, so NeoForge
 * learns of all three during mod loading.
 */
package com.calrerix.hopeful.registries;

import com.calrerix.hopeful.content.alignment.effect_types.AlignmentEffect;
import com.calrerix.hopeful.content.enchanting.catalyst.Catalyst;
import com.calrerix.hopeful.content.enchanting.enchanting_effects.EnchantingEffect;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DataPackRegistryEvent;
import net.neoforged.neoforge.registries.NewRegistryEvent;
import net.neoforged.neoforge.registries.RegistryBuilder;

public class ModRegistries {
    public static final Registry<AlignmentEffect.Type<?>> ALIGNMENT_EFFECT_TYPE_REGISTRY = new RegistryBuilder<AlignmentEffect.Type<?>>(
            ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("hopeful", "alignment_effect_type"))).create();
    /**
     * EnchantingEffect.CODEC dispatches through this registry's byNameCodec, so an effect whose
     * type id is not registered here fails to decode.
     */
    public static final Registry<EnchantingEffect.Type<?>> ENCHANTING_EFFECT_TYPE_REGISTRY = new RegistryBuilder<EnchantingEffect.Type<?>>(
            ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("hopeful", "enchanting_effect_type"))).create();
    /**
     * Catalysts are read from datapacks, at data/<namespace>/hopeful/catalyst/<name>.json.
     */
    public static final ResourceKey<Registry<Catalyst>> CATALYST_REGISTRY_KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("hopeful", "catalyst"));

    /**
     * NeoForge adds a registry made with RegistryBuilder to the game's registries only once it is
     * passed to NewRegistryEvent.
     */
    public static void registerRegistries(NewRegistryEvent event) {
        event.register(ALIGNMENT_EFFECT_TYPE_REGISTRY);
        event.register(ENCHANTING_EFFECT_TYPE_REGISTRY);
    }

    /**
     * Catalyst.CODEC is the network codec too, so that the client's JEI can read the catalysts.
     */
    public static void registerDatapackRegistries(DataPackRegistryEvent.NewRegistry event) {
        // A null network codec here would keep the catalysts on the server only.
        event.dataPackRegistry(CATALYST_REGISTRY_KEY, Catalyst.CODEC, Catalyst.CODEC);
    }
}
