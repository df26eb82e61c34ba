/*
 * Registers one command tree under three labels when Forge fires RegisterCommandsEvent. Players
 * use mochila or backpack, which both hand the player to Network.openBackpackMenu. Admins use
 * status and reload to read config values, inspect to print a player's three stored stacks, and
 * recover to resync a player's slots and write an audit record. Admin subcommands are gated
 * through PermissionService.canAdmin inside requires, each with its own node. The backpack path
 * checks its node inside the handler instead, so a denied player gets a reply.
 */
package com.taldetia.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.taldetia.audit.Audit;
import com.taldetia.capability.PlayerShulkers;
import com.taldetia.config.ModConfig;
import com.taldetia.network.Network;
import com.taldetia.permission.PermissionService;

import java.util.UUID;

import net.minecraft.command.CommandSource;
import net.minecraft.command.arguments.EntityArgument;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

/**
 * Because the subscriber method is non-static, an instance of this class must be registered on the
 * event bus, not the class itself.
 */
public final class Commands {
    @SubscribeEvent
    public void register(RegisterCommandsEvent event) {
        // All three labels share the private builder, so a subcommand added there appears under
        // taldetia, shulkerslot and ss alike.
        register(event.getDispatcher(), "taldetia");
        register(event.getDispatcher(), "shulkerslot");
        register(event.getDispatcher(), "ss");
    }

    private void register(CommandDispatcher<CommandSource> d, String label) {
        d.register(net.minecraft.command.Commands.func_197057_a(label)
                .then(net.minecraft.command.Commands.func_197057_a("help").executes(ctx -> {
                    // The label argument is echoed, so the hint shows whichever alias was typed,
                    // e.g. "/ss mochila | ...".
                    ctx.getSource().func_197030_a(new StringTextComponent("/" + label + " mochila | status | inspect <player> | reload | recover <player>"), false);
                    return 1;
                }))
                .then(net.minecraft.command.Commands.func_197057_a("mochila").executes(ctx -> openBackpack(ctx.getSource())))
                .then(net.minecraft.command.Commands.func_197057_a("backpack").executes(ctx -> openBackpack(ctx.getSource())))
                .then(net.minecraft.command.Commands.func_197057_a("status").requires(sender -> PermissionService.canAdmin(sender, "taldetia.admin")).executes(ctx -> {
                    // The slot count in this message is fixed text and is not read from any config
                    // value.
                    ctx.getSource().func_197030_a(new StringTextComponent("TaldeTia active=" + ModConfig.ENABLED.get() + " Forge capability slots=3"), false);
                    return 1;
                }))
                .then(net.minecraft.command.Commands.func_197057_a("reload").requires(sender -> PermissionService.canAdmin(sender, "taldetia.admin.reload")).executes(ctx -> {
                    // Nothing is reloaded here; the handler only reports the current ENABLED and
                    // AUDIT values as read through get().
                    ctx.getSource().func_197030_a(new StringTextComponent("Config Forge ativa: enabled=" + ModConfig.ENABLED.get() + ", audit=" + ModConfig.AUDIT.get() + ". O Forge monitora mudan\u00e7as no TOML e atualiza os valores registrados."), true);
                    return 1;
                }))
                .then(net.minecraft.command.Commands.func_197057_a("inspect").requires(sender -> PermissionService.canAdmin(sender, "taldetia.admin.inspect"))
                        .then(net.minecraft.command.Commands.func_197056_a("player", EntityArgument.func_197096_c())
                                .executes(ctx -> inspect(ctx.getSource(), EntityArgument.func_197089_d(ctx, "player")))))
                .then(net.minecraft.command.Commands.func_197057_a("recover").requires(sender -> PermissionService.canAdmin(sender, "taldetia.admin.recover"))
                        .then(net.minecraft.command.Commands.func_197056_a("player", EntityArgument.func_197096_c())
                                .executes(ctx -> recover(ctx.getSource(), EntityArgument.func_197089_d(ctx, "player"))))));
    }

    /**
     * Returns 0 on denial so the command counts as unsuccessful, and 1 once the player has been
     * passed to Network.
     */
    private int openBackpack(CommandSource source) throws CommandSyntaxException {
        if (!PermissionService.canAdmin(source, "taldetia.backpack")) {
            source.func_197021_a(new StringTextComponent("Você não tem a permissão taldetia.backpack."));
            return 0;
        }
        ServerPlayerEntity player = source.func_197035_h();
        Network.openBackpackMenu(player);
        return 1;
    }

    /**
     * If the target has no PlayerShulkers capability, no message is sent but 1 is still returned.
     * Capability slots 0 to 2 print as 1 to 3, e.g. "[1=empty, 2=minecraft:shulker_box, 3=empty]".
     */
    private int inspect(CommandSource src, ServerPlayerEntity player) {
        PlayerShulkers.of(player).ifPresent(inv -> src.func_197030_a(
                new StringTextComponent("UUID=" + player.func_110124_au() + " [1=" + kind(inv.getStackInSlot(0)) + ", 2=" + kind(inv.getStackInSlot(1)) + ", 3=" + kind(inv.getStackInSlot(2)) + "]"), false));
        return 1;
    }

    private int recover(CommandSource src, ServerPlayerEntity player) {
        // Apenas reenvia os slots persistidos ao cliente do jogador alvo; nenhum item é criado.
        PlayerShulkers.sync(player);
        // The slot argument is -1, and a new random UUID is drawn on every call, so two recoveries
        // never share an id.
        Audit.record(player, -1, "admin-recover-diagnostic", "RESYNC_ONLY", UUID.randomUUID());
        src.func_197030_a(new StringTextComponent("Diagnóstico concluído: slots persistidos foram sincronizados com o cliente de " + player.func_146103_bH().getName() + ". Nenhum item foi criado ou restaurado."), true);
        return 1;
    }

    private String kind(ItemStack stack) {
        // Stacks that pass the first check print as "empty"; any other stack prints its item's
        // registry name.
        return stack.func_190926_b() ? "empty" : stack.func_77973_b().getRegistryName().toString();
    }
}
