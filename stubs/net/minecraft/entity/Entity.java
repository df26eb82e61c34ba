/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.entity;

import java.util.UUID;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.CapabilityProvider;

public abstract class Entity extends CapabilityProvider<Entity> {
    private static int nextId;

    public World field_70170_p;
    private int id = ++nextId;
    protected UUID uuid = UUID.randomUUID();
    private double x, y, z;
    private boolean alive = true;

    protected Entity(World world) {
        this.field_70170_p = world;
        gatherCapabilities(this);
    }

    public int func_145782_y() { return id; }
    public void func_145769_d(int id) { this.id = id; }
    public UUID func_110124_au() { return uuid; }
    public double func_226277_ct_() { return x; }
    public double func_226278_cu_() { return y; }
    public double func_226281_cx_() { return z; }
    public void func_70107_b(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
    public boolean func_70089_S() { return alive; }
    public void func_70106_y() { alive = false; }

    public void func_145747_a(ITextComponent message, UUID sender) { }

    /** Saves the attached capabilities under ForgeCaps. */
    public CompoundNBT func_189511_e(CompoundNBT out) {
        // The game also writes position, motion, rotation, UUID and other state here, not only the
        // capabilities.
        out.func_218657_a("ForgeCaps", serializeCaps());
        return out;
    }

    /**
     * Only capabilities are read back, so position and UUID stay as they were, unlike the game.
     */
    public void func_70020_e(CompoundNBT in) { deserializeCaps(in.func_74775_l("ForgeCaps")); }
}
