/*
 * Routes calls on Distance's ModuleMethods to the Java methods behind them. The Distance
 * constructor sets each ModuleMethod's selector. The matchN methods check argument types for that
 * selector and store the arguments in a CallContext, and the applyN methods cast the arguments and
 * make the call. The form field links the frame to its screen and must be set before any
 * instance-method selector is applied. A selector not handled for a given argument count falls
 * through to ModuleBody.
 */
package valvadex.ai_borekbandell.Proximity_sensor_test;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

/**
 * Exactly one instance is made in each Distance constructor and shared by all of that screen's
 * ModuleMethods.
 */
public class DistanceFrame extends ModuleBody
{
    /**
     * Set by the Distance constructor right after the frame is created. The static-method
     * selectors 15, 17 and 19 to 30 do not use it.
     */
    Distance form;
    
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        Object value = null;
        switch (moduleMethod.selector) {
            case 15: {
                value = Distance.nullValue();
                break;
            }
            case 16: {
                // $define has no result, so the call yields Values.empty.
                this.form.$define();
                value = Values.empty;
                break;
            }
            case 17: {
                value = Distance.initForm();
                break;
            }
            case 18: {
                value = this.form.Distance$Initialize();
                break;
            }
            case 19: {
                value = Distance.initLabel1Repl();
                break;
            }
            case 20: {
                value = Distance.initLabel1();
                break;
            }
            case 21: {
                value = Distance.initArrangementRepl();
                break;
            }
            case 22: {
                value = Distance.initArrangement();
                break;
            }
            case 23: {
                value = Distance.initLabel2Repl();
                break;
            }
            case 24: {
                value = Distance.initLabel2();
                break;
            }
            case 25: {
                value = Distance.initAfstandRepl();
                break;
            }
            case 26: {
                value = Distance.initAfstand();
                break;
            }
            case 27: {
                value = Distance.initSlider1Repl();
                break;
            }
            case 28: {
                value = Distance.initSlider1();
                break;
            }
            case 29: {
                value = Distance.initButton1Repl();
                break;
            }
            case 30: {
                value = Distance.initButton1();
                break;
            }
            case 31: {
                value = this.form.Button1$Click();
                break;
            }
            default: {
                // Any other selector, including one registered with a different argument count,
                // goes to ModuleBody's default handling.
                value = super.apply0(moduleMethod);
                break;
            }
        }
        return value;
    }
    
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 15: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 16: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 17: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 18: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 19: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 20: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 21: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 22: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 23: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 24: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 25: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 26: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 27: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 28: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 29: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 30: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 31: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            default: {
                return super.match0(moduleMethod, callContext);
            }
        }
    }
    
    @Override
    public Object apply1(final ModuleMethod moduleMethod, final Object o) throws Throwable {
        Object value = null;
        switch (moduleMethod.selector) {
            case 1: {
                this.form.androidLogForm(o);
                value = Values.empty;
                break;
            }
            case 3: {
                final Symbol symbol;
                try {
                    // A wrong argument type becomes a WrongType that names the Scheme procedure
                    // and the 1-based argument position, instead of a bare ClassCastException.
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                value = this.form.lookupInFormEnvironment(symbol);
                break;
            }
            case 5: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "is-bound-in-form-environment", 1, o);
                }
                // Boxing keeps the result a Scheme boolean, which callers test against
                // Boolean.FALSE.
                value = this.form.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
                break;
            }
            case 10: {
                this.form.addToFormDoAfterCreation(o);
                value = Values.empty;
                break;
            }
            case 11: {
                this.form.sendError(o);
                value = Values.empty;
                break;
            }
            case 12: {
                this.form.processException(o);
                value = Values.empty;
                break;
            }
            // The two event handlers receive their single event value as o, after dispatchEvent
            // has turned the event's argument array into a list.
            case 32: {
                value = this.form.ProximitySensor1$ProximityChanged(o);
                break;
            }
            case 33: {
                value = this.form.Notifier1$AfterChoosing(o);
                break;
            }
            default: {
                value = super.apply1(moduleMethod, o);
                break;
            }
        }
        return value;
    }
    
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 3: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 5: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 10: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 11: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 12: {
                // processException takes any Object, but this path admits only a Throwable.
                if (!(o instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 32: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 33: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
        }
    }
    
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
        Object value = null;
        switch (moduleMethod.selector) {
            case 2: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-form-environment", 1, o);
                }
                this.form.addToFormEnvironment(symbol, o2);
                value = Values.empty;
                break;
            }
            // The caller-supplied o2 replaces the Boolean.FALSE default that the one-argument path
            // uses.
            case 3: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "lookup-in-form-environment", 1, o);
                }
                value = this.form.lookupInFormEnvironment(symbol, o2);
                break;
            }
            case 6: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException ex) {
                    throw new WrongType(ex, "add-to-global-var-environment", 1, o);
                }
                this.form.addToGlobalVarEnvironment(symbol, o2);
                value = Values.empty;
                break;
            }
            case 7: {
                this.form.addToEvents(o, o2);
                value = Values.empty;
                break;
            }
            case 9: {
                this.form.addToGlobalVars(o, o2);
                value = Values.empty;
                break;
            }
            case 14: {
                value = this.form.lookupHandler(o, o2);
                break;
            }
            default: {
                value = super.apply2(moduleMethod, o, o2);
                break;
            }
        }
        return value;
    }
    
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 3: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 6: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 7: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 9: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 14: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
        }
    }
    
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        Object value = null;
        switch (moduleMethod.selector) {
            case 8: {
                this.form.addToComponents(o, o2, o3, o4);
                value = Values.empty;
                break;
            }
            case 13: {
                // The nested try blocks tie each cast to its own position, so a wrong
                // componentName is reported as argument 2 and a wrong args array as argument 4.
                try {
                    final Component component = (Component)o;
                    try {
                        final String componentName = (String)o2;
                        try {
                            final String eventName = (String)o3;
                            try {
                                final Object[] args = (Object[])o4;
                                // The boolean from dispatchEvent is boxed to Boolean.TRUE or
                                // Boolean.FALSE.
                                value = this.form.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
                                // This break leaves the switch from inside the innermost try, so
                                // case 13 never falls into default.
                                break;
                            }
                            catch (ClassCastException ex) {
                                throw new WrongType(ex, "dispatchEvent", 4, o4);
                            }
                        }
                        catch (ClassCastException ex2) {
                            throw new WrongType(ex2, "dispatchEvent", 3, o3);
                        }
                    }
                    catch (ClassCastException ex3) {
                        throw new WrongType(ex3, "dispatchEvent", 2, o2);
                    }
                }
                catch (ClassCastException ex4) {
                    throw new WrongType(ex4, "dispatchEvent", 1, o);
                }
            }
            default: {
                value = super.apply4(moduleMethod, o, o2, o3, o4);
                break;
            }
        }
        return value;
    }
    
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 13: {
                if (!(o instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
                if (!(o4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            default: {
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
            }
        }
    }
}
