/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package com.mojang.authlib;

import java.util.UUID;

public class GameProfile {
    private final UUID id;
    private final String name;

    public GameProfile(UUID id, String name) { this.id = id; this.name = name; }

    public UUID getId() { return id; }
    public String getName() { return name; }
}
