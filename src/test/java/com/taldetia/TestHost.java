package com.taldetia;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.mojang.authlib.GameProfile;
import com.taldetia.capability.ExtraShulkerInventory;
import com.taldetia.capability.PlayerShulkers;
import example.ExampleHost;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraftforge.registries.ForgeRegistries;

/** The example host with the mod loaded once per test run, and the players and config edits the tests need. */
public final class TestHost {
    public static final Path CONFIG = Paths.get("run", "config", "taldetia-server.toml");
    private static int players;
    private static boolean started;

    private TestHost() { }

    /** The first call starts from the default config, as a fresh server does. */
    public static synchronized ExampleHost host() {
        try {
            if (!started) Files.deleteIfExists(CONFIG);
            started = true;
            return ExampleHost.get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static ItemStack box() { return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation("minecraft:shulker_box")), 1); }

    /** The player's extra slots and backpack data, on the server or in the client's copy. */
    public static ExtraShulkerInventory slots(PlayerEntity player) { return PlayerShulkers.of(player).orElse(null); }

    public static ServerPlayerEntity join(int opLevel) {
        ServerPlayerEntity player = host().join("P" + ++players);
        player.permissionLevel = opLevel;
        return player;
    }

    /** The command typed by the player: its result, then what the player was sent. */
    public static List<String> type(ServerPlayerEntity player, String command) throws Exception {
        List<String> out = new ArrayList<>();
        out.add("result " + host().command(player, command));
        for (ITextComponent message : player.messages) out.add(message.getString());
        player.messages.clear();
        return out;
    }

    /** Edits run/config/taldetia-server.toml on disk, as an admin would. */
    public static void config(String path, Object value) {
        try (CommentedFileConfig file = CommentedFileConfig.builder(CONFIG, TomlFormat.instance()).build()) {
            file.load();
            file.set(path, value);
            file.save();
        }
    }

    /** A logged-in player of a hybrid server, whose getBukkitEntity() gives the Bukkit side. */
    public static class Hybrid extends ServerPlayerEntity {
        private final Object bukkit;

        public Hybrid(Object bukkit, int opLevel) {
            super(host().server, host().server.world, new GameProfile(UUID.randomUUID(), "H" + ++players));
            this.bukkit = bukkit;
            permissionLevel = opLevel;
            host().join(this);
        }

        public Object getBukkitEntity() { return bukkit; }
    }

    /** The Bukkit side's permission check. */
    public interface Permissible {
        boolean hasPermission(String node);
    }
}
