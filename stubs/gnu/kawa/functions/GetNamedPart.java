/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.kawa.functions;

import gnu.kawa.reflect.Invoke;
import gnu.mapping.Procedure;

/**
 * Scheme's object:name: the named method of an object, as a procedure.
 */
public class GetNamedPart {
    /**
     * Applied to an object and a method name, gives a procedure that calls that public method on
     * the object with the arguments it gets.
     */
    public static final Procedure getNamedPart = new Procedure() {
        @Override
        public Object applyN(final Object[] args) {
            final Object target = args[0];
            final String name = args[1].toString();
            return new Procedure() {
                @Override
                public Object applyN(final Object[] methodArgs) throws Throwable {
                    return Invoke.invokeMethod(target, name, methodArgs);
                }
            };
        }
    };
}
