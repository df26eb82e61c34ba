/*
 * The player capability that holds ExtraShulkerInventory. register() makes it known to Forge, which
 * fills CAP; an instance of this class goes on the Forge bus for its non-static handlers, which
 * attach the capability to every player, carry it over on respawn, and send the server's copy to
 * the client at login, respawn and when another player starts tracking it. sync() sends the
 * player's slots, slot permissions, style and unlock mask to the player and to those tracking it.
 */
package com.taldetia.capability;

import com.taldetia.network.Network;
import com.taldetia.permission.PermissionService;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.network.PacketDistributor;

public final class PlayerShulkers {
    @CapabilityInject(ExtraShulkerInventory.class)
    public static Capability<ExtraShulkerInventory> CAP = null;

    public static final ResourceLocation ID = new ResourceLocation("taldetia", "shulkers");

    public static void register() {
        CapabilityManager.INSTANCE.register(ExtraShulkerInventory.class, new Capability.IStorage<ExtraShulkerInventory>() {
            @Override
            public INBT writeNBT(Capability<ExtraShulkerInventory> capability, ExtraShulkerInventory instance, Direction side) {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<ExtraShulkerInventory> capability, ExtraShulkerInventory instance, Direction side, INBT nbt) {
                if (nbt instanceof CompoundNBT) instance.deserializeNBT((CompoundNBT) nbt);
            }
        }, ExtraShulkerInventory::new);
    }

    public static LazyOptional<ExtraShulkerInventory> of(PlayerEntity player) {
        return player.getCapability(CAP);
    }

    public static void sync(ServerPlayerEntity player) {
        of(player).ifPresent(inv -> Network.CHANNEL.send(PacketDistributor.TRACKING_ENTITY_AND_SELF.with(() -> player), message(player, inv)));
    }

    private static Network.Sync message(ServerPlayerEntity player, ExtraShulkerInventory inv) {
        return new Network.Sync(player.func_145782_y(), inv.getStackInSlot(0).func_77946_l(), inv.getStackInSlot(1).func_77946_l(),
                inv.getStackInSlot(2).func_77946_l(), PermissionService.canUse(player, 0), PermissionService.canUse(player, 1),
                PermissionService.canUse(player, 2), inv.getBackpackStyle(), inv.getBackpackUnlockMask());
    }

    @SubscribeEvent
    public void attach(AttachCapabilitiesEvent<Entity> event) {
        if (!(event.getObject() instanceof PlayerEntity)) return;
        ExtraShulkerInventory inv = new ExtraShulkerInventory();
        LazyOptional<ExtraShulkerInventory> optional = LazyOptional.of(() -> inv);
        event.addCapability(ID, new ICapabilitySerializable<CompoundNBT>() {
            @Override
            public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
                return cap == CAP ? optional.cast() : LazyOptional.empty();
            }

            @Override
            public CompoundNBT serializeNBT() {
                return inv.serializeNBT();
            }

            @Override
            public void deserializeNBT(CompoundNBT nbt) {
                inv.deserializeNBT(nbt);
            }
        });
    }

    /**
     * Style and unlock mask always carry over. The slots carry over too: after a death that
     * dropped them, DeathHandler has already emptied them.
     */
    @SubscribeEvent
    public void clone(PlayerEvent.Clone event) {
        of(event.getOriginal()).ifPresent(old -> of(event.getPlayer()).ifPresent(inv -> inv.deserializeNBT(old.serializeNBT())));
    }

    @SubscribeEvent
    public void login(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getPlayer() instanceof ServerPlayerEntity) sync((ServerPlayerEntity) event.getPlayer());
    }

    @SubscribeEvent
    public void respawn(PlayerEvent.PlayerRespawnEvent event) {
        if (event.getPlayer() instanceof ServerPlayerEntity) sync((ServerPlayerEntity) event.getPlayer());
    }

    @SubscribeEvent
    public void startTracking(PlayerEvent.StartTracking event) {
        if (!(event.getTarget() instanceof ServerPlayerEntity) || !(event.getPlayer() instanceof ServerPlayerEntity)) return;
        ServerPlayerEntity target = (ServerPlayerEntity) event.getTarget();
        ServerPlayerEntity viewer = (ServerPlayerEntity) event.getPlayer();
        of(target).ifPresent(inv -> Network.CHANNEL.send(PacketDistributor.PLAYER.with(() -> viewer), message(target, inv)));
    }
}
