// Stand-in for Minecraft's DataComponents.
package net.minecraft.core.component;

import java.util.Map;

public class DataComponents {
    // Enchantment ids and their levels.
    public static final DataComponentType<Map<String, Integer>> STORED_ENCHANTMENTS = new DataComponentType<>();
}
