/*
 * Registers alignment effect types under the "hopeful" namespace in the mod's own registry.
 */
package com.calrerix.hopeful.registries;

import com.calrerix.hopeful.content.alignment.effect_types.AlignmentEffect;
import com.calrerix.hopeful.content.alignment.effect_types.XPAlignEffect;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

public class ModAlignmentEffectTypes {
    public static final AlignmentEffect.Type<XPAlignEffect> XP = register("xp", new AlignmentEffect.Type<>(XPAlignEffect.MAP_CODEC, XPAlignEffect.STREAM_CODEC));

    /**
     * Returns the same type it registers, so static fields can hold it directly.
     */
    public static <T extends AlignmentEffect> AlignmentEffect.Type<T> register(String id, AlignmentEffect.Type<T> type) {
        return Registry.register(ModRegistries.ALIGNMENT_EFFECT_TYPE_REGISTRY, ResourceLocation.fromNamespaceAndPath("hopeful", id), type);
    }
    /**
     * Calling this empty method forces the class to load, so static registrations like XP run at
     * that point.
     */
    public static void register() {}
}
