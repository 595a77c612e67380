// Stand-in for Minecraft's Player: its experience levels.
package net.minecraft.world.entity.player;

public class Player {
    public int experienceLevel;

    public void giveExperienceLevels(int levels) {
        experienceLevel = Math.max(0, experienceLevel + levels);
    }
}
