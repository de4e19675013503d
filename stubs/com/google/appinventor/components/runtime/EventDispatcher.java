/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Keeps, for each form, the component names registered for each event, and hands a component's
 * events to the form under those names.
 */
public class EventDispatcher {
    private static final Map<HandlesEventDispatching, Map<String, Set<String>>> REGISTRY = new WeakHashMap<>();

    public static void registerEventForDelegation(final HandlesEventDispatching dispatcher, final String componentName, final String eventName) {
        EventDispatcher.componentNames(dispatcher, eventName).add(componentName);
    }

    public static void unregisterEventForDelegation(final HandlesEventDispatching dispatcher, final String componentName, final String eventName) {
        EventDispatcher.componentNames(dispatcher, eventName).remove(componentName);
    }

    /**
     * The name a handler is bound under, such as Button1$Click.
     */
    public static String makeFullEventName(final String componentName, final String eventName) {
        return componentName + "$" + eventName;
    }

    /**
     * Offers a component's event to the form under each component name registered for it; the
     * form runs the handler of the name that stands for this component. True when one ran.
     */
    public static boolean dispatchEvent(final HandlesEventDispatching dispatcher, final Component component, final String eventName, final Object... args) {
        boolean handled = false;
        for (final String componentName : new ArrayList<>(EventDispatcher.componentNames(dispatcher, eventName))) {
            handled |= dispatcher.dispatchEvent(component, componentName, eventName, args);
        }
        return handled;
    }

    private static Set<String> componentNames(final HandlesEventDispatching dispatcher, final String eventName) {
        return EventDispatcher.REGISTRY.computeIfAbsent(dispatcher, key -> new HashMap<>()).computeIfAbsent(eventName, key -> new LinkedHashSet<>());
    }
}
