/*
 * Appends one line per slot event to logs/taldetia-audit.log: the time, the player's name and
 * UUID, the slot, the action or reason, the result and the event id. Nothing is written while
 * security.enableAuditLogs is off.
 */
package com.taldetia.audit;

import com.taldetia.config.ModConfig;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardOpenOption;
import java.time.Instant;
import java.util.UUID;

import net.minecraft.entity.player.ServerPlayerEntity;

public final class Audit {
    public static final Path FILE = Paths.get("logs", "taldetia-audit.log");

    private Audit() { }

    public static synchronized void record(ServerPlayerEntity player, int slot, String action, String result, UUID id) {
        if (!ModConfig.AUDIT.get()) return;
        String line = Instant.now() + " player=" + player.func_146103_bH().getName() + " uuid=" + player.func_110124_au()
                + " slot=" + slot + " action=" + action + " result=" + result + " id=" + id + System.lineSeparator();
        try {
            Files.createDirectories(FILE.getParent());
            Files.write(FILE, line.getBytes(StandardCharsets.UTF_8), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** A refused request: the reason stands as the action, with result REJECTED. */
    public static void reject(ServerPlayerEntity player, int slot, String reason) {
        record(player, slot, reason, "REJECTED", UUID.randomUUID());
    }
}
