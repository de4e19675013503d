/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package kawa.lang;

import gnu.mapping.Procedure;

/**
 * A delayed value: the thunk runs the first time the promise is forced, and its result is kept.
 */
public class Promise {
    private final Procedure thunk;
    private boolean forced;
    private Object value;

    public Promise(final Procedure thunk) {
        this.thunk = thunk;
    }

    public Object force() throws Throwable {
        if (!this.forced) {
            this.value = this.thunk.apply0();
            this.forced = true;
        }
        return this.value;
    }
}
