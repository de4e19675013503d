/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

/**
 * Scheme's list procedures.
 */
public class lists {
    public static final Procedure car = lists.element(0);
    public static final Procedure cadr = lists.element(1);
    public static final Procedure caddr = lists.element(2);
    public static final Procedure cadddr = lists.element(3);
    public static final Procedure cdr = new Procedure() {
        @Override
        public Object applyN(final Object[] args) {
            return ((Pair)args[0]).getCdr();
        }
    };

    public static Pair cons(final Object car, final Object cdr) {
        return Pair.make(car, cdr);
    }

    /**
     * A new list with the elements in the opposite order.
     */
    public static LList reverse(final Object list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest != LList.Empty; rest = ((Pair)rest).getCdr()) {
            reversed = Pair.make(((Pair)rest).getCar(), reversed);
        }
        return reversed;
    }

    /**
     * The procedure that gives the list element at the index.
     */
    private static Procedure element(final int index) {
        return new Procedure() {
            @Override
            public Object applyN(final Object[] args) {
                Object rest = args[0];
                for (int i = 0; i < index; i++) {
                    rest = ((Pair)rest).getCdr();
                }
                return ((Pair)rest).getCar();
            }
        };
    }
}
