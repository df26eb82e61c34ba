/*
 * Builds a 63-slot menu. Slots 0 to 26 view a shulker box stack held in one of the player's three
 * PlayerShulkers capability slots, slots 27 to 53 are the main inventory and slots 54 to 62 are
 * the hotbar. The PacketBuffer constructor reads the capability index and delegates to the int
 * constructor. That constructor wraps the stored stack in ShulkerItemInventory, so edits are
 * written into that stack's NBT. The menu stays valid only while its owner holds the lock on that
 * slot and the slot still holds a shulker box. Closing saves, unlocks and resyncs.
 */
package com.taldetia.container;

import com.taldetia.capability.ExtraShulkerInventory;
import com.taldetia.capability.PlayerShulkers;

import net.minecraft.block.ShulkerBoxBlock;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.Slot;
import net.minecraft.item.BlockItem;
import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;

public final class ShulkerContainer extends Container {
    /**
     * Compared by reference in func_75145_c, so only the player whose inventory built the menu
     * passes.
     */
    private final PlayerEntity owner;
    private final int extraSlot;
    private final ShulkerItemInventory shulker;

    public ShulkerContainer(int id, PlayerInventory playerInventory, PacketBuffer data) {
        this(id, playerInventory, data.func_150792_a());
    }

    public ShulkerContainer(int id, PlayerInventory playerInventory, int extraSlot) {
        super(ModContainers.SHULKER.get(), id);
        this.owner = playerInventory.field_70458_d;
        this.extraSlot = extraSlot;
        // Without the capability, an empty stack is used; the box slots then show nothing and
        // save() writes nothing.
        ItemStack shulkerStack = owner.getCapability(PlayerShulkers.CAP)
                .map(inv -> inv.getStackInSlot(extraSlot)).orElse(ItemStack.field_190927_a);
        this.shulker = new ShulkerItemInventory(shulkerStack);

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // Index col + row*9 covers 0 to 26, e.g. row 2, col 8 gives index 26 drawn at
                // (152, 54).
                this.func_75146_a(new Slot(shulker, col + row * 9, 8 + col * 18, 18 + row * 18) {
                    @Override
                    public boolean func_75214_a(ItemStack stack) {
                        // Defers to ShulkerItemInventory, which refuses empty stacks and shulker
                        // boxes, so a box cannot be placed inside a box.
                        return shulker.func_94041_b(getSlotIndex(), stack);
                    }
                });
            }
        }

        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                // The +9 skips the hotbar, e.g. row 0, col 0 maps to inventory index 9, which is
                // container slot 27.
                this.func_75146_a(new Slot(playerInventory, col + row * 9 + 9, 8 + col * 18, 85 + row * 18));
            }
        }
        for (int col = 0; col < 9; col++) {
            // Hotbar inventory indices 0 to 8 become container slots 54 to 62 on the row at y 143.
            this.func_75146_a(new Slot(playerInventory, col, 8 + col * 18, 143));
        }
    }

    @Override
    public boolean func_75145_c(PlayerEntity player) {
        if (player != owner || !player.func_70089_S()) return false;
        return PlayerShulkers.of(player).map(inv -> {
            // The range test is repeated here so getStackInSlot is never called with an index
            // outside 0 to 2.
            ItemStack stack = extraSlot >= 0 && extraSlot < ExtraShulkerInventory.SLOTS ? inv.getStackInSlot(extraSlot) : ItemStack.field_190927_a;
            return extraSlot >= 0
                    && extraSlot < ExtraShulkerInventory.SLOTS
                    && inv.isLocked(extraSlot)
                    && stack.func_77973_b() instanceof BlockItem
                    && ((BlockItem) stack.func_77973_b()).func_179223_d() instanceof ShulkerBoxBlock;
        }).orElse(false);
    }

    @Override
    public ItemStack func_82846_b(PlayerEntity player, int index) {
        ItemStack copy = ItemStack.field_190927_a;
        // Out-of-range indices return the empty stack without touching any slot.
        if (index < 0 || index >= this.field_75151_b.size()) return copy;
        Slot slot = this.field_75151_b.get(index);
        if (slot.func_75216_d()) {
            ItemStack original = slot.func_75211_c();
            copy = original.func_77946_l();
            int boxSlots = 27;
            // Box slots 0 to 26 merge into 27 to the end with the flag set to true. Player slots
            // merge into 0 to 27, e.g. index 30 goes into the box.
            if (index < boxSlots) {
                if (!this.func_75135_a(original, boxSlots, this.field_75151_b.size(), true)) return ItemStack.field_190927_a;
            } else if (!this.func_75135_a(original, 0, boxSlots, false)) {
                return ItemStack.field_190927_a;
            }
            // A fully moved stack leaves an empty slot behind; a partly moved one keeps its
            // remainder and is marked changed.
            if (original.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
            else slot.func_75218_e();
        }
        return copy;
    }

    @Override
    public void func_75134_a(PlayerEntity player) {
        super.func_75134_a(player);
        // Writes the box contents into the stored stack before the server side unlocks the slot
        // and resyncs it to the client.
        shulker.func_174886_c(player);
        if (player instanceof ServerPlayerEntity) {
            PlayerShulkers.of(player).ifPresent(inv -> {
                if (extraSlot >= 0 && extraSlot < ExtraShulkerInventory.SLOTS) {
                    // Releases the lock that func_75145_c requires, so this menu stops passing its
                    // check after close.
                    inv.setLocked(extraSlot, false);
                }
                PlayerShulkers.sync((ServerPlayerEntity) player);
            });
        }
    }
}
