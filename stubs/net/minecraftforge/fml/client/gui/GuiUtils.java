/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.fml.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.List;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.ITextComponent;

public final class GuiUtils {
    private GuiUtils() { }

    /** Tooltip lines go to the font, as the stand-in draws text. */
    public static void drawHoveringText(MatrixStack matrices, List<? extends ITextComponent> lines, int mouseX, int mouseY, int screenWidth, int screenHeight, int maxWidth, FontRenderer font) {
        for (ITextComponent line : lines) font.func_243248_b(matrices, line, mouseX, mouseY, 0xFFFFFF);
    }

    public static void drawHoveringText(ItemStack stack, MatrixStack matrices, List<? extends ITextComponent> lines, int mouseX, int mouseY, int screenWidth, int screenHeight, int maxWidth, FontRenderer font) {
        drawHoveringText(matrices, lines, mouseX, mouseY, screenWidth, screenHeight, maxWidth, font);
    }
}
