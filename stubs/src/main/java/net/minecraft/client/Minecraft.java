// Stand-in for Minecraft's client: holds the game directory, the GUI size and the current screen.
package net.minecraft.client;

import java.io.File;

import net.minecraft.client.gui.screens.Screen;

public class Minecraft {

    private static Minecraft instance;

    public final File gameDirectory;
    public Screen screen;
    private final int width;
    private final int height;
    private boolean running = true;

    public Minecraft(File gameDirectory, int width, int height) {
        this.gameDirectory = gameDirectory;
        this.width = width;
        this.height = height;
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /**
     * Null throws here; Minecraft opens the title screen for null without a world.
     */
    public void setScreen(Screen screen) {
        this.screen = screen;
        screen.init(this, width, height);
    }

    public void stop() {
        running = false;
    }

    public boolean isRunning() {
        return running;
    }
}
