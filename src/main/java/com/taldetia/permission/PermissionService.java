/*
 * Decides whether a server player may use one of three slots or run an admin command. A
 * Bukkit-style hasPermission check on the configured node is tried first through getBukkitEntity,
 * and any reflection failure falls back to a level-2 check.
 */
package com.taldetia.permission;

import com.taldetia.capability.ExtraShulkerInventory;
import com.taldetia.config.ModConfig;

import java.lang.reflect.Method;

import net.minecraft.command.CommandSource;
import net.minecraft.entity.player.ServerPlayerEntity;

public final class PermissionService {
    private PermissionService() { }

    /**
     * slot is zero-based: 1 maps to node SLOT2 and 2 to SLOT3, and anything outside 0..2 is
     * refused.
     */
    public static boolean canUse(ServerPlayerEntity player, int slot) {
        if (slot < 0 || slot >= ExtraShulkerInventory.SLOTS) return false;
        String node = slot == 0 ? ModConfig.SLOT1.get()
            : slot == 1 ? ModConfig.SLOT2.get() : ModConfig.SLOT3.get();

        // Slot 0 is granted to everyone, so its node is never checked.
        if (slot == 0) return true;

        try {
            // Hybrid servers expose the Bukkit player through getBukkitEntity()
            Object bukkitPlayer = player.getClass().getMethod("getBukkitEntity").invoke(player);
            if (bukkitHasPermission(bukkitPlayer, node)) {
                return true;
            }
        } catch (ReflectiveOperationException ignored) {
        }

        // Reached when the Bukkit lookup is missing, throws or denies, so func_211513_k(2)
        // decides.
        return player.func_211513_k(2);
    }

    /**
     * Non-player sources go straight to the level-2 check on the source.
     */
    public static boolean canAdmin(CommandSource source, String node) {
        if (source.func_197022_f() instanceof ServerPlayerEntity) {
            ServerPlayerEntity player = (ServerPlayerEntity) source.func_197022_f();
            try {
                Object bukkitPlayer = player.getClass().getMethod("getBukkitEntity").invoke(player);
                if (bukkitHasPermission(bukkitPlayer, node)) return true;
            } catch (ReflectiveOperationException ignored) {
            }
        }
        return source.func_197034_c(2);
    }

    // Prefers the public interface method, so the call works even if the implementing class is not accessible
    private static boolean bukkitHasPermission(Object bukkitPlayer, String node) throws ReflectiveOperationException {
        // The first hasPermission found on an interface of the class or its superclasses is used,
        // and a null or non-Boolean result counts as denied.
        for (Class<?> type = bukkitPlayer.getClass(); type != null; type = type.getSuperclass()) {
            for (Class<?> iface : type.getInterfaces()) {
                Method method = findPermissionMethod(iface);
                if (method != null) {
                    Object result = method.invoke(bukkitPlayer, node);
                    return Boolean.TRUE.equals(result);
                }
            }
        }
        // A missing method throws NoSuchMethodException, which callers treat as no Bukkit
        // permission.
        Method method = bukkitPlayer.getClass().getMethod("hasPermission", String.class);
        method.setAccessible(true);
        Object result = method.invoke(bukkitPlayer, node);
        return Boolean.TRUE.equals(result);
    }

    /**
     * Returns null instead of throwing so the caller can try the next interface, and searches
     * super-interfaces depth first.
     */
    private static Method findPermissionMethod(Class<?> iface) {
        try {
            return iface.getMethod("hasPermission", String.class);
        } catch (NoSuchMethodException ignored) {
            for (Class<?> parent : iface.getInterfaces()) {
                Method method = findPermissionMethod(parent);
                if (method != null) return method;
            }
            return null;
        }
    }
}
