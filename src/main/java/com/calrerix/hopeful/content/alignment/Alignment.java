/*
 * Holds a positive limit and a list of effects read from data. Its success check passes only when
 * each effect reports SUCCESS for the given player and position.
 */
package com.calrerix.hopeful.content.alignment;

import com.calrerix.hopeful.content.alignment.effect_types.AlignmentEffect;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record Alignment(
        int limit,
        List<AlignmentEffect> effects
) {
    /**
     * The codec rejects a limit below 1. A missing effects field decodes to an empty list.
     */
    public static final Codec<Alignment> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            ExtraCodecs.POSITIVE_INT.fieldOf("limit").forGetter(Alignment::limit),
            AlignmentEffect.CODEC.listOf().optionalFieldOf("effects", List.of()).forGetter(Alignment::effects)
    ).apply(inst, Alignment::new));

    /**
     * Stops at the first effect that is not SUCCESS. An empty effects list passes, and limit is
     * not read here.
     */
    public boolean isSuccessful(Level level, Player player, BlockPos etPos) {
        for (var effect : this.effects) {
            if (effect.query(level, player, etPos) != AlignmentStatus.SUCCESS)
                return false;
        }
        return true;
    }
}
