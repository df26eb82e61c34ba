/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

public class RegistryEvent extends Event {
    /** Fired on the mod bus once, when the host registers the mod's entries. */
    public static class Register extends RegistryEvent { }
}
