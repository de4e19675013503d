/*
 * Stand-in for the App Inventor YAIL runtime, which no registry serves: written from how Distance
 * calls it, with only the members it uses.
 */
package com.google.youngandroid;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.lists.LList;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import gnu.math.DFloNum;

import kawa.standard.Scheme;

/**
 * The runtime of the screen's blocks. Components are named by symbol and found in the current
 * form's environment; values are coerced to the type that each property or argument takes.
 */
public class runtime implements Runnable {
    public static final runtime $instance = new runtime();
    /**
     * True while the live-testing companion runs the blocks; it sets this after the module runs.
     */
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
    public static Object $Stthis$Mnform$St;
    private boolean ran;

    /**
     * Applied to a component and a property name, gives the property's value.
     */
    public static final Procedure get$Mnproperty = new Procedure() {
        @Override
        public Object applyN(final Object[] args) throws Throwable {
            return ((Procedure)GetNamedPart.getNamedPart.apply2(runtime.lookupComponent(args[0]), args[1])).apply0();
        }
    };

    /**
     * Applied to a screen name, opens that screen from the current form.
     */
    public static final Procedure open$Mnanother$Mnscreen = new Procedure() {
        @Override
        public Object applyN(final Object[] args) {
            ((Form)runtime.$Stthis$Mnform$St).switchForm(args[0].toString());
            return null;
        }
    };

    /**
     * The module body: runs once, and gives the runtime's globals their start values.
     */
    @Override
    public void run() {
        if (!this.ran) {
            this.ran = true;
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
    }

    public static void initRuntime() {
        runtime.setThisForm();
    }

    /**
     * Makes the active screen the form that the blocks address.
     */
    public static void setThisForm() {
        runtime.$Stthis$Mnform$St = Form.getActiveForm();
    }

    public static Object setAndCoerceProperty$Ex(final Object component, final Object property, final Object value, final Object type) throws Throwable {
        return ((Procedure)GetNamedPart.getNamedPart.apply2(runtime.lookupComponent(component), property)).apply1(runtime.coerce(value, type, property));
    }

    public static Object callComponentMethod(final Object component, final Object method, final Object args, final Object types) throws Throwable {
        return Scheme.apply.apply2(GetNamedPart.getNamedPart.apply2(runtime.lookupComponent(component), method), runtime.coerceArgs(args, types, method));
    }

    public static Object callYailPrimitive(final Object procedure, final Object args, final Object types, final Object name) throws Throwable {
        return Scheme.apply.apply2(procedure, runtime.coerceArgs(args, types, name));
    }

    /**
     * Turns a value that a component hands to the blocks into a block value: Java reals become
     * Scheme numbers.
     */
    public static Object sanitizeComponentData(final Object data) {
        return data instanceof Float || data instanceof Double ? DFloNum.make(((Number)data).doubleValue()) : data;
    }

    public static Object signalRuntimeError(final Object message, final Object errorType) {
        throw new YailRuntimeError(message.toString(), errorType.toString());
    }

    public static String getDisplayRepresentation(final Object value) {
        return String.valueOf(value);
    }

    public static void addToCurrentFormEnvironment(final Symbol name, final Object value) throws Throwable {
        runtime.formEnvironment().put(name, value);
    }

    /**
     * Live testing: makes the component in its container of the current form at once, binds it
     * under its name, sets its properties with the thunk (unless FALSE) and initializes it.
     */
    public static Object addComponentWithinRepl(final Object containerName, final Object componentType, final Object componentName, final Object initPropsThunk) throws Throwable {
        final Object component = Invoke.make.apply2(componentType, runtime.lookupComponent(containerName));
        runtime.addToCurrentFormEnvironment((Symbol)componentName, component);
        if (initPropsThunk != Boolean.FALSE) {
            Scheme.applyToArgs.apply1(initPropsThunk);
        }
        ((Form)runtime.$Stthis$Mnform$St).callInitialize(component);
        return component;
    }

    private static Environment formEnvironment() throws Throwable {
        return (Environment)SlotGet.field.apply2(runtime.$Stthis$Mnform$St, "form$Mnenvironment");
    }

    /**
     * The component bound under a symbol in the current form; anything else is taken as the
     * component itself.
     */
    private static Object lookupComponent(final Object component) throws Throwable {
        return component instanceof Symbol ? runtime.formEnvironment().get((Symbol)component) : component;
    }

    private static LList coerceArgs(final Object args, final Object types, final Object operation) {
        final Object[] values = ((LList)args).toArray();
        final Object[] typeNames = ((LList)types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = runtime.coerce(values[i], typeNames[i], operation);
        }
        return LList.makeList(values, 0);
    }

    /**
     * Coerces a value to the type symbol text, number or boolean; a value that does not fit
     * signals a runtime error.
     */
    private static Object coerce(final Object value, final Object type, final Object operation) {
        final String typeName = type.toString();
        if (typeName.equals("text") && (value instanceof CharSequence || value instanceof Number || value instanceof Boolean)) {
            return value.toString();
        }
        else if (typeName.equals("number") && value instanceof Number || typeName.equals("boolean") && value instanceof Boolean) {
            return value;
        }
        return runtime.signalRuntimeError("The operation " + operation + " cannot accept the argument " + runtime.getDisplayRepresentation(value) + " as " + typeName, "Bad arguments to " + operation);
    }
}
