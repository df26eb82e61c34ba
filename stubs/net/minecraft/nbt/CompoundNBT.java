/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.nbt;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundNBT implements INBT {
    private final Map<String, INBT> tags = new LinkedHashMap<>();

    public INBT func_218657_a(String key, INBT value) { return tags.put(key, value); }
    public void func_74774_a(String key, byte value) { tags.put(key, ByteNBT.func_229671_a_(value)); }
    public void func_74768_a(String key, int value) { tags.put(key, IntNBT.func_229692_a_(value)); }
    public void func_74778_a(String key, String value) { tags.put(key, StringNBT.func_229705_a_(value)); }

    public java.util.Set<String> func_150296_c() { return tags.keySet(); }
    public INBT func_74781_a(String key) { return tags.get(key); }
    public boolean func_74764_b(String key) { return tags.containsKey(key); }
    /**
     * Type 99 matches only type 99 here; Minecraft treats 99 as any numeric tag.
     */
    public boolean func_150297_b(String key, int type) { return tags.containsKey(key) && tags.get(key).func_74732_a() == type; }

    /**
     * Only a byte tag is read here; Minecraft's getByte also converts other numeric tags, and
     * getInt does likewise.
     */
    public byte func_74771_c(String key) { return func_150297_b(key, 1) ? ((ByteNBT) tags.get(key)).func_150290_f() : 0; }
    public int func_74762_e(String key) { return func_150297_b(key, 3) ? ((IntNBT) tags.get(key)).func_150287_d() : 0; }
    public String func_74779_i(String key) { return func_150297_b(key, 8) ? ((StringNBT) tags.get(key)).func_150285_a_() : ""; }
    public CompoundNBT func_74775_l(String key) { return func_150297_b(key, 10) ? (CompoundNBT) tags.get(key) : new CompoundNBT(); }

    /** The list under key if its elements are of the given type (an empty list counts), else a new empty list. */
    public ListNBT func_150295_c(String key, int type) {
        if (!func_150297_b(key, 9)) return new ListNBT();
        ListNBT list = (ListNBT) tags.get(key);
        return list.isEmpty() || list.get(0).func_74732_a() == type ? list : new ListNBT();
    }

    @Override public byte func_74732_a() { return 10; }

    @Override public CompoundNBT func_74737_b() {
        CompoundNBT copy = new CompoundNBT();
        tags.forEach((k, v) -> copy.tags.put(k, v.func_74737_b()));
        return copy;
    }

    @Override public void func_74734_a(DataOutput out) throws IOException {
        for (Map.Entry<String, INBT> e : tags.entrySet()) {
            out.writeByte(e.getValue().func_74732_a());
            out.writeUTF(e.getKey());
            e.getValue().func_74734_a(out);
        }
        out.writeByte(0);
    }

    static CompoundNBT read(DataInput in) throws IOException {
        CompoundNBT result = new CompoundNBT();
        for (byte type = in.readByte(); type != 0; type = in.readByte()) {
            String key = in.readUTF();
            result.tags.put(key, INBT.read(type, in));
        }
        return result;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundNBT && ((CompoundNBT) o).tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    /**
     * Prints the map's Java form, key=value, unlike Minecraft's SNBT text, key:value.
     */
    @Override public String toString() { return tags.toString(); }
}
