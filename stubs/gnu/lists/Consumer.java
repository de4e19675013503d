/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.lists;

/**
 * Receives the values that Scheme code writes out.
 */
public interface Consumer {
    void writeObject(Object value);
}
