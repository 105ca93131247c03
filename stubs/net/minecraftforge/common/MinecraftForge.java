// Stand-in for Forge's MinecraftForge.
package net.minecraftforge.common;

import java.lang.reflect.Method;
import java.util.*;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.*;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();
    private final List<Object> targets = new ArrayList<>();

    public void register(Object target) { targets.add(target); }

    public boolean post(PlayerInteractEvent.RightClickBlock event) {
        for (EventPriority priority : EventPriority.values()) {
            for (Object target : targets) {
                for (Method method : target.getClass().getMethods()) {
                    SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
                    // Once the event is canceled, no later listener runs here; Forge still calls
                    // listeners marked receiveCanceled.
                    if (subscribe != null && subscribe.priority() == priority && !event.canceled) {
                        try {
                            method.invoke(target, event);
                        } catch (ReflectiveOperationException e) {
                            throw new RuntimeException(e);
                        }
                    }
                }
            }
        }
        return event.canceled;
    }
}
