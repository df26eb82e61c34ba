/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> extends Screen {
    protected final T field_147002_h;
    protected final PlayerInventory field_213127_e;
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    protected int field_147003_i;
    protected int field_147009_r;

    public ContainerScreen(T menu, PlayerInventory inventory, ITextComponent title) {
        super(title);
        this.field_147002_h = menu;
        this.field_213127_e = inventory;
    }

    public T func_212873_a_() { return field_147002_h; }
    public int getGuiLeft() { return field_147003_i; }
    public int getGuiTop() { return field_147009_r; }

    @Override protected void func_231160_c_() {
        field_147003_i = (field_230708_k_ - field_146999_f) / 2;
        field_147009_r = (field_230709_l_ - field_147000_g) / 2;
    }

    /**
     * Only background, widgets and labels are drawn here; the game also draws each slot's item,
     * the hover highlight and the stack on the cursor.
     */
    @Override public void func_230430_a_(MatrixStack matrices, int mouseX, int mouseY, float partialTicks) {
        func_230450_a_(matrices, partialTicks, mouseX, mouseY);
        super.func_230430_a_(matrices, mouseX, mouseY, partialTicks);
        func_230451_b_(matrices, mouseX, mouseY);
    }

    protected abstract void func_230450_a_(MatrixStack matrices, float partialTicks, int mouseX, int mouseY);

    /**
     * Empty here, while the game's version draws the title and the player inventory's title.
     */
    protected void func_230451_b_(MatrixStack matrices, int mouseX, int mouseY) { }
}
