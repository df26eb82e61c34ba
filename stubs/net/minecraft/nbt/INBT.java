/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public interface INBT {
    byte func_74732_a();

    INBT func_74737_b();

    void func_74734_a(DataOutput out) throws IOException;

    /** Reads one tag body of the given type id (1 byte, 3 int, 8 string, 9 list, 10 compound). */
    static INBT read(byte type, DataInput in) throws IOException {
        switch (type) {
            case 1: return ByteNBT.func_229671_a_(in.readByte());
            case 3: return IntNBT.func_229692_a_(in.readInt());
            case 8: return StringNBT.func_229705_a_(in.readUTF());
            case 9: return ListNBT.read(in);
            case 10: return CompoundNBT.read(in);
            default: throw new IOException("Unknown NBT type " + type);
        }
    }
}
