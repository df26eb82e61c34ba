/*
 * Sets up the mod's SimpleChannel and its four messages. Click and SelectBackpack travel from
 * client to server. Sync and OpenBackpackMenu travel from server to client. Every handler queues
 * its work with enqueueWork and marks the packet handled straight away. Client-bound handlers run
 * only on Dist.CLIENT through DistExecutor. Server-bound handlers check the sender, the config,
 * the index ranges and the ExtraShulkerInventory state before changing it. After a change they
 * call PlayerShulkers.sync and record the result with Audit. init must run once, on both sides,
 * before any message is sent.
 */
package com.taldetia.network;

import com.taldetia.audit.Audit;
import com.taldetia.capability.ExtraShulkerInventory;
import com.taldetia.capability.PlayerShulkers;
import com.taldetia.client.BackpackMenuClient;
import com.taldetia.client.ClientSync;
import com.taldetia.config.ModConfig;
import com.taldetia.container.ShulkerContainer;
import com.taldetia.permission.PermissionService;

import java.io.Serializable;
import java.util.UUID;
import java.util.function.Supplier;

import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.inventory.container.SimpleNamedContainerProvider;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.DistExecutor;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.NetworkHooks;
import net.minecraftforge.fml.network.NetworkRegistry;
import net.minecraftforge.fml.network.PacketDistributor;
import net.minecraftforge.fml.network.simple.SimpleChannel;

public final class Network {

    private static final String PROTOCOL = "4";

    /**
     * Both the client and the server predicates accept only the exact PROTOCOL string, so a peer
     * with any other value is refused. A change to any encoder layout should therefore come with a
     * new PROTOCOL value.
     */
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("taldetia", "main"),
            () -> PROTOCOL,
            version -> PROTOCOL.equals(version),
            version -> PROTOCOL.equals(version));

    /**
     * Shared counter that hands out discriminators 0 to 3, in the order the registerMessage calls
     * appear in init. Both sides must register in that same order. A second init call would
     * continue from 4.
     */
    private static int id;

    private Network() {
    }

    public static void init() {
        // The decoder must read slot, shift and right in the same order the encoder writes them.
        CHANNEL.registerMessage(id++, Click.class,
                (msg, buf) -> {
                    buf.func_150787_b(msg.slot);
                    buf.writeBoolean(msg.shift);
                    buf.writeBoolean(msg.right);
                },
                buf -> new Click(buf.func_150792_a(), buf.readBoolean(), buf.readBoolean()),
                Network::handleClick);

        // unlockedMask goes out through writeByte and comes back through readUnsignedByte, so only
        // its low 8 bits survive the trip. The decoder uses the seven-argument constructor, which
        // clamps the style and masks the unlock bits again on arrival.
        CHANNEL.registerMessage(id++, Sync.class,
                (msg, buf) -> {
                    buf.func_150787_b(msg.entityId);
                    buf.func_150788_a(msg.one);
                    buf.func_150788_a(msg.two);
                    buf.func_150788_a(msg.three);
                    buf.writeByte(msg.unlockedMask);
                    buf.func_150787_b(msg.backpackStyle);
                    buf.func_150787_b(msg.backpackUnlockMask);
                },
                buf -> new Sync(buf.func_150792_a(), buf.func_150791_c(), buf.func_150791_c(), buf.func_150791_c(),
                        buf.readUnsignedByte(), buf.func_150792_a(), buf.func_150792_a()),
                Network::handleSync);

        // This message carries no payload, so its encoder does nothing and its decoder builds an
        // empty instance.
        CHANNEL.registerMessage(id++, OpenBackpackMenu.class,
                (msg, buf) -> {
                },
                buf -> new OpenBackpackMenu(),
                Network::handleOpenBackpackMenu);

        CHANNEL.registerMessage(id++, SelectBackpack.class,
                (msg, buf) -> buf.func_150787_b(msg.style),
                buf -> new SelectBackpack(buf.func_150792_a()),
                Network::handleSelectBackpack);
    }

    private static void handleOpenBackpackMenu(OpenBackpackMenu msg, Supplier<NetworkEvent.Context> ctx) {
        // safeRunWhenOn runs BackpackMenuClient.open only on the client side, so a dedicated
        // server never runs that client code.
        ctx.get().enqueueWork(() -> DistExecutor.safeRunWhenOn(Dist.CLIENT,
        () -> (DistExecutor.SafeRunnable & Serializable) () -> BackpackMenuClient.open()));
        ctx.get().setPacketHandled(true);
    }

    private static void handleSelectBackpack(SelectBackpack msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            ServerPlayerEntity player = ctx.get().getSender();
            // getSender is null when the packet has no sending player. Styles are limited to 0 to
            // 18, the same range that Sync clamps to.
            if (player == null || msg.style < 0 || msg.style >= ExtraShulkerInventory.STYLES) {
                return;
            }
            PlayerShulkers.of(player).ifPresent((ExtraShulkerInventory inv) -> {
                // Locked styles must be unlocked in order. For example, style 5 needs style 4 to
                // be unlocked already, while style 0 has no predecessor. The cost from
                // backpackUnlockCost is compared with field_71068_ca and then taken away by
                // passing -cost to func_82242_a. The message shows msg.style + 1, so style 4
                // appears as 5.
                if (!inv.isBackpackUnlocked(msg.style)) {
                    if (msg.style > 0 && !inv.isBackpackUnlocked(msg.style - 1)) {
                        player.func_145747_a(new TranslationTextComponent("message.taldetia.backpack.previous_required"), player.func_110124_au());
                        return;
                    }
                    int cost = ExtraShulkerInventory.backpackUnlockCost(msg.style);
                    if (player.field_71068_ca < cost) {
                        player.func_145747_a(new TranslationTextComponent("message.taldetia.backpack.xp_required", cost), player.func_110124_au());
                        return;
                    }
                    player.func_82242_a(-cost);
                    inv.unlockBackpack(msg.style);
                    player.func_145747_a(new TranslationTextComponent("message.taldetia.backpack.unlocked", msg.style + 1, cost), player.func_110124_au());
                }
                // Reached only when the style is already unlocked or has just been paid for. Every
                // failure path returns earlier, without a sync.
                inv.setBackpackStyle(msg.style);
                PlayerShulkers.sync(player);
            });
        });
        ctx.get().setPacketHandled(true);
    }

    /** Tells the client to open the backpack menu. */
    public static void openBackpackMenu(ServerPlayerEntity player) {
        CHANNEL.send(PacketDistributor.PLAYER.with(() -> player), new OpenBackpackMenu());
    }

    public static void selectBackpack(int style) {
        // Sends the requested style with no check on this side. All validation happens in
        // handleSelectBackpack on the server.
        CHANNEL.sendToServer(new SelectBackpack(style));
    }

    private static void handleSync(Sync msg, Supplier<NetworkEvent.Context> ctx) {
        // Hands the decoded Sync to ClientSync.apply on the client's main thread.
        ctx.get().enqueueWork(() -> DistExecutor.safeRunWhenOn(Dist.CLIENT,
                () -> (DistExecutor.SafeRunnable & Serializable) () -> ClientSync.apply(msg)));
        ctx.get().setPacketHandled(true);
    }

    private static void handleClick(Click msg, Supplier<NetworkEvent.Context> ctx) {
        ctx.get().enqueueWork(() -> {
            // A null sender fails the instanceof test, so packets without a player are dropped
            // silently, without an audit entry.
            if (!(ctx.get().getSender() instanceof ServerPlayerEntity)) {
                return;
            }
            ServerPlayerEntity player = ctx.get().getSender();

            // Rejections here, and in every later branch except the final one, are audited without
            // a sync, so the client keeps whatever it currently shows.
            if (!ModConfig.ENABLED.get() || msg.slot < 0 || msg.slot >= ExtraShulkerInventory.SLOTS) {
                Audit.reject(player, msg.slot, "click");
                return;
            }

            player.getCapability(PlayerShulkers.CAP).ifPresent((ExtraShulkerInventory inv) -> {
                // allowRequest is given the func_82737_E value of the player's world. A refused
                // request returns before any slot is read or changed.
                if (ModConfig.RATE_LIMIT.get() && !inv.allowRequest(player.field_70170_p.func_82737_E())) {
                    Audit.reject(player, msg.slot, "rate-limit");
                    return;
                }

                ItemStack slotStack = inv.getStackInSlot(msg.slot);

                // Shift-click always returns after this block, so it never falls through to
                // inserting or opening.
                if (msg.shift) {
                    // move the shulker into the first free main-inventory slot
                    int freeSlot = player.field_71071_by.func_70447_i();
                    // A slot locked by the open branch below cannot be withdrawn. A negative index
                    // from func_70447_i is rejected. The copy is placed in the inventory before
                    // the slot is emptied.
                    if (!inv.isLocked(msg.slot) && !slotStack.func_190926_b() && freeSlot >= 0) {
                        player.field_71071_by.func_70299_a(freeSlot, slotStack.func_77946_l());
                        inv.setStackInSlot(msg.slot, ItemStack.field_190927_a);
                        PlayerShulkers.sync(player);
                        Audit.record(player, msg.slot, "withdraw", "OK", UUID.randomUUID());
                    } else {
                        Audit.reject(player, msg.slot, "withdraw");
                    }
                    return;
                }

                ItemStack cursor = player.field_71071_by.func_70445_o();

                if (!cursor.func_190926_b()) {
                    // Insertion is allowed only with a left click, an empty slot, a func_190916_E
                    // value of exactly 1, a stack accepted by isItemValid, permission, and an
                    // unlocked slot. Any other click made while the cursor holds something is
                    // rejected, including every right click.
                    if (!msg.right && slotStack.func_190926_b() && cursor.func_190916_E() == 1
                            && inv.isItemValid(msg.slot, cursor) && PermissionService.canUse(player, msg.slot)
                            && !inv.isLocked(msg.slot)) {
                        inv.setStackInSlot(msg.slot, cursor.func_77946_l());
                        player.field_71071_by.func_70437_b(ItemStack.field_190927_a);
                        // func_75142_b is called on the player's current container after the
                        // cursor is cleared.
                        player.field_71070_bA.func_75142_b();
                        PlayerShulkers.sync(player);
                        Audit.record(player, msg.slot, "insert", "OK", UUID.randomUUID());
                    } else {
                        Audit.reject(player, msg.slot, "insert");
                    }
                    return;
                }

                if (msg.right && !ModConfig.RIGHT_CLICK_OPEN.get()) {
                    Audit.reject(player, msg.slot, "right-click-open-disabled");
                    return;
                }

                // The slot is locked before openGui runs. While it is locked, shift-withdraw,
                // insert and a second open on that slot are all refused.
                if (!slotStack.func_190926_b() && PermissionService.canUse(player, msg.slot) && !inv.isLocked(msg.slot)) {
                    // refuse to open a second shulker menu while one is already open
                    if (player.field_71070_bA instanceof ShulkerContainer) {
                        Audit.reject(player, msg.slot, "concurrent-open");
                        return;
                    }
                    inv.setLocked(msg.slot, true);
                    // The container factory and the extra buffer for the client's ShulkerContainer
                    // carry the same slot index.
                    NetworkHooks.openGui(player, new SimpleNamedContainerProvider(
                            (id, playerInv, p) -> new ShulkerContainer(id, playerInv, msg.slot),
                            new TranslationTextComponent("container.taldetia.shulker")),
                            buf -> buf.func_150787_b(msg.slot));

                    Audit.record(player, msg.slot, "open", "OK", UUID.randomUUID());
                    return;
                }

                // This is the only rejection that also calls sync, which resends the server's copy
                // of the slots to the client.
                Audit.reject(player, msg.slot, "open");
                PlayerShulkers.sync(player);
            });
        });
        ctx.get().setPacketHandled(true);
    }

    /**
     * Client request to act on extra slot slot. The package-private fields are read only by
     * handleClick and the encoder.
     */
    public static final class Click {
        final int slot;
        final boolean shift;
        final boolean right;

        public Click(int slot, boolean shift, boolean right) {
            this.slot = slot;
            this.shift = shift;
            this.right = right;
        }
    }

    /**
     * Server-to-client snapshot of the three slots with their flags and backpack data. Bit i of
     * unlockedMask stands for slot i, using the values 1, 2 and 4.
     */
    public static final class Sync {
        public final int entityId;
        public final ItemStack one;
        public final ItemStack two;
        public final ItemStack three;
        public final int unlockedMask;
        public final int backpackStyle;
        public final int backpackUnlockMask;

        public Sync(int entityId, ItemStack one, ItemStack two, ItemStack three,
                boolean oneUnlocked, boolean twoUnlocked, boolean threeUnlocked) {
            // The three booleans are packed into a mask. For example, true, false, true gives 1 |
            // 4 = 5. This constructor defaults the style to 0 and the unlock mask to 1.
            this(entityId, one, two, three, (oneUnlocked ? 1 : 0) | (twoUnlocked ? 2 : 0) | (threeUnlocked ? 4 : 0), 0, 1);
        }

        public Sync(int entityId, ItemStack one, ItemStack two, ItemStack three,
                boolean oneUnlocked, boolean twoUnlocked, boolean threeUnlocked, int backpackStyle) {
            this(entityId, one, two, three, (oneUnlocked ? 1 : 0) | (twoUnlocked ? 2 : 0) | (threeUnlocked ? 4 : 0), backpackStyle, 1);
        }

        public Sync(int entityId, ItemStack one, ItemStack two, ItemStack three,
                boolean oneUnlocked, boolean twoUnlocked, boolean threeUnlocked, int backpackStyle, int backpackUnlockMask) {
            this(entityId, one, two, three, (oneUnlocked ? 1 : 0) | (twoUnlocked ? 2 : 0) | (threeUnlocked ? 4 : 0), backpackStyle, backpackUnlockMask);
        }

        public Sync(int entityId, ItemStack one, ItemStack two, ItemStack three, int unlockedMask) {
            this(entityId, one, two, three, unlockedMask, 0, 1);
        }

        public Sync(int entityId, ItemStack one, ItemStack two, ItemStack three, int unlockedMask, int backpackStyle, int backpackUnlockMask) {
            this.entityId = entityId;
            this.one = one;
            this.two = two;
            this.three = three;
            this.unlockedMask = unlockedMask;
            // Clamps the style to 0 to 18. For example, 25 becomes 18 and -3 becomes 0.
            this.backpackStyle = Math.max(0, Math.min(ExtraShulkerInventory.STYLES - 1, backpackStyle));
            // Forces bit 0 on and keeps only bits 0 to 18, using (1 << STYLES) - 1 = 524287. For
            // example, a mask of 0 becomes 1.
            this.backpackUnlockMask = (backpackUnlockMask | 1) & ((1 << ExtraShulkerInventory.STYLES) - 1);
        }
    }

    /**
     * Marker message that only tells the client to open the menu.
     */
    public static final class OpenBackpackMenu {
    }

    public static final class SelectBackpack {
        /**
         * Requested style. It is not range-checked until handleSelectBackpack runs on the server.
         */
        final int style;

        public SelectBackpack(int style) {
            this.style = style;
        }
    }

}
