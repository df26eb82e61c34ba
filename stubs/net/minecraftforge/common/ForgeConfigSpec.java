/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.Config;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The mod's config keys; values read the loaded night-config TOML, or their defaults until one is loaded. */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private Config config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
        for (ConfigValue<?> v : values) v.spec = this;
    }

    /** Takes the loaded file, adding every key it lacks with its default; returns whether any was added. */
    public boolean setConfig(Config config) {
        boolean added = false;
        for (ConfigValue<?> v : values) {
            // Only missing keys are filled in here; Forge's spec also replaces stored values that
            // fail validation and drops keys it does not define.
            if (!config.contains(v.path)) {
                config.set(v.path, v.defaultValue);
                added = true;
            }
        }
        this.config = config;
        return added;
    }

    public static class Builder {
        private final List<String> section = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public Builder push(String name) { section.add(name); return this; }

        public Builder pop() { section.remove(section.size() - 1); return this; }

        public <T> ConfigValue<T> define(String key, T defaultValue) { return add(new ConfigValue<>(path(key), defaultValue)); }

        public BooleanValue define(String key, boolean defaultValue) { return add(new BooleanValue(path(key), defaultValue)); }

        public ForgeConfigSpec build() { return new ForgeConfigSpec(Collections.unmodifiableList(new ArrayList<>(values))); }

        private List<String> path(String key) {
            List<String> path = new ArrayList<>(section);
            path.add(key);
            return path;
        }

        private <V extends ConfigValue<?>> V add(V value) { values.add(value); return value; }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private ForgeConfigSpec spec;

        ConfigValue(List<String> path, T defaultValue) { this.path = path; this.defaultValue = defaultValue; }

        public List<String> getPath() { return path; }

        @SuppressWarnings("unchecked")
        public T get() {
            Object value = spec == null || spec.config == null ? null : spec.config.get(path);
            return defaultValue.getClass().isInstance(value) ? (T) value : defaultValue;
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) { super(path, defaultValue); }
    }
}
