/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.entity.Entity;

/** Game time and the entities present, on the server or in the client's copy. */
public class World {
    public final List<Entity> entities = new ArrayList<>();
    private final GameRules rules = new GameRules();
    private long gameTime;

    public long func_82737_E() { return gameTime; }
    public void tick() { gameTime++; }
    public GameRules func_82736_K() { return rules; }

    public Entity func_73045_a(int id) {
        for (Entity e : entities) if (e.func_145782_y() == id) return e;
        return null;
    }
}
