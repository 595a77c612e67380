/*
 * Pairs an Enchanter with the blocks that EnchanterCategory lists in its catalyst slot.
 */
package com.calrerix.hopeful.compat.jei;

import com.calrerix.hopeful.content.enchanting.Enchanter;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.level.block.Block;

public record KeyValueEnchanter(List<Holder<Block>> blocks, Enchanter enchanter) {
}
