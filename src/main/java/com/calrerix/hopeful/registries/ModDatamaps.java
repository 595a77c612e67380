/*
 * Declares the mod's three NeoForge data maps: repairs per item, enchanters per block and
 * parchments per item. registerDataMaps, the mod-bus listener that Hopeful adds, registers them,
 * and each map syncs to clients with the codec it is read with.
 */
package com.calrerix.hopeful.registries;

import com.calrerix.hopeful.content.anvil.Repair;
import com.calrerix.hopeful.content.enchanting.Enchanter;
import com.calrerix.hopeful.content.enchanting.Parchment;

import java.util.List;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.registries.datamaps.DataMapType;
import net.neoforged.neoforge.registries.datamaps.RegisterDataMapTypesEvent;

public class ModDatamaps {
    /**
     * The value is a list, so one item can have several repairs; false makes the sync optional, so
     * clients without this map can still join.
     */
    public static final DataMapType<Item, List<Repair>> REPAIR = DataMapType.builder(ResourceLocation.fromNamespaceAndPath("hopeful", "repair"), Registries.ITEM, Repair.CODEC.listOf())
            .synced(Repair.CODEC.listOf(), false).build();
    public static final DataMapType<Block, Enchanter> ENCHANTER = DataMapType.builder(ResourceLocation.fromNamespaceAndPath("hopeful", "enchanter"), Registries.BLOCK, Enchanter.CODEC)
            .synced(Enchanter.CODEC, false).build();
    public static final DataMapType<Item, Parchment> PARCHMENT = DataMapType.builder(ResourceLocation.fromNamespaceAndPath("hopeful", "parchment"), Registries.ITEM, Parchment.CODEC)
            .synced(Parchment.CODEC, false).build();

    public static void registerDataMaps(RegisterDataMapTypesEvent event) {
        event.register(REPAIR);
        event.register(ENCHANTER);
        event.register(PARCHMENT);
    }
}
