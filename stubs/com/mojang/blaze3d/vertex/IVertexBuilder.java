/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package com.mojang.blaze3d.vertex;

/** Receives drawn geometry; the stand-in host has no renderer, so it only counts what is drawn. */
public interface IVertexBuilder {
    void cube(float x, float y, float z, float width, float height, float depth, float red, float green, float blue);
}
