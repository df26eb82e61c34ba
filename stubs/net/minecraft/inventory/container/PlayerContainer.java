/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

/** The menu of the player's own inventory, window 0: slot N is main slot N, 0-8 the hotbar. */
public class PlayerContainer extends Container {
    public PlayerContainer(PlayerInventory inventory) {
        super(null, 0);
        for (int i = 0; i < 36; i++) func_75146_a(new Slot(inventory, i, 8 + i % 9 * 18, i < 9 ? 142 : 66 + i / 9 * 18));
    }

    @Override public boolean func_75145_c(PlayerEntity player) { return true; }

    @Override public ItemStack func_82846_b(PlayerEntity player, int index) {
        ItemStack stack = field_75151_b.get(index).func_75211_c();
        if (index < 9) func_75135_a(stack, 9, 36, false);
        else func_75135_a(stack, 0, 9, false);
        field_75151_b.get(index).func_75218_e();
        return ItemStack.field_190927_a;
    }
}
