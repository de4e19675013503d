/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package kawa.lib;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.FString;

/**
 * Scheme's string procedures, as the module whose procedures string-append and string=? are.
 */
public class strings extends ModuleBody {
    public static final strings $instance = new strings();
    public static final ModuleMethod string$Mnappend = new ModuleMethod(strings.$instance, 1, "string-append", -4096);
    public static final ModuleMethod string$Eq$Qu = new ModuleMethod(strings.$instance, 2, "string=?", -4094);

    /**
     * Joins the printed forms of the values into one new string.
     */
    public static FString stringAppend(final Object... values) {
        final StringBuilder text = new StringBuilder();
        for (final Object value : values) {
            text.append(value);
        }
        return new FString(text.toString());
    }

    /**
     * string-append takes any number of strings; string=? is true when all its strings are equal.
     */
    @Override
    public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
        if (method.selector == 1) {
            return strings.stringAppend(args);
        }
        else if (method.selector == 2) {
            for (int i = 1; i < args.length; i++) {
                if (!args[i].toString().equals(args[0].toString())) {
                    return Boolean.FALSE;
                }
            }
            return Boolean.TRUE;
        }
        return super.applyN(method, args);
    }
}
