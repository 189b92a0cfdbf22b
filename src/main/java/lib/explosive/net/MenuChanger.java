/*
 * On the first title screen of a game session, checks whether the mod with id explosive_utils is
 * loaded and, if it is not, replaces the title screen with a warning screen. The warning offers
 * Download or Ignore. Static flags stop the check from running again, so later title screens,
 * including the one Ignore creates, pass straight through. Download locks the screen, counts down
 * three client ticks, opens the download page and then stops the client.
 */
package lib.explosive.net;

import java.net.URI;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModList;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

@EventBusSubscriber(modid = "explolib", value = Dist.CLIENT)
public class MenuChanger {

    private static final String EXPLOSIVE_UTILS_ID = "explosive_utils";
    private static final String DOWNLOAD_URL =
            "https://mods.example/projects/sample-lib/files/all?page=1&pageSize=20&showAlphaFiles=show";

    /**
     * Being static, both flags last for the whole client run; checked alone already prevents a
     * second check, and warningShown separately guards the screen switch.
     */
    private static boolean checked = false;
    private static boolean warningShown = false;

    @SubscribeEvent
    public static void onScreenInit(ScreenEvent.Init.Post event) {

        if (!(event.getScreen() instanceof TitleScreen)) return;
        if (checked) return;

        // Set before the mod lookup, so the lookup happens at most once per run whatever its
        // result.
        checked = true;

        if (!ModList.get().isLoaded(EXPLOSIVE_UTILS_ID)) {

            if (!warningShown) {
                warningShown = true;
                Minecraft.getInstance().setScreen(new ExplosiveUtilsWarningScreen());
            }
        }
    }

    // ================= WARNING SCREEN =================

    private static class ExplosiveUtilsWarningScreen extends Screen {

        /**
         * Kept as fields so startCountdown can deactivate both buttons after they are built in
         * init.
         */
        private Button downloadButton;
        private Button ignoreButton;
        // Remaining client ticks before the download page opens; -1 means not started
        private int countdown = -1;

        protected ExplosiveUtilsWarningScreen() {
            super(Component.literal("Explosive Utils not Installed"));
        }

        @Override
        protected void init() {

            int centerX = this.width / 2;
            int centerY = this.height / 2;

            downloadButton = this.addRenderableWidget(
                    Button.builder(Component.literal("Download"), button -> startCountdown())
                            .bounds(centerX - 105, centerY + 25, 100, 20)
                            .build()
            );

            ignoreButton = this.addRenderableWidget(
                    Button.builder(Component.literal("Ignore"), button -> closeWarning())
                            .bounds(centerX + 5, centerY + 25, 100, 20)
                            .build()
            );
        }

        private void closeWarning() {
            // Because checked is already true, this new title screen is not intercepted again.
            Minecraft.getInstance().setScreen(new TitleScreen());
        }

        private void startCountdown() {
            // A second press is ignored once the countdown has started, so it is never reset to 3.
            if (countdown != -1) return;

            countdown = 3;
            // Both buttons are disabled, and Escape is refused below, so the player cannot leave the
            // screen while the countdown runs.
            downloadButton.active = false;
            ignoreButton.active = false;
        }

        @Override
        public boolean shouldCloseOnEsc() {
            // Escape closes the warning only while countdown is still -1, that is, before Download
            // is pressed.
            return countdown == -1;
        }

        @Override
        public void tick() {
            super.tick();

            // Starting from 3, successive ticks give 2, 1 and 0, so the page opens on the third
            // tick; countdown then stays at 0, so this branch never runs again.
            if (countdown > 0) {
                countdown--;

                if (countdown == 0) {
                    openDownloadPage();
                    // The page is opened before stop asks the client to shut down, so the browser
                    // launch is not lost.
                    Minecraft.getInstance().stop();
                }
            }
        }

        @Override
        public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {

            graphics.fill(0, 0, this.width, this.height, 0xFF101010);

            // The countdown text appears only while countdown is positive; otherwise, including at
            // -1, the original question is shown.
            if (countdown > 0) {
                drawCentered(graphics, "Game will be restarted...", this.height / 2 - 15);
                drawCentered(graphics, "Opening download page in " + countdown,
                        this.height / 2 + 5);
            } else {
                drawCentered(graphics, "Explosive Utils not Installed", this.height / 2 - 35);
                drawCentered(graphics, "Would you like to download it?", this.height / 2 - 10);
            }

            super.render(graphics, mouseX, mouseY, partialTicks);
        }

        private void drawCentered(GuiGraphics graphics, String text, int y) {
            Component component = Component.literal(text);
            // This local width holds the text width and shadows the screen field, which is why the
            // screen width is read as this.width below.
            int width = this.font.width(component);

            graphics.drawString(this.font, component,
                    (this.width - width) / 2,
                    y,
                    0xFFFFFFFF,
                    false);
        }

        private void openDownloadPage() {
            try {
                // The Java desktop browser launch is used when the platform supports it; only
                // otherwise does the code fall back to cmd start.
                if (java.awt.Desktop.isDesktopSupported()) {
                    java.awt.Desktop.getDesktop()
                            .browse(new URI(DOWNLOAD_URL));
                } else {
                    // ^ keeps cmd from reading each & as a command separator.
                    Runtime.getRuntime().exec(
                            new String[]{"cmd", "/c", "start", "", DOWNLOAD_URL.replace("&", "^&")}
                    );
                }
            } catch (Exception e) {
                // Any failure, such as a malformed URI or a launch error, is reported here and
                // does not stop the client shutdown that follows in tick.
                System.err.println("[ExploLib] Could not open download page.");
                e.printStackTrace();
            }
        }
    }
}
