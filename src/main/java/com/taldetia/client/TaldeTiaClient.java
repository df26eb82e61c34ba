/*
 * Registers ShulkerScreen as the client screen for the SHULKER container type during client setup.
 */
package com.taldetia.client;

import com.taldetia.container.ModContainers;
import com.taldetia.container.ShulkerScreen;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(modid = "taldetia", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public final class TaldeTiaClient {
    private TaldeTiaClient() { }

    @SubscribeEvent
    public static void setup(FMLClientSetupEvent event) {
        // Registration goes through enqueueWork so it runs on the main thread after setup.
        event.enqueueWork(() -> net.minecraft.client.gui.ScreenManager.func_216911_a(ModContainers.SHULKER.get(), ShulkerScreen::new));
    }
}
