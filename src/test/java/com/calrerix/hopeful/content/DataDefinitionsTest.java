/*
 * Decodes JSON directly with the repair, anvil override and tool level codecs, checking the values
 * that missing fields take and that bad values give an error result instead of a value.
 */
package com.calrerix.hopeful.content;

import static org.junit.jupiter.api.Assertions.*;

import com.calrerix.hopeful.content.anvil.AnvilOverride;
import com.calrerix.hopeful.content.anvil.Repair;
import com.calrerix.hopeful.content.levels.ToolLevelDefinition;
import com.google.gson.JsonParser;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.JsonOps;

import java.util.List;
import java.util.Optional;

import net.minecraft.core.HolderSet;

import org.junit.jupiter.api.Test;

class DataDefinitionsTest {
    static <T> DataResult<T> parse(Codec<T> codec, String json) {
        return codec.parse(JsonOps.INSTANCE, JsonParser.parseString(json));
    }

    @Test
    void decodesWithDefaults() {
        // Only durability is given, so the other three Repair fields default to an empty holder
        // set, 0 and false.
        assertEquals(new Repair(HolderSet.empty(), 0, 40, false), parse(Repair.CODEC, "{\"durability\": 40}").getOrThrow());
        assertEquals(new AnvilOverride(Optional.empty(), List.of()), parse(AnvilOverride.CODEC, "{}").getOrThrow());
        // renaming_cost comes back wrapped, as Optional.of(3).
        assertEquals(Optional.of(3), parse(AnvilOverride.CODEC, "{\"renaming_cost\": 3, \"repairs\": [{\"durability\": 1}]}").getOrThrow().renamingCost());
        // Without level_ups, the list defaults to empty.
        assertEquals(new ToolLevelDefinition(1, List.of()), parse(ToolLevelDefinition.CODEC, "{\"starting_level\": 1}").getOrThrow());
    }

    @Test
    void refusesBadValues() {
        // A starting level of 0 is refused, while 1 passes above.
        assertTrue(parse(ToolLevelDefinition.CODEC, "{\"starting_level\": 0}").error().isPresent());
        // One negative entry, -1, fails the whole list even though 3 is fine.
        assertTrue(parse(ToolLevelDefinition.CODEC, "{\"starting_level\": 1, \"level_ups\": [3, -1]}").error().isPresent());
        assertTrue(parse(Repair.CODEC, "{\"materials\": \"minecraft:diamond\"}").error().isPresent());
    }
}
