/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package kawa.lib;

import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;

import kawa.lang.Promise;

/**
 * Scheme's symbol conversions and force.
 */
public class misc {
    public static SimpleSymbol string$To$Symbol(final CharSequence name) {
        return (SimpleSymbol)new SimpleSymbol(name.toString()).readResolve();
    }

    public static String symbol$To$String(final Symbol symbol) {
        return symbol.getName();
    }

    /**
     * The value of a promise, forcing it if need be; any other value is its own value.
     */
    public static Object force(final Object value) throws Throwable {
        return value instanceof Promise ? ((Promise)value).force() : value;
    }
}
