/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;

/** Minecraft's wire forms over a netty ByteBuf: VarInts, item stacks with their NBT. */
public class PacketBuffer {
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) { this.buf = buf; }

    public ByteBuf unwrap() { return buf; }

    public PacketBuffer writeBoolean(boolean value) { buf.writeBoolean(value); return this; }
    public boolean readBoolean() { return buf.readBoolean(); }
    public PacketBuffer writeByte(int value) { buf.writeByte(value); return this; }
    public short readUnsignedByte() { return buf.readUnsignedByte(); }

    public PacketBuffer func_150787_b(int value) {
        while ((value & ~0x7F) != 0) {
            buf.writeByte((value & 0x7F) | 0x80);
            value >>>= 7;
        }
        buf.writeByte(value);
        return this;
    }

    public int func_150792_a() {
        int value = 0;
        for (int shift = 0; ; shift += 7) {
            if (shift >= 35) throw new IllegalStateException("VarInt too big");
            byte b = buf.readByte();
            value |= (b & 0x7F) << shift;
            if ((b & 0x80) == 0) return value;
        }
    }

    /** Presence flag, then the stack as its NBT compound (id, Count, tag). */
    public PacketBuffer func_150788_a(ItemStack stack) {
        writeBoolean(!stack.func_190926_b());
        if (stack.func_190926_b()) return this;
        try {
            stack.func_77955_b(new CompoundNBT()).func_74734_a(new ByteBufOutputStream(buf));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    /**
     * Reads the compound layout that func_150788_a writes here, not Minecraft's wire form.
     */
    public ItemStack func_150791_c() {
        if (!readBoolean()) return ItemStack.field_190927_a;
        try {
            return ItemStack.func_199557_a((CompoundNBT) INBT.read((byte) 10, new ByteBufInputStream(buf)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
