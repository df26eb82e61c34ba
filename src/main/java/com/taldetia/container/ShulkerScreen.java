/*
 * Draws ShulkerContainer on the client. The background is the vanilla shulker box texture at 176
 * by 166 pixels, with the title and the player inventory label on top.
 */
package com.taldetia.container;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public final class ShulkerScreen extends ContainerScreen<ShulkerContainer> {
    private static final ResourceLocation TEXTURE = new ResourceLocation("textures/gui/container/shulker_box.png");
    public ShulkerScreen(ShulkerContainer menu, PlayerInventory inventory, ITextComponent title) {
        super(menu, inventory, title);
        this.field_146999_f = 176;
        // The height also places the inventory label: 166 - 94 puts it at y 72.
        this.field_147000_g = 166;
    }
    @Override
    protected void func_230450_a_(MatrixStack poseStack, float partialTicks, int mouseX, int mouseY) {
        this.field_230706_i_.func_110434_K().func_110577_a(TEXTURE);
        // Copies the texture region from its origin (0, 0) at full size to the screen's left and
        // top offsets.
        this.func_238474_b_(poseStack, this.field_147003_i, this.field_147009_r, 0, 0, this.field_146999_f, this.field_147000_g);
    }
    @Override
    protected void func_230451_b_(MatrixStack poseStack, int mouseX, int mouseY) {
        // Both labels use colour 0x404040, with the title at (8, 6) inside the background.
        this.field_230712_o_.func_243248_b(poseStack, this.field_230704_d_, 8, 6, 0x404040);
        this.field_230712_o_.func_243248_b(poseStack, this.field_213127_e.func_145748_c_(), 8, this.field_147000_g - 94, 0x404040);
    }
}
