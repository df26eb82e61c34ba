/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.text.ITextComponent;

public final class SimpleNamedContainerProvider implements INamedContainerProvider {
    private final IContainerProvider menu;
    private final ITextComponent title;

    public SimpleNamedContainerProvider(IContainerProvider menu, ITextComponent title) { this.menu = menu; this.title = title; }

    @Override public ITextComponent func_145748_c_() { return title; }
    @Override public Container createMenu(int windowId, PlayerInventory inventory, PlayerEntity player) { return menu.createMenu(windowId, inventory, player); }
}
