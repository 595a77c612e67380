/*
 * Decodes how a tool's levels are defined: a required starting level that must be positive, plus
 * an optional list of non-negative level-up values.
 */
package com.calrerix.hopeful.content.levels;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.util.ExtraCodecs;

public record ToolLevelDefinition(int startingLevel, List<Integer> levelups) {
    /**
     * When "level_ups" is absent, it decodes to an empty list rather than failing.
     */
    public static final Codec<ToolLevelDefinition> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            ExtraCodecs.POSITIVE_INT.fieldOf("starting_level").forGetter(ToolLevelDefinition::startingLevel),
            ExtraCodecs.NON_NEGATIVE_INT.listOf().optionalFieldOf("level_ups", List.of()).forGetter(ToolLevelDefinition::levelups)
    ).apply(instance, ToolLevelDefinition::new));
}
