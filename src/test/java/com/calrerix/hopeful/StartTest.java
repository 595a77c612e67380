/*
 * Starts the mod and its JEI plug-in through Game on the test datapack, and checks the report Game
 * returns: the loaded data maps, the plug-in id and the first catalyst page.
 */
package com.calrerix.hopeful;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.calrerix.hopeful.compat.jei.ModPlugin;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Game;

class StartTest {
    @Test
    void startsTheModAndShowsACatalystPage() throws Exception {
        String shown = new Game().start(Hopeful.class, ModPlugin.class, List.of(Path.of("src/test/resources/datapack")));
        assertTrue(shown.startsWith("""
                data map hopeful:repair, values loaded: 2
                data map hopeful:enchanter, values loaded: 3
                data map hopeful:parchment, values loaded: 1
                JEI plug-in hopeful:jei_plugin
                page 1: Catalysts, 170x210, catalysts [minecraft:enchanting_table]
                  slot at 76,0: [minecraft:bookshelf, minecraft:chiseled_bookshelf]
                """), shown);
        // 85,21 is the box corner 10,10 plus PowerEffect's offsets of 75 and 11; +2 is that
        // effect's power.
        assertTrue(shown.contains("background.png at 10,10, 150x30, on the classpath\n  text \"Enchanting power +2\" centred at 85,21"));
    }
}
