/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.item.ItemStack;

/** Collects the item stacks drawn, in place of drawing them. */
public class ItemRenderer {
    public final List<ItemStack> drawn = new ArrayList<>();

    public void func_175042_a(ItemStack stack, int x, int y) { drawn.add(stack); }

    public void func_175030_a(FontRenderer font, ItemStack stack, int x, int y) { }
}
