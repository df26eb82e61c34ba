/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Walks the registered literal/argument tree word by word, checks requires and runs executes. */
public class CommandDispatcher<S> {
    private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

    public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
        roots.put(command.literal, command);
        return command;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        // Each argument gets exactly one space-separated word, unlike Brigadier, which also reads
        // quoted and multi-word arguments.
        String[] words = input.trim().split("\\s+");
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S, ?> node = roots.get(words[0]);
        if (node == null || !node.requirement.test(source)) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        for (int i = 1; i < words.length; i++) {
            node = child(node.children, words[i], source, arguments);
            if (node == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        }
        if (node.command == null) throw new CommandSyntaxException("Unknown or incomplete command: " + input);
        return node.command.run(new CommandContext<>(source, arguments));
    }

    private ArgumentBuilder<S, ?> child(List<ArgumentBuilder<S, ?>> children, String word, S source, Map<String, Object> arguments) throws CommandSyntaxException {
        for (ArgumentBuilder<S, ?> c : children) {
            if (c instanceof LiteralArgumentBuilder && ((LiteralArgumentBuilder<S>) c).literal.equals(word) && c.requirement.test(source)) return c;
        }
        for (ArgumentBuilder<S, ?> c : children) {
            // Only the first permitted argument child is tried here; Brigadier tries each one and
            // keeps the best parse.
            if (c instanceof RequiredArgumentBuilder && c.requirement.test(source)) {
                RequiredArgumentBuilder<S, ?> arg = (RequiredArgumentBuilder<S, ?>) c;
                arguments.put(arg.name, arg.type.parse(word));
                return c;
            }
        }
        return null;
    }
}
