/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.mapping;

/**
 * A named Scheme symbol; its printed form is its name.
 */
public abstract class Symbol {
    protected final String name;

    protected Symbol(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
