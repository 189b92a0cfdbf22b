/*
 * Runs one session without explosive_utils: the first title screen is replaced by the warning, and
 * after Ignore, later title screens are not. The Order annotations make those two tests run first.
 * The unordered tests then run in any order and share the screen each one leaves behind, covering
 * the side buttons, the page links, the mods folder and the Authors screen.
 */
package lib.explosive.net;

import static lib.explosive.net.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import net.minecraft.client.gui.screens.TitleScreen;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class WarningSessionTest {

    @BeforeAll
    static void open() throws Exception {
        start();
    }

    @Test
    @Order(1)
    void firstTitleScreenWarns() {
        // The text x values match centring by the stub font: 29 characters times 6 is 174 pixels,
        // and (320 - 174) / 2 = 73.
        assertEquals("Explosive Utils not Installed\n"
                + "fill 0,0 to 320,240 color ff101010\n"
                + "text \"Explosive Utils not Installed\" at 73,85\n"
                + "text \"Would you like to download it?\" at 70,110\n"
                + "button [Download] at 55,145 size 100x20\n"
                + "button [Ignore] at 165,145 size 100x20", render());
    }

    @Test
    @Order(2)
    void ignoreOpensTitleScreenAndNeverWarnsAgain() {
        press("Ignore");
        assertInstanceOf(TitleScreen.class, minecraft.screen);
        // Opening another title screen must leave a title screen, so the warning is not raised a
        // second time.
        minecraft.setScreen(new TitleScreen());
        assertInstanceOf(TitleScreen.class, minecraft.screen);
    }

    @Test
    void titleScreenGetsSixSideButtons() {
        assertEquals(TITLE, render());
    }

    @Test
    void pagesOpenThroughCmd() throws Exception {
        press("Homepage");
        press("sample_author");
        press("Reddit");
        press("Youtube");
        awaitLog("cmd start https://mods.example/projects/sample-lib");
        awaitLog("cmd start https://mods.example/members/sample_author/projects");
        awaitLog("cmd start https://forum.example/r/SampleCommunity/");
        awaitLog("cmd start https://video.example/@SampleModder");
    }

    @Test
    void modsFolderIsCreatedAndOpened() throws Exception {
        File mods = new File(minecraft.gameDirectory, "mods");
        assertFalse(mods.exists());
        press("Mods Folder");
        assertTrue(mods.isDirectory());
        awaitLog("explorer.exe " + mods.getAbsolutePath());
    }

    @Test
    void authorsScreenHasNoSideButtonsAndGoesBack() {
        press("Authors");
        // This line has 54 characters, or 324 pixels, which is wider than the 320-pixel screen, so
        // centring gives x = -2.
        assertEquals("Authors\n"
                + "fill 0,0 to 320,240 color ff101010\n"
                + "text \"Owner: sample_author - Authors: Author One, Author Two\" at -2,110\n"
                + "button [Back] at 110,150 size 100x20", render());
        press("Back");
        assertEquals(TITLE, render());
    }
}
