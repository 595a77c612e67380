/*
 * An alignment effect based on the player's experience levels. It passes when the player has at
 * least increaseBy levels. When applied, it may remove increaseBy levels: on success when
 * consumeOnSuccess is set, which defaults to true, and on failure when consumeOnFail is set, which
 * defaults to false. The map codec and stream codec carry the same three fields in the same order.
 */
package com.calrerix.hopeful.content.alignment.effect_types;

import com.calrerix.hopeful.content.alignment.AlignmentStatus;
import com.calrerix.hopeful.registries.ModAlignmentEffectTypes;
import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public record XPAlignEffect(int increaseBy, boolean consumeOnSuccess, boolean consumeOnFail) implements AlignmentEffect {
    /**
     * Only increase_by is required; both consume flags fall back to their defaults when absent.
     */
    public static final MapCodec<XPAlignEffect> MAP_CODEC = RecordCodecBuilder.mapCodec(effect -> effect.group(
            Codec.INT.fieldOf("increase_by").forGetter(XPAlignEffect::increaseBy),
            Codec.BOOL.optionalFieldOf("consume_on_success", true).forGetter(XPAlignEffect::consumeOnSuccess),
            Codec.BOOL.optionalFieldOf("consume_on_fail", false).forGetter(XPAlignEffect::consumeOnFail)
    ).apply(effect, XPAlignEffect::new));
    public static final StreamCodec<RegistryFriendlyByteBuf, XPAlignEffect> STREAM_CODEC = StreamCodec.composite(
            ByteBufCodecs.INT, XPAlignEffect::increaseBy,
            ByteBufCodecs.BOOL, XPAlignEffect::consumeOnSuccess,
            ByteBufCodecs.BOOL, XPAlignEffect::consumeOnFail,
            XPAlignEffect::new
    );

    @Override
    public Type<? extends AlignmentEffect> getType() {
        return ModAlignmentEffectTypes.XP;
    }

    @Override
    public AlignmentStatus query(Level level, Player player, BlockPos etPos) {
        // The comparison includes equality, so increaseBy 5 passes for a player at exactly level
        // 5. It reads only whole levels, not progress toward the next one.
        return player.experienceLevel >= increaseBy ? AlignmentStatus.SUCCESS : AlignmentStatus.NOT_ENOUGH_XP;
    }

    @Override
    public boolean applyEffect(Level level, Player player, BlockPos etPos) {
        boolean success = query(level, player, etPos) == AlignmentStatus.SUCCESS;
        // The flag checked depends on the outcome. For example, at level 7 with increaseBy 5 and
        // consumeOnSuccess true, the query succeeds and the player drops to level 2. With
        // increaseBy 10, the query fails, and levels are removed only if consumeOnFail is true.
        if (success ? consumeOnSuccess : consumeOnFail) player.giveExperienceLevels(-increaseBy);
        return success;
    }
}
