/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A symbol that is interned by name, so that symbols of equal names compare by identity.
 */
public class SimpleSymbol extends Symbol {
    private static final Map<String, SimpleSymbol> TABLE = new ConcurrentHashMap<>();

    public SimpleSymbol(final String name) {
        super(name);
    }

    /**
     * Returns the one interned symbol of this name, which is this one when the name is new.
     */
    public Object readResolve() {
        return SimpleSymbol.TABLE.computeIfAbsent(this.name, name -> this);
    }
}
