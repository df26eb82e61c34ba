/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.util;

import java.util.UUID;

public final class Util {
    public static final UUID field_240973_b_ = new UUID(0L, 0L);

    private Util() { }
}
