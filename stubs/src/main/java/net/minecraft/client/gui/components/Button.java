// Stand-in for Minecraft's Button: a labelled box whose press runs its action while active.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public class Button {

    public boolean active = true;
    private final Component message;
    private final OnPress onPress;
    private int x, y, width, height;

    private Button(Component message, OnPress onPress) {
        this.message = message;
        this.onPress = onPress;
    }

    public static Builder builder(Component message, OnPress onPress) {
        return new Builder(new Button(message, onPress));
    }

    public Component getMessage() {
        return message;
    }

    /**
     * Inactive buttons ignore the press here; Minecraft's Button.onPress runs the action anyway
     * and leaves the active check to input handling.
     */
    public void onPress() {
        if (active) onPress.onPress(this);
    }

    public void render(GuiGraphics graphics) {
        graphics.lines.add("button [" + message.getString() + "] at " + x + "," + y + " size " + width + "x" + height
                + (active ? "" : " inactive"));
    }

    public interface OnPress {
        void onPress(Button button);
    }

    public record Builder(Button button) {

        public Builder bounds(int x, int y, int width, int height) {
            button.x = x;
            button.y = y;
            button.width = width;
            button.height = height;
            return this;
        }

        public Button build() {
            return button;
        }
    }
}
