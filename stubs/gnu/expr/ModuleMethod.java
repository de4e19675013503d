/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.expr;

import gnu.mapping.Procedure;

/**
 * A procedure of a module: each call goes to the module's apply method for its number of
 * arguments, which picks the code by selector.
 */
public class ModuleMethod extends Procedure {
    public final int selector;
    private final ModuleBody module;
    private final Object name;

    /**
     * The arity packed in numArgs is not checked here: the module refuses the counts it has no
     * code for.
     */
    public ModuleMethod(final ModuleBody module, final int selector, final Object name, final int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    @Override
    public Object apply0() throws Throwable {
        return this.module.apply0(this);
    }

    @Override
    public Object apply1(final Object arg1) throws Throwable {
        return this.module.apply1(this, arg1);
    }

    @Override
    public Object apply2(final Object arg1, final Object arg2) throws Throwable {
        return this.module.apply2(this, arg1, arg2);
    }

    @Override
    public Object apply3(final Object arg1, final Object arg2, final Object arg3) throws Throwable {
        return this.module.apply3(this, arg1, arg2, arg3);
    }

    @Override
    public Object apply4(final Object arg1, final Object arg2, final Object arg3, final Object arg4) throws Throwable {
        return this.module.apply4(this, arg1, arg2, arg3, arg4);
    }

    @Override
    public Object applyN(final Object[] args) throws Throwable {
        switch (args.length) {
            case 0:
                return this.apply0();
            case 1:
                return this.apply1(args[0]);
            case 2:
                return this.apply2(args[0], args[1]);
            case 3:
                return this.apply3(args[0], args[1], args[2]);
            case 4:
                return this.apply4(args[0], args[1], args[2], args[3]);
            default:
                return this.module.applyN(this, args);
        }
    }

    @Override
    public String toString() {
        return "#<procedure " + this.name + ">";
    }
}
