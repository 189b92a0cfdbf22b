// Stand-in for Minecraft's Screen: a titled set of buttons that posts ScreenEvent.Init.Post on init.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;
import net.neoforged.neoforge.client.event.ScreenEvent;
import net.neoforged.neoforge.common.NeoForge;

public class Screen {

    public final Component title;
    public final List<Button> renderables = new ArrayList<>();
    public int width;
    public int height;
    protected Font font;

    protected Screen(Component title) {
        this.title = title;
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.width = width;
        this.height = height;
        this.font = new Font();
        renderables.clear();
        init();
        // Only Post is posted here; NeoForge also posts ScreenEvent.Init.Pre before init().
        NeoForge.EVENT_BUS.post(new ScreenEvent.Init.Post(this));
    }

    protected void init() {
    }

    public void tick() {
    }

    public boolean shouldCloseOnEsc() {
        return true;
    }

    public void keyPressed(int keyCode) {
        // Escape opens a new title screen here; Minecraft calls onClose instead.
        if (keyCode == 256 && shouldCloseOnEsc()) Minecraft.getInstance().setScreen(new TitleScreen());
    }

    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        for (Button button : renderables) {
            button.render(graphics);
        }
    }

    public <T extends Button> T addRenderableWidget(T widget) {
        renderables.add(widget);
        return widget;
    }
}
