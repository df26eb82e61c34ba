/*
 * Opens the backpack style screen on the client by passing a new BackpackScreen, which starts at
 * category 0, to func_147108_a.
 */
package com.taldetia.client;

import net.minecraft.client.Minecraft;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/** Client-only backpack menu launcher. */
@OnlyIn(Dist.CLIENT)
public final class BackpackMenuClient {
    private BackpackMenuClient() { }

    public static void open() {
        Minecraft.func_71410_x().func_147108_a(new BackpackScreen());
    }
}
