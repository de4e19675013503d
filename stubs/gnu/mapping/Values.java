/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.mapping;

import gnu.lists.Consumer;

/**
 * Multiple values. Only the empty set is used here: it is what a procedure returns when it
 * returns nothing.
 */
public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    /**
     * Writes a result to the consumer: the empty set writes nothing, any other value one object.
     */
    public static void writeValues(final Object value, final Consumer out) {
        if (!(value instanceof Values)) {
            out.writeObject(value);
        }
    }
}
