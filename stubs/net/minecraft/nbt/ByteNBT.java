/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class ByteNBT implements INBT {
    private final byte value;

    private ByteNBT(byte value) { this.value = value; }

    /**
     * A new object is made on each call, unlike Minecraft, which hands out cached instances for
     * every byte value.
     */
    public static ByteNBT func_229671_a_(byte value) { return new ByteNBT(value); }

    public byte func_150290_f() { return value; }

    @Override public byte func_74732_a() { return 1; }
    @Override public INBT func_74737_b() { return this; }
    @Override public void func_74734_a(DataOutput out) throws IOException { out.writeByte(value); }
    @Override public boolean equals(Object o) { return o instanceof ByteNBT && ((ByteNBT) o).value == value; }
    @Override public int hashCode() { return value; }
}
