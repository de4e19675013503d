/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

/**
 * Reads fields from Scheme.
 */
public class SlotGet {
    /**
     * Applied to an object and a field name, gives that public field's value.
     */
    public static final Procedure field = new Procedure() {
        @Override
        public Object applyN(final Object[] args) throws Throwable {
            return args[0].getClass().getField(args[1].toString()).get(args[0]);
        }
    };
}
