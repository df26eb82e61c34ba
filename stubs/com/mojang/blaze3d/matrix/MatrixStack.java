/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package com.mojang.blaze3d.matrix;

import net.minecraft.util.math.vector.Quaternion;

/** Keeps only the push/pop depth; transforms are not computed in the stand-in. */
public class MatrixStack {
    public int depth;

    public void func_227860_a_() { depth++; }
    public void func_227865_b_() { depth--; }
    public void func_227863_a_(Quaternion rotation) { }
    public void func_227862_a_(float x, float y, float z) { }
    public void func_227861_a_(double x, double y, double z) { }
}
