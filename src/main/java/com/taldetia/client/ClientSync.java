/*
 * Applies server sync messages to the client copy of a player's shulker slots and backpack data,
 * and keeps the local player's unlock masks for the screen and the overlay to query. Both masks
 * start at 1, so before the first sync only slot 0 and style 0 count as unlocked.
 */
package com.taldetia.client;

import com.taldetia.capability.ExtraShulkerInventory;
import com.taldetia.capability.PlayerShulkers;
import com.taldetia.network.Network;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;

public final class ClientSync {
    private static int unlockedSlotsMask = 1;
    private static int unlockedBackpackMask = 1;

    private ClientSync() { }

    /**
     * Bit n of a mask marks index n as unlocked; any index out of range, such as slot 3 or style
     * 19, always reads as locked.
     */
    public static boolean isUnlocked(int slot) { return slot >= 0 && slot < ExtraShulkerInventory.SLOTS && (unlockedSlotsMask & (1 << slot)) != 0; }
    public static boolean isBackpackUnlocked(int style) { return style >= 0 && style < ExtraShulkerInventory.STYLES && (unlockedBackpackMask & (1 << style)) != 0; }

    public static void apply(Network.Sync msg) {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71441_e == null) return;
        if (!(mc.field_71441_e.func_73045_a(msg.entityId) instanceof PlayerEntity)) return;
        PlayerEntity target = (PlayerEntity) mc.field_71441_e.func_73045_a(msg.entityId);
        PlayerShulkers.of(target).ifPresent(inv -> {
            inv.setStackInSlot(0, msg.one.func_77946_l());
            inv.setStackInSlot(1, msg.two.func_77946_l());
            inv.setStackInSlot(2, msg.three.func_77946_l());
            inv.setBackpackStyle(msg.backpackStyle);
            inv.setBackpackUnlockMask(msg.backpackUnlockMask);
        });
        // Only a sync for the local player updates the static masks; a message for another player
        // changes only that player's capability.
        if (target == mc.field_71439_g) {
            unlockedSlotsMask = msg.unlockedMask;
            unlockedBackpackMask = msg.backpackUnlockMask;
        }
    }
}
