/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.nbt;

import java.io.DataOutput;
import java.io.IOException;

public class IntNBT implements INBT {
    private final int value;

    private IntNBT(int value) { this.value = value; }

    /**
     * A new object is made on each call, unlike Minecraft, which caches a range of small values.
     */
    public static IntNBT func_229692_a_(int value) { return new IntNBT(value); }

    public int func_150287_d() { return value; }

    @Override public byte func_74732_a() { return 3; }
    @Override public INBT func_74737_b() { return this; }
    @Override public void func_74734_a(DataOutput out) throws IOException { out.writeInt(value); }
    @Override public boolean equals(Object o) { return o instanceof IntNBT && ((IntNBT) o).value == value; }
    @Override public int hashCode() { return value; }
}
