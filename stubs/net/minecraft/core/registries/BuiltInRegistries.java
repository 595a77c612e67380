// Stand-in for Minecraft's BuiltInRegistries: the root registry, holding items, blocks and the mods' registries.
package net.minecraft.core.registries;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

public class BuiltInRegistries {
    public static final Registry<Item> ITEM = Items.REGISTRY;
    public static final Registry<Block> BLOCK = Blocks.REGISTRY;
    public static final Map<ResourceKey<?>, Registry<?>> REGISTRY = new HashMap<>(Map.of(Registries.ITEM, ITEM, Registries.BLOCK, BLOCK));
}
