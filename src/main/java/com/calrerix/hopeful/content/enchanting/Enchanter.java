/*
 * Value type of the hopeful:enchanter block data map in ModDatamaps, which reads it and syncs it
 * to clients with CODEC.
 */
package com.calrerix.hopeful.content.enchanting;

import com.calrerix.hopeful.content.enchanting.enchanting_effects.EnchantingEffect;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

/**
 * range is required; catalyst_limit may be absent, and a missing effects list decodes as empty.
 */
public record Enchanter(int range, Optional<Integer> catalystLimit, List<EnchantingEffect> effects) {
    /**
     * Fields decode in the order given; a non-integer range or catalyst_limit, or an effect whose
     * type id is not registered, fails the whole Enchanter.
     */
    public static final Codec<Enchanter> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.fieldOf("range").forGetter(Enchanter::range),
            Codec.INT.optionalFieldOf("catalyst_limit").forGetter(Enchanter::catalystLimit),
            EnchantingEffect.CODEC.listOf().optionalFieldOf("effects", List.of()).forGetter(Enchanter::effects)
    ).apply(instance, Enchanter::new));
}
