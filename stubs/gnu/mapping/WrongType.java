/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.mapping;

/**
 * An argument of the wrong type given to a Scheme procedure.
 */
public class WrongType extends RuntimeException {
    public WrongType(final ClassCastException cause, final String procedureName, final int argumentNumber, final Object argument) {
        super("Argument #" + argumentNumber + " (" + argument + ") to '" + procedureName + "' has the wrong type", cause);
    }
}
