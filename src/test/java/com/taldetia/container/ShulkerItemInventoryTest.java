/*
 * Checks that a ShulkerItemInventory over a box stack writes a slot change into the stack's
 * BlockEntityTag compound, so that a second inventory over the same stack reads 12 stone back in
 * slot 5.
 */
package com.taldetia.container;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class ShulkerItemInventoryTest {
    private static Item item(String id) { return ForgeRegistries.ITEMS.getValue(new ResourceLocation(id)); }

    @Test
    void slotChangesAreWrittenIntoTheBoxStack() {
        ItemStack box = new ItemStack(item("minecraft:shulker_box"), 1);
        new ShulkerItemInventory(box).func_70299_a(5, new ItemStack(item("minecraft:stone"), 12));
        // Type 10 is the NBT compound tag id.
        assertTrue(box.func_77978_p().func_150297_b("BlockEntityTag", 10));

        ShulkerItemInventory reread = new ShulkerItemInventory(box);
        assertEquals(item("minecraft:stone"), reread.func_70301_a(5).func_77973_b());
        assertEquals(12, reread.func_70301_a(5).func_190916_E());
        // Slots that were never set stay empty after the reread.
        assertTrue(reread.func_70301_a(0).func_190926_b());
    }
}
