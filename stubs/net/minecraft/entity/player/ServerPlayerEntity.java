/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class ServerPlayerEntity extends PlayerEntity {
    public final MinecraftServer field_71133_b;
    /** Op level, 0 to 4. */
    public int permissionLevel;
    /** What the server sent this player, in order. */
    public final List<ITextComponent> messages = new ArrayList<>();

    public ServerPlayerEntity(MinecraftServer server, World world, GameProfile profile) {
        super(world, profile);
        this.field_71133_b = server;
    }

    @Override public boolean func_211513_k(int level) { return permissionLevel >= level; }

    @Override public void func_145747_a(ITextComponent message, UUID sender) { messages.add(message); }
}
