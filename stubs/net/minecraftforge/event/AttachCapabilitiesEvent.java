/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.eventbus.api.Event;

public class AttachCapabilitiesEvent<T> extends Event {
    private final T object;
    private final Map<ResourceLocation, ICapabilityProvider> caps = new LinkedHashMap<>();

    public AttachCapabilitiesEvent(Class<T> type, T object) { this.object = object; }

    public T getObject() { return object; }
    /**
     * A repeated key replaces the earlier provider; Forge throws on a duplicate key.
     */
    public void addCapability(ResourceLocation key, ICapabilityProvider provider) { caps.put(key, provider); }
    public Map<ResourceLocation, ICapabilityProvider> getCapabilities() { return caps; }
}
