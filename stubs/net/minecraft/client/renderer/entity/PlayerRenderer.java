/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.entity.player.PlayerEntity;

public class PlayerRenderer {
    private final PlayerModel<PlayerEntity> model = new PlayerModel<>();

    public PlayerModel<PlayerEntity> func_217764_d() { return model; }
}
