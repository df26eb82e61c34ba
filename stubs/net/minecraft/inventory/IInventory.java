/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.inventory;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;

public interface IInventory {
    int func_70302_i_();
    boolean func_191420_l();
    ItemStack func_70301_a(int slot);
    ItemStack func_70298_a(int slot, int amount);
    ItemStack func_70304_b(int slot);
    void func_70299_a(int slot, ItemStack stack);
    void func_70296_d();
    boolean func_70300_a(PlayerEntity player);
    void func_174888_l();

    default int func_70297_j_() { return 64; }
    default void func_174889_b(PlayerEntity player) { }
    default void func_174886_c(PlayerEntity player) { }
    default boolean func_94041_b(int slot, ItemStack stack) { return true; }
}
