/*
 * Moves the three extra shulker slots of a dying server player into the death drops. It listens to
 * LivingDropsEvent at the lowest priority and looks up the player's ExtraShulkerInventory through
 * PlayerShulkers. Each non-empty stack is cleared from its slot, added to the event's drops as an
 * ItemEntity at the player's position, and recorded with Audit. The handler skips when
 * RESPECT_KEEP_INVENTORY is on and game rule field_223600_c is true, or when the same player was
 * already handled in the same tick.
 */
package com.taldetia.death;

import com.taldetia.audit.Audit;
import com.taldetia.capability.ExtraShulkerInventory;
import com.taldetia.capability.PlayerShulkers;
import com.taldetia.config.ModConfig;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import net.minecraft.entity.item.ItemEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.GameRules;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public final class DeathHandler {

    /**
     * Maps each player's func_110124_au key to the last tick value handled. Entries are only ever
     * overwritten here, never removed.
     */
    private final Map<UUID, Long> handledAt = new HashMap<>();

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void drops(LivingDropsEvent event) {
        if (!(event.getEntityLiving() instanceof ServerPlayerEntity)) {
            return;
        }

        ServerPlayerEntity player = (ServerPlayerEntity) event.getEntityLiving();

        if (ModConfig.RESPECT_KEEP_INVENTORY.get()
                && player.field_70170_p.func_82736_K().func_223586_b(GameRules.field_223600_c)) {
            return;
        }

        // double-firing dedup: only process a player's death once per server tick
        long tick = player.field_70170_p.func_82737_E();
        // put stores the current tick even when the code returns below. For example, if the
        // previous value is 1200 and the tick is 1200, the event is skipped; if the previous value
        // is 1199, the event is processed.
        Long previous = handledAt.put(player.func_110124_au(), tick);
        if (previous != null && previous == tick) {
            return;
        }

        PlayerShulkers.of(player).ifPresent((ExtraShulkerInventory inv) -> {
            // Slots 0 to 2 are the same range that handleClick accepts. The slot is emptied before
            // the drop is added, so the stack ends up only in the drop list.
            for (int i = 0; i < ExtraShulkerInventory.SLOTS; i++) {
                ItemStack stack = inv.getStackInSlot(i);
                if (!stack.func_190926_b()) {
                    inv.setStackInSlot(i, ItemStack.field_190927_a);
                    event.getDrops().add(new ItemEntity(player.field_70170_p, player.func_226277_ct_(),
                            player.func_226278_cu_(), player.func_226281_cx_(), stack.func_77946_l()));
                    Audit.record(player, i, "death-drop", "OK", UUID.randomUUID());
                }
            }
        });
    }
}
