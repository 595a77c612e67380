// Stand-in for Minecraft's InputConstants: a key or mouse button by name, such as key.mouse.left.
package com.mojang.blaze3d.platform;

public class InputConstants {
    public record Key(String name) {
        public String getName() {
            return name;
        }
    }
}
