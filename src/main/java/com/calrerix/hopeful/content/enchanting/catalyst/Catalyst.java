/*
 * One entry of the catalyst datapack registry: the blocks that act as this catalyst and the
 * effects they add, read from datapack files and sent to clients with CODEC.
 */
package com.calrerix.hopeful.content.enchanting.catalyst;

import com.calrerix.hopeful.content.enchanting.enchanting_effects.EnchantingEffect;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;

import net.minecraft.core.HolderSet;
import net.minecraft.core.RegistryCodecs;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.Block;

/**
 * A catalyst's blocks and their effects; a missing effects list decodes as empty.
 */
public record Catalyst(HolderSet<Block> blocks, List<EnchantingEffect> effects) {
    /**
     * blocks is required and takes what homogeneousList reads: one block id, a list of ids or a
     * #tag.
     */
    public static final Codec<Catalyst> CODEC = RecordCodecBuilder.create(instance -> instance.group(
            RegistryCodecs.homogeneousList(Registries.BLOCK).fieldOf("blocks").forGetter(Catalyst::blocks),
            EnchantingEffect.CODEC.listOf().optionalFieldOf("effects", List.of()).forGetter(Catalyst::effects)
    ).apply(instance, Catalyst::new));
}
