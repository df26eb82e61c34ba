/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.util.text.ITextComponent;

/** Collects the text drawn, in order, in place of drawing it. */
public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    public int func_243248_b(MatrixStack matrices, ITextComponent text, float x, float y, int color) {
        drawn.add(text.getString());
        return text.getString().length() * 6;
    }
}
