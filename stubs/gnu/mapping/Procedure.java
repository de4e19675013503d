/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.mapping;

import java.util.HashMap;
import java.util.Map;

/**
 * A Scheme procedure. Calls with a fixed number of arguments go to applyN unless a subclass
 * takes them itself.
 */
public abstract class Procedure {
    private final Map<Object, Object> properties = new HashMap<>();

    public abstract Object applyN(final Object[] args) throws Throwable;

    public Object apply0() throws Throwable {
        return this.applyN(new Object[0]);
    }

    public Object apply1(final Object arg1) throws Throwable {
        return this.applyN(new Object[] { arg1 });
    }

    public Object apply2(final Object arg1, final Object arg2) throws Throwable {
        return this.applyN(new Object[] { arg1, arg2 });
    }

    public Object apply3(final Object arg1, final Object arg2, final Object arg3) throws Throwable {
        return this.applyN(new Object[] { arg1, arg2, arg3 });
    }

    public Object apply4(final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        return this.applyN(new Object[] { arg1, arg2, arg3, arg4 });
    }

    public void setProperty(final Object key, final Object value) {
        this.properties.put(key, value);
    }
}
