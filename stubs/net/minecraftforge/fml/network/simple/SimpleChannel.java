/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.fml.network.simple;

import io.netty.buffer.Unpooled;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.network.PacketBuffer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.network.NetworkEvent;
import net.minecraftforge.fml.network.PacketDistributor;

/** Encodes each message to bytes and decodes it on the other side of the one-process host. */
public class SimpleChannel {
    private static final class Message<M> {
        final int index;
        final Class<M> type;
        final BiConsumer<M, PacketBuffer> encoder;
        final Function<PacketBuffer, M> decoder;
        final BiConsumer<M, Supplier<NetworkEvent.Context>> handler;

        Message(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
            this.index = index;
            this.type = type;
            this.encoder = encoder;
            this.decoder = decoder;
            this.handler = handler;
        }
    }

    public final ResourceLocation name;
    public final Supplier<String> version;
    public final Predicate<String> clientAccepts;
    public final Predicate<String> serverAccepts;
    private final List<Message<?>> messages = new ArrayList<>();

    public SimpleChannel(ResourceLocation name, Supplier<String> version, Predicate<String> clientAccepts, Predicate<String> serverAccepts) {
        this.name = name;
        this.version = version;
        this.clientAccepts = clientAccepts;
        this.serverAccepts = serverAccepts;
    }

    public int messageCount() { return messages.size(); }

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, PacketBuffer> encoder, Function<PacketBuffer, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.add(new Message<>(index, type, encoder, decoder, handler));
    }

    /** Reaches a player only when that player is the one this process's client plays. */
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Minecraft mc = Minecraft.func_71410_x();
        for (ServerPlayerEntity p : target.players) {
            // Unlike Forge, which sends a packet over the network, this runs the handler before
            // send returns, with a context whose sender is null.
            if (mc.field_71439_g != null && mc.field_71439_g.func_110124_au().equals(p.func_110124_au())) deliver(message, new NetworkEvent.Context(null));
        }
    }

    public <M> void sendToServer(M message) {
        Minecraft mc = Minecraft.func_71410_x();
        // Unlike Forge, the handler runs before this returns; the sender is the integrated
        // server's player with the client player's UUID.
        ServerPlayerEntity sender = mc.func_71401_C().func_184103_al().func_177451_a(mc.field_71439_g.func_110124_au());
        deliver(message, new NetworkEvent.Context(sender));
    }

    @SuppressWarnings("unchecked")
    private <M> void deliver(M message, NetworkEvent.Context context) {
        PacketBuffer out = new PacketBuffer(Unpooled.buffer());
        for (Message<?> m : messages) {
            if (m.type == message.getClass()) {
                out.func_150787_b(m.index);
                ((Message<M>) m).encoder.accept(message, out);
            }
        }
        PacketBuffer in = new PacketBuffer(out.unwrap());
        int index = in.func_150792_a();
        for (Message<?> m : messages) if (m.index == index) handle(m, in, context);
    }

    private static <M> void handle(Message<M> m, PacketBuffer in, NetworkEvent.Context context) {
        m.handler.accept(m.decoder.apply(in), () -> context);
    }
}
