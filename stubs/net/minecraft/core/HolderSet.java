// Stand-in for Minecraft's HolderSet: a fixed list of registry entries.
package net.minecraft.core;

import java.util.Iterator;
import java.util.List;

/**
 * Direct list only; Minecraft's HolderSet can also be tags.
 */
public record HolderSet<T>(List<Holder<T>> holders) implements Iterable<Holder<T>> {
    public static <T> HolderSet<T> empty() {
        return new HolderSet<>(List.of());
    }

    public boolean contains(Holder<T> holder) {
        return holders.contains(holder);
    }

    public int size() {
        return holders.size();
    }

    @Override
    public Iterator<Holder<T>> iterator() {
        return holders.iterator();
    }
}
