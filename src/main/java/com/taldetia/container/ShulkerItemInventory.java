/*
 * Presents the Items list inside a shulker box stack's BlockEntityTag as a 27-slot IInventory.
 * load copies the entries into a fixed list once, at construction. Every method that changes a
 * slot then rewrites the whole list into the same source stack through save, so the stack's NBT
 * follows the slots. Placement rejects empty stacks and shulker boxes.
 */
package com.taldetia.container;

import net.minecraft.block.ShulkerBoxBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.ListNBT;
import net.minecraft.util.NonNullList;

public final class ShulkerItemInventory implements IInventory {
    /**
     * save writes into this same object, so the caller's stack itself carries the changes.
     */
    private final ItemStack source;
    private final NonNullList<ItemStack> items = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
    /**
     * While this is true, save returns at once, so nothing is written back during load.
     */
    private boolean loading;

    public ShulkerItemInventory(ItemStack source) {
        this.source = source;
        load();
    }

    private void load() {
        loading = true;
        // Type 10 is the NBT compound tag, so a BlockEntityTag of any other type is ignored and
        // every slot stays empty.
        if (source.func_77942_o() && source.func_77978_p().func_150297_b("BlockEntityTag", 10)) {
            CompoundNBT tag = source.func_77978_p().func_74775_l("BlockEntityTag");
            ListNBT list = tag.func_150295_c("Items", 10);
            for (int i = 0; i < list.size(); i++) {
                CompoundNBT e = list.func_150305_b(i);
                // The mask turns the signed byte into the range 0 to 255. For example, byte -1
                // becomes 255, fails the slot < 27 test and is dropped.
                int slot = e.func_74771_c("Slot") & 255;
                if (slot < items.size()) items.set(slot, ItemStack.func_199557_a(e));
            }
        }
        loading = false;
    }

    private void save() {
        // An empty source is never written, e.g. when the capability was missing and the container
        // passed the empty stack.
        if (loading || source.func_190926_b()) return;
        CompoundNBT stackTag = source.func_196082_o();
        // An existing BlockEntityTag is reused, so only its Items key is replaced and its other
        // keys stay.
        CompoundNBT block = stackTag.func_150297_b("BlockEntityTag", 10) ? stackTag.func_74775_l("BlockEntityTag") : new CompoundNBT();
        ListNBT list = new ListNBT();
        for (int i = 0; i < items.size(); i++) {
            // Empty slots are left out. A box holding items in slots 0 and 5 saves two entries
            // tagged Slot 0 and Slot 5.
            if (!items.get(i).func_190926_b()) {
                CompoundNBT e = items.get(i).func_77955_b(new CompoundNBT());
                e.func_74774_a("Slot", (byte) i);
                list.add(e);
            }
        }
        block.func_218657_a("Items", list);
        stackTag.func_218657_a("BlockEntityTag", block);
        source.func_77982_d(stackTag);
    }

    @Override public int func_70302_i_() { return 27; }
    @Override public boolean func_191420_l() { for (ItemStack s : items) if (!s.func_190926_b()) return false; return true; }
    @Override public ItemStack func_70301_a(int slot) { return slot >= 0 && slot < 27 ? items.get(slot) : ItemStack.field_190927_a; }
    /**
     * Indices outside 0 to 26 return the empty stack and skip the write-back.
     */
    @Override public ItemStack func_70298_a(int slot, int amount) { if (slot < 0 || slot >= 27) return ItemStack.field_190927_a; ItemStack out = ItemStackHelper.func_188382_a(items, slot, amount); save(); return out; }
    @Override public ItemStack func_70304_b(int slot) { if (slot < 0 || slot >= 27) return ItemStack.field_190927_a; ItemStack out = items.get(slot); items.set(slot, ItemStack.field_190927_a); save(); return out; }
    /**
     * An out-of-range set is silently ignored.
     */
    @Override public void func_70299_a(int slot, ItemStack stack) { if (slot >= 0 && slot < 27) { items.set(slot, stack); save(); } }
    @Override public int func_70297_j_() { return 64; }
    @Override public void func_70296_d() { save(); }
    /**
     * Valid only while the source is a non-empty shulker box item and the player passes
     * func_70089_S.
     */
    @Override public boolean func_70300_a(PlayerEntity player) { return !source.func_190926_b() && source.func_77973_b() instanceof BlockItem && ((BlockItem) source.func_77973_b()).func_179223_d() instanceof ShulkerBoxBlock && player.func_70089_S(); }
    @Override public void func_174889_b(PlayerEntity player) {}
    @Override public void func_174886_c(PlayerEntity player) { save(); }
    /**
     * This rule is shared with the container's slots, so it decides what can be placed into the
     * box there.
     */
    @Override public boolean func_94041_b(int slot, ItemStack stack) { return slot >= 0 && slot < 27 && !stack.func_190926_b() && !(stack.func_77973_b() instanceof BlockItem && ((BlockItem) stack.func_77973_b()).func_179223_d() instanceof ShulkerBoxBlock); }
    /**
     * Empties all 27 slots first and saves once, which writes an empty Items list.
     */
    @Override public void func_174888_l() { for (int i = 0; i < items.size(); i++) items.set(i, ItemStack.field_190927_a); save(); }
}
