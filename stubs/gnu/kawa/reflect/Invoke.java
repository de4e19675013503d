/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

/**
 * Calls into Java classes from Scheme, turning Scheme numbers into the parameter types.
 */
public class Invoke {
    /**
     * Applied to a class name and arguments, constructs that class with them.
     */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(final Object[] args) throws Throwable {
            final Object[] constructorArgs = Arrays.copyOfRange(args, 1, args.length);
            for (final Constructor<?> constructor : Class.forName(args[0].toString()).getConstructors()) {
                if (constructor.getParameterCount() == constructorArgs.length) {
                    try {
                        return constructor.newInstance(Invoke.convert(constructorArgs, constructor.getParameterTypes()));
                    }
                    catch (InvocationTargetException ex) {
                        throw ex.getCause();
                    }
                }
            }
            throw new IllegalArgumentException("No constructor of " + args[0] + " takes " + constructorArgs.length + " arguments");
        }
    };

    /**
     * Calls the public method of that name which takes as many arguments as given.
     */
    public static Object invokeMethod(final Object target, final String name, final Object[] args) throws Throwable {
        for (final Method method : target.getClass().getMethods()) {
            if (method.getName().equals(name) && method.getParameterCount() == args.length) {
                try {
                    return method.invoke(target, Invoke.convert(args, method.getParameterTypes()));
                }
                catch (InvocationTargetException ex) {
                    throw ex.getCause();
                }
            }
        }
        throw new IllegalArgumentException("No method " + name + " of " + target.getClass().getName() + " takes " + args.length + " arguments");
    }

    /**
     * Turns each number into the int or float that its parameter takes; other values stay as they are.
     */
    private static Object[] convert(final Object[] args, final Class<?>[] types) {
        final Object[] converted = args.clone();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Number) {
                final Number number = (Number)args[i];
                if (types[i] == int.class) {
                    converted[i] = number.intValue();
                }
                else if (types[i] == float.class) {
                    converted[i] = number.floatValue();
                }
            }
        }
        return converted;
    }
}
