/*
 * Describes one anvil repair rule read from data: which items count as material, the
 * experience-level cost, and how much durability each material unit restores, either as points or
 * as a percentage of maximum durability.
 */
package com.calrerix.hopeful.content.anvil;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.Item;

public record Repair(
        HolderSet<Item> repairMaterials,
        int xpLevels,
        int value,
        boolean isPercentage
) {
    /**
     * Only "durability" is required. Leaving out materials gives an empty set, which the repair
     * lookup treats as deferring to the item's own repair check.
     */
    public static final Codec<Repair> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            RegistryCodecs.homogeneousList(Registries.ITEM).optionalFieldOf("materials", HolderSet.empty()).forGetter(Repair::repairMaterials),
            Codec.INT.optionalFieldOf("level_cost", 0).forGetter(Repair::xpLevels),
            Codec.INT.fieldOf("durability").forGetter(Repair::value),
            Codec.BOOL.optionalFieldOf("is_percentage", false).forGetter(Repair::isPercentage)
    ).apply(instance, Repair::new));

    @Override
    public String toString() {
        return "Repair{" +
                "repairMaterials=" + repairMaterials +
                ", xpLevels=" + xpLevels +
                ", value=" + value +
                ", isPercentage=" + isPercentage +
                '}';
    }
}
