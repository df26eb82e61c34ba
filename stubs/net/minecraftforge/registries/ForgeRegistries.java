/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.registries;

import net.minecraft.block.ShulkerBoxBlock;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;

public final class ForgeRegistries {
    /** Any id names an item: one ending in shulker_box is the block item of a shulker box block. */
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(
            id -> id.func_110623_a().endsWith("shulker_box") ? new BlockItem(new ShulkerBoxBlock()) : new Item());
    public static final IForgeRegistry<ContainerType<?>> CONTAINERS = new ForgeRegistry<>(null);

    private ForgeRegistries() { }
}
