// Stand-in for Minecraft's GuiGraphics: writes what is drawn as lines of text instead of rendering it.
package net.minecraft.client.gui;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public record GuiGraphics(StringBuilder out) {
    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        out.append("  text \"%s\" centred at %d,%d%n".formatted(text.getString(), x, y));
    }

    public void blit(ResourceLocation texture, int x, int y, int width, int height) {
        boolean found = getClass().getResource("/assets/" + texture.namespace() + "/" + texture.path()) != null;
        out.append("  texture %s at %d,%d, %dx%d, %s%n".formatted(texture, x, y, width, height, found ? "on the classpath" : "MISSING"));
    }
}
