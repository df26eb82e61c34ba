/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.screen.Screen;
import net.minecraftforge.eventbus.api.Event;

public class GuiScreenEvent extends Event {
    private final Screen gui;

    public GuiScreenEvent(Screen gui) { this.gui = gui; }

    public Screen getGui() { return gui; }

    public static class DrawScreenEvent extends GuiScreenEvent {
        private final MatrixStack matrices;
        private final int mouseX;
        private final int mouseY;

        /**
         * Takes no partial-tick argument, unlike Forge's DrawScreenEvent, which also carries the
         * partial tick and reports it through getRenderPartialTicks.
         */
        public DrawScreenEvent(Screen gui, MatrixStack matrices, int mouseX, int mouseY) {
            super(gui);
            this.matrices = matrices;
            this.mouseX = mouseX;
            this.mouseY = mouseY;
        }

        public MatrixStack getMatrixStack() { return matrices; }
        public int getMouseX() { return mouseX; }
        public int getMouseY() { return mouseY; }

        public static class Post extends DrawScreenEvent {
            public Post(Screen gui, MatrixStack matrices, int mouseX, int mouseY) { super(gui, matrices, mouseX, mouseY); }
        }
    }

    public static class MouseClickedEvent extends GuiScreenEvent {
        private final double mouseX;
        private final double mouseY;
        private final int button;

        public MouseClickedEvent(Screen gui, double mouseX, double mouseY, int button) {
            super(gui);
            this.mouseX = mouseX;
            this.mouseY = mouseY;
            this.button = button;
        }

        public double getMouseX() { return mouseX; }
        public double getMouseY() { return mouseY; }
        public int getButton() { return button; }

        public static class Pre extends MouseClickedEvent {
            public Pre(Screen gui, double mouseX, double mouseY, int button) { super(gui, mouseX, mouseY, button); }
        }
    }
}
