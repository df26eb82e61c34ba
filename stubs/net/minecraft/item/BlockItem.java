/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.ShulkerBoxBlock;

public class BlockItem extends Item {
    private final Block block;

    public BlockItem(Block block) { this.block = block; }

    public Block func_179223_d() { return block; }

    @Override public int getItemStackLimit(ItemStack stack) { return block instanceof ShulkerBoxBlock ? 1 : 64; }
}
