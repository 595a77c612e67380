/*
 * Pairs a Parchment with the items that ParchmentCategory lists in its catalyst slot.
 */
package com.calrerix.hopeful.compat.jei;

import com.calrerix.hopeful.content.enchanting.Parchment;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.item.Item;

public record KeyValueParchment(List<Holder<Item>> items, Parchment parchment) {
}
