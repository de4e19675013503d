/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A named table of bindings from symbols to values.
 */
public class Environment {
    private final String name;
    private final Map<Symbol, Object> bindings = new HashMap<>();

    private Environment(final String name) {
        this.name = name;
    }

    public static Environment make(final String name) {
        return new Environment(name);
    }

    public void put(final Symbol key, final Object value) {
        this.bindings.put(key, value);
    }

    public boolean isBound(final Symbol key) {
        return this.bindings.containsKey(key);
    }

    /**
     * Gives the bound value; an unbound name throws, as an unbound location does in Scheme.
     */
    public Object get(final Symbol key) {
        if (!this.bindings.containsKey(key)) {
            throw new IllegalStateException("Unbound location " + key + " in " + this);
        }
        return this.bindings.get(key);
    }

    @Override
    public String toString() {
        return "#<environment " + this.name + ">";
    }
}
