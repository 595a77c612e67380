/*
 * Starts the mod with its JEI plug-in on the test datapack, checks the enchanter, catalyst and
 * parchment pages by number, then clicks page 2 to step through its effects.
 */
package com.calrerix.hopeful.compat.jei;

import static org.junit.jupiter.api.Assertions.*;

import com.calrerix.hopeful.Hopeful;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;

import standin.Game;

class ModPluginTest {
    @Test
    void showsEnchantersParchmentsAndPagesThroughEffects() throws Exception {
        Game game = new Game();
        game.start(Hopeful.class, ModPlugin.class, List.of(Path.of("src/test/resources/datapack")));
        // The closing [^\"]* makes "Range: 2" the last quoted text, so this enchanter draws no
        // catalyst limit line.
        assertTrue(game.page(3).matches("(?s).*Enchanters.*\\[minecraft:enchanting_table].*\"Range: 2\"[^\"]*"));
        assertTrue(game.page(4).matches("(?s).*\\[minecraft:bookshelf, minecraft:chiseled_bookshelf].*\"Range: 3\".*\"Catalyst limit: 5\" centred at 135,0.*"));
        assertTrue(game.page(5).matches("(?s).*Parchments.*\\[minecraft:paper].*power \\+4.*"));

        // Page 2 has six effects, five to a page.
        assertTrue(game.click(2, "left", 20, 20).matches("(?s)[^+]*\\+6[^+]*"));
        // Left clicks stop at the last view: a second one still shows only +6, and two right
        // clicks bring back +1 to +5.
        assertTrue(game.click(2, "left", 20, 20).matches("(?s)[^+]*\\+6[^+]*"));
        game.click(2, "right", 20, 20);
        assertTrue(game.click(2, "right", 20, 20).matches("(?s)[^+]*\\+1[^+]*\\+2[^+]*\\+3[^+]*\\+4[^+]*\\+5[^+]*"));
    }
}
