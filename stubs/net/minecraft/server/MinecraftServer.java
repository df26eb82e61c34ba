/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.server;

import net.minecraft.server.management.PlayerList;
import net.minecraft.world.World;

public class MinecraftServer {
    private final PlayerList players = new PlayerList();
    public final World world = new World();

    public PlayerList func_184103_al() { return players; }
}
