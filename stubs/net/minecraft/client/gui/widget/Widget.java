/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.util.text.ITextComponent;

public abstract class Widget extends AbstractGui {
    public int field_230690_l_;
    public int field_230691_m_;
    protected final int field_230688_j_;
    protected final int field_230689_k_;
    private ITextComponent message;

    protected Widget(int x, int y, int width, int height, ITextComponent message) {
        this.field_230690_l_ = x;
        this.field_230691_m_ = y;
        this.field_230688_j_ = width;
        this.field_230689_k_ = height;
        this.message = message;
    }

    public void func_238482_a_(ITextComponent message) { this.message = message; }

    /** Draws the label, the only part of a widget the stand-in shows. */
    public void func_230430_a_(MatrixStack matrices, int mouseX, int mouseY, float partialTicks) {
        // The text starts at the midpoint and is not centered on it, and it sits a fixed 6 down,
        // unlike the game's centered label.
        func_238472_a_(matrices, Minecraft.func_71410_x().field_71466_p, message, field_230690_l_ + field_230688_j_ / 2, field_230691_m_ + 6, 0xFFFFFF);
    }

    public abstract void func_230982_a_(double mouseX, double mouseY);

    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        // Whether the widget is active or visible is never checked and no click sound plays,
        // though the game does both before the handler.
        if (button != 0 || mouseX < field_230690_l_ || mouseY < field_230691_m_ || mouseX >= field_230690_l_ + field_230688_j_ || mouseY >= field_230691_m_ + field_230689_k_) return false;
        func_230982_a_(mouseX, mouseY);
        return true;
    }
}
