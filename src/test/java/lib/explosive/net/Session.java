/*
 * Harness for the tests: start registers AddButtons and MenuChanger on the event bus, marks the
 * given mod ids loaded and opens a title screen on a new 320x240 game; press and render then act
 * on whichever screen is current.
 */
package lib.explosive.net;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.TitleScreen;
import net.neoforged.fml.ModList;
import net.neoforged.neoforge.common.NeoForge;

// MenuChanger keeps its state for a session, so each test class starts one in a JVM of its own.
class Session {

    /**
     * Title screen with its side buttons: three at x=5 and three at x=215 (320 - 5 - 100), in rows
     * 25 pixels apart.
     */
    static final String TITLE = "Title Screen\n"
            + "button [Homepage] at 5,100 size 100x20\n"
            + "button [Mods Folder] at 5,125 size 100x20\n"
            + "button [sample_author] at 5,150 size 100x20\n"
            + "button [Reddit] at 215,100 size 100x20\n"
            + "button [Youtube] at 215,125 size 100x20\n"
            + "button [Authors] at 215,150 size 100x20";
    static final Path LOG = Path.of(System.getenv("STUBS_LOG"));
    static Minecraft minecraft;

    static void start(String... loadedMods) throws Exception {
        Files.deleteIfExists(LOG);
        NeoForge.EVENT_BUS.register(AddButtons.class);
        NeoForge.EVENT_BUS.register(MenuChanger.class);
        ModList.get().loaded.addAll(List.of(loadedMods));
        minecraft = new Minecraft(Files.createTempDirectory("game").toFile(), 320, 240);
        minecraft.setScreen(new TitleScreen());
    }

    static void press(String label) {
        // Takes the first button with exactly that label; if there is none, NoSuchElementException
        // is thrown, and an inactive button ignores the press.
        minecraft.screen.renderables.stream().filter(b -> b.getMessage().getString().equals(label))
                .findFirst().orElseThrow().onPress();
    }

    static String render() {
        GuiGraphics graphics = new GuiGraphics();
        minecraft.screen.render(graphics, 0, 0, 0);
        return minecraft.screen.title.getString() + "\n" + String.join("\n", graphics.lines);
    }

    static void awaitLog(String line) throws Exception {
        // Polls up to 50 times, 100 ms apart (about 5 seconds), before the final assert.
        for (int i = 0; i < 50 && !(Files.exists(LOG) && Files.readAllLines(LOG).contains(line)); i++) {
            Thread.sleep(100);
        }
        assertTrue(Files.readAllLines(LOG).contains(line), line);
    }
}
