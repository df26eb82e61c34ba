/*
 * Drives the host's client as Dev and checks the printed text of the backpack style screen, the
 * inventory overlay of the extra slots and the backpacks `look` draws. out() captures what the
 * host prints for a run of lines. startOver resets config, op level, XP, slots, style and mask and
 * syncs them, so every test starts from the same client copy.
 */
package com.taldetia.client;

import static com.taldetia.TestHost.box;
import static com.taldetia.TestHost.config;
import static com.taldetia.TestHost.host;
import static com.taldetia.TestHost.slots;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldetia.TestHost;
import com.taldetia.capability.PlayerShulkers;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** What Dev, the player of the host's client, sees: the style screen, the inventory overlay, and the backpacks `look` draws. */
class ScreensTest {
    private static ServerPlayerEntity dev;

    /** What the host prints for the lines. */
    private static String out(String... lines) throws Exception {
        // Kept so the finally block can restore it even when a host line throws.
        PrintStream was = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, "UTF-8"));
        try {
            for (String line : lines) host().line(line);
        } finally {
            System.setOut(was);
        }
        return bytes.toString("UTF-8");
    }

    private static void assertShows(String expected, String out) { assertTrue(out.contains(expected), out); }

    private static int buttons() { return Minecraft.func_71410_x().field_71462_r.field_230710_m_.size(); }

    @BeforeEach
    void startOver() throws Exception {
        // Reset every time because eitherRenderFlagOffDrawsNothing ends with renderOnBack still
        // off.
        config("render.enabled", true);
        config("render.renderOnBack", true);
        // Op level 0 makes the backpack command refuse, and XP 0 lets each test set its own
        // levels.
        out("as Dev", "close", "op 0", "xp 0");
        dev = host().typing;
        for (int i = 0; i < 3; i++) slots(dev).setStackInSlot(i, ItemStack.field_190927_a);
        slots(dev).setBackpackStyle(0);
        slots(dev).setBackpackUnlockMask(1);
        PlayerShulkers.sync(dev);
    }

    @Test
    void theBackpackCommandNeedsItsNodeThenOpensTheStyleScreen() throws Exception {
        // At op level 0 the `mochila` subcommand fails with result 0 and opens no screen.
        assertShows("result 0\n[Dev] [failure] Você não tem a permissão taldetia.backpack.", out("/ss mochila"));
        assertNull(Minecraft.func_71410_x().field_71462_r);
        String shown = out("op 2", "/ss backpack");
        // Pack N is style N minus 1 and costs 5 times that: Pack 2 shows 5 levels and Pack 9 shows
        // 8 × 5 = 40, while Pack 1 is starred and free under mask 1.
        assertShows("result 1\nscreen Backpack slots {} cursor empty; drawn [» Wasteland, Military, Space, ★ Wasteland Pack 1, [5 levels] Wasteland Pack 2, ", shown);
        assertShows(", [40 levels] Wasteland Pack 9, Backpack, Choose the backpack you wear, ", shown);
    }

    @Test
    void aStyleBoughtWithLevelsIsStarredOnceTheServerSyncsIt() throws Exception {
        // Buttons 0 to 2 are the tabs, so button 4 buys Pack 2: 7 levels minus its cost of 5
        // leaves 2.
        String bought = out("op 2", "/ss backpack", "xp 7", "button 4");
        assertShows("Wasteland Pack 1, ★ Wasteland Pack 2, [10 levels] Wasteland Pack 3", bought);
        assertShows("[Dev] Backpack 2 unlocked for 5 levels.", bought);
        assertEquals(2, dev.field_71068_ca);
        // Read from the client copy, so it passes only after the server's sync has arrived.
        assertEquals(1, slots(Minecraft.func_71410_x().field_71439_g).getBackpackStyle());
    }

    @Test
    void stylesUnlockInOrderForExactlyTheirCostAndAnUnlockedOneIsFree() throws Exception {
        out("op 2", "/ss backpack", "xp 4");
        assertShows("[Dev] You need 5 experience levels.", out("button 4"));
        // Pack 3 is refused even with 50 levels while Pack 2 is still locked.
        assertShows("[Dev] Unlock the previous backpack first.", out("xp 50", "button 5"));
        out("xp 5", "button 4");
        // Exactly 5 levels bought Pack 2 and left 0, so `xp` sets the level rather than adding to
        // it.
        assertEquals(0, dev.field_71068_ca);
        String free = out("button 3");
        assertShows("★ Wasteland Pack 1, Wasteland Pack 2, ", free);
        assertTrue(!free.contains("[Dev]"), free);
        assertEquals(0, slots(dev).getBackpackStyle());
    }

    @Test
    void eachTabListsItsCategoryWithItsCosts() throws Exception {
        out("op 2", "/ss backpack");
        // 3 tabs plus 9 Wasteland packs; Military's 6 and Space's 4 packs give 9 and 7, and 9 + 6
        // + 4 covers all 19 styles.
        assertEquals(12, buttons());
        String military = out("button 1");
        assertShows("drawn [Wasteland, » Military, Space, [45 levels] Military Pack 1, ", military);
        assertShows(", [70 levels] Military Pack 6, Backpack", military);
        assertEquals(9, buttons());
        String space = out("button 2");
        assertShows("» Space, [75 levels] Space Pack 1, [80 levels] Space Pack 2, [85 levels] Space Pack 3, [90 levels] Space Pack 4, Backpack", space);
        assertEquals(7, buttons());
    }

    @Test
    void theInventoryShowsTheSlotsWithTheirItemsLockMarkersAndTooltips() throws Exception {
        // The first brackets hold the hovered slot's tooltip, the second what the overlay draws.
        assertShows("drawn [minecraft:shulker_box] [1 minecraft:shulker_box]; fills 10,", out("hold minecraft:shulker_box", "inventory", "click 310 50"));
        // y 69 falls in slot 1, which op level 0 may not use.
        assertShows("drawn [Locked] [1 minecraft:shulker_box]; fills 10,", out("mouse 311 69"));
    }

    @Test
    void theLockFollowsTheSyncedPermissionAndWinsOverTheItemTooltip() throws Exception {
        slots(dev).setStackInSlot(2, box());
        PlayerShulkers.sync(dev);
        assertShows("drawn [Locked] [1 minecraft:shulker_box]; fills 10,", out("inventory", "mouse 311 87"));
        assertShows("drawn [] [1 minecraft:shulker_box]; fills 10,", out("mouse 311 51"));
        // Only a fresh sync carries the raised level's slot permissions to the client, which lifts
        // the lock.
        dev.permissionLevel = 2;
        PlayerShulkers.sync(dev);
        assertShows("drawn [minecraft:shulker_box] [1 minecraft:shulker_box]; fills 6,", out("mouse 311 87"));
    }

    @Test
    void lookDrawsTheChosenStyleOnTheBackOfEachPlayerWithAFilledSlot() throws Exception {
        // Its sync reaches Dev's client because that client tracks the new player.
        ServerPlayerEntity other = TestHost.join(0);
        slots(other).setStackInSlot(0, box());
        slots(other).setBackpackStyle(1);
        PlayerShulkers.sync(other);
        String seen = out("look");
        assertShows("look Dev: nothing on the back", seen);
        assertShows("look " + other.func_146103_bH().getName() + ": 16 parts in [#3d4928, #566338, #7c6038, #aa8c4f] with [taldetia:textures/entity/backpack.png]", seen);
    }

    @Test
    void eitherRenderFlagOffDrawsNothing() throws Exception {
        slots(dev).setStackInSlot(2, box());
        PlayerShulkers.sync(dev);
        // Slot 2 filled with style 0 draws 9 parts; the flag edits below take effect with no
        // reload in between.
        assertShows("look Dev: 9 parts in ", out("look"));
        config("render.enabled", false);
        assertShows("look Dev: nothing on the back", out("look"));
        config("render.enabled", true);
        config("render.renderOnBack", false);
        assertShows("look Dev: nothing on the back", out("look"));
    }
}
