/*
 * The three extra slots of one player, each holding at most one shulker box, with the per-slot
 * lock that an open box menu holds, the click rate limit, and the chosen backpack style with its
 * unlock mask. Slots, style and mask are saved to NBT; locks and the rate limit are not.
 */
package com.taldetia.capability;

import net.minecraft.block.ShulkerBoxBlock;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public final class ExtraShulkerInventory {
    public static final int SLOTS = 3;
    public static final int STYLES = 19;
    /** Requests one player may make in one game tick. */
    public static final int REQUESTS_PER_TICK = 4;

    private final NonNullList<ItemStack> slots = NonNullList.func_191197_a(SLOTS, ItemStack.field_190927_a);
    private final boolean[] locked = new boolean[SLOTS];
    private long requestTick = Long.MIN_VALUE;
    private int requestsThisTick;
    private int backpackStyle;
    private int backpackUnlockMask = 1;

    public ItemStack getStackInSlot(int slot) { return slots.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) { slots.set(slot, stack); }

    public boolean isItemValid(int slot, ItemStack stack) {
        return slot >= 0 && slot < SLOTS && stack.func_77973_b() instanceof BlockItem
                && ((BlockItem) stack.func_77973_b()).func_179223_d() instanceof ShulkerBoxBlock;
    }

    public boolean isLocked(int slot) { return locked[slot]; }

    public void setLocked(int slot, boolean value) { locked[slot] = value; }

    /** Counts one request at gameTime and refuses those past REQUESTS_PER_TICK within the same tick. */
    public boolean allowRequest(long gameTime) {
        if (gameTime != requestTick) {
            requestTick = gameTime;
            requestsThisTick = 0;
        }
        return ++requestsThisTick <= REQUESTS_PER_TICK;
    }

    public int getBackpackStyle() { return backpackStyle; }

    public void setBackpackStyle(int style) { backpackStyle = Math.max(0, Math.min(STYLES - 1, style)); }

    public int getBackpackUnlockMask() { return backpackUnlockMask; }

    /** Style 0 always stays unlocked; bits past the last style are dropped. */
    public void setBackpackUnlockMask(int mask) { backpackUnlockMask = (mask | 1) & ((1 << STYLES) - 1); }

    public boolean isBackpackUnlocked(int style) { return style >= 0 && style < STYLES && (backpackUnlockMask & (1 << style)) != 0; }

    public void unlockBackpack(int style) { if (style >= 0 && style < STYLES) backpackUnlockMask |= 1 << style; }

    /** XP levels that unlocking a style costs: 0 for style 0, then 5 more for each later style. */
    public static int backpackUnlockCost(int style) { return Math.max(0, style) * 5; }

    public CompoundNBT serializeNBT() {
        CompoundNBT tag = new CompoundNBT();
        ListNBT items = new ListNBT();
        for (int i = 0; i < SLOTS; i++) {
            if (!slots.get(i).func_190926_b()) {
                CompoundNBT e = slots.get(i).func_77955_b(new CompoundNBT());
                e.func_74774_a("Slot", (byte) i);
                items.add(e);
            }
        }
        tag.func_218657_a("Items", items);
        tag.func_74768_a("BackpackStyle", backpackStyle);
        tag.func_74768_a("BackpackUnlockMask", backpackUnlockMask);
        return tag;
    }

    public void deserializeNBT(CompoundNBT tag) {
        for (int i = 0; i < SLOTS; i++) slots.set(i, ItemStack.field_190927_a);
        ListNBT items = tag.func_150295_c("Items", 10);
        for (int i = 0; i < items.size(); i++) {
            CompoundNBT e = items.func_150305_b(i);
            int slot = e.func_74771_c("Slot") & 255;
            if (slot < SLOTS) slots.set(slot, ItemStack.func_199557_a(e));
        }
        setBackpackStyle(tag.func_74762_e("BackpackStyle"));
        setBackpackUnlockMask(tag.func_74762_e("BackpackUnlockMask"));
    }
}
