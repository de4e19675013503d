/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

/**
 * Runs the handler that a component's event has under a component name.
 */
public interface HandlesEventDispatching {
    /**
     * Runs the handler for the event when the name stands for that component; true when it ran.
     */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
