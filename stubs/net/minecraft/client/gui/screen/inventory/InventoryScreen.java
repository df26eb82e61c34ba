/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.TranslationTextComponent;

/** The player's own inventory screen. */
public class InventoryScreen extends ContainerScreen<Container> {
    public InventoryScreen(PlayerEntity player) { super(player.field_71069_bz, player.field_71071_by, new TranslationTextComponent("container.crafting")); }

    @Override protected void func_230450_a_(MatrixStack matrices, float partialTicks, int mouseX, int mouseY) { }
}
