// Stand-in for Minecraft's Component: a translated text, read from the loaded language file.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public record Component(String key, Object... args) {
    // Keys and texts, as the game loads them from assets/<modid>/lang/en_us.json.
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    public static Component translatable(String key, Object... args) {
        return new Component(key, args);
    }

    public Component withStyle(ChatFormatting style) {
        return this;
    }

    public String getString() {
        return String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
