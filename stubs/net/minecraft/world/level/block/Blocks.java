// Stand-in for Minecraft's Blocks: the few vanilla blocks that the mod, its example and its tests name.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;

public class Blocks {
    public static final Registry<Block> REGISTRY = new Registry<>(Registries.BLOCK);
    public static final Block ENCHANTING_TABLE = Registry.register(REGISTRY, ResourceLocation.parse("enchanting_table"), new Block(Items.ENCHANTING_TABLE));
    public static final Block BOOKSHELF = Registry.register(REGISTRY, ResourceLocation.parse("bookshelf"), new Block(Items.BOOKSHELF));
    public static final Block CHISELED_BOOKSHELF = Registry.register(REGISTRY, ResourceLocation.parse("chiseled_bookshelf"), new Block(Items.CHISELED_BOOKSHELF));
}
