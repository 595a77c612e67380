package com.calrerix.hopeful.registries;

import com.calrerix.hopeful.content.alignment.effect_types.AlignmentEffect;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class ModAlignmentEffectTypes {
    /**
     * Registers the type under the hopeful namespace, using id as the path.
     */
    public static <T extends AlignmentEffect> AlignmentEffect.Type<T> register(String id, AlignmentEffect.Type<T> type) {
        return Registry.register(ModRegistries.ALIGNMENT_EFFECT_TYPE_REGISTRY, ResourceLocation.fromNamespaceAndPath("hopeful", id), type);
    }
    /**
     * No-op; calling it only makes this class load.
     */
    public static void register() {}
}
