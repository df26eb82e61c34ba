/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.inventory.container;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.item.ItemStack;

public abstract class Container {
    public final List<Slot> field_75151_b = new ArrayList<>();
    public final int field_75152_c;
    private final ContainerType<?> type;

    protected Container(ContainerType<?> type, int windowId) { this.type = type; this.field_75152_c = windowId; }

    public ContainerType<?> func_216957_a() { return type; }

    protected Slot func_75146_a(Slot slot) { field_75151_b.add(slot); return slot; }

    public abstract boolean func_75145_c(PlayerEntity player);

    public ItemStack func_82846_b(PlayerEntity player, int index) { return ItemStack.field_190927_a; }

    /** Called when the menu closes. */
    public void func_75134_a(PlayerEntity player) { }

    /** Sends the slots and the cursor to the viewer's client, when it is this process's client and shows this window. */
    public void func_75142_b() {
        PlayerEntity viewer = null, local = Minecraft.func_71410_x().field_71439_g;
        for (Slot slot : field_75151_b) if (slot.field_75224_c instanceof PlayerInventory) viewer = ((PlayerInventory) slot.field_75224_c).field_70458_d;
        if (viewer == null || local == null || local == viewer || !local.func_110124_au().equals(viewer.func_110124_au())) return;
        Container view = local.field_71070_bA;
        if (view.field_75152_c != field_75152_c) return;
        for (int i = 0; i < field_75151_b.size() && i < view.field_75151_b.size(); i++) view.field_75151_b.get(i).func_75215_d(field_75151_b.get(i).func_75211_c().func_77946_l());
        local.field_71071_by.func_70437_b(viewer.field_71071_by.func_70445_o().func_77946_l());
    }

    /** A left click on a slot as the client's click packet makes it: shift moves the stack, else the cursor picks up, places or merges as func_75135_a does, or swaps. */
    public void click(int index, boolean shift, PlayerEntity player) {
        if (index < 0 || index >= field_75151_b.size()) return;
        if (shift) {
            func_82846_b(player, index);
            return;
        }
        Slot slot = field_75151_b.get(index);
        ItemStack cursor = player.field_71071_by.func_70445_o(), there = slot.func_75211_c();
        if (cursor.func_190926_b()) {
            player.field_71071_by.func_70437_b(there);
            slot.func_75215_d(ItemStack.field_190927_a);
        } else if (!slot.func_75214_a(cursor)) {
            return;
        } else if (there.func_190926_b() || ItemStack.func_227027_b_(there, cursor)) {
            func_75135_a(cursor, index, index + 1, false);
        } else if (cursor.func_190916_E() <= slot.func_178170_b(cursor)) {
            slot.func_75215_d(cursor);
            player.field_71071_by.func_70437_b(there);
        }
    }

    /** Merges stack into slots start..end-1 (backwards when reverse): first onto equal stacks, then into empty slots. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
            for (int n = 0; n < end - start && !stack.func_190926_b(); n++) {
                Slot slot = field_75151_b.get(reverse ? end - 1 - n : start + n);
                ItemStack there = slot.func_75211_c();
                if (pass == 0 && !there.func_190926_b() && ItemStack.func_227027_b_(there, stack)) {
                    int room = Math.min(slot.func_178170_b(there), there.func_77976_d()) - there.func_190916_E();
                    int take = Math.min(room, stack.func_190916_E());
                    if (take > 0) {
                        there.func_190917_f(take);
                        stack.func_190918_g(take);
                        slot.func_75218_e();
                        moved = true;
                    }
                } else if (pass == 1 && there.func_190926_b() && slot.func_75214_a(stack)) {
                    int take = Math.min(slot.func_178170_b(stack), stack.func_190916_E());
                    ItemStack put = stack.func_77946_l();
                    put.func_190920_e(take);
                    stack.func_190918_g(take);
                    slot.func_75215_d(put);
                    moved = true;
                }
            }
        }
        return moved;
    }
}
