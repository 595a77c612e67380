/*
 * Decodes an anvil override from data, holding an optional renaming cost and a list of repair
 * rules. A missing "renaming_cost" stays empty rather than zero, and a missing "repairs" field
 * becomes an empty list.
 */
package com.calrerix.hopeful.content.anvil;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

public record AnvilOverride(Optional<Integer> renamingCost, List<Repair> repairList) {
    public static final Codec<AnvilOverride> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            Codec.INT.optionalFieldOf("renaming_cost").forGetter(AnvilOverride::renamingCost),
            Repair.CODEC.listOf().optionalFieldOf("repairs", List.of()).forGetter(AnvilOverride::repairList)
    ).apply(instance, AnvilOverride::new));
}
