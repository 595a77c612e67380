// Stand-in for Minecraft's ItemStack: an item with a count, damage and data components.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.world.level.ItemLike;

public class ItemStack {
    private final Item item;
    private final int count;
    private int damage;
    private final Map<DataComponentType<?>, Object> components = new HashMap<>();

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public Holder<Item> getItemHolder() {
        return Items.REGISTRY.wrapAsHolder(item);
    }

    public int getCount() {
        return count;
    }

    public int getDamageValue() {
        return damage;
    }

    /**
     * Stores any value as given, while Minecraft's setDamageValue clamps it between zero and the
     * maximum damage.
     */
    public void setDamageValue(int damage) {
        this.damage = damage;
    }

    public int getMaxDamage() {
        return item.maxDamage;
    }

    public boolean has(DataComponentType<?> type) {
        return components.containsKey(type);
    }

    public <T> void set(DataComponentType<T> type, T value) {
        components.put(type, value);
    }
}
