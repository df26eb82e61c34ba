/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.registries;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import net.minecraft.util.ResourceLocation;

/** Entries by registry name; a registry with a factory makes an entry the first time its id is asked for. */
public class ForgeRegistry<V extends ForgeRegistryEntry<?>> implements IForgeRegistry<V> {
    private final Map<ResourceLocation, V> entries = new HashMap<>();
    private final Function<ResourceLocation, V> factory;

    public ForgeRegistry(Function<ResourceLocation, V> factory) { this.factory = factory; }

    @Override public void register(V value) { entries.put(value.getRegistryName(), value); }

    @Override public java.util.Set<ResourceLocation> getKeys() { return entries.keySet(); }

    @Override public V getValue(ResourceLocation key) {
        if (factory != null && !entries.containsKey(key)) {
            V made = factory.apply(key);
            made.setRegistryName(key);
            register(made);
        }
        return entries.get(key);
    }
}
