/*
 * Clicks Dev's three extra slots through the host and checks the server copy, the client copy, the
 * cursor and the audit log: insert rules, per-slot op levels, shift-click withdrawal, an open box
 * menu and its lock, the right-click switch, the per-tick limit, the enabled switch, death drops,
 * tracking, Sync decoding and relog. startOver returns Dev to op level 0 with keepInventory off
 * and an empty inventory, cursor and slots, then syncs, so no test sees another's state.
 */
package com.taldetia.network;

import static com.taldetia.TestHost.box;
import static com.taldetia.TestHost.config;
import static com.taldetia.TestHost.host;
import static com.taldetia.TestHost.slots;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.taldetia.TestHost;
import com.taldetia.audit.Audit;
import com.taldetia.capability.ExtraShulkerInventory;
import com.taldetia.capability.PlayerShulkers;
import com.taldetia.container.ShulkerContainer;
import com.taldetia.container.ShulkerItemInventory;
import com.taldetia.container.ShulkerScreen;
import java.nio.file.Files;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.network.PacketDistributor;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** The extra slots as Dev, the player of the host's client, clicks them: slot N of the overlay is at 310, 50 + 18 N. */
class ExtraSlotsTest {
    private static ServerPlayerEntity dev;

    private static void act(String... lines) throws Exception { for (String line : lines) host().line(line); }

    /**
     * Changes only when a Sync reaches the client, so it shows that the server pushed a change.
     */
    private static ExtraShulkerInventory client() { return slots(Minecraft.func_71410_x().field_71439_g); }

    private static String item(ItemStack stack) { return stack.func_190926_b() ? "empty" : stack.func_77973_b().getRegistryName().toString(); }

    /** Audit lines of one action and result, such as "insert result=REJECTED". */
    private static long audits(String event) throws Exception {
        // The leading space anchors the action: "insert result=REJECTED" matches " action=insert
        // result=REJECTED id=...", because the id follows the result.
        return Files.exists(Audit.FILE) ? Files.readAllLines(Audit.FILE).stream().filter(l -> l.contains(" action=" + event + " ")).count() : 0;
    }

    @BeforeEach
    void startOver() throws Exception {
        // keepInventory goes back off because the death test turns it on.
        act("as Dev", "close", "gamerule keepInventory false");
        dev = host().typing;
        dev.permissionLevel = 0;
        dev.field_71071_by.func_174888_l();
        dev.field_71071_by.func_70437_b(ItemStack.field_190927_a);
        for (int i = 0; i < 3; i++) slots(dev).setStackInSlot(i, ItemStack.field_190927_a);
        PlayerShulkers.sync(dev);
    }

    @Test
    void aBoxOnTheCursorGoesIntoSlotOneAndSlotTwoNeedsOpLevelTwo() throws Exception {
        // Slot 0 takes the box at op level 0 and empties the cursor.
        act("hold minecraft:shulker_box", "inventory", "click 310 50");
        assertEquals("minecraft:shulker_box", item(slots(dev).getStackInSlot(0)));
        assertEquals("minecraft:shulker_box", item(client().getStackInSlot(0)));
        assertTrue(dev.field_71071_by.func_70445_o().func_190926_b());
        act("hold minecraft:shulker_box", "click 310 68");
        // Slot 1, at y 68, refuses the box until op level 2.
        assertEquals("empty", item(slots(dev).getStackInSlot(1)));
        act("op 2", "click 310 68");
        assertEquals("minecraft:shulker_box", item(client().getStackInSlot(1)));
    }

    @Test
    void insertRefusesTwoBoxesOtherItemsAFilledSlotAndRightClicks() throws Exception {
        long before = audits("insert result=REJECTED");
        // Four refusals: a stack of two boxes, stone, a right click, and a box aimed at the slot
        // that the one accepted click has filled.
        act("inventory", "hold minecraft:shulker_box 2", "click 310 50", "hold minecraft:stone", "click 310 50",
                "hold minecraft:shulker_box", "click 310 50 right", "click 310 50", "hold minecraft:shulker_box", "click 310 50");
        assertEquals(before + 4, audits("insert result=REJECTED"));
        assertEquals(1, slots(dev).getStackInSlot(0).func_190916_E());
    }

    @Test
    void shiftClickWithdrawsIntoTheFirstFreeSlotUnlessTheInventoryIsFull() throws Exception {
        // The stone takes inventory slot 0, so shift-click withdraws the box into slot 1, the
        // first free one.
        act("give minecraft:stone", "hold minecraft:shulker_box", "inventory", "click 310 50", "click 310 50 shift");
        assertEquals("minecraft:shulker_box", item(dev.field_71071_by.func_70301_a(1)));
        assertEquals("empty", item(client().getStackInSlot(0)));
        // The box goes back into slot 0; after 35 more stones no inventory slot is free, and
        // shift-click leaves it there.
        act("slot 1", "click 310 50");
        for (int i = 0; i < 35; i++) act("give minecraft:stone");
        act("click 310 50 shift");
        assertEquals("minecraft:shulker_box", item(slots(dev).getStackInSlot(0)));
    }

    @Test
    void anOpenBoxKeepsWhatIsPutInAndRefusesBoxesAndASecondOpen() throws Exception {
        // A second click on the filled slot with an empty cursor opens the box at a top of (screen
        // height - 166) / 2 and locks slot 0.
        act("give minecraft:stone 20", "hold minecraft:shulker_box", "inventory", "click 310 50", "click 310 50");
        ShulkerScreen screen = assertInstanceOf(ShulkerScreen.class, Minecraft.func_71410_x().field_71462_r);
        assertEquals((screen.field_230709_l_ - 166) / 2, screen.getGuiTop());
        assertTrue(slots(dev).isLocked(0));
        // The stone is shift-moved in, a box is refused in box slot 3, and 3 dirt go into that
        // slot.
        act("slot 54 shift", "hold minecraft:shulker_box", "slot 3", "hold minecraft:dirt 3", "slot 3");
        slots(dev).setStackInSlot(1, box());
        dev.permissionLevel = 2;
        long before = audits("concurrent-open");
        // A Click for slot 1, sent while slot 0's menu is open and with Dev allowed slot 1, is
        // refused as concurrent-open.
        Network.CHANNEL.sendToServer(new Network.Click(1, false, false));
        assertEquals(before + 1, audits("concurrent-open"));
        act("close");
        // Closing wrote the box's contents into the slot's stack, both on the server and in the
        // client copy, and released the lock.
        ShulkerItemInventory box = new ShulkerItemInventory(slots(dev).getStackInSlot(0));
        assertEquals("20 minecraft:stone", box.func_70301_a(0).toString());
        assertEquals("3 minecraft:dirt", box.func_70301_a(3).toString());
        assertEquals("3 minecraft:dirt", new ShulkerItemInventory(client().getStackInSlot(0)).func_70301_a(3).toString());
        assertTrue(!slots(dev).isLocked(0) && dev.field_71070_bA == dev.field_71069_bz);
    }

    @Test
    void rightClickOpensOnlyWhileOpenOnRightClickIsOn() throws Exception {
        act("hold minecraft:shulker_box", "inventory", "click 310 50");
        config("shulker.openOnRightClick", false);
        try {
            act("click 310 50 right");
            // With openOnRightClick off no box menu opens, and the edit takes effect without a
            // reload.
            assertEquals(dev.field_71069_bz, dev.field_71070_bA);
        } finally {
            config("shulker.openOnRightClick", true);
        }
        act("click 310 50 right");
        assertInstanceOf(ShulkerContainer.class, dev.field_71070_bA);
    }

    @Test
    void clicksPastFourInOneTickAreRefusedAndAudited() throws Exception {
        long before = audits("rate-limit");
        // Six clicks in one tick: allowRequest counts 1 to 6 and refuses 5 and 6, which are above
        // REQUESTS_PER_TICK of 4, so two rate-limit lines are written.
        act("inventory", "click 310 86;click 310 86;click 310 86;click 310 86;click 310 86;click 310 86");
        assertEquals(before + 2, audits("rate-limit"));
    }

    @Test
    void noClickIsTakenWhileTheModIsDisabled() throws Exception {
        config("general.enabled", false);
        try {
            // With general.enabled off the click is ignored and the box never enters slot 0.
            act("hold minecraft:shulker_box", "inventory", "click 310 50");
        } finally {
            config("general.enabled", true);
        }
        assertEquals("empty", item(slots(dev).getStackInSlot(0)));
    }

    @Test
    void deathDropsTheSlotsAtThePlayerUnlessKeepInventoryAndKeepsTheStyle() throws Exception {
        slots(dev).setStackInSlot(2, box());
        slots(dev).unlockBackpack(1);
        slots(dev).setBackpackStyle(1);
        act("gamerule keepInventory true", "die");
        // With keepInventory on, the respawned player, now host().typing, keeps slot 2.
        assertEquals("minecraft:shulker_box", item(slots(host().typing).getStackInSlot(2)));
        long before = audits("death-drop result=OK");
        act("gamerule keepInventory false", "die");
        ItemEntity drop = (ItemEntity) host().server.world.entities.get(host().server.world.entities.size() - 1);
        assertEquals("1 minecraft:shulker_box", drop.func_92059_d().toString());
        assertEquals(before + 1, audits("death-drop result=OK"));
        assertEquals("empty", item(client().getStackInSlot(2)));
        assertEquals(1, slots(host().typing).getBackpackStyle());
        // Style 1 survives the death; mask 3 is bit 0, which is always set, plus bit 1 for style
        // 1.
        assertEquals(3, client().getBackpackUnlockMask());
    }

    @Test
    void aDeathPostedTwiceInOneTickDropsOnce() throws Exception {
        LivingDropsEvent first = new LivingDropsEvent(dev), second = new LivingDropsEvent(dev);
        slots(dev).setStackInSlot(0, box());
        MinecraftForge.EVENT_BUS.post(first);
        // The slot is refilled before the second post, so its empty drop list comes from the
        // one-drop-per-tick rule and not from an emptied slot.
        slots(dev).setStackInSlot(0, box());
        MinecraftForge.EVENT_BUS.post(second);
        assertEquals(1, first.getDrops().size());
        assertEquals(0, second.getDrops().size());
    }

    @Test
    void aChangeReachesTheClientCopyOfAPlayerTrackingIt() throws Exception {
        ServerPlayerEntity alex = TestHost.join(0);
        slots(alex).setStackInSlot(1, box());
        PlayerShulkers.sync(alex);
        // Alex's entity as Dev's client sees it; the sync reaches it because Dev tracks Alex.
        PlayerEntity copy = (PlayerEntity) Minecraft.func_71410_x().field_71441_e.func_73045_a(alex.func_145782_y());
        assertEquals("minecraft:shulker_box", item(slots(copy).getStackInSlot(1)));
    }

    @Test
    void syncDecodesOutOfRangeStyleAndMasksIntoRange() throws Exception {
        ItemStack none = ItemStack.field_190927_a;
        // Style 25 clamps to STYLES - 1 = 18; mask 1 << 20 loses every bit above 18 and keeps bit
        // 0, which gives 1.
        Network.CHANNEL.send(PacketDistributor.PLAYER.with(() -> dev), new Network.Sync(dev.func_145782_y(), none, none, none, 0x1FF, 25, 1 << 20));
        assertEquals(18, client().getBackpackStyle());
        assertEquals(1, client().getBackpackUnlockMask());
        // Resends the real state so the client copy is not left at style 18.
        PlayerShulkers.sync(dev);
    }

    @Test
    void slotsStyleAndMaskSurviveARelog() throws Exception {
        // Slot 2, at y 86, takes a box at op level 2; the style changes below are not synced
        // before the relog.
        act("op 2", "hold minecraft:shulker_box", "inventory", "click 310 86");
        slots(dev).unlockBackpack(1);
        slots(dev).setBackpackStyle(1);
        act("relog");
        ServerPlayerEntity back = host().typing;
        assertTrue(back != dev);
        // The new entity reads its slots and style back from saved NBT; the client gets mask 3
        // from the login sync, and no screen stays open.
        assertEquals("minecraft:shulker_box", item(slots(back).getStackInSlot(2)));
        assertEquals(1, slots(back).getBackpackStyle());
        assertEquals(3, client().getBackpackUnlockMask());
        assertNull(Minecraft.func_71410_x().field_71462_r);
    }
}
