/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.expr;

import gnu.lists.Consumer;
import gnu.mapping.CallContext;

/**
 * The compiled body of a module, whose procedures are ModuleMethods told apart by selector. A
 * subclass takes the selectors it knows; any other call, such as one with a number of arguments
 * that the procedure does not take, fails here.
 */
public class ModuleBody {
    /**
     * The match result that refuses a call.
     */
    public static final int NO_MATCH = -1;

    public Object apply0(final ModuleMethod method) throws Throwable {
        return this.applyN(method, new Object[0]);
    }

    public Object apply1(final ModuleMethod method, final Object arg1) throws Throwable {
        return this.applyN(method, new Object[] { arg1 });
    }

    public Object apply2(final ModuleMethod method, final Object arg1, final Object arg2) throws Throwable {
        return this.applyN(method, new Object[] { arg1, arg2 });
    }

    public Object apply3(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3) throws Throwable {
        return this.applyN(method, new Object[] { arg1, arg2, arg3 });
    }

    public Object apply4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        return this.applyN(method, new Object[] { arg1, arg2, arg3, arg4 });
    }

    public Object applyN(final ModuleMethod method, final Object[] args) throws Throwable {
        throw new IllegalArgumentException("Wrong number of arguments (" + args.length + ") to " + method);
    }

    public int match0(final ModuleMethod method, final CallContext context) {
        return ModuleBody.NO_MATCH;
    }

    public int match1(final ModuleMethod method, final Object arg1, final CallContext context) {
        return ModuleBody.NO_MATCH;
    }

    public int match2(final ModuleMethod method, final Object arg1, final Object arg2, final CallContext context) {
        return ModuleBody.NO_MATCH;
    }

    public int match4(final ModuleMethod method, final Object arg1, final Object arg2, final Object arg3, final Object arg4, final CallContext context) {
        return ModuleBody.NO_MATCH;
    }

    /**
     * Ends a module run: gives the context its saved consumer back, then rethrows the run's error,
     * a checked one wrapped.
     */
    public static void runCleanup(final CallContext context, final Throwable error, final Consumer consumer) {
        context.consumer = consumer;
        if (error instanceof RuntimeException) {
            throw (RuntimeException)error;
        }
        else if (error instanceof Error) {
            throw (Error)error;
        }
        else if (error != null) {
            throw new RuntimeException(error);
        }
    }
}
