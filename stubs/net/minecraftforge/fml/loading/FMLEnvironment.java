/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.fml.loading;

import net.minecraftforge.api.distmarker.Dist;

public final class FMLEnvironment {
    /** The example host runs the client with its integrated server. */
    public static Dist dist = Dist.CLIENT;

    private FMLEnvironment() { }
}
