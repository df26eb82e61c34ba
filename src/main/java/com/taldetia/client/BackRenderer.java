/*
 * Draws a backpack model on each rendered player after the player render, but only when both
 * config flags are on and at least one of the player's three extra slots holds an item. The style
 * comes from the player's ExtraShulkerInventory, and the transformed matrix stack, a buffer for
 * BackpackModels.TEXTURE and the event light all go to BackpackModels.render.
 */
package com.taldetia.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import com.taldetia.capability.ExtraShulkerInventory;
import com.taldetia.capability.PlayerShulkers;
import com.taldetia.config.ModConfig;

import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.model.PlayerModel;
import net.minecraft.util.math.vector.Vector3f;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "taldetia", value = Dist.CLIENT)
public final class BackRenderer {
    private BackRenderer() { }

    @SubscribeEvent
    public static void render(RenderPlayerEvent.Post event) {
        // Both RENDER_ENABLED and RENDER_ON_BACK must be true; if either is off, no work is done.
        if (!ModConfig.RENDER_ENABLED.get() || !ModConfig.RENDER_ON_BACK.get()) return;
        PlayerShulkers.of(event.getPlayer()).ifPresent(inv -> {
            boolean any = false;
            // Only slots 0 to 2 are checked, and a slot counts as filled when func_190926_b
            // returns false, so a player whose three slots are all empty gets no backpack.
            for (int i = 0; i < ExtraShulkerInventory.SLOTS; i++) if (!inv.getStackInSlot(i).func_190926_b()) { any = true; break; }
            if (!any) return;
            MatrixStack matrices = event.getMatrixStack();
            // This call pairs with func_227865_b_ at the end of the lambda; the empty-inventory
            // return comes before it, so the pair always runs together.
            matrices.func_227860_a_();
            // The rotation is 180 minus the player's own field_70761_aq, so the model follows that
            // per-player value.
            matrices.func_227863_a_(Vector3f.field_229181_d_.func_229187_a_(180.0f - event.getPlayer().field_70761_aq));
            // The negative X and Y scale flips the model before the -1.501 Y offset, and then the
            // body part of the renderer's PlayerModel applies its own transform.
            matrices.func_227862_a_(-1.0f, -1.0f, 1.0f);
            matrices.func_227861_a_(0.0, -1.501, 0.0);
            ((PlayerModel<?>) event.getRenderer().func_217764_d()).field_78115_e.func_228307_a_(matrices);
            IRenderTypeBuffer buffers = event.getBuffers();
            IVertexBuilder buffer = buffers.getBuffer(RenderType.func_228640_c_(BackpackModels.TEXTURE));
            BackpackModels.render(inv.getBackpackStyle(), matrices, buffer, event.getLight());
            matrices.func_227865_b_();
        });
    }
}
