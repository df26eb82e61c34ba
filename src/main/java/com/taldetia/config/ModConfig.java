/*
 * Builds one ForgeConfigSpec in a static block that runs once, when the class loads. Every key is
 * defined inside a push/pop pair, so it lands under that section: general, permissions, shulker,
 * death, security or render. This is why general.enabled and render.enabled can share the key
 * name. Callers read the live value through get(), as Commands does with ENABLED and AUDIT.
 * SERVER_SPEC is built last, after every value exists.
 */
package com.taldetia.config;

import net.minecraftforge.common.ForgeConfigSpec;

public final class ModConfig {
    public static final ForgeConfigSpec SERVER_SPEC;
    public static final ForgeConfigSpec.BooleanValue ENABLED;
    public static final ForgeConfigSpec.BooleanValue RIGHT_CLICK_OPEN;
    public static final ForgeConfigSpec.BooleanValue RESPECT_KEEP_INVENTORY;
    public static final ForgeConfigSpec.BooleanValue AUDIT;
    public static final ForgeConfigSpec.BooleanValue RATE_LIMIT;
    public static final ForgeConfigSpec.BooleanValue RENDER_ENABLED;
    public static final ForgeConfigSpec.BooleanValue RENDER_ON_BACK;
    public static final ForgeConfigSpec.ConfigValue<String> SLOT1;
    public static final ForgeConfigSpec.ConfigValue<String> SLOT2;
    public static final ForgeConfigSpec.ConfigValue<String> SLOT3;

    static {
        ForgeConfigSpec.Builder b = new ForgeConfigSpec.Builder();
        // Each push must be matched by a pop before the next section. Otherwise the following keys
        // nest inside the still-open section.
        b.push("general");
        ENABLED = b.define("enabled", true);
        b.pop();
        b.push("permissions");
        // The three defaults are permission node strings, one per capability slot, stored as plain
        // text.
        SLOT1 = b.define("slot1", "taldetia.slot.1");
        SLOT2 = b.define("slot2", "taldetia.slot.2");
        SLOT3 = b.define("slot3", "taldetia.slot.3");
        b.pop();
        b.push("shulker");
        RIGHT_CLICK_OPEN = b.define("openOnRightClick", true);
        b.pop();
        b.push("death");
        RESPECT_KEEP_INVENTORY = b.define("respectKeepInventory", true);
        b.pop();
        b.push("security");
        AUDIT = b.define("enableAuditLogs", true);
        RATE_LIMIT = b.define("rateLimitEnabled", true);
        b.pop();
        b.push("render");
        // This key shares the name "enabled" with the general section and stays distinct only
        // because render is pushed first.
        RENDER_ENABLED = b.define("enabled", true);
        RENDER_ON_BACK = b.define("renderOnBack", true);
        b.pop();
        // Building must come after the last define, because values defined later would not be in
        // the spec.
        SERVER_SPEC = b.build();
    }

    /**
     * The private constructor means the class is only a holder for static fields.
     */
    private ModConfig() {}
}
