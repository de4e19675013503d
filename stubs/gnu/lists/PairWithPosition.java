/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.lists;

/**
 * A pair read from a source file. Only the pair is kept: nothing here reports source positions.
 */
public class PairWithPosition extends Pair {
    private PairWithPosition(final Object car, final Object cdr) {
        super(car, cdr);
    }

    public static PairWithPosition make(final Object car, final Object cdr, final String fileName, final int position) {
        return new PairWithPosition(car, cdr);
    }
}
