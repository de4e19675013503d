/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The registry of loaded modules, one instance for each module class.
 */
public class ModuleInfo {
    private static final Map<String, Object> INSTANCES = new ConcurrentHashMap<>();

    public static void register(final Object instance) {
        ModuleInfo.INSTANCES.put(instance.getClass().getName(), instance);
    }
}
