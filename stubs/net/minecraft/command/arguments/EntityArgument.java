/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.command.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

/** One online player, typed by name. */
public class EntityArgument implements ArgumentType<String> {
    public static EntityArgument func_197096_c() { return new EntityArgument(); }

    @Override public String parse(String word) { return word; }

    public static ServerPlayerEntity func_197089_d(CommandContext<CommandSource> ctx, String name) throws CommandSyntaxException {
        String typed = ctx.getArgument(name, String.class);
        ServerPlayerEntity player = ctx.getSource().func_197028_i().func_184103_al().func_152612_a(typed);
        if (player == null) throw new CommandSyntaxException("No player was found: " + typed);
        return player;
    }
}
