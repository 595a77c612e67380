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

import net.minecraft.world.item.Items;

import org.junit.jupiter.api.Test;

class DataDefinitionsTest {
    static <T> DataResult<T> parse(Codec<T> codec, String json) {
        return codec.parse(JsonOps.INSTANCE, JsonParser.parseString(json));
    }

    @Test
    void decodesWithDefaults() {
        Repair repair = parse(Repair.CODEC, "{\"materials\": [\"minecraft:diamond\"], \"durability\": 40}").getOrThrow();
        assertTrue(repair.repairMaterials().contains(Items.REGISTRY.wrapAsHolder(Items.DIAMOND)));
        assertEquals(0, repair.xpLevels());
        assertEquals(40, repair.value());
        assertFalse(repair.isPercentage());
        assertEquals(0, parse(Repair.CODEC, "{\"durability\": 1}").getOrThrow().repairMaterials().size());

        AnvilOverride override = parse(AnvilOverride.CODEC, "{\"renaming_cost\": 3, \"repairs\": [{\"durability\": 10, \"is_percentage\": true}]}").getOrThrow();
        assertEquals(Optional.of(3), override.renamingCost());
        assertTrue(override.repairList().getFirst().isPercentage());
        assertEquals(new AnvilOverride(Optional.empty(), List.of()), parse(AnvilOverride.CODEC, "{}").getOrThrow());

        assertEquals(new ToolLevelDefinition(2, List.of(0, 5)), parse(ToolLevelDefinition.CODEC, "{\"starting_level\": 2, \"level_ups\": [0, 5]}").getOrThrow());
        assertEquals(List.of(), parse(ToolLevelDefinition.CODEC, "{\"starting_level\": 1}").getOrThrow().levelups());
    }

    @Test
    void refusesBadValues() {
        assertTrue(parse(ToolLevelDefinition.CODEC, "{\"starting_level\": 0}").error().isPresent());
        assertTrue(parse(ToolLevelDefinition.CODEC, "{\"starting_level\": 1, \"level_ups\": [3, -1]}").error().isPresent());
        assertTrue(parse(Repair.CODEC, "{\"materials\": \"minecraft:diamond\"}").error().isPresent());
    }
}
