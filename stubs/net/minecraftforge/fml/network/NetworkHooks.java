/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.fml.network;

import io.netty.buffer.Unpooled;
import java.util.function.Consumer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScreenManager;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.INamedContainerProvider;
import net.minecraft.network.PacketBuffer;

public final class NetworkHooks {
    private static int nextWindowId;

    private NetworkHooks() { }

    /** Opens the menu on the server, then builds the client's copy from the extra data and shows its screen. */
    public static void openGui(ServerPlayerEntity player, INamedContainerProvider provider, Consumer<PacketBuffer> extraData) {
        int windowId = ++nextWindowId;
        Container menu = provider.createMenu(windowId, player.field_71071_by, player);
        if (menu == null) return;
        player.field_71070_bA = menu;
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null || !mc.field_71439_g.func_110124_au().equals(player.func_110124_au())) return;
        PacketBuffer data = new PacketBuffer(Unpooled.buffer());
        extraData.accept(data);
        Container clientMenu = menu.func_216957_a().create(windowId, mc.field_71439_g.field_71071_by, data);
        mc.field_71439_g.field_71070_bA = clientMenu;
        ScreenManager.func_216909_a(menu.func_216957_a(), mc, clientMenu, provider.func_145748_c_());
    }
}
