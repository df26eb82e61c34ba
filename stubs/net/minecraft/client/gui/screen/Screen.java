/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.client.gui.screen;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.AbstractGui;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.widget.Widget;
import net.minecraft.util.text.ITextComponent;

public abstract class Screen extends AbstractGui {
    /** Whether shift is held; the host sets it for the click it makes. */
    public static boolean shiftDown;

    protected final ITextComponent field_230704_d_;
    public final List<Widget> field_230710_m_ = new ArrayList<>();
    protected Minecraft field_230706_i_;
    protected FontRenderer field_230712_o_;
    public int field_230708_k_;
    public int field_230709_l_;

    protected Screen(ITextComponent title) { this.field_230704_d_ = title; }

    public ITextComponent func_231171_q_() { return field_230704_d_; }

    /**
     * Reads a static flag that the host sets, where the game checks the window's left and right
     * shift keys instead.
     */
    public static boolean func_231173_s_() { return shiftDown; }

    public final void func_231158_b_(Minecraft mc, int width, int height) {
        this.field_230706_i_ = mc;
        this.field_230712_o_ = mc.field_71466_p;
        this.field_230708_k_ = width;
        this.field_230709_l_ = height;
        field_230710_m_.clear();
        func_231160_c_();
    }

    protected void func_231160_c_() { }

    public void func_231023_e_() { }

    protected <T extends Widget> T func_230480_a_(T widget) { field_230710_m_.add(widget); return widget; }

    public void func_230430_a_(MatrixStack matrices, int mouseX, int mouseY, float partialTicks) {
        for (Widget w : field_230710_m_) w.func_230430_a_(matrices, mouseX, mouseY, partialTicks);
    }

    /**
     * Draws nothing here; the game's version darkens the view with a gradient, or draws the dirt
     * backdrop when no world is loaded.
     */
    public void func_230446_a_(MatrixStack matrices) { }

    public boolean func_231044_a_(double mouseX, double mouseY, int button) {
        for (Widget w : new ArrayList<>(field_230710_m_)) if (w.func_231044_a_(mouseX, mouseY, button)) return true;
        return false;
    }

    public boolean func_231177_au__() { return true; }
}
