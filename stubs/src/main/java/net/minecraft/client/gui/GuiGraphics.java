// Stand-in for Minecraft's renderer: writes what is drawn as lines of text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;

public class GuiGraphics {

    public final List<String> lines = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        lines.add("fill " + x1 + "," + y1 + " to " + x2 + "," + y2 + " color " + Integer.toHexString(color));
    }

    public void drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        lines.add("text \"" + text.getString() + "\" at " + x + "," + y);
    }
}
