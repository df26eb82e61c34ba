/*
 * Draws the local player's three extra shulker slots as a column beside the inventory screen and
 * turns clicks on them into Network.Click messages. Drawing reads stacks from the player's
 * ExtraShulkerInventory and lock state from ClientSync. A click sends only the slot index and
 * button flags and then cancels the event, so the change itself is left to the server. Both
 * handlers use x and y, so the drawn area and the clickable area always match.
 */
package com.taldetia.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.taldetia.capability.ExtraShulkerInventory;
import com.taldetia.capability.PlayerShulkers;
import com.taldetia.network.Network;

import java.util.Collections;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.gui.screen.inventory.InventoryScreen;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.GuiScreenEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.client.gui.GuiUtils;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "taldetia", value = Dist.CLIENT)
public final class InventoryOverlay {
    private InventoryOverlay() { }

    private static int x(InventoryScreen s) {
        // The column sits 6 pixels right of the 176-wide panel unless the slot would come closer
        // than 4 pixels to the width from func_198107_o; for example, guiLeft 100 and width 300
        // give right = 282, and since 300 > 296, x = 76.
        int right = s.getGuiLeft() + 176 + 6;
        int w = Minecraft.func_71410_x().func_228018_at_().func_198107_o();
        return right + 18 <= w - 4 ? right : s.getGuiLeft() - 24;
    }
    /**
     * Slots stack downward 18 pixels apart, starting 8 pixels below the panel top.
     */
    private static int y(InventoryScreen s, int i) { return s.getGuiTop() + 8 + i * 18; }

    private static int truncate(double v) { return (int) v; }

    @SubscribeEvent
    public static void render(GuiScreenEvent.DrawScreenEvent.Post e) {
        if (!(e.getGui() instanceof InventoryScreen)) return;
        InventoryScreen s = (InventoryScreen) e.getGui();
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        PlayerShulkers.of(mc.field_71439_g).ifPresent(inv -> {
            MatrixStack m = e.getMatrixStack();
            for (int i = 0; i < ExtraShulkerInventory.SLOTS; i++) {
                int sx = x(s), sy = y(s, i);
                // A dark outer square and a lighter square inset by 1 pixel form the frame, and
                // the item is drawn at the inner corner.
                Screen.func_238467_a_(m, sx, sy, sx + 18, sy + 18, 0xFF555555);
                Screen.func_238467_a_(m, sx + 1, sy + 1, sx + 17, sy + 17, 0xFF8B8B8B);
                ItemStack it = inv.getStackInSlot(i);
                if (!it.func_190926_b()) {
                    mc.func_175599_af().func_175042_a(it, sx + 1, sy + 1);
                    mc.func_175599_af().func_175030_a(mc.field_71466_p, it, sx + 1, sy + 1);
                }
                // A locked slot still shows its stack, with a small marker in the top-right
                // corner.
                if (!ClientSync.isUnlocked(i)) {
                    Screen.func_238467_a_(m, sx + 11, sy + 2, sx + 16, sy + 7, 0xFF202020);
                    Screen.func_238467_a_(m, sx + 12, sy + 3, sx + 15, sy + 6, 0xFFB0B0B0);
                }
                // The hover test uses the same half-open 18-pixel box as the click handler.
                if (e.getMouseX() >= sx && e.getMouseX() < sx + 18 && e.getMouseY() >= sy && e.getMouseY() < sy + 18) {
                    if (!ClientSync.isUnlocked(i)) {
                        GuiUtils.drawHoveringText(m, Collections.singletonList(new TranslationTextComponent("taldetia.locked")), e.getMouseX(), e.getMouseY(), mc.func_228018_at_().func_198107_o(), mc.func_228018_at_().func_198087_p(), 200, mc.field_71466_p);
                    } else if (!it.func_190926_b()) {
                        // The locked text takes priority over the item tooltip, and an unlocked
                        // empty slot shows no tooltip.
                        GuiUtils.drawHoveringText(it, m, it.func_82840_a(mc.field_71439_g, ITooltipFlag.TooltipFlags.NORMAL), e.getMouseX(), e.getMouseY(), mc.func_228018_at_().func_198107_o(), mc.func_228018_at_().func_198087_p(), 300, mc.field_71466_p);
                    }
                }
            }
        });
    }

    @SubscribeEvent
    public static void click(GuiScreenEvent.MouseClickedEvent.Pre e) {
        if (!(e.getGui() instanceof InventoryScreen)) return;
        InventoryScreen s = (InventoryScreen) e.getGui();
        // Mouse coordinates are truncated to int before the hit test.
        int mx = truncate(e.getMouseX()), my = truncate(e.getMouseY());
        for (int i = 0; i < ExtraShulkerInventory.SLOTS; i++) {
            if (mx >= x(s) && mx < x(s) + 18 && my >= y(s, i) && my < y(s, i) + 18) {
                // The second flag is true only for button 0 together with func_231173_s_, and the
                // third flag marks button 1; the message is sent even for a locked slot.
                Network.CHANNEL.sendToServer(new Network.Click(i, e.getButton() == 0 && Screen.func_231173_s_(), e.getButton() == 1));
                // Cancelling stops the inventory screen from also handling this click.
                e.setCanceled(true);
                return;
            }
        }
    }
}
