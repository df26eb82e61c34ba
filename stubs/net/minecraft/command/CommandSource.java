/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.command;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.Util;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

public class CommandSource {
    private final MinecraftServer server;
    private final Entity entity;
    private final int permissionLevel;

    public CommandSource(MinecraftServer server, Entity entity, int permissionLevel) {
        this.server = server;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }

    public MinecraftServer func_197028_i() { return server; }
    public Entity func_197022_f() { return entity; }
    public boolean func_197034_c(int level) { return permissionLevel >= level; }

    public ServerPlayerEntity func_197035_h() throws CommandSyntaxException {
        if (entity instanceof ServerPlayerEntity) return (ServerPlayerEntity) entity;
        throw new CommandSyntaxException("A player is required to run this command here");
    }

    /**
     * The broadcastToOps flag is ignored here; the game also relays the message to operators when
     * it is set.
     */
    public void func_197030_a(ITextComponent message, boolean broadcastToOps) {
        if (entity != null) entity.func_145747_a(message, Util.field_240973_b_);
    }

    /**
     * The game colors the message red instead of adding a text prefix.
     */
    public void func_197021_a(ITextComponent message) {
        if (entity != null) entity.func_145747_a(new StringTextComponent("[failure] ").func_230529_a_(message), Util.field_240973_b_);
    }
}
