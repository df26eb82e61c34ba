/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.client.renderer.model;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;
import java.util.ArrayList;
import java.util.List;

/** A model part: its boxes, handed to the vertex builder when rendered. */
public class ModelRenderer {
    private final List<float[]> boxes = new ArrayList<>();

    public ModelRenderer(int textureWidth, int textureHeight, int u, int v) { }

    public ModelRenderer func_228300_a_(float x, float y, float z, float width, float height, float depth) {
        boxes.add(new float[] {x, y, z, width, height, depth});
        return this;
    }

    public void func_228307_a_(MatrixStack matrices) { }

    public void func_228309_a_(MatrixStack matrices, IVertexBuilder buffer, int light, int overlay, float red, float green, float blue, float alpha) {
        for (float[] b : boxes) buffer.cube(b[0], b[1], b[2], b[3], b[4], b[5], red, green, blue);
    }
}
