/*
 * Defines the contract for data-driven alignment effects. Each effect names its registered Type,
 * whose codecs read and write it. It can be queried for a status without side effects or applied
 * to change the player.
 */
package com.calrerix.hopeful.content.alignment.effect_types;

import com.calrerix.hopeful.content.alignment.AlignmentStatus;
import com.calrerix.hopeful.registries.ModRegistries;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * An effect of alignment.
 */
public interface AlignmentEffect {
    /**
     * Reads the "type" field, looks that Type up in the effect-type registry, and decodes the
     * remaining fields with the Type's map codec. Encoding goes through getType in the same way.
     */
    Codec<AlignmentEffect> CODEC = ModRegistries.ALIGNMENT_EFFECT_TYPE_REGISTRY.byNameCodec().dispatch("type", AlignmentEffect::getType, Type::codec);

    Type<? extends AlignmentEffect> getType();

    /**
     * Query if a certain alignment will pass
     */
    AlignmentStatus query(Level level, Player player, BlockPos etPos);

    /**
     * Try to apply the effect; returns whether it succeeded
     */
    boolean applyEffect(Level level, Player player, BlockPos etPos);

    /**
     * Pairs the map codec used for data files with the stream codec used for network buffers.
     */
    record Type<T extends AlignmentEffect>(MapCodec<T> codec, StreamCodec<RegistryFriendlyByteBuf, T> streamCodec) {}
}
