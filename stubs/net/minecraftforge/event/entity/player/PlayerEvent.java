/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final PlayerEntity player;

    public PlayerEvent(PlayerEntity player) { super(player); this.player = player; }

    public PlayerEntity getPlayer() { return player; }

    public static class Clone extends PlayerEvent {
        private final PlayerEntity original;

        /**
         * Drops wasDeath, which Forge's Clone keeps and reports through isWasDeath.
         */
        public Clone(PlayerEntity player, PlayerEntity original, boolean wasDeath) { super(player); this.original = original; }

        public PlayerEntity getOriginal() { return original; }
    }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent(PlayerEntity player) { super(player); }
    }

    public static class PlayerRespawnEvent extends PlayerEvent {
        /**
         * Takes no end-conquered flag, unlike Forge's, which reports isEndConquered.
         */
        public PlayerRespawnEvent(PlayerEntity player) { super(player); }
    }

    public static class StartTracking extends PlayerEvent {
        private final Entity target;

        public StartTracking(PlayerEntity player, Entity target) { super(player); this.target = target; }

        public Entity getTarget() { return target; }
    }
}
