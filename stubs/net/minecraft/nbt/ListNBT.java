/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public class ListNBT extends AbstractList<INBT> implements INBT {
    private final List<INBT> list = new ArrayList<>();

    public CompoundNBT func_150305_b(int i) {
        INBT tag = i >= 0 && i < list.size() ? list.get(i) : null;
        return tag instanceof CompoundNBT ? (CompoundNBT) tag : new CompoundNBT();
    }

    @Override public INBT get(int i) { return list.get(i); }
    /**
     * Accepts an element of any type, unlike Minecraft, which throws when its type differs from
     * the list's.
     */
    @Override public INBT set(int i, INBT tag) { return list.set(i, tag); }
    /**
     * Also takes mixed types, so the first element's type written below may not match the rest.
     */
    @Override public void add(int i, INBT tag) { list.add(i, tag); }
    @Override public INBT remove(int i) { return list.remove(i); }
    @Override public int size() { return list.size(); }

    @Override public byte func_74732_a() { return 9; }

    @Override public INBT func_74737_b() {
        ListNBT copy = new ListNBT();
        for (INBT tag : list) copy.add(tag.func_74737_b());
        return copy;
    }

    @Override public void func_74734_a(DataOutput out) throws IOException {
        out.writeByte(list.isEmpty() ? 0 : list.get(0).func_74732_a());
        out.writeInt(list.size());
        for (INBT tag : list) tag.func_74734_a(out);
    }

    static ListNBT read(DataInput in) throws IOException {
        byte type = in.readByte();
        int size = in.readInt();
        ListNBT result = new ListNBT();
        for (int i = 0; i < size; i++) result.add(INBT.read(type, in));
        return result;
    }
}
