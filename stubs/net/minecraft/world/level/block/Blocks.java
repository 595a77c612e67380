// Stand-in for Minecraft's Blocks: the few vanilla blocks that the mod, its example and its tests name.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class Blocks {
    public static final Registry<Block> REGISTRY = new Registry<>(Registries.BLOCK);
    public static final Block ENCHANTING_TABLE = register("enchanting_table", Items.ENCHANTING_TABLE);
    public static final Block BOOKSHELF = register("bookshelf", Items.BOOKSHELF);
    public static final Block CHISELED_BOOKSHELF = register("chiseled_bookshelf", Items.CHISELED_BOOKSHELF);

    private static Block register(String id, Item item) {
        return Registry.register(REGISTRY, ResourceLocation.parse(id), new Block(item));
    }
}
