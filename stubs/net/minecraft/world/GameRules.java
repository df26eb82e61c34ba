/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    public static final RuleKey<BooleanValue> field_223600_c = new RuleKey<>("keepInventory");
    private final Map<RuleKey<?>, Boolean> values = new HashMap<>();

    public boolean func_223586_b(RuleKey<BooleanValue> key) { return values.getOrDefault(key, false); }

    /**
     * Exists only here; Minecraft sets a rule through its BooleanValue instead.
     */
    public void set(RuleKey<BooleanValue> key, boolean value) { values.put(key, value); }

    public static final class RuleKey<T> {
        private final String id;

        RuleKey(String id) { this.id = id; }

        @Override public String toString() { return id; }
    }

    public static final class BooleanValue { }
}
