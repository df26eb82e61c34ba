/* Plain stand-in for the host (Minecraft 1.16.5, Forge 36, Brigadier), written from the mod's callers. */
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private static final class Listener {
        final Class<?> type;
        final EventPriority priority;
        final Consumer<Event> call;

        Listener(Class<?> type, EventPriority priority, Consumer<Event> call) { this.type = type; this.priority = priority; this.call = call; }
    }

    private final List<Listener> listeners = new ArrayList<>();

    @Override public void register(Object target) {
        boolean statics = target instanceof Class;
        Class<?> type = statics ? (Class<?>) target : target.getClass();
        for (Method m : type.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != statics) continue;
            Object receiver = statics ? null : target;
            listeners.add(new Listener(m.getParameterTypes()[0], sub.priority(), event -> {
                try {
                    m.invoke(receiver, event);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Event handler " + m + " failed", e.getCause() != null ? e.getCause() : e);
                }
            }));
        }
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    @Override @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> listener) {
        // receiveCanceled is ignored, so every listener here runs even after an earlier one
        // cancels the event, whereas Forge skips canceled events for listeners that did not ask
        // for them.
        listeners.add(new Listener(eventType, priority, event -> listener.accept((T) event)));
        listeners.sort(Comparator.comparing(l -> l.priority));
    }

    @Override public boolean post(Event event) {
        for (Listener l : new ArrayList<>(listeners)) if (l.type.isInstance(event)) l.call.accept(event);
        return event.isCanceled();
    }
}
