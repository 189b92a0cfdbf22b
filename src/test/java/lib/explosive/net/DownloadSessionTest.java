/*
 * Checks the Download path of the warning screen: pressing Download greys both buttons and shows a
 * countdown from 3 that neither a second press nor Escape changes. Each tick lowers it by one, and
 * the third tick stops the game, after which a cmd start line for the files page must reach the
 * stubs log.
 */
package lib.explosive.net;

import static lib.explosive.net.Session.*;
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DownloadSessionTest {

    /**
     * The %d is the count left, filled in by formatted.
     */
    private static final String COUNTING = "Explosive Utils not Installed\n"
            + "fill 0,0 to 320,240 color ff101010\n"
            + "text \"Game will be restarted...\" at 85,105\n"
            + "text \"Opening download page in %d\" at 82,125\n"
            + "button [Download] at 55,145 size 100x20 inactive\n"
            + "button [Ignore] at 165,145 size 100x20 inactive";

    @Test
    void downloadCountsDownThreeTicksThenOpensPageAndStops() throws Exception {
        start();
        press("Download");
        assertEquals(COUNTING.formatted(3), render());
        press("Download");
        minecraft.screen.keyPressed(256);
        assertEquals(COUNTING.formatted(3), render());

        minecraft.screen.tick();
        assertEquals(COUNTING.formatted(2), render());
        minecraft.screen.tick();
        assertEquals(COUNTING.formatted(1), render());
        assertTrue(minecraft.isRunning());
        minecraft.screen.tick();
        assertFalse(minecraft.isRunning());
        awaitLog("cmd start https://mods.example/projects/sample-lib/files/all?page=1&pageSize=20&showAlphaFiles=show");
    }
}
