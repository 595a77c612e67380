// Stand-in for Minecraft's client: the loaded level and the font.
package net.minecraft.client;

import net.minecraft.client.gui.Font;
import net.minecraft.world.level.Level;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final Font font = new Font();
    public Level level;

    public static Minecraft getInstance() {
        return INSTANCE;
    }
}
