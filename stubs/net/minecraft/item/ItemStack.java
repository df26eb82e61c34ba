/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * An empty stack still gives false from ItemStack's own methods here.
 */
public final class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack(null, 0);

    private final Item item;
    private int count;
    private CompoundNBT tag;

    public ItemStack(Item item, int count) { this.item = item; this.count = count; }

    public boolean func_190926_b() { return this == field_190927_a || item == null || count <= 0; }
    /**
     * An empty stack gives null here, unlike Minecraft, which returns the air item.
     */
    public Item func_77973_b() { return func_190926_b() ? null : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public void func_190920_e(int count) { this.count = count; }
    public void func_190917_f(int amount) { count += amount; }
    public void func_190918_g(int amount) { count -= amount; }
    public int func_77976_d() { return func_190926_b() ? 64 : item.getItemStackLimit(this); }

    /**
     * Counts an empty compound as a tag; Minecraft also requires the compound to be non-empty.
     */
    public boolean func_77942_o() { return !func_190926_b() && tag != null; }
    public CompoundNBT func_77978_p() { return tag; }
    public void func_77982_d(CompoundNBT tag) { this.tag = tag; }
    public CompoundNBT func_196082_o() {
        if (tag == null) tag = new CompoundNBT();
        return tag;
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        ItemStack copy = new ItemStack(item, count);
        if (tag != null) copy.tag = tag.func_74737_b();
        return copy;
    }

    /** Same item and equal tags, counts aside. */
    public static boolean func_227027_b_(ItemStack a, ItemStack b) { return a.func_77973_b() == b.func_77973_b() && Objects.equals(a.tag, b.tag); }

    public CompoundNBT func_77955_b(CompoundNBT out) {
        out.func_74778_a("id", String.valueOf(func_190926_b() ? "minecraft:air" : item.getRegistryName()));
        out.func_74774_a("Count", (byte) func_190916_E());
        if (tag != null) out.func_218657_a("tag", tag.func_74737_b());
        return out;
    }

    public static ItemStack func_199557_a(CompoundNBT in) {
        String id = in.func_74779_i("id");
        if (id.isEmpty() || id.equals("minecraft:air")) return field_190927_a;
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)), in.func_74771_c("Count"));
        if (in.func_150297_b("tag", 10)) stack.tag = in.func_74775_l("tag");
        return stack;
    }

    /**
     * Gives only the registry name as one line; Minecraft's tooltip starts with the display name.
     */
    public List<ITextComponent> func_82840_a(PlayerEntity player, ITooltipFlag flag) {
        List<ITextComponent> lines = new ArrayList<>();
        if (!func_190926_b()) lines.add(new StringTextComponent(String.valueOf(item.getRegistryName())));
        return lines;
    }

    @Override public String toString() { return func_190926_b() ? "empty" : count + " " + item.getRegistryName(); }
}
