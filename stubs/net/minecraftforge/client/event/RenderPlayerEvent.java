/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.client.event;

import com.mojang.blaze3d.matrix.MatrixStack;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.PlayerRenderer;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraftforge.eventbus.api.Event;

/**
 * Extends plain Event and has no partial tick, whereas Forge's RenderPlayerEvent extends
 * PlayerEvent and also reports getPartialRenderTick.
 */
public class RenderPlayerEvent extends Event {
    private final PlayerEntity player;
    private final PlayerRenderer renderer;
    private final MatrixStack matrices;
    private final IRenderTypeBuffer buffers;
    private final int light;

    public RenderPlayerEvent(PlayerEntity player, PlayerRenderer renderer, MatrixStack matrices, IRenderTypeBuffer buffers, int light) {
        this.player = player;
        this.renderer = renderer;
        this.matrices = matrices;
        this.buffers = buffers;
        this.light = light;
    }

    public PlayerEntity getPlayer() { return player; }
    public PlayerRenderer getRenderer() { return renderer; }
    public MatrixStack getMatrixStack() { return matrices; }
    public IRenderTypeBuffer getBuffers() { return buffers; }
    public int getLight() { return light; }

    public static class Post extends RenderPlayerEvent {
        public Post(PlayerEntity player, PlayerRenderer renderer, MatrixStack matrices, IRenderTypeBuffer buffers, int light) { super(player, renderer, matrices, buffers, light); }
    }
}
