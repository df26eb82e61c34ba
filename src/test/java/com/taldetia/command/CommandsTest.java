/*
 * Checks how the mod loads and what its `taldetia`, `shulkerslot` and `ss` commands print: config
 * sections, registrations, the capability, help, status and reload after on-disk edits, inspect,
 * recover with its audit line, and the op-level gate. Tests that switch a config value off restore
 * it in finally, since the toml and the host outlive each test.
 */
package com.taldetia.command;

import static com.taldetia.TestHost.box;
import static com.taldetia.TestHost.config;
import static com.taldetia.TestHost.join;
import static com.taldetia.TestHost.type;
import static java.util.Arrays.asList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldetia.TestHost;
import com.taldetia.audit.Audit;
import com.taldetia.capability.PlayerShulkers;
import com.taldetia.container.ModContainers;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class CommandsTest {
    /**
     * The audit file is shared by every test and only grows, so tests compare counts taken before
     * and after; a missing file counts as 0.
     */
    private static long auditLines() throws Exception { return Files.exists(Audit.FILE) ? Files.readAllLines(Audit.FILE).size() : 0; }

    @Test
    void theModLoadsThroughItsModClass() throws Exception {
        TestHost.host();
        // Reads the toml the server wrote; every section header must be present in it.
        String toml = new String(Files.readAllBytes(TestHost.CONFIG), "UTF-8");
        for (String section : asList("general", "permissions", "shulker", "death", "security", "render")) assertTrue(toml.contains("[" + section + "]"), section);
        assertEquals(ModContainers.SHULKER.get(), ForgeRegistries.CONTAINERS.getValue(new ResourceLocation("taldetia", "shulker")));
        // Four message types are registered on the taldetia:main channel.
        assertEquals(4, NetworkRegistry.CHANNELS.get(new ResourceLocation("taldetia", "main")).messageCount());
        // A newly joined player already has the capability attached.
        assertTrue(PlayerShulkers.of(join(0)).isPresent());
    }

    @Test
    void helpEchoesTheLabelTyped() throws Exception {
        ServerPlayerEntity player = join(0);
        for (String label : asList("taldetia", "shulkerslot", "ss")) {
            // The usage line repeats the label exactly as it was typed.
            assertEquals(asList("result 1", "/" + label + " mochila | status | inspect <player> | reload | recover <player>"), type(player, label + " help"));
        }
    }

    @Test
    void statusAndReloadFollowTheEditedToml() throws Exception {
        ServerPlayerEntity admin = join(2);
        // slots=3 matches ExtraShulkerInventory.SLOTS.
        assertEquals("TaldeTia active=true Forge capability slots=3", type(admin, "ss status").get(1));
        config("general.enabled", false);
        config("security.enableAuditLogs", false);
        try {
            // reload reports the edited values and status then shows the mod inactive; both flags
            // go back on in finally.
            assertTrue(type(admin, "ss reload").get(1).startsWith("Config Forge ativa: enabled=false, audit=false."));
            assertEquals("TaldeTia active=false Forge capability slots=3", type(admin, "ss status").get(1));
        } finally {
            config("general.enabled", true);
            config("security.enableAuditLogs", true);
        }
    }

    @Test
    void inspectPrintsTheThreeSlotsOrReportsAnUnknownName() throws Exception {
        ServerPlayerEntity admin = join(2);
        ServerPlayerEntity target = join(0);
        PlayerShulkers.of(target).ifPresent(inv -> inv.setStackInSlot(1, box()));
        String name = target.func_146103_bH().getName();
        // Slots print 1-based, so index 1 shows as 2=; an unknown name gives result 0 and a
        // failure line.
        assertEquals(asList("result 1", "UUID=" + target.func_110124_au() + " [1=empty, 2=minecraft:shulker_box, 3=empty]"), type(admin, "ss inspect " + name));
        assertEquals(asList("result 0", "[failure] No player was found: Nobody"), type(admin, "ss inspect Nobody"));
    }

    @Test
    void recoverResendsTheSlotsToTheClientAndAudits() throws Exception {
        // Dev is the player of the host's client, looked up by name on the server.
        ServerPlayerEntity dev = TestHost.host().server.func_184103_al().func_152612_a("Dev");
        PlayerShulkers.of(dev).ifPresent(inv -> inv.setStackInSlot(2, box()));
        long before = auditLines();
        List<String> out = type(join(2), "ss recover Dev");
        assertEquals("result 1", out.get(0));
        assertTrue(out.get(1).contains("sincronizados com o cliente de Dev"));
        // The box was set on the server without a sync, so the client's entity shows it through
        // recover's resend.
        PlayerEntity client = (PlayerEntity) Minecraft.func_71410_x().field_71441_e.func_73045_a(dev.func_145782_y());
        assertTrue(PlayerShulkers.of(client).orElse(null).getStackInSlot(2).func_77973_b().getRegistryName().toString().endsWith("shulker_box"));
        assertEquals(before + 1, auditLines());
        // Index before is the first appended line: recover logs slot -1 with result RESYNC_ONLY.
        assertTrue(Files.readAllLines(Audit.FILE).get((int) before).contains("player=Dev uuid=" + dev.func_110124_au() + " slot=-1 action=admin-recover-diagnostic result=RESYNC_ONLY"));
    }

    @Test
    void noAuditLineWhileAuditIsOff() throws Exception {
        config("security.enableAuditLogs", false);
        try {
            long before = auditLines();
            // recover still succeeds with audit off; Audit.record returns before writing, so the
            // count stays the same.
            assertEquals("result 1", type(join(2), "ss recover Dev").get(0));
            assertEquals(before, auditLines());
        } finally {
            config("security.enableAuditLogs", true);
        }
    }

    @Test
    void adminCommandsAreRefusedBelowOpLevelTwo() throws Exception {
        ServerPlayerEntity player = join(1);
        for (String command : asList("ss status", "ss reload", "ss inspect Dev", "ss recover Dev")) {
            // Below op level 2 the admin subcommands fail as unknown or incomplete rather than
            // with a permission message.
            assertEquals(asList("result 0", "[failure] Unknown or incomplete command: " + command), type(player, command));
        }
    }
}
