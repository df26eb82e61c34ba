/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.entity.player;

import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.ItemStackHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/** The 36 main slots (0-8 hotbar) and the stack on the cursor. */
public class PlayerInventory implements IInventory {
    public final PlayerEntity field_70458_d;
    public final NonNullList<ItemStack> field_70462_a = NonNullList.func_191197_a(36, ItemStack.field_190927_a);
    private ItemStack carried = ItemStack.field_190927_a;

    public PlayerInventory(PlayerEntity player) { this.field_70458_d = player; }

    public ItemStack func_70445_o() { return carried; }
    public void func_70437_b(ItemStack stack) { carried = stack; }

    /** The first empty main slot, or -1. */
    public int func_70447_i() {
        for (int i = 0; i < field_70462_a.size(); i++) if (field_70462_a.get(i).func_190926_b()) return i;
        return -1;
    }

    public ITextComponent func_145748_c_() { return new TranslationTextComponent("container.inventory"); }

    /**
     * Only the 36 main slots count here; the game's inventory also has four armor slots and the
     * offhand, 41 in all.
     */
    @Override public int func_70302_i_() { return field_70462_a.size(); }
    @Override public boolean func_191420_l() { return field_70462_a.stream().allMatch(ItemStack::func_190926_b); }
    @Override public ItemStack func_70301_a(int slot) { return slot >= 0 && slot < 36 ? field_70462_a.get(slot) : ItemStack.field_190927_a; }
    @Override public ItemStack func_70298_a(int slot, int amount) { return ItemStackHelper.func_188382_a(field_70462_a, slot, amount); }
    @Override public ItemStack func_70304_b(int slot) { ItemStack out = func_70301_a(slot); func_70299_a(slot, ItemStack.field_190927_a); return out; }
    @Override public void func_70299_a(int slot, ItemStack stack) { if (slot >= 0 && slot < 36) field_70462_a.set(slot, stack); }
    /**
     * Does nothing here, while the game bumps a change counter.
     */
    @Override public void func_70296_d() { }
    /**
     * Identity is the only test here; the game also refuses a removed owner or one more than 8
     * blocks away.
     */
    @Override public boolean func_70300_a(PlayerEntity player) { return player == field_70458_d; }
    @Override public void func_174888_l() { for (int i = 0; i < 36; i++) field_70462_a.set(i, ItemStack.field_190927_a); }
}
