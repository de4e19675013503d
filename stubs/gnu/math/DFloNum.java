/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.math;

/**
 * An inexact real number.
 */
public class DFloNum extends Number {
    private final double value;

    private DFloNum(final double value) {
        this.value = value;
    }

    public static DFloNum make(final double value) {
        return new DFloNum(value);
    }

    @Override
    public int intValue() {
        return (int)this.value;
    }

    @Override
    public long longValue() {
        return (long)this.value;
    }

    @Override
    public float floatValue() {
        return (float)this.value;
    }

    @Override
    public double doubleValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return Double.toString(this.value);
    }
}
