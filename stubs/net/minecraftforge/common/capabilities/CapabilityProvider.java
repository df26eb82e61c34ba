/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.common.capabilities;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.nbt.INBT;
import net.minecraft.util.Direction;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

/** Holds what AttachCapabilitiesEvent attached to this object. */
public abstract class CapabilityProvider<B> implements ICapabilityProvider {
    /**
     * Providers stay usable for the object's whole life here, since this stub has no
     * invalidateCaps or reviveCaps as Forge's CapabilityProvider does.
     */
    private Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    @SuppressWarnings("unchecked")
    protected final void gatherCapabilities(B self) {
        AttachCapabilitiesEvent<B> event = new AttachCapabilitiesEvent<>((Class<B>) self.getClass(), self);
        MinecraftForge.EVENT_BUS.post(event);
        caps = event.getCapabilities();
    }

    @Override public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
        if (cap == null) return LazyOptional.empty();
        for (ICapabilityProvider p : caps.values()) {
            LazyOptional<T> found = p.getCapability(cap, side);
            if (found.isPresent()) return found;
        }
        return LazyOptional.empty();
    }

    @SuppressWarnings("unchecked")
    protected final CompoundNBT serializeCaps() {
        CompoundNBT out = new CompoundNBT();
        caps.forEach((id, p) -> {
            if (p instanceof INBTSerializable) out.func_218657_a(id.toString(), ((INBTSerializable<INBT>) p).serializeNBT());
        });
        return out;
    }

    @SuppressWarnings("unchecked")
    protected final void deserializeCaps(CompoundNBT in) {
        caps.forEach((id, p) -> {
            if (p instanceof INBTSerializable && in.func_74764_b(id.toString())) ((INBTSerializable<INBT>) p).deserializeNBT(in.func_74781_a(id.toString()));
        });
    }
}
