/*
 * The mod's entry point, built by Forge for mod id taldetia. It registers the server config
 * (taldetia-server.toml), the container types on the mod bus, the network channel and the player
 * capability, and puts on the Forge bus the handlers whose subscriber methods are non-static.
 * The client classes subscribe themselves through @Mod.EventBusSubscriber.
 */
package com.taldetia;

import com.taldetia.capability.PlayerShulkers;
import com.taldetia.command.Commands;
import com.taldetia.config.ModConfig;
import com.taldetia.container.ModContainers;
import com.taldetia.death.DeathHandler;
import com.taldetia.network.Network;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(TaldeTia.MOD_ID)
public final class TaldeTia {
    public static final String MOD_ID = "taldetia";

    public TaldeTia() {
        ModLoadingContext.get().registerConfig(net.minecraftforge.fml.config.ModConfig.Type.SERVER, ModConfig.SERVER_SPEC);
        ModContainers.TYPES.register(FMLJavaModLoadingContext.get().getModEventBus());
        Network.init();
        PlayerShulkers.register();
        MinecraftForge.EVENT_BUS.register(new Commands());
        MinecraftForge.EVENT_BUS.register(new DeathHandler());
        MinecraftForge.EVENT_BUS.register(new PlayerShulkers());
    }
}
