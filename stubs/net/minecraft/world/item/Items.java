// Stand-in for Minecraft's Items: the few vanilla items that the mod, its example and its tests name.
package net.minecraft.world.item;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

public class Items {
    public static final Registry<Item> REGISTRY = new Registry<>(Registries.ITEM);
    public static final Item ENCHANTING_TABLE = register("enchanting_table", new Item(0, null));
    public static final Item BOOKSHELF = register("bookshelf", new Item(0, null));
    public static final Item CHISELED_BOOKSHELF = register("chiseled_bookshelf", new Item(0, null));
    public static final Item PAPER = register("paper", new Item(0, null));
    public static final Item ENCHANTED_BOOK = register("enchanted_book", new Item(0, null));
    public static final Item DIAMOND = register("diamond", new Item(0, null));
    public static final Item IRON_INGOT = register("iron_ingot", new Item(0, null));
    public static final Item IRON_PICKAXE = register("iron_pickaxe", new Item(250, IRON_INGOT));

    private static Item register(String id, Item item) {
        return Registry.register(REGISTRY, ResourceLocation.parse(id), item);
    }
}
