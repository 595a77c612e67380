/*
 * Value type of the hopeful:parchment item data map, which reads it and syncs it with CODEC.
 */
package com.calrerix.hopeful.content.enchanting;

import com.calrerix.hopeful.content.enchanting.enchanting_effects.EnchantingEffect;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

/**
 * A missing effects list decodes as empty.
 */
public record Parchment(List<EnchantingEffect> effects) {
    /**
     * With its only field defaulted, an empty JSON object decodes to a Parchment with no effects.
     */
    public static final Codec<Parchment> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            EnchantingEffect.CODEC.listOf().optionalFieldOf("effects", List.of()).forGetter(Parchment::effects)
    ).apply(instance, Parchment::new));
}
