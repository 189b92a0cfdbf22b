/*
 * With explosive_utils already in the loaded set, the first title screen shows the six side
 * buttons and no warning.
 */
package lib.explosive.net;

import static lib.explosive.net.Session.*;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class InstalledSessionTest {

    @Test
    void noWarningWhenExplosiveUtilsIsLoaded() throws Exception {
        start("explosive_utils");
        assertEquals(TITLE, render());
    }
}
