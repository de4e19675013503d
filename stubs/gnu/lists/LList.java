/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.lists;

import java.util.ArrayList;
import java.util.List;

/**
 * A Scheme list: either the empty list or a chain of pairs.
 */
public class LList {
    public static final LList Empty = new LList();

    protected LList() {
    }

    public static Pair list1(final Object arg1) {
        return new Pair(arg1, LList.Empty);
    }

    public static Pair list2(final Object arg1, final Object arg2) {
        return new Pair(arg1, LList.list1(arg2));
    }

    public static Pair list4(final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
        return new Pair(arg1, new Pair(arg2, LList.list2(arg3, arg4)));
    }

    /**
     * Appends four values after the given last pair and returns the new last pair.
     */
    public static Pair chain4(final Pair last, final Object arg1, final Object arg2, final Object arg3, final Object arg4) {
        final Pair end = LList.list1(arg4);
        last.cdr = new Pair(arg1, new Pair(arg2, new Pair(arg3, end)));
        return end;
    }

    /**
     * The elements of the array from the start index on, as a list.
     */
    public static LList makeList(final Object[] values, final int start) {
        LList list = LList.Empty;
        for (int i = values.length - 1; i >= start; i--) {
            list = new Pair(values[i], list);
        }
        return list;
    }

    /**
     * Reverses the list by turning its pairs around, and returns the new first pair.
     */
    public static LList reverseInPlace(final Object list) {
        LList reversed = LList.Empty;
        Object rest = list;
        while (rest != LList.Empty) {
            final Pair pair = (Pair)rest;
            rest = pair.cdr;
            pair.cdr = reversed;
            reversed = pair;
        }
        return reversed;
    }

    public Object[] toArray() {
        final List<Object> elements = new ArrayList<>();
        for (Object rest = this; rest != LList.Empty; rest = ((Pair)rest).cdr) {
            elements.add(((Pair)rest).car);
        }
        return elements.toArray();
    }
}
