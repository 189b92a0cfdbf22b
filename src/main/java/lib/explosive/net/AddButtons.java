/*
 * Adds six buttons to the title screen each time it initializes on the client: three in a left
 * column and three in a right column, each column stacked 25 pixels apart. Four buttons open web
 * pages through the Windows cmd start command. One opens the game's mods folder in Explorer. One
 * swaps in a small authors screen whose Back button builds a fresh title screen. If an external
 * program cannot be launched, the exception is printed to standard error and the game carries on.
 */
package lib.explosive.net;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.TitleScreen;
import net.minecraft.network.chat.Component;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.event.ScreenEvent;

@EventBusSubscriber(modid = "explolib", value = Dist.CLIENT)
public class AddButtons {

    private static final String HOMEPAGE = "https://mods.example/projects/sample-lib";
    private static final String EFGS = "https://mods.example/members/sample_author/projects";
    private static final String REDDIT = "https://forum.example/r/SampleCommunity/";
    private static final String YOUTUBE = "https://video.example/@SampleModder";

    @SubscribeEvent
    public static void init(ScreenEvent.Init.Post event) {

        // The post-init event fires for every screen, so anything other than the title screen is
        // left alone.
        if (!(event.getScreen() instanceof TitleScreen)) return;

        Screen screen = event.getScreen();

        // Positions are recomputed from the screen's current size on each initialization; width -
        // 105 puts a 100-pixel right-column button 5 pixels from the right edge, mirroring x 5 on
        // the left, so a width of 320 gives x 215.
        int width = screen.width;
        // A height of 240 gives y 100, so the rows sit at 100, 125 and 150.
        int y = screen.height / 2 - 20;

        // LEFT
        event.addListener(Button.builder(Component.literal("Homepage"),
                        b -> openURL(HOMEPAGE))
                .bounds(5, y, 100, 20).build());

        event.addListener(Button.builder(Component.literal("Mods Folder"),
                        b -> openModsFolder())
                .bounds(5, y + 25, 100, 20).build());

        event.addListener(Button.builder(Component.literal("sample_author"),
                        b -> openURL(EFGS))
                .bounds(5, y + 50, 100, 20).build());

        // RIGHT
        event.addListener(Button.builder(Component.literal("Reddit"),
                        b -> openURL(REDDIT))
                .bounds(width - 105, y, 100, 20).build());

        event.addListener(Button.builder(Component.literal("Youtube"),
                        b -> openURL(YOUTUBE))
                .bounds(width - 105, y + 25, 100, 20).build());

        event.addListener(Button.builder(Component.literal("Authors"),
                        b -> Minecraft.getInstance().setScreen(new AuthorsScreen()))
                .bounds(width - 105, y + 50, 100, 20).build());
    }

    // ================= URL =================

    private static void openURL(String url) {
        try {
            // The empty argument fills start's window-title slot, so start treats the url as the
            // thing to open rather than as a title.
            Runtime.getRuntime().exec(new String[]{"cmd", "/c", "start", "", url});
        } catch (Exception e) {
            System.err.println("[ExploLib] Could not open URL: " + url);
            e.printStackTrace();
        }
    }

    // ================= MODS FOLDER =================

    private static void openModsFolder() {
        try {
            File mods = new File(Minecraft.getInstance().gameDirectory, "mods");

            if (!mods.exists()) {
                // Creating the folder first gives Explorer an existing path; mkdirs also creates
                // any missing parent directories.
                mods.mkdirs();
            }

            // The absolute path keeps the result independent of the process working directory.
            Runtime.getRuntime().exec(new String[]{"explorer.exe", mods.getAbsolutePath()});

        } catch (Exception e) {
            System.err.println("[ExploLib] Could not open mods folder.");
            e.printStackTrace();
        }
    }

    // ================= AUTHORS SCREEN =================

    private static class AuthorsScreen extends Screen {

        protected AuthorsScreen() {
            super(Component.literal("Authors"));
        }

        @Override
        protected void init() {
            // Back builds a new TitleScreen rather than reusing the old one, so the title-screen
            // init event runs again and the six buttons are re-added.
            this.addRenderableWidget(Button.builder(Component.literal("Back"),
                    b -> Minecraft.getInstance().setScreen(new TitleScreen()))
                    .bounds(width / 2 - 50, height / 2 + 30, 100, 20).build());
        }

        @Override
        public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {

            // The opaque backdrop is drawn first, and super.render runs last, so the text and the
            // Back button paint on top of it.
            graphics.fill(0, 0, width, height, 0xFF101010);

            Component text = Component.literal("Owner: sample_author - Authors: Author One, Author Two");

            // Centering subtracts the text width from the screen width and halves it; a width of
            // 320 and text 200 wide gives x 60.
            int textWidth = this.font.width(text);

            graphics.drawString(this.font, text,
                    (width - textWidth) / 2,
                    height / 2 - 10,
                    0xFFFFFFFF,
                    false);

            super.render(graphics, mouseX, mouseY, partialTicks);
        }
    }
}
