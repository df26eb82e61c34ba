/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.client.gui;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.Screen;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.inventory.container.ContainerType;
import net.minecraft.util.text.ITextComponent;

public final class ScreenManager {
    public interface IScreenFactory<T extends Container, U extends Screen> {
        U create(T menu, PlayerInventory inventory, ITextComponent title);
    }

    private static final Map<ContainerType<?>, IScreenFactory<?, ?>> FACTORIES = new HashMap<>();

    private ScreenManager() { }

    public static <M extends Container, U extends Screen> void func_216911_a(ContainerType<? extends M> type, IScreenFactory<M, U> factory) { FACTORIES.put(type, factory); }

    /** Shows the screen registered for the menu's type; a type with none opens nothing. */
    @SuppressWarnings("unchecked")
    public static <M extends Container> void func_216909_a(ContainerType<?> type, Minecraft mc, M menu, ITextComponent title) {
        IScreenFactory<M, ?> factory = (IScreenFactory<M, ?>) FACTORIES.get(type);
        if (factory != null) mc.func_147108_a(factory.create(menu, mc.field_71439_g.field_71071_by, title));
    }
}
