/*
 * Builds a fixed table of nineteen tinted backpack models once, when the class is initialised, and
 * draws one of them on request. Each model is made of axis-aligned boxes. model() puts nine shared
 * shell boxes first, adds the style's own boxes after them, and records for every box an index
 * into that style's four-colour palette. render() clamps a variant number into the table and draws
 * every part in stored order, tinting each part with the colour looked up through its index.
 * name() maps the same variant range to a translation key. The parts built here are reused by
 * every later render call.
 */
package com.taldetia.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.vertex.IVertexBuilder;

import net.minecraft.client.renderer.model.ModelRenderer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TranslationTextComponent;

/**
 * A static holder only. Its single piece of state is the MODELS table, which is filled during
 * class initialisation and never reassigned.
 */
public final class BackpackModels {
    /**
     * Texture location in the taldetia namespace. render does not read it, so the texture that
     * is actually sampled depends on the vertex buffer the caller passes in.
     */
    public static final ResourceLocation TEXTURE = new ResourceLocation("taldetia", "textures/entity/backpack.png");

    /**
     * Indexed by variant number. Entry 0 is the bare shell with no extra boxes, and entries 1 to
     * 18 each add style boxes. Each entry gives a palette of four RGB triples in the range 0 to 1
     * (base, panel, accent, detail), then boxes written as x, y, z, width, height, depth and
     * palette index. Array position is the variant numbering, so reordering entries changes which
     * style a given number draws and which translation key name() pairs with it. Palette indices
     * are only looked up in render, so any value outside 0 to 3 fails at draw time and not here.
     */
    private static final Model[] MODELS = new Model[] {
            model(palette(
                    color(0.18F, 0.25F, 0.30F),
                    color(0.24F, 0.32F, 0.36F),
                    color(0.52F, 0.37F, 0.18F),
                    color(0.88F, 0.69F, 0.25F)
            )),
            model(palette(
                    color(0.24F, 0.29F, 0.16F),
                    color(0.34F, 0.39F, 0.22F),
                    color(0.49F, 0.38F, 0.22F),
                    color(0.67F, 0.55F, 0.31F)
            ),
                    box(-4.0F, -1.0F, 2.0F, 8.0F, 2.0F, 4.0F, 2),
                    box(-7.0F, 4.0F, 2.0F, 2.0F, 5.0F, 3.0F, 1),
                    box(5.0F, 4.0F, 2.0F, 2.0F, 5.0F, 3.0F, 1),
                    box(-6.0F, 5.0F, 5.1F, 1.0F, 2.0F, 0.5F, 3),
                    box(5.0F, 5.0F, 5.1F, 1.0F, 2.0F, 0.5F, 3),
                    box(-2.0F, 2.0F, 6.4F, 4.0F, 1.0F, 0.5F, 3),
                    box(-0.5F, 2.0F, 6.4F, 1.0F, 7.0F, 0.5F, 3)),
            model(palette(
                    color(0.72F, 0.59F, 0.19F),
                    color(0.12F, 0.14F, 0.12F),
                    color(0.40F, 0.52F, 0.20F),
                    color(0.47F, 0.49F, 0.43F)
            ),
                    box(-5.0F, 2.0F, 5.6F, 10.0F, 1.0F, 0.8F, 1),
                    box(-5.0F, 9.0F, 5.6F, 10.0F, 1.0F, 0.8F, 1),
                    box(-4.0F, 3.0F, 6.5F, 2.0F, 6.0F, 2.2F, 1),
                    box(2.0F, 3.0F, 6.5F, 2.0F, 6.0F, 2.2F, 1),
                    box(-3.0F, 2.0F, 7.7F, 1.0F, 1.0F, 0.5F, 2),
                    box(2.0F, 2.0F, 7.7F, 1.0F, 1.0F, 0.5F, 2),
                    box(-1.5F, 4.0F, 8.8F, 3.0F, 4.0F, 0.5F, 2),
                    box(-0.5F, 3.0F, 9.4F, 1.0F, 1.0F, 0.5F, 0),
                    box(-6.5F, 7.0F, 2.8F, 1.0F, 2.0F, 2.0F, 3),
                    box(5.5F, 7.0F, 2.8F, 1.0F, 2.0F, 2.0F, 3)),
            model(palette(
                    color(0.71F, 0.69F, 0.57F),
                    color(0.83F, 0.80F, 0.68F),
                    color(0.66F, 0.13F, 0.10F),
                    color(0.34F, 0.36F, 0.33F)
            ),
                    box(-4.0F, 3.0F, 6.2F, 8.0F, 6.0F, 1.0F, 1),
                    box(-1.0F, 4.0F, 7.25F, 2.0F, 4.0F, 0.6F, 2),
                    box(-2.0F, 5.0F, 7.3F, 4.0F, 1.0F, 0.7F, 2),
                    box(-0.5F, 3.5F, 7.3F, 1.0F, 4.0F, 0.7F, 2),
                    box(-7.0F, 4.0F, 2.5F, 2.0F, 5.0F, 3.0F, 1),
                    box(5.0F, 4.0F, 2.5F, 2.0F, 5.0F, 3.0F, 1),
                    box(-6.5F, 5.0F, 5.5F, 1.0F, 2.0F, 0.7F, 2),
                    box(5.5F, 5.0F, 5.5F, 1.0F, 2.0F, 0.7F, 2),
                    box(-4.0F, 1.0F, 6.4F, 1.0F, 1.0F, 0.6F, 3),
                    box(3.0F, 1.0F, 6.4F, 1.0F, 1.0F, 0.6F, 3)),
            model(palette(
                    color(0.34F, 0.20F, 0.12F),
                    color(0.43F, 0.28F, 0.16F),
                    color(0.31F, 0.33F, 0.30F),
                    color(0.68F, 0.47F, 0.21F)
            ),
                    box(-4.0F, 2.0F, 6.2F, 8.0F, 7.0F, 1.0F, 2),
                    box(-5.0F, 4.0F, 7.3F, 3.0F, 2.0F, 0.7F, 3),
                    box(2.0F, 8.0F, 7.3F, 3.0F, 2.0F, 0.7F, 3),
                    box(-1.0F, 2.0F, 7.3F, 2.0F, 2.0F, 0.7F, 3),
                    box(5.0F, 3.0F, 3.0F, 2.0F, 5.0F, 3.0F, 1),
                    box(6.0F, 3.0F, 3.2F, 1.0F, 4.0F, 1.2F, 2),
                    box(-6.8F, 3.0F, 3.0F, 1.2F, 5.0F, 2.0F, 2),
                    box(-6.9F, 2.5F, 3.0F, 1.4F, 0.8F, 2.0F, 3),
                    box(-2.0F, 0.0F, 2.0F, 4.0F, 1.0F, 3.0F, 3),
                    box(3.0F, 7.0F, 6.8F, 1.0F, 4.0F, 0.8F, 2),
                    box(-3.0F, 7.0F, 7.3F, 2.0F, 1.0F, 0.6F, 0)),
            model(palette(
                    color(0.20F, 0.29F, 0.20F),
                    color(0.28F, 0.38F, 0.25F),
                    color(0.56F, 0.39F, 0.20F),
                    color(0.67F, 0.62F, 0.38F)
            ),
                    box(-4.0F, -1.0F, 2.0F, 8.0F, 2.0F, 4.0F, 2),
                    box(-4.0F, 1.0F, 6.2F, 8.0F, 1.0F, 0.8F, 3),
                    box(5.0F, 5.0F, 2.6F, 2.0F, 4.0F, 3.0F, 3),
                    box(5.3F, 4.3F, 3.1F, 1.4F, 0.8F, 2.0F, 2),
                    box(-6.0F, 3.0F, 2.5F, 1.0F, 6.0F, 2.5F, 1),
                    box(-6.2F, 2.0F, 2.8F, 1.4F, 1.0F, 1.8F, 3),
                    box(-3.0F, 3.0F, 7.3F, 6.0F, 3.0F, 0.7F, 3),
                    box(-3.0F, 2.0F, 7.3F, 6.0F, 0.7F, 0.7F, 2),
                    box(-4.5F, 2.0F, 6.8F, 1.0F, 7.0F, 0.7F, 2),
                    box(3.5F, 2.0F, 6.8F, 1.0F, 7.0F, 0.7F, 2)),
            model(palette(
                    color(0.25F, 0.20F, 0.29F),
                    color(0.36F, 0.28F, 0.39F),
                    color(0.35F, 0.65F, 0.15F),
                    color(0.77F, 0.73F, 0.24F)
            ),
                    box(-5.0F, 3.0F, 6.1F, 2.0F, 6.0F, 2.4F, 2),
                    box(3.0F, 3.0F, 6.1F, 2.0F, 6.0F, 2.4F, 2),
                    box(-5.0F, 2.0F, 6.5F, 2.0F, 1.0F, 2.0F, 3),
                    box(3.0F, 2.0F, 6.5F, 2.0F, 1.0F, 2.0F, 3),
                    box(-4.0F, 4.0F, 8.6F, 8.0F, 1.0F, 0.6F, 2),
                    box(-4.0F, 7.0F, 8.6F, 8.0F, 1.0F, 0.6F, 2),
                    box(-4.0F, 5.0F, 8.7F, 1.0F, 2.0F, 0.7F, 3),
                    box(3.0F, 5.0F, 8.7F, 1.0F, 2.0F, 0.7F, 3),
                    box(-3.0F, 2.0F, 6.2F, 1.0F, 7.0F, 0.5F, 1),
                    box(2.0F, 2.0F, 6.2F, 1.0F, 7.0F, 0.5F, 1),
                    box(-2.0F, 0.0F, 2.0F, 4.0F, 1.0F, 3.0F, 1)),
            model(palette(
                    color(0.22F, 0.25F, 0.27F),
                    color(0.36F, 0.39F, 0.40F),
                    color(0.15F, 0.16F, 0.17F),
                    color(0.67F, 0.55F, 0.34F)
            ),
                    box(-5.0F, 2.0F, 5.9F, 10.0F, 8.0F, 1.5F, 1),
                    box(-4.0F, 3.0F, 7.5F, 8.0F, 6.0F, 0.8F, 2),
                    box(-7.0F, 3.0F, 2.2F, 2.0F, 7.0F, 4.0F, 1),
                    box(5.0F, 3.0F, 2.2F, 2.0F, 7.0F, 4.0F, 1),
                    box(-6.0F, 4.0F, 6.1F, 2.0F, 5.0F, 1.0F, 3),
                    box(4.0F, 4.0F, 6.1F, 2.0F, 5.0F, 1.0F, 3),
                    box(-4.0F, -1.0F, 2.0F, 2.0F, 3.0F, 4.0F, 2),
                    box(-1.0F, 0.0F, 2.0F, 2.0F, 3.0F, 4.0F, 2),
                    box(2.0F, -1.0F, 2.0F, 2.0F, 3.0F, 4.0F, 2),
                    box(-5.0F, 2.0F, 7.7F, 1.0F, 1.0F, 0.8F, 3),
                    box(4.0F, 2.0F, 7.7F, 1.0F, 1.0F, 0.8F, 3),
                    box(-1.0F, 1.0F, 7.7F, 2.0F, 1.0F, 0.8F, 3)),
            model(palette(
                    color(0.29F, 0.14F, 0.12F),
                    color(0.43F, 0.20F, 0.16F),
                    color(0.70F, 0.43F, 0.19F),
                    color(0.80F, 0.75F, 0.58F)
            ),
                    box(-5.0F, 2.0F, 5.8F, 10.0F, 8.0F, 1.4F, 1),
                    box(-4.0F, 3.0F, 7.3F, 8.0F, 6.0F, 1.0F, 2),
                    box(-2.0F, 4.0F, 8.5F, 4.0F, 4.0F, 0.8F, 3),
                    box(-1.4F, 5.0F, 9.4F, 0.8F, 0.8F, 0.5F, 0),
                    box(0.6F, 5.0F, 9.4F, 0.8F, 0.8F, 0.5F, 0),
                    box(-1.0F, 6.4F, 9.4F, 2.0F, 0.7F, 0.5F, 0),
                    box(-5.0F, 0.0F, 2.0F, 2.0F, 2.0F, 4.0F, 2),
                    box(-1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 4.0F, 2),
                    box(3.0F, 0.0F, 2.0F, 2.0F, 2.0F, 4.0F, 2),
                    box(-6.0F, 3.0F, 6.1F, 1.0F, 6.0F, 2.0F, 3),
                    box(5.0F, 3.0F, 6.1F, 1.0F, 6.0F, 2.0F, 3),
                    box(-6.0F, 8.0F, 7.2F, 2.0F, 2.0F, 1.0F, 2),
                    box(4.0F, 8.0F, 7.2F, 2.0F, 2.0F, 1.0F, 2),
                    box(-3.0F, 10.0F, 4.0F, 2.0F, 2.0F, 2.0F, 3),
                    box(1.0F, 10.0F, 4.0F, 2.0F, 2.0F, 2.0F, 3),
                    box(-0.5F, 8.0F, 8.6F, 1.0F, 2.0F, 1.0F, 3)),
            model(palette(
                    color(0.16F, 0.22F, 0.16F),
                    color(0.25F, 0.31F, 0.22F),
                    color(0.52F, 0.43F, 0.24F),
                    color(0.48F, 0.51F, 0.48F)
            ),
                    box(-4.0F, 2.0F, 6.2F, 8.0F, 6.0F, 1.2F, 1),
                    box(-4.0F, -1.0F, 2.0F, 8.0F, 2.0F, 4.0F, 2),
                    box(-6.0F, 4.0F, 6.1F, 2.0F, 4.0F, 1.8F, 2),
                    box(4.0F, 4.0F, 6.1F, 2.0F, 4.0F, 1.8F, 2),
                    box(-5.5F, 4.0F, 8.0F, 1.0F, 3.0F, 0.5F, 3),
                    box(-2.5F, 4.0F, 7.6F, 1.0F, 2.0F, 0.6F, 3),
                    box(1.5F, 4.0F, 7.6F, 1.0F, 2.0F, 0.6F, 3),
                    box(4.5F, 4.0F, 8.0F, 1.0F, 3.0F, 0.5F, 3),
                    box(5.5F, 1.0F, 3.0F, 2.0F, 7.0F, 3.0F, 1),
                    box(6.2F, 0.0F, 3.0F, 0.6F, 2.0F, 0.6F, 3)),
            model(palette(
                    color(0.10F, 0.12F, 0.13F),
                    color(0.20F, 0.23F, 0.24F),
                    color(0.30F, 0.34F, 0.32F),
                    color(0.68F, 0.16F, 0.12F)
            ),
                    box(-4.0F, 2.0F, 6.1F, 8.0F, 7.0F, 1.3F, 1),
                    box(-5.0F, 4.0F, 6.5F, 2.0F, 4.0F, 2.0F, 0),
                    box(3.0F, 4.0F, 6.5F, 2.0F, 4.0F, 2.0F, 0),
                    box(-2.0F, 2.0F, 7.6F, 4.0F, 2.0F, 0.8F, 2),
                    box(-1.5F, 4.0F, 8.2F, 3.0F, 3.0F, 0.8F, 1),
                    box(-5.0F, 8.0F, 7.2F, 2.0F, 1.0F, 0.8F, 3),
                    box(3.0F, 8.0F, 7.2F, 2.0F, 1.0F, 0.8F, 3),
                    box(-6.8F, 3.0F, 3.0F, 1.0F, 6.0F, 2.5F, 1),
                    box(5.8F, 3.0F, 3.0F, 1.0F, 6.0F, 2.5F, 1),
                    box(-1.0F, 1.0F, 6.7F, 2.0F, 1.0F, 0.7F, 3)),
            model(palette(
                    color(0.29F, 0.31F, 0.27F),
                    color(0.40F, 0.42F, 0.36F),
                    color(0.48F, 0.43F, 0.31F),
                    color(0.23F, 0.25F, 0.24F)
            ),
                    box(-2.0F, 0.0F, 2.0F, 4.0F, 2.0F, 3.0F, 2),
                    box(-1.5F, 1.0F, 5.2F, 3.0F, 8.0F, 1.3F, 1),
                    box(-1.0F, 5.0F, 6.6F, 2.0F, 3.0F, 1.3F, 3),
                    box(-0.6F, 6.0F, 8.0F, 1.2F, 1.0F, 0.7F, 0),
                    box(-6.0F, 2.0F, 6.2F, 2.0F, 6.0F, 1.1F, 0),
                    box(4.0F, 2.0F, 6.2F, 2.0F, 6.0F, 1.1F, 0),
                    box(-7.0F, 3.0F, 2.5F, 2.0F, 6.0F, 3.0F, 1),
                    box(5.0F, 3.0F, 2.5F, 2.0F, 6.0F, 3.0F, 1),
                    box(-5.0F, 2.0F, 7.4F, 1.0F, 2.0F, 0.7F, 2),
                    box(4.0F, 7.0F, 7.4F, 1.0F, 2.0F, 0.7F, 2),
                    box(-3.0F, 9.0F, 6.5F, 6.0F, 1.0F, 1.0F, 2),
                    box(-2.0F, 8.0F, 7.2F, 4.0F, 1.0F, 0.6F, 3)),
            model(palette(
                    color(0.28F, 0.25F, 0.18F),
                    color(0.42F, 0.38F, 0.26F),
                    color(0.82F, 0.34F, 0.08F),
                    color(0.29F, 0.31F, 0.30F)
            ),
                    box(-5.0F, 2.0F, 6.1F, 10.0F, 7.0F, 1.3F, 1),
                    box(-4.0F, 4.0F, 7.5F, 2.0F, 6.0F, 2.0F, 2),
                    box(-1.0F, 4.0F, 7.5F, 2.0F, 6.0F, 2.0F, 2),
                    box(2.0F, 4.0F, 7.5F, 2.0F, 6.0F, 2.0F, 2),
                    box(-4.0F, 3.0F, 9.6F, 8.0F, 1.0F, 0.5F, 3),
                    box(-4.0F, 9.0F, 9.6F, 8.0F, 1.0F, 0.5F, 3),
                    box(-6.5F, 4.0F, 2.5F, 1.5F, 5.0F, 3.0F, 2),
                    box(5.0F, 4.0F, 2.5F, 1.5F, 5.0F, 3.0F, 2),
                    box(-3.0F, 2.0F, 7.5F, 1.0F, 1.0F, 0.5F, 0),
                    box(2.0F, 2.0F, 7.5F, 1.0F, 1.0F, 0.5F, 0),
                    box(-1.0F, 10.0F, 4.0F, 2.0F, 2.0F, 2.0F, 3),
                    box(-0.5F, 1.0F, 9.4F, 1.0F, 7.0F, 0.5F, 3)),
            model(palette(
                    color(0.17F, 0.20F, 0.22F),
                    color(0.31F, 0.34F, 0.35F),
                    color(0.38F, 0.42F, 0.41F),
                    color(0.72F, 0.55F, 0.27F)
            ),
                    box(-5.0F, 2.0F, 5.9F, 10.0F, 8.0F, 1.6F, 1),
                    box(-4.0F, 3.0F, 7.6F, 8.0F, 6.0F, 1.0F, 2),
                    box(-7.0F, 2.0F, 2.3F, 2.0F, 8.0F, 4.0F, 1),
                    box(5.0F, 2.0F, 2.3F, 2.0F, 8.0F, 4.0F, 1),
                    box(-6.0F, 4.0F, 6.3F, 2.0F, 4.0F, 1.0F, 3),
                    box(4.0F, 4.0F, 6.3F, 2.0F, 4.0F, 1.0F, 3),
                    box(-5.0F, 0.0F, 2.0F, 3.0F, 2.0F, 4.0F, 2),
                    box(-1.5F, -1.0F, 2.0F, 3.0F, 3.0F, 4.0F, 2),
                    box(2.0F, 0.0F, 2.0F, 3.0F, 2.0F, 4.0F, 2),
                    box(-5.0F, 3.0F, 8.7F, 1.0F, 1.0F, 0.7F, 3),
                    box(4.0F, 3.0F, 8.7F, 1.0F, 1.0F, 0.7F, 3),
                    box(-5.0F, 8.0F, 8.7F, 1.0F, 1.0F, 0.7F, 3),
                    box(4.0F, 8.0F, 8.7F, 1.0F, 1.0F, 0.7F, 3),
                    box(-0.7F, 5.0F, 8.7F, 1.4F, 2.0F, 0.8F, 3)),
            model(palette(
                    color(0.13F, 0.18F, 0.16F),
                    color(0.22F, 0.28F, 0.24F),
                    color(0.68F, 0.52F, 0.22F),
                    color(0.37F, 0.41F, 0.38F)
            ),
                    box(-4.0F, 2.0F, 6.1F, 8.0F, 7.0F, 1.3F, 1),
                    box(-3.0F, 3.0F, 7.5F, 6.0F, 5.0F, 0.8F, 3),
                    box(-2.0F, 4.0F, 8.4F, 4.0F, 3.0F, 0.5F, 0),
                    box(-1.0F, 5.0F, 9.0F, 2.0F, 1.0F, 0.4F, 2),
                    box(5.0F, 2.0F, 3.0F, 2.0F, 6.0F, 3.0F, 1),
                    box(5.5F, 1.0F, 3.5F, 1.0F, 1.0F, 2.0F, 2),
                    box(-6.0F, 2.0F, 3.0F, 1.0F, 6.0F, 2.5F, 1),
                    box(-7.0F, 1.0F, 3.2F, 1.0F, 8.0F, 0.7F, 3),
                    box(-3.0F, 0.0F, 2.0F, 6.0F, 2.0F, 3.0F, 2),
                    box(-4.5F, 3.0F, 6.6F, 1.0F, 6.0F, 0.6F, 2),
                    box(3.5F, 3.0F, 6.6F, 1.0F, 6.0F, 0.6F, 2)),
            model(palette(
                    color(0.24F, 0.27F, 0.28F),
                    color(0.55F, 0.58F, 0.57F),
                    color(0.18F, 0.76F, 0.83F),
                    color(0.84F, 0.36F, 0.18F)
            ),
                    box(-5.0F, 2.0F, 5.7F, 10.0F, 8.0F, 1.5F, 1),
                    box(-4.0F, 3.0F, 7.3F, 8.0F, 6.0F, 0.8F, 0),
                    box(-6.0F, 3.0F, 2.5F, 2.0F, 6.0F, 4.0F, 1),
                    box(4.0F, 3.0F, 2.5F, 2.0F, 6.0F, 4.0F, 1),
                    box(-6.0F, 2.0F, 6.5F, 2.0F, 2.0F, 2.2F, 2),
                    box(4.0F, 2.0F, 6.5F, 2.0F, 2.0F, 2.2F, 2),
                    box(-6.0F, 8.0F, 6.5F, 2.0F, 2.0F, 2.2F, 2),
                    box(4.0F, 8.0F, 6.5F, 2.0F, 2.0F, 2.2F, 2),
                    box(-5.5F, 4.0F, 8.3F, 1.0F, 4.0F, 0.8F, 2),
                    box(4.5F, 4.0F, 8.3F, 1.0F, 4.0F, 0.8F, 2),
                    box(-2.0F, 0.0F, 2.0F, 4.0F, 2.0F, 3.0F, 3),
                    box(-1.0F, 1.0F, 8.2F, 2.0F, 2.0F, 0.7F, 2)),
            model(palette(
                    color(0.63F, 0.66F, 0.64F),
                    color(0.35F, 0.40F, 0.43F),
                    color(0.79F, 0.64F, 0.23F),
                    color(0.29F, 0.67F, 0.78F)
            ),
                    box(-5.0F, 2.0F, 5.8F, 10.0F, 8.0F, 1.4F, 1),
                    box(-4.0F, 3.0F, 7.3F, 8.0F, 6.0F, 0.8F, 0),
                    box(-7.0F, 2.0F, 2.4F, 2.0F, 8.0F, 3.0F, 2),
                    box(5.0F, 2.0F, 2.4F, 2.0F, 8.0F, 3.0F, 2),
                    box(-6.5F, 3.0F, 5.6F, 1.0F, 6.0F, 0.6F, 3),
                    box(5.5F, 3.0F, 5.6F, 1.0F, 6.0F, 0.6F, 3),
                    box(-4.0F, 0.0F, 2.0F, 3.0F, 2.0F, 4.0F, 2),
                    box(1.0F, 0.0F, 2.0F, 3.0F, 2.0F, 4.0F, 2),
                    box(-4.5F, 9.0F, 7.7F, 1.0F, 2.0F, 0.7F, 3),
                    box(3.5F, 9.0F, 7.7F, 1.0F, 2.0F, 0.7F, 3),
                    box(-1.0F, 4.0F, 8.2F, 2.0F, 3.0F, 0.8F, 3),
                    box(-1.5F, 3.0F, 7.8F, 3.0F, 1.0F, 0.8F, 2)),
            model(palette(
                    color(0.14F, 0.12F, 0.25F),
                    color(0.27F, 0.21F, 0.43F),
                    color(0.31F, 0.69F, 0.91F),
                    color(0.73F, 0.47F, 0.92F)
            ),
                    box(-5.0F, 2.0F, 5.7F, 10.0F, 8.0F, 1.5F, 1),
                    box(-4.0F, 3.0F, 7.3F, 8.0F, 6.0F, 1.0F, 0),
                    box(-1.7F, 4.4F, 8.5F, 3.4F, 3.4F, 1.2F, 2),
                    box(-4.0F, 4.0F, 8.2F, 1.0F, 4.0F, 0.8F, 3),
                    box(3.0F, 4.0F, 8.2F, 1.0F, 4.0F, 0.8F, 3),
                    box(-3.0F, 3.0F, 8.2F, 6.0F, 1.0F, 0.8F, 3),
                    box(-3.0F, 8.0F, 8.2F, 6.0F, 1.0F, 0.8F, 3),
                    box(-6.5F, 3.0F, 2.5F, 2.0F, 6.0F, 4.0F, 1),
                    box(4.5F, 3.0F, 2.5F, 2.0F, 6.0F, 4.0F, 1),
                    box(-6.0F, 2.0F, 6.3F, 1.0F, 8.0F, 0.8F, 2),
                    box(5.0F, 2.0F, 6.3F, 1.0F, 8.0F, 0.8F, 2),
                    box(-0.5F, 1.0F, 8.7F, 1.0F, 2.0F, 0.8F, 3)),
            model(palette(
                    color(0.07F, 0.09F, 0.15F),
                    color(0.19F, 0.21F, 0.32F),
                    color(0.72F, 0.57F, 0.28F),
                    color(0.29F, 0.66F, 0.85F)
            ),
                    box(-5.0F, 2.0F, 5.8F, 10.0F, 8.0F, 1.5F, 1),
                    box(-4.0F, 3.0F, 7.4F, 8.0F, 6.0F, 0.8F, 2),
                    box(-8.0F, 1.0F, 2.5F, 3.0F, 9.0F, 3.0F, 1),
                    box(5.0F, 1.0F, 2.5F, 3.0F, 9.0F, 3.0F, 1),
                    box(-8.0F, 2.0F, 6.0F, 3.0F, 1.0F, 0.7F, 2),
                    box(5.0F, 2.0F, 6.0F, 3.0F, 1.0F, 0.7F, 2),
                    box(-8.0F, 8.0F, 6.0F, 3.0F, 1.0F, 0.7F, 2),
                    box(5.0F, 8.0F, 6.0F, 3.0F, 1.0F, 0.7F, 2),
                    box(-1.5F, 4.0F, 8.3F, 3.0F, 4.0F, 1.2F, 3),
                    box(-1.0F, 5.0F, 9.4F, 2.0F, 2.0F, 0.8F, 2),
                    box(-4.0F, 0.0F, 2.0F, 2.0F, 2.0F, 3.0F, 2),
                    box(-1.0F, 0.0F, 2.0F, 2.0F, 2.0F, 3.0F, 2),
                    box(2.0F, 0.0F, 2.0F, 2.0F, 2.0F, 3.0F, 2),
                    box(-7.0F, 4.0F, 7.0F, 1.0F, 4.0F, 0.7F, 3),
                    box(6.0F, 4.0F, 7.0F, 1.0F, 4.0F, 0.7F, 3))
    };

    /**
     * Blocks instantiation; every member is static.
     */
    private BackpackModels() {}

    /**
     * One RGB triple. render passes its three components straight through as the per-vertex tint
     * for every box that selects this colour.
     */
    private static float[] color(float r, float g, float b) {
        return new float[] {r, g, b};
    }

    /**
     * Slot order is the contract. A box's colour field indexes this array, so 0 picks base, 1
     * panel, 2 accent and 3 detail. The four triples are stored by reference in the new outer
     * array.
     */
    private static float[][] palette(float[] base, float[] panel, float[] accent, float[] detail) {
        return new float[][] {base, panel, accent, detail};
    }

    /**
     * Compact factory for the table above. x, y, z is the minimum corner, and width, height and
     * depth extend from it. For example, box(-4, -1, 2, 8, 2, 4, 2) covers x -4 to 4, y -1 to 1
     * and z 2 to 6 in the accent colour.
     */
    private static Box box(float x, float y, float z, float width, float height, float depth, int color) {
        return new Box(x, y, z, width, height, depth, color);
    }

    /**
     * Builds one style from the shell plus its extras. The shell body spans x -5 to 5, y 1 to 11
     * and z 2 to 6. The front panel starts at z 5.7 with depth 0.7, so it reaches 6.4 and stands
     * 0.4 proud of the body's front face at z 6. The pocket starting at z 6.4 sits directly on
     * that panel. Style boxes use these same coordinates, so many of them are placed just in front
     * of these faces.
     */
    private static Model model(float[][] palette, Box... extra) {
        // Shell shared by every style; the style-specific boxes are appended after it
        Box[] common = new Box[] {
                box(-5.0F, 1.0F, 2.0F, 10.0F, 10.0F, 4.0F, 0),
                box(-4.0F, 2.0F, 5.7F, 8.0F, 8.0F, 0.7F, 1),
                box(-3.0F, 6.0F, 6.4F, 6.0F, 4.0F, 1.2F, 1),
                box(-3.0F, 5.4F, 6.4F, 6.0F, 1.0F, 1.2F, 2),
                box(-6.0F, 4.0F, 2.5F, 1.5F, 5.0F, 3.0F, 1),
                box(4.5F, 4.0F, 2.5F, 1.5F, 5.0F, 3.0F, 1),
                box(-4.5F, 2.0F, 6.0F, 1.0F, 8.0F, 0.5F, 2),
                box(3.5F, 2.0F, 6.0F, 1.0F, 8.0F, 0.5F, 2),
                box(-0.8F, 6.3F, 7.7F, 1.6F, 1.4F, 0.5F, 3)
        };

        // parts and colors are parallel arrays of equal length, where colors[i] is the palette
        // index for parts[i]. Entry 0 has no extras and gets 9 parts, while the last entry adds 15
        // boxes and gets 24.
        ModelRenderer[] parts = new ModelRenderer[common.length + extra.length];
        int[] colors = new int[parts.length];
        // One cursor runs across both loops. It keeps the shell at indices 0 to 8 and places the
        // style boxes right after them with no gaps.
        int index = 0;
        for (Box box : common) {
            // create() builds a new ModelRenderer on every call, so the shell boxes become
            // separate part objects in each style rather than one shared set.
            parts[index] = box.create();
            colors[index++] = box.color;
        }
        // With no extras this loop does nothing, and the model is just the nine shell parts.
        for (Box box : extra) {
            parts[index] = box.create();
            colors[index++] = box.color;
        }
        // The palette is kept by reference, and render reads colours from it on every draw.
        return new Model(parts, colors, palette);
    }

    /**
     * Builds a translatable name whose key ends with the variant clamped to 0 to 18, matching the
     * index range of the 19 MODELS entries. For example, variant 7 gives backpack.taldetia.7,
     * -2 gives backpack.taldetia.0 and 40 gives backpack.taldetia.18.
     */
    public static ITextComponent name(int variant) {
        return new TranslationTextComponent("backpack.taldetia." + Math.max(0, Math.min(MODELS.length - 1, variant)));
    }

    /**
     * Draws one style into the caller's buffer under the transform currently on matrices, using
     * the packed light value given. No translation, rotation or scale is applied here, so the
     * caller must set up placement first.
     */
    public static void render(int variant, MatrixStack matrices, IVertexBuilder buffer, int light) {
        // Out-of-range variants are clamped rather than rejected. With 19 entries, -1 draws entry
        // 0 and 30 draws entry 18, the same clamping name() applies.
        Model model = MODELS[Math.max(0, Math.min(MODELS.length - 1, variant))];
        // Parts are drawn in the order model() stored them, shell boxes before style boxes.
        for (int i = 0; i < model.parts.length; i++) {
            // Turns the part's stored palette index into its RGB triple. A box index outside 0 to
            // 3 would throw an array index exception at this point.
            float[] color = model.palette[model.colors[i]];
            // Renders the part with the palette colour as red, green and blue tint, the default
            // no-overlay value and a fixed alpha of 1.0, so no box is drawn translucent by this
            // call.
            model.parts[i].func_228309_a_(matrices, buffer, light, OverlayTexture.field_229196_a_, color[0], color[1], color[2], 1.0F);
        }
    }

    /**
     * Immutable description of one cuboid: its minimum corner, its extents and its palette index.
     * It is kept only until create() turns it into a renderer part, then its colour is copied into
     * the model's colors array.
     */
    private static final class Box {
        final float x;
        final float y;
        final float z;
        /**
         * w, h and d are the extents along x, y and z, measured from the corner x, y, z.
         */
        final float w;
        final float h;
        final float d;
        /**
         * Index into the owning style's four-entry palette, expected in 0 to 3. It is stored as
         * given and only checked by the array lookup in render.
         */
        final int color;

        Box(float x, float y, float z, float w, float h, float d, int color) {
            this.x = x;
            this.y = y;
            this.z = z;
            this.w = w;
            this.h = h;
            this.d = d;
            this.color = color;
        }

        /**
         * Creates a part for a 64 by 64 texture with texture offset 0,0, then adds one cuboid from
         * (x, y, z) extending w, h and d. The part's rotation point is left at its default, so box
         * coordinates apply directly in the space set up by the caller's matrix stack. Every box
         * starts its texture mapping at the same offset, so all boxes map onto overlapping areas
         * of the texture starting at its top-left corner.
         */
        ModelRenderer create() {
            return new ModelRenderer(64, 64, 0, 0).func_228300_a_(x, y, z, w, h, d);
        }
    }

    /**
     * One drawable style. parts and colors are parallel arrays built by model(), and palette holds
     * the four RGB triples that colors indexes into. Instances live in MODELS for the life of the
     * class and are only read by render.
     */
    private static final class Model {
        final ModelRenderer[] parts;
        final int[] colors;
        final float[][] palette;

        Model(ModelRenderer[] parts, int[] colors, float[][] palette) {
            this.parts = parts;
            this.colors = colors;
            this.palette = palette;
        }
    }
}
