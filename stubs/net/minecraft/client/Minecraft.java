/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;

/** The client: its copy of the world and of the local player, the open screen, and the integrated server. */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public PlayerEntity field_71439_g;
    public World field_71441_e;
    public Screen field_71462_r;
    public final FontRenderer field_71466_p = new FontRenderer();
    private final MainWindow window = new MainWindow(427, 240);
    private final ItemRenderer itemRenderer = new ItemRenderer();
    private final TextureManager textures = new TextureManager();
    public MinecraftServer integratedServer;

    public static Minecraft func_71410_x() { return INSTANCE; }

    public MainWindow func_228018_at_() { return window; }
    public ItemRenderer func_175599_af() { return itemRenderer; }
    public TextureManager func_110434_K() { return textures; }
    public MinecraftServer func_71401_C() { return integratedServer; }

    public void func_147108_a(Screen screen) {
        field_71462_r = screen;
        if (screen != null) screen.func_231158_b_(this, window.func_198107_o(), window.func_198087_p());
    }
}
