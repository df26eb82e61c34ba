/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.client.entity.player;

import com.mojang.authlib.GameProfile;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.world.World;

/** The client's copy of a player, the local one or another in view; the server decides permissions. */
public class ClientPlayerEntity extends PlayerEntity {
    public ClientPlayerEntity(World world, GameProfile profile) { super(world, profile); }

    @Override public boolean func_211513_k(int level) { return false; }
}
