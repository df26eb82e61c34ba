/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.inventory;

import java.util.List;
import net.minecraft.item.ItemStack;

public final class ItemStackHelper {
    private ItemStackHelper() { }

    /** Splits up to amount items off the stack in slot; the rest stays there. */
    public static ItemStack func_188382_a(List<ItemStack> stacks, int slot, int amount) {
        if (slot < 0 || slot >= stacks.size() || stacks.get(slot).func_190926_b() || amount <= 0) return ItemStack.field_190927_a;
        ItemStack stack = stacks.get(slot);
        ItemStack split = stack.func_77946_l();
        split.func_190920_e(Math.min(amount, stack.func_190916_E()));
        stack.func_190918_g(split.func_190916_E());
        if (stack.func_190926_b()) stacks.set(slot, ItemStack.field_190927_a);
        return split;
    }
}
