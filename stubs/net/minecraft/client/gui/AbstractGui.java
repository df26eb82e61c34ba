/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.util.text.ITextComponent;

/** Drawing helpers; the stand-in host has no renderer, so fills and blits are only counted and text goes to the font. */
public abstract class AbstractGui {
    public static int fills, blits;

    public static void func_238467_a_(MatrixStack matrices, int x1, int y1, int x2, int y2, int color) { fills++; }

    public void func_238474_b_(MatrixStack matrices, int x, int y, int u, int v, int width, int height) { blits++; }

    public void func_238472_a_(MatrixStack matrices, FontRenderer font, ITextComponent text, int x, int y, int color) {
        font.func_243248_b(matrices, text, x, y, color);
    }
}
