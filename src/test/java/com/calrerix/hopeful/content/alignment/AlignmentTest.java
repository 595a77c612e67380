/*
 * Checks alignments and the XP alignment effect: decoding from JSON, testing a player's experience
 * level, consuming levels under each pair of flags, and a round trip through the XP stream codec.
 * The static block builds the mod on a fresh event bus first, so the effect types are registered
 * before any codec looks one up.
 */
package com.calrerix.hopeful.content.alignment;

import static org.junit.jupiter.api.Assertions.*;

import com.calrerix.hopeful.Hopeful;
import com.calrerix.hopeful.content.alignment.effect_types.XPAlignEffect;
import com.calrerix.hopeful.registries.ModAlignmentEffectTypes;
import com.google.gson.JsonParser;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.BusBuilder;

import org.junit.jupiter.api.Test;

class AlignmentTest {
    static {
        new Hopeful(BusBuilder.builder().build());
    }

    static DataResult<Alignment> parse(int limit, String type) {
        return Alignment.CODEC.parse(JsonOps.INSTANCE, JsonParser.parseString("{\"limit\": %d, \"effects\": [{\"type\": \"%s\", \"increase_by\": 5}]}".formatted(limit, type)));
    }

    @Test
    void decodesAndChecksXp() {
        Alignment alignment = parse(3, "hopeful:xp").getOrThrow();
        assertTrue(alignment.isSuccessful(null, player(5), null));
        // Level 4 fails even though it is over the limit of 3, so the effect's 5 levels decide.
        assertFalse(alignment.isSuccessful(null, player(4), null));
        // The two flags are left out of the JSON, so they default to true and false.
        assertEquals(new XPAlignEffect(5, true, false), alignment.effects().getFirst());
        assertTrue(parse(3, "hopeful:other").error().isPresent());
        assertTrue(parse(0, "hopeful:xp").error().isPresent());
    }

    static Player player(int levels) {
        Player player = new Player();
        player.experienceLevel = levels;
        return player;
    }

    static int levelsAfter(XPAlignEffect effect, int levels) {
        Player player = player(levels);
        // Success is expected exactly when the player has at least 5 levels, so this helper fits
        // only effects of 5.
        assertEquals(levels >= 5, effect.applyEffect(null, player, null));
        return player.experienceLevel;
    }

    @Test
    void consumesXpAsItsFlagsSay() {
        // Flags true, false: 7 levels drop by 5 to 2, while 3 levels are kept because the effect
        // fails.
        assertEquals(2, levelsAfter(new XPAlignEffect(5, true, false), 7));
        assertEquals(3, levelsAfter(new XPAlignEffect(5, true, false), 3));
        // Flags false, true: 7 levels are kept on success, while 3 levels go to 0 on failure.
        assertEquals(7, levelsAfter(new XPAlignEffect(5, false, true), 7));
        assertEquals(0, levelsAfter(new XPAlignEffect(5, false, true), 3));
    }

    @Test
    void streamsTheXpEffect() {
        XPAlignEffect effect = new XPAlignEffect(4, false, true);
        RegistryFriendlyByteBuf buffer = new RegistryFriendlyByteBuf();
        assertSame(ModAlignmentEffectTypes.XP, effect.getType());
        ModAlignmentEffectTypes.XP.streamCodec().encode(buffer, effect);
        assertEquals(effect, ModAlignmentEffectTypes.XP.streamCodec().decode(buffer));
    }
}
