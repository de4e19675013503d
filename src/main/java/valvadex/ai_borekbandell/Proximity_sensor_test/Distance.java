/*
 * Builds one App Inventor screen. Its labels and slider show a proximity sensor's reading, it
 * shows a warning dialog at start, and it has a button back to Screen1. The constructor binds each
 * Scheme-callable entry point to a numbered ModuleMethod on a DistanceFrame. $define runs
 * run(CallContext), which queues components, handlers and events in cons lists, or in the REPL
 * adds them to the live form at once. $define then drains the queues in a fixed order: events,
 * global variables and deferred form settings first, then component creation, property thunks and
 * Initialize calls. Events later reach dispatchEvent, which finds handlers by name in the form
 * environment.
 */
package valvadex.ai_borekbandell.Proximity_sensor_test;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.File;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ProximitySensor;
import com.google.appinventor.components.runtime.Slider;
import com.google.appinventor.components.runtime.Sound;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RetValManager;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.math.DFloNum;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.strings;
import kawa.standard.Scheme;

/**
 * Extends Form and implements Runnable, and $define calls run() to queue the screen's parts.
 * Instance members hold the screen's state and its event handlers. The static initX methods only
 * set properties through the runtime by component symbol, so they need every component already
 * bound in the form environment.
 */
public class Distance extends Form implements Runnable {
    public Boolean $Stdebug$Mnform$St;
    /**
     * Component fields start as null in run(CallContext). $define fills them through SlotSet using
     * the component symbol's name, so each field name must equal its symbol text; for example,
     * field afstand matches symbol "afstand".
     */
    public Label Label1;
    public HorizontalArrangement HorizontalArrangement1;
    public Label Label2;
    public Label afstand;
    public Slider Slider1;
    public Button Button1;
    public ProximitySensor ProximitySensor1;
    public Notifier Notifier1;
    public Sound Sound1;
    public File File1;
    /**
     * Made in run(CallContext) with the name "Distance-global-vars". $define puts each queued
     * global variable into it, paired with the value its thunk returns.
     */
    public Environment global$Mnvar$Mnenvironment;
    /**
     * Made in run(CallContext) with the name "Distance". It binds the form symbol to this
     * instance, each component symbol to its object and each handler symbol, such as
     * Button1$Click, to its ModuleMethod. Both dispatchEvent and the component creation loop read
     * it by symbol.
     */
    public Environment form$Mnenvironment;
    /**
     * Static handle to the live screen. run(CallContext) clears it to null and $define sets it to
     * this right after run returns, so anything reading it during run sees null.
     */
    public static Distance Distance;
    /**
     * Pairs of (component symbol . event symbol), newest first because addToEvents conses onto the
     * head. $define walks this list without reversing it, so events are registered in the reverse
     * of the order they were queued.
     */
    public LList events$Mnto$Mnregister;
    /**
     * Four-element entries: container symbol, component class name, component symbol, and an init
     * thunk or FALSE. The list is newest first, and $define reverses it so components are created
     * in queue order.
     */
    public LList components$Mnto$Mncreate;
    /**
     * Two-element entries of (variable symbol, value thunk), newest first. $define reverses the
     * list before it calls any thunk.
     */
    public LList global$Mnvars$Mnto$Mncreate;
    /**
     * Thunks or Promises forced in $define after globals are evaluated and before any component is
     * created. The list stays newest first until it is reversed there.
     */
    public LList form$Mndo$Mnafter$Mncreation;
    public Symbol form$Mnname$Mnsymbol;
    /**
     * Each symbol below is made in the static block through readResolve, which returns the shared
     * interned instance for its name. Symbols with equal names are therefore the same object,
     * which the environment lookups by symbol depend on.
     */
    static final SimpleSymbol lookupHandlerSymbol;
    static final SimpleSymbol dispatchEventSymbol;
    static final SimpleSymbol sendErrorSymbol;
    static final SimpleSymbol addToFormDoAfterCreationSymbol;
    static final SimpleSymbol addToGlobalVarsSymbol;
    static final SimpleSymbol addToComponentsSymbol;
    static final SimpleSymbol addToEventsSymbol;
    static final SimpleSymbol addToGlobalVarEnvironmentSymbol;
    static final SimpleSymbol isBoundInFormEnvironmentSymbol;
    static final SimpleSymbol lookupInFormEnvironmentSymbol;
    static final SimpleSymbol addToFormEnvironmentSymbol;
    static final SimpleSymbol androidLogFormSymbol;
    /**
     * Class names handed to Invoke.make as the component type. Each component has one name for the
     * queued path and a Repl twin with identical text for addComponentWithinRepl.
     */
    static final FString file1ClassName;
    static final SimpleSymbol file1Symbol;
    static final FString file1ClassNameRepl;
    static final FString sound1ClassName;
    static final FString sound1ClassNameRepl;
    static final SimpleSymbol afterChoosingSymbol;
    static final SimpleSymbol notifier1AfterChoosingSymbol;
    static final SimpleSymbol textSymbol;
    static final PairWithPosition openScreenArgTypes;
    static final SimpleSymbol numberSymbol;
    static final PairWithPosition vibrateAfterChoosingArgTypes;
    static final PairWithPosition showAlertArgTypes;
    static final SimpleSymbol showAlertSymbol;
    static final PairWithPosition stringEqArgTypes;
    static final SimpleSymbol choiceSymbol;
    static final FString notifier1ClassName;
    static final FString notifier1ClassNameRepl;
    static final SimpleSymbol proximityChangedSymbol;
    static final SimpleSymbol proximityChangedHandlerSymbol;
    static final FString proximitySensor1ClassName;
    static final SimpleSymbol proximitySensor1Symbol;
    static final FString proximitySensor1ClassNameRepl;
    static final SimpleSymbol clickSymbol;
    static final SimpleSymbol button1ClickSymbol;
    static final PairWithPosition button1ClickArgTypes;
    static final FString button1ClassName;
    static final SimpleSymbol button1Symbol;
    static final FString button1ClassNameRepl;
    static final FString slider1ClassName;
    static final SimpleSymbol thumbPositionSymbol;
    static final SimpleSymbol thumbEnabledSymbol;
    /**
     * Together with maxValue this bounds Slider1 to the range -0.1 to 6.5.
     * ProximitySensor1$ProximityChanged writes the sensor distance straight into ThumbPosition on
     * that scale.
     */
    static final DFloNum minValue;
    static final SimpleSymbol minValueSymbol;
    static final DFloNum maxValue;
    static final SimpleSymbol maxValueSymbol;
    static final IntNum colorRightValue;
    static final SimpleSymbol colorRightSymbol;
    static final IntNum colorLeftValue;
    static final SimpleSymbol colorLeftSymbol;
    static final SimpleSymbol slider1Symbol;
    static final FString slider1ClassNameRepl;
    static final FString afstandClassName;
    static final SimpleSymbol afstandSymbol;
    static final FString afstandClassNameRepl;
    static final FString label2ClassName;
    static final IntNum label2FontSizeValue;
    static final SimpleSymbol label2Symbol;
    static final FString label2ClassNameRepl;
    static final FString arrangementClassName;
    static final IntNum arrangementBackgroundValue;
    static final SimpleSymbol horizontalArrangement1Symbol;
    static final FString arrangementClassNameRepl;
    static final FString label1ClassName;
    static final IntNum textColorValue;
    static final SimpleSymbol textColorSymbol;
    static final IntNum oneValue;
    static final SimpleSymbol textAlignmentSymbol;
    static final SimpleSymbol textPropertySymbol;
    static final IntNum widthValue;
    static final SimpleSymbol widthSymbol;
    static final IntNum fontSizeValue;
    static final SimpleSymbol fontSizeSymbol;
    static final SimpleSymbol fontBoldSymbol;
    static final IntNum backgroundColorValue;
    static final SimpleSymbol backgroundColorSymbol;
    static final SimpleSymbol label1Symbol;
    static final FString label1ClassNameRepl;
    static final SimpleSymbol initializeSymbol;
    static final SimpleSymbol distanceInitializeSymbol;
    static final SimpleSymbol booleanSymbol;
    static final PairWithPosition showChooseDialogArgTypes;
    static final SimpleSymbol showChooseDialogSymbol;
    static final SimpleSymbol notifier1Symbol;
    static final PairWithPosition vibrateArgTypes;
    /**
     * Passed to Sound1.Vibrate twice: once in Distance$Initialize and once after the "Ok" choice.
     */
    static final IntNum vibrateDuration;
    static final SimpleSymbol vibrateSymbol;
    static final SimpleSymbol sound1Symbol;
    static final SimpleSymbol titleVisibleSymbol;
    static final SimpleSymbol titleSymbol;
    static final SimpleSymbol appNameSymbol;
    static final SimpleSymbol nullValueSymbol;
    static final SimpleSymbol getMessageSymbol;
    static final SimpleSymbol distanceSymbol;
    /**
     * Entry points that Scheme code reaches by name. Each one wraps a selector number that
     * DistanceFrame switches on to call the matching Java method of this instance.
     */
    public final ModuleMethod android$Mnlog$Mnform;
    public final ModuleMethod add$Mnto$Mnform$Mnenvironment;
    public final ModuleMethod lookup$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod is$Mnbound$Mnin$Mnform$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvar$Mnenvironment;
    public final ModuleMethod add$Mnto$Mnevents;
    public final ModuleMethod add$Mnto$Mncomponents;
    public final ModuleMethod add$Mnto$Mnglobal$Mnvars;
    public final ModuleMethod add$Mnto$Mnform$Mndo$Mnafter$Mncreation;
    public final ModuleMethod send$Mnerror;
    public final ModuleMethod process$Mnexception;
    public final ModuleMethod dispatchEvent;
    public final ModuleMethod lookup$Mnhandler;
    public final ModuleMethod $define;
    public final ModuleMethod Distance$Initialize;
    public final ModuleMethod Button1$Click;
    public final ModuleMethod ProximitySensor1$ProximityChanged;
    public final ModuleMethod Notifier1$AfterChoosing;
    /**
     * Zero-argument thunks that the constructor assigns. Because they are static, each new
     * Distance overwrites them with ModuleMethods on its own frame. They are null until a Distance
     * is constructed, yet run(CallContext) queues them as init thunks, so construction must come
     * first.
     */
    static ModuleMethod nullValueThunk = null;
    static ModuleMethod formInitThunk = null;
    static ModuleMethod label1InitRepl = null;
    static ModuleMethod label1Init = null;
    static ModuleMethod arrangementInitRepl = null;
    static ModuleMethod arrangementInit = null;
    static ModuleMethod label2InitRepl = null;
    static ModuleMethod label2Init = null;
    static ModuleMethod afstandInitRepl = null;
    static ModuleMethod afstandInit = null;
    static ModuleMethod slider1InitRepl = null;
    static ModuleMethod slider1Init = null;
    static ModuleMethod button1InitRepl = null;
    static ModuleMethod button1Init = null;

    /**
     * The body is empty, so every message a caller formats with Format.formatToString is built and
     * then dropped.
     */
    public void androidLogForm(final Object value) {
    }

    /**
     * Formats a log line first, then binds name to value in the form environment. Component
     * creation and handler registration on the queued path both go through here.
     */
    public void addToFormEnvironment(final Symbol name, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.form$Mnenvironment, value }));
        this.form$Mnenvironment.put(name, value);
    }

    /**
     * Uses Boolean.FALSE as the default, so to callers of this overload a name bound to FALSE
     * looks the same as an unbound one.
     */
    public Object lookupInFormEnvironment(final Symbol name) {
        return this.lookupInFormEnvironment(name, Boolean.FALSE);
    }

    /**
     * Returns default$Mnvalue in two cases: the form environment is still null because
     * run(CallContext) has not made it yet, or name has no binding.
     */
    public Object lookupInFormEnvironment(final Symbol name, final Object default$Mnvalue) {
        return this.form$Mnenvironment != null && this.form$Mnenvironment.isBound(name) ? this.form$Mnenvironment.get(name) : default$Mnvalue;
    }

    /**
     * Unlike lookupInFormEnvironment, this reads form$Mnenvironment with no null check. It
     * therefore expects run(CallContext) to have created the environment already.
     */
    public boolean isBoundInFormEnvironment(final Symbol $name) {
        return this.form$Mnenvironment.isBound($name);
    }

    /**
     * Same shape as addToFormEnvironment but writes to the global-variable environment. $define
     * calls it once for each queued global.
     */
    public void addToGlobalVarEnvironment(final Symbol name, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.global$Mnvar$Mnenvironment, value }));
        this.global$Mnvar$Mnenvironment.put(name, value);
    }

    /**
     * Prepends a (component . event) pair. Queuing Distance/Initialize and then Button1/Click
     * gives the list ((Button1 . Click) (Distance . Initialize)).
     */
    public void addToEvents(final Object $componentName$St, final Object $eventName$St) {
        this.events$Mnto$Mnregister = lists.cons(lists.cons($componentName$St, $eventName$St), this.events$Mnto$Mnregister);
    }

    /**
     * Prepends one four-element descriptor. By the time $define creates this component, its
     * container symbol must already be bound in the form environment. That holds when the
     * container was queued earlier or is the form itself.
     */
    public void addToComponents(final Object $container$Mnname, final Object $component$Mntype, final Object $component$Mnname, final Object $init$Mnthunk) {
        this.components$Mnto$Mncreate = lists.cons(LList.list4($container$Mnname, $component$Mntype, $component$Mnname, $init$Mnthunk), this.components$Mnto$Mncreate);
    }

    /**
     * Prepends (var thunk). The thunk is not called here but later, in $define.
     */
    public void addToGlobalVars(final Object var, final Object val$Mnthunk) {
        this.global$Mnvars$Mnto$Mncreate = lists.cons(LList.list2(var, val$Mnthunk), this.global$Mnvars$Mnto$Mncreate);
    }

    /**
     * Prepends a thunk or Promise. $define reverses the list and forces the entries oldest first.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.form$Mndo$Mnafter$Mncreation = lists.cons(thunk, this.form$Mndo$Mnafter$Mncreation);
    }

    /**
     * Hands the error's string form to RetValManager, or null when error is null.
     */
    public void sendError(final Object error) {
        RetValManager.sendError(error == null ? null : error.toString());
    }

    /**
     * Shows a runtime error alert for ex. The message comes from calling ex's getMessage by name
     * through GetNamedPart and applyToArgs. The title is the error type for a YailRuntimeError and
     * "Runtime Error" for any other object, and the button reads "End Application".
     */
    public void processException(final Object ex) {
        try {
            final Object message = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Distance.getMessageSymbol));
            RuntimeErrorAlert.alert(this, message == null ? null : message.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
        }
        catch (Throwable t) {
            // A failure while building or showing the alert propagates unchanged through rethrow,
            // whether or not it is checked.
            throw rethrow(t);
        }
    }

    /**
     * Runs the handler for one component event. The handler is called only when componentName is
     * bound and the bound object is the very same component (==); another object under that name
     * is ignored and false is returned. A name with no binding gets its event unregistered, so
     * delegation for it stops. Returns true only when the handler ran without throwing.
     */
    @Override
    public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
        boolean handled = false;
        // Component names are matched as interned symbols. For example, "Button1" becomes the
        // symbol Button1 that $define bound to the Button instance.
        final SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        if (this.isBoundInFormEnvironment(componentSymbol)) {
            // Reference identity, not equals, decides whether this event belongs to the component
            // this screen created.
            if (this.lookupInFormEnvironment(componentSymbol) == component) {
                final Object handler = this.lookupHandler(componentName, eventName);
                try {
                    // The Java argument array becomes a Scheme list before the call. Its length
                    // must fit the handler: one value for ProximitySensor1$ProximityChanged and
                    // Notifier1$AfterChoosing, none for Button1$Click or Distance$Initialize.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    handled = true;
                }
                catch (Throwable $ex) {
                    // When a handler throws, the message goes to the empty log method, the stack
                    // trace is printed and processException shows an alert. handled stays false.
                    this.androidLogForm($ex.getMessage());
                    $ex.printStackTrace();
                    this.processException($ex);
                }
            }
        }
        else {
            // Reached when the form environment has no binding for the name.
            EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        }
        return handled;
    }

    /**
     * Builds the full event name from the component and event names, interns it and looks it up.
     * Handlers are bound under symbols such as Button1$Click and
     * ProximitySensor1$ProximityChanged, so the full name must take that form to be found. An
     * unbound name yields Boolean.FALSE.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName(componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString())));
    }

    /**
     * Handler for the screen's own Initialize event, bound under Distance$Initialize. It vibrates
     * once and then opens a choice dialog with the buttons "Ok" and "Go back". The button picked
     * is delivered to Notifier1$AfterChoosing.
     */
    public Object Distance$Initialize() throws Throwable {
        runtime.setThisForm();
        // Calls Sound1.Vibrate with vibrateDuration. The argument list and vibrateArgTypes must
        // have the same length, here one number.
        runtime.callComponentMethod(Distance.sound1Symbol, Distance.vibrateSymbol, LList.list1(Distance.vibrateDuration), Distance.vibrateArgTypes);
        final Pair args = LList.list1("THIS IS IN AN ALPHA STAGE. IT WILL BUG");
        // Appends the other four arguments, giving (message title "Ok" "Go back" FALSE). The type
        // list showChooseDialogArgTypes has exactly five matching entries.
        LList.chain4(args, "WARNING!", "Ok", "Go back", Boolean.FALSE);
        // The result of the ShowChooseDialog call becomes this handler's return value.
        return runtime.callComponentMethod(Distance.notifier1Symbol, Distance.showChooseDialogSymbol, args, Distance.showChooseDialogArgTypes);
    }

    /**
     * Handler for ProximitySensor1's ProximityChanged event. It takes the value from
     * ProximitySensor1's Distance property and writes it twice: as text into the afstand label and
     * as a number into Slider1's ThumbPosition. A reading of 5, for example, shows "5" and puts
     * the thumb at 5 on the -0.1 to 6.5 scale. The distance argument only goes to
     * sanitizeComponentData, and that result is not kept.
     */
    public Object ProximitySensor1$ProximityChanged(final Object distance) throws Throwable {
        runtime.sanitizeComponentData(distance);
        runtime.setThisForm();
        runtime.setAndCoerceProperty$Ex(Distance.afstandSymbol, Distance.textPropertySymbol, runtime.get$Mnproperty.apply2(Distance.proximitySensor1Symbol, Distance.distanceSymbol), Distance.textSymbol);
        return runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.thumbPositionSymbol, runtime.get$Mnproperty.apply2(Distance.proximitySensor1Symbol, Distance.distanceSymbol), Distance.numberSymbol);
    }

    /**
     * Leaves this screen for Screen1. The type list button1ClickArgTypes holds a single text entry
     * for the screen name.
     */
    public Object Button1$Click() throws Throwable {
        runtime.setThisForm();
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Distance.button1ClickArgTypes, "open another screen");
    }

    /**
     * Handler for Notifier1's AfterChoosing event, fed by the dialog from Distance$Initialize. The
     * chosen button text is compared with "Ok" using the text= primitive. "Ok" shows a "Have Fun!"
     * alert and vibrates; any other text, such as "Go back", opens Screen1.
     */
    public Object Notifier1$AfterChoosing(final Object $choice) throws Throwable {
        final Object result = runtime.sanitizeComponentData($choice);
        runtime.setThisForm();
        // callYailPrimitive returns an Object, and any value other than Boolean.FALSE counts as a
        // match.
        if (runtime.callYailPrimitive(strings.string$Eq$Qu, LList.list2(result instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Distance.choiceSymbol), " is not bound in the current context"), "Unbound Variable") : result, "Ok"), Distance.stringEqArgTypes, "text=") != Boolean.FALSE) {
            runtime.callComponentMethod(Distance.notifier1Symbol, Distance.showAlertSymbol, LList.list1("Have Fun!"), Distance.showAlertArgTypes);
            // Returning the Vibrate result here means the open-screen call below runs only for
            // choices other than "Ok".
            return runtime.callComponentMethod(Distance.sound1Symbol, Distance.vibrateSymbol, LList.list1(Distance.vibrateDuration), Distance.vibrateAfterChoosingArgTypes);
        }
        return runtime.callYailPrimitive(runtime.open$Mnanother$Mnscreen, LList.list1("Screen1"), Distance.openScreenArgTypes, "open another screen");
    }

    /**
     * Builds the screen. run() queues everything; an Exception escaping it is reported through
     * processException, and setup continues with whatever was queued. The form is then published
     * and its events registered, globals evaluated and deferred settings forced. Last, components
     * are created, configured and initialized in three separate passes over one descriptor list. A
     * YailRuntimeError in these later steps is shown through processException, and any other
     * throwable is rethrown.
     */
    @Override
    public void $define() {
        try {
            Language.setDefaults(Scheme.getInstance());
            try {
                this.run();
            }
            catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            // Published only after run, which had reset it to null.
            Distance.Distance = this;
            // Binds the form's own symbol. Components whose container symbol is Distance can then
            // find it in the creation loop, and dispatchEvent can match events the form raises
            // itself, such as Initialize.
            this.addToFormEnvironment(Distance.distanceSymbol, this);
            // Registers each queued (component . event) pair with EventDispatcher by name, walking
            // the list newest first.
            for (Object events = this.events$Mnto$Mnregister; events != LList.Empty; events = ((Pair)events).getCdr()) {
                final Object eventInfo = ((Pair)events).getCar();
                final Object componentName = lists.car.apply1(eventInfo);
                final Object eventName = lists.cdr.apply1(eventInfo);
                EventDispatcher.registerEventForDelegation(this, componentName == null ? null : componentName.toString(), eventName == null ? null : eventName.toString());
            }
            try {
                // Queues *the-null-value* after everything run queued, so after reversal it is
                // evaluated last. Its thunk, nullValue, returns null.
                this.addToGlobalVars(Distance.nullValueSymbol, Distance.nullValueThunk);
                // Reversal restores queue order. Each thunk is called through applyToArgs and its
                // result is stored under the variable's symbol.
                for (Object varValPairs = lists.reverse(this.global$Mnvars$Mnto$Mncreate); varValPairs != LList.Empty; varValPairs = ((Pair)varValPairs).getCdr()) {
                    final Object varVal = ((Pair)varValPairs).getCar();
                    final Object var = lists.car.apply1(varVal);
                    final Object valThunk = lists.cadr.apply1(varVal);
                    this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(valThunk));
                }
                // Forces each deferred item oldest first. On the queued path that includes the
                // Promise around formInitThunk, which sets AppName, Title and TitleVisible.
                for (Object thunks = lists.reverse(this.form$Mndo$Mnafter$Mncreation); thunks != LList.Empty; thunks = ((Pair)thunks).getCdr()) {
                    misc.force(((Pair)thunks).getCar());
                }
                // First pass: create every component in queue order. Order matters because each
                // container is looked up by symbol, so HorizontalArrangement1 must exist before
                // Label2 and afstand, which it contains.
                final LList componentDescriptors = lists.reverse(this.components$Mnto$Mncreate);
                for (Object item = componentDescriptors; item != LList.Empty; item = ((Pair)item).getCdr()) {
                    final Object componentInfo = ((Pair)item).getCar();
                    final Object component$Mnname = lists.caddr.apply1(componentInfo);
                    final Object component$Mntype = lists.cadr.apply1(componentInfo);
                    // If the container symbol were unbound, this would yield Boolean.FALSE and
                    // that value would be passed as the container.
                    final Object container = this.lookupInFormEnvironment((Symbol)lists.car.apply1(componentInfo));
                    // Invoke.make builds the component from its class name, passing the container
                    // as the constructor argument.
                    final Object instance = Invoke.make.apply2(component$Mntype, container);
                    // Stores the instance into the public field whose name equals the component
                    // symbol; for example, the symbol Slider1 fills this.Slider1. The instance is
                    // then bound in the form environment.
                    SlotSet.set$Mnfield$Ex.apply3(this, component$Mnname, instance);
                    this.addToFormEnvironment((Symbol)component$Mnname, instance);
                }
                // Second pass: run each component's property thunk. It runs only now, when every
                // component is bound, because the thunks address components by symbol.
                for (Object item = componentDescriptors; item != LList.Empty; item = ((Pair)item).getCdr()) {
                    final Object componentInfo = ((Pair)item).getCar();
                    final Object component$Mninitialization = lists.cadddr.apply1(componentInfo);
                    // ProximitySensor1, Notifier1, Sound1 and File1 were queued with FALSE in
                    // place of a thunk, so this pass skips them.
                    if (component$Mninitialization != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(component$Mninitialization);
                    }
                }
                // Third pass: call Initialize on every component, read back from its Java field,
                // after all properties have been set.
                for (Object item = componentDescriptors; item != LList.Empty; item = ((Pair)item).getCdr()) {
                    final Object componentInfo = ((Pair)item).getCar();
                    final Object component$Mnname = lists.caddr.apply1(componentInfo);
                    this.callInitialize(SlotGet.field.apply2(this, component$Mnname));
                }
            }
            catch (YailRuntimeError yailRuntimeError) {
                this.processException(yailRuntimeError);
            }
        }
        catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Body of nullValueThunk, which gives the *the-null-value* global its null value.
     */
    static Object nullValue() {
        return null;
    }

    /**
     * Body of formInitThunk, forced in $define on the queued path. The REPL branch of
     * run(CallContext) makes the same three property calls directly.
     */
    static Object initForm() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Distance.distanceSymbol, Distance.appNameSymbol, "Proximity_sensor_test", Distance.textSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.distanceSymbol, Distance.titleSymbol, "Distance", Distance.textSymbol);
        return runtime.setAndCoerceProperty$Ex(Distance.distanceSymbol, Distance.titleVisibleSymbol, Boolean.FALSE, Distance.booleanSymbol);
    }

    /**
     * Property thunk used when the screen is built through the REPL. initLabel1 below makes
     * identical calls for the queued path, so a change to one must be copied to the other. Every
     * call names Label1 by symbol, so Label1 must already be bound.
     */
    static Object initLabel1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.backgroundColorSymbol, Distance.backgroundColorValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.fontBoldSymbol, Boolean.TRUE, Distance.booleanSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.fontSizeSymbol, Distance.fontSizeValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.widthSymbol, Distance.widthValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.textPropertySymbol, "Proximity Sensor distance", Distance.textSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.textAlignmentSymbol, Distance.oneValue, Distance.numberSymbol);
        return runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.textColorSymbol, Distance.textColorValue, Distance.numberSymbol);
    }

    /**
     * Queued-path twin of initLabel1Repl, run by the second pass in $define. The same pairing
     * holds for each initX and initXRepl below.
     */
    static Object initLabel1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.backgroundColorSymbol, Distance.backgroundColorValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.fontBoldSymbol, Boolean.TRUE, Distance.booleanSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.fontSizeSymbol, Distance.fontSizeValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.widthSymbol, Distance.widthValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.textPropertySymbol, "Proximity Sensor distance", Distance.textSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.textAlignmentSymbol, Distance.oneValue, Distance.numberSymbol);
        return runtime.setAndCoerceProperty$Ex(Distance.label1Symbol, Distance.textColorSymbol, Distance.textColorValue, Distance.numberSymbol);
    }

    /**
     * Sets HorizontalArrangement1's background colour and width. It runs before Label2 and afstand
     * get their properties, because the passes follow queue order.
     */
    static Object initArrangementRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Distance.horizontalArrangement1Symbol, Distance.backgroundColorSymbol, Distance.arrangementBackgroundValue, Distance.numberSymbol);
        return runtime.setAndCoerceProperty$Ex(Distance.horizontalArrangement1Symbol, Distance.widthSymbol, Distance.widthValue, Distance.numberSymbol);
    }

    static Object initArrangement() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Distance.horizontalArrangement1Symbol, Distance.backgroundColorSymbol, Distance.arrangementBackgroundValue, Distance.numberSymbol);
        return runtime.setAndCoerceProperty$Ex(Distance.horizontalArrangement1Symbol, Distance.widthSymbol, Distance.widthValue, Distance.numberSymbol);
    }

    /**
     * Sets Label2's font size to 15 and its caption. Label2 sits beside afstand inside
     * HorizontalArrangement1.
     */
    static Object initLabel2Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Distance.label2Symbol, Distance.fontSizeSymbol, Distance.label2FontSizeValue, Distance.numberSymbol);
        return runtime.setAndCoerceProperty$Ex(Distance.label2Symbol, Distance.textPropertySymbol, "Distance > :", Distance.textSymbol);
    }

    static Object initLabel2() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Distance.label2Symbol, Distance.fontSizeSymbol, Distance.label2FontSizeValue, Distance.numberSymbol);
        return runtime.setAndCoerceProperty$Ex(Distance.label2Symbol, Distance.textPropertySymbol, "Distance > :", Distance.textSymbol);
    }

    /**
     * Placeholder text for afstand, replaced by the sensor reading at the first ProximityChanged
     * event.
     */
    static Object initAfstandRepl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Distance.afstandSymbol, Distance.textPropertySymbol, "{NO-INPUT}", Distance.textSymbol);
    }

    static Object initAfstand() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Distance.afstandSymbol, Distance.textPropertySymbol, "{NO-INPUT}", Distance.textSymbol);
    }

    /**
     * Sets Slider1's colours and width, then MaxValue 6.5 before MinValue -0.1. ThumbEnabled is
     * set to FALSE, and ThumbPosition is set last, to 1, after both bounds exist. From then on,
     * ProximitySensor1$ProximityChanged is what moves the thumb.
     */
    static Object initSlider1Repl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.colorLeftSymbol, Distance.colorLeftValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.colorRightSymbol, Distance.colorRightValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.widthSymbol, Distance.widthValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.maxValueSymbol, Distance.maxValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.minValueSymbol, Distance.minValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.thumbEnabledSymbol, Boolean.FALSE, Distance.booleanSymbol);
        return runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.thumbPositionSymbol, Distance.oneValue, Distance.numberSymbol);
    }

    static Object initSlider1() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.colorLeftSymbol, Distance.colorLeftValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.colorRightSymbol, Distance.colorRightValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.widthSymbol, Distance.widthValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.maxValueSymbol, Distance.maxValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.minValueSymbol, Distance.minValue, Distance.numberSymbol);
        runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.thumbEnabledSymbol, Boolean.FALSE, Distance.booleanSymbol);
        return runtime.setAndCoerceProperty$Ex(Distance.slider1Symbol, Distance.thumbPositionSymbol, Distance.oneValue, Distance.numberSymbol);
    }

    /**
     * Caption "Menu" for the button whose Click handler opens Screen1.
     */
    static Object initButton1Repl() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Distance.button1Symbol, Distance.textPropertySymbol, "Menu", Distance.textSymbol);
    }

    static Object initButton1() throws Throwable {
        return runtime.setAndCoerceProperty$Ex(Distance.button1Symbol, Distance.textPropertySymbol, "Menu", Distance.textSymbol);
    }

    /**
     * Registers the whole screen. When runtime.$Stthis$Mnis$Mnthe$Mnrepl$St is anything but FALSE,
     * each component, handler and event is applied to the live form at once and any result is
     * written to the context's consumer. Otherwise they are only queued in this instance's lists
     * for $define. Each component field is set to null just before its component is queued.
     */
    public final void run(final CallContext context) throws Throwable {
        final Consumer result = context.consumer;
        runtime.$instance.run();
        this.$Stdebug$Mnform$St = Boolean.FALSE;
        // Example: the form symbol Distance gives the environment name "Distance" here and
        // "Distance-global-vars" two lines below.
        this.form$Mnenvironment = Environment.make(misc.symbol$To$String(Distance.distanceSymbol));
        final FString globalVarsName = strings.stringAppend(misc.symbol$To$String(Distance.distanceSymbol), "-global-vars");
        this.global$Mnvar$Mnenvironment = Environment.make((globalVarsName == null) ? null : globalVarsName.toString());
        // Cleared here and set again by $define once run returns.
        Distance.Distance = null;
        this.form$Mnname$Mnsymbol = Distance.distanceSymbol;
        // Starts empty queues; every addTo call below prepends to them.
        this.events$Mnto$Mnregister = LList.Empty;
        this.components$Mnto$Mncreate = LList.Empty;
        this.global$Mnvars$Mnto$Mncreate = LList.Empty;
        this.form$Mndo$Mnafter$Mncreation = LList.Empty;
        runtime.$instance.run();
        // In the REPL, the form's AppName, Title and TitleVisible are set right away and the
        // result is written out. Otherwise formInitThunk is deferred.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.setAndCoerceProperty$Ex(Distance.distanceSymbol, Distance.appNameSymbol, "Proximity_sensor_test", Distance.textSymbol);
            runtime.setAndCoerceProperty$Ex(Distance.distanceSymbol, Distance.titleSymbol, "Distance", Distance.textSymbol);
            final Object writeValues = runtime.setAndCoerceProperty$Ex(Distance.distanceSymbol, Distance.titleVisibleSymbol, Boolean.FALSE, Distance.booleanSymbol);
            Values.writeValues(writeValues, result);
        }
        else {
            // Wrapping formInitThunk in a Promise delays its property calls until $define forces
            // it, after events and globals are in place.
            this.addToFormDoAfterCreation(new Promise(Distance.formInitThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Handler ModuleMethods are bound under full event-name symbols, which are the names
            // lookupHandler searches for later.
            runtime.addToCurrentFormEnvironment(Distance.distanceInitializeSymbol, this.Distance$Initialize);
        }
        else {
            this.addToFormEnvironment(Distance.distanceInitializeSymbol, this.Distance$Initialize);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Distance", "Initialize");
        }
        else {
            this.addToEvents(Distance.distanceSymbol, Distance.initializeSymbol);
        }
        this.Label1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            final Object writeValues = runtime.addComponentWithinRepl(Distance.distanceSymbol, Distance.label1ClassNameRepl, Distance.label1Symbol, Distance.label1InitRepl);
            Values.writeValues(writeValues, result);
        }
        else {
            this.addToComponents(Distance.distanceSymbol, Distance.label1ClassName, Distance.label1Symbol, Distance.label1Init);
        }
        this.HorizontalArrangement1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            final Object writeValues = runtime.addComponentWithinRepl(Distance.distanceSymbol, Distance.arrangementClassNameRepl, Distance.horizontalArrangement1Symbol, Distance.arrangementInitRepl);
            Values.writeValues(writeValues, result);
        }
        else {
            this.addToComponents(Distance.distanceSymbol, Distance.arrangementClassName, Distance.horizontalArrangement1Symbol, Distance.arrangementInit);
        }
        this.Label2 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Label2 and afstand go into HorizontalArrangement1, which is queued just before them.
            // The other visible components sit directly on the form.
            final Object writeValues = runtime.addComponentWithinRepl(Distance.horizontalArrangement1Symbol, Distance.label2ClassNameRepl, Distance.label2Symbol, Distance.label2InitRepl);
            Values.writeValues(writeValues, result);
        }
        else {
            this.addToComponents(Distance.horizontalArrangement1Symbol, Distance.label2ClassName, Distance.label2Symbol, Distance.label2Init);
        }
        this.afstand = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            final Object writeValues = runtime.addComponentWithinRepl(Distance.horizontalArrangement1Symbol, Distance.afstandClassNameRepl, Distance.afstandSymbol, Distance.afstandInitRepl);
            Values.writeValues(writeValues, result);
        }
        else {
            this.addToComponents(Distance.horizontalArrangement1Symbol, Distance.afstandClassName, Distance.afstandSymbol, Distance.afstandInit);
        }
        this.Slider1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            final Object writeValues = runtime.addComponentWithinRepl(Distance.distanceSymbol, Distance.slider1ClassNameRepl, Distance.slider1Symbol, Distance.slider1InitRepl);
            Values.writeValues(writeValues, result);
        }
        else {
            this.addToComponents(Distance.distanceSymbol, Distance.slider1ClassName, Distance.slider1Symbol, Distance.slider1Init);
        }
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            final Object writeValues = runtime.addComponentWithinRepl(Distance.distanceSymbol, Distance.button1ClassNameRepl, Distance.button1Symbol, Distance.button1InitRepl);
            Values.writeValues(writeValues, result);
        }
        else {
            this.addToComponents(Distance.distanceSymbol, Distance.button1ClassName, Distance.button1Symbol, Distance.button1Init);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Distance.button1ClickSymbol, this.Button1$Click);
        }
        else {
            this.addToFormEnvironment(Distance.button1ClickSymbol, this.Button1$Click);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
        }
        else {
            this.addToEvents(Distance.button1Symbol, Distance.clickSymbol);
        }
        this.ProximitySensor1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Non-visible components are queued with FALSE instead of a property thunk, and the
            // second pass in $define skips those entries.
            final Object writeValues = runtime.addComponentWithinRepl(Distance.distanceSymbol, Distance.proximitySensor1ClassNameRepl, Distance.proximitySensor1Symbol, Boolean.FALSE);
            Values.writeValues(writeValues, result);
        }
        else {
            this.addToComponents(Distance.distanceSymbol, Distance.proximitySensor1ClassName, Distance.proximitySensor1Symbol, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Distance.proximityChangedHandlerSymbol, this.ProximitySensor1$ProximityChanged);
        }
        else {
            this.addToFormEnvironment(Distance.proximityChangedHandlerSymbol, this.ProximitySensor1$ProximityChanged);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "ProximitySensor1", "ProximityChanged");
        }
        else {
            this.addToEvents(Distance.proximitySensor1Symbol, Distance.proximityChangedSymbol);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            final Object writeValues = runtime.addComponentWithinRepl(Distance.distanceSymbol, Distance.notifier1ClassNameRepl, Distance.notifier1Symbol, Boolean.FALSE);
            Values.writeValues(writeValues, result);
        }
        else {
            this.addToComponents(Distance.distanceSymbol, Distance.notifier1ClassName, Distance.notifier1Symbol, Boolean.FALSE);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Distance.notifier1AfterChoosingSymbol, this.Notifier1$AfterChoosing);
        }
        else {
            this.addToFormEnvironment(Distance.notifier1AfterChoosingSymbol, this.Notifier1$AfterChoosing);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Notifier1", "AfterChoosing");
        }
        else {
            this.addToEvents(Distance.notifier1Symbol, Distance.afterChoosingSymbol);
        }
        this.Sound1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            final Object writeValues = runtime.addComponentWithinRepl(Distance.distanceSymbol, Distance.sound1ClassNameRepl, Distance.sound1Symbol, Boolean.FALSE);
            Values.writeValues(writeValues, result);
        }
        else {
            this.addToComponents(Distance.distanceSymbol, Distance.sound1ClassName, Distance.sound1Symbol, Boolean.FALSE);
        }
        this.File1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            final Object writeValues = runtime.addComponentWithinRepl(Distance.distanceSymbol, Distance.file1ClassNameRepl, Distance.file1Symbol, Boolean.FALSE);
            Values.writeValues(writeValues, result);
        }
        else {
            this.addToComponents(Distance.distanceSymbol, Distance.file1ClassName, Distance.file1Symbol, Boolean.FALSE);
        }
        // Runs after every registration above has been queued or applied.
        runtime.initRuntime();
    }

    @Override
    public void run() {
        final CallContext context = CallContext.getInstance();
        final Consumer consumer = context.consumer;
        // The original consumer is saved first so runCleanup can be given it afterwards.
        context.consumer = VoidConsumer.instance;
        Throwable error;
        try {
            this.run(context);
            error = null;
        }
        catch (Throwable t) {
            error = t;
        }
        ModuleBody.runCleanup(context, error, consumer);
    }

    /**
     * Joins symbol names into one interned symbol. Consing collects the names in reverse, so
     * reverseInPlace restores argument order before string-append. For example, the symbols
     * Button1 and $Click give Button1$Click. Every argument must be a Symbol, or the cast fails.
     */
    public static SimpleSymbol symbolAppend(final Object[] argsArray) throws Throwable {
        final LList symbols = LList.makeList(argsArray, 0);
        LList list = LList.Empty;
        Object rest = symbols;
        while (rest != LList.Empty) {
            final Pair pair = (Pair)rest;
            rest = pair.getCdr();
            list = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), list);
        }
        return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(list)));
    }

    static {
        // Interns every symbol and builds the constants that handlers and property thunks use. Any
        // throwable raised here is rethrown unchanged.
        try {
            // readResolve hands back the one shared symbol for each name, so the cast result can
            // be compared by reference.
            lookupHandlerSymbol = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
            dispatchEventSymbol = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
            sendErrorSymbol = (SimpleSymbol)new SimpleSymbol("send-error").readResolve();
            addToFormDoAfterCreationSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            addToGlobalVarsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
            addToComponentsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
            addToEventsSymbol = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
            addToGlobalVarEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
            isBoundInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
            lookupInFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
            addToFormEnvironmentSymbol = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
            androidLogFormSymbol = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
            file1ClassName = new FString("com.google.appinventor.components.runtime.File");
            file1Symbol = (SimpleSymbol)new SimpleSymbol("File1").readResolve();
            file1ClassNameRepl = new FString("com.google.appinventor.components.runtime.File");
            sound1ClassName = new FString("com.google.appinventor.components.runtime.Sound");
            sound1ClassNameRepl = new FString("com.google.appinventor.components.runtime.Sound");
            afterChoosingSymbol = (SimpleSymbol)new SimpleSymbol("AfterChoosing").readResolve();
            notifier1AfterChoosingSymbol = (SimpleSymbol)new SimpleSymbol("Notifier1$AfterChoosing").readResolve();
            textSymbol = (SimpleSymbol)new SimpleSymbol("text").readResolve();
            // Each ArgTypes list holds one type symbol per argument of the call it goes with. Here
            // it is (text) for the single screen name.
            openScreenArgTypes = PairWithPosition.make(Distance.textSymbol, LList.Empty, "/tmp/1527521064652_0.8134356665042666-0/youngandroidproject/../src/valvadex/ai_sampleuser/Proximity_sensor_test/Distance.yail", 418156);
            numberSymbol = (SimpleSymbol)new SimpleSymbol("number").readResolve();
            vibrateAfterChoosingArgTypes = PairWithPosition.make(Distance.numberSymbol, LList.Empty, "/tmp/1527521064652_0.8134356665042666-0/youngandroidproject/../src/valvadex/ai_sampleuser/Proximity_sensor_test/Distance.yail", 418063);
            showAlertArgTypes = PairWithPosition.make(Distance.textSymbol, LList.Empty, "/tmp/1527521064652_0.8134356665042666-0/youngandroidproject/../src/valvadex/ai_sampleuser/Proximity_sensor_test/Distance.yail", 417991);
            showAlertSymbol = (SimpleSymbol)new SimpleSymbol("ShowAlert").readResolve();
            stringEqArgTypes = PairWithPosition.make(Distance.textSymbol, PairWithPosition.make(Distance.textSymbol, LList.Empty, "/tmp/1527521064652_0.8134356665042666-0/youngandroidproject/../src/valvadex/ai_sampleuser/Proximity_sensor_test/Distance.yail", 417888), "/tmp/1527521064652_0.8134356665042666-0/youngandroidproject/../src/valvadex/ai_sampleuser/Proximity_sensor_test/Distance.yail", 417882);
            choiceSymbol = (SimpleSymbol)new SimpleSymbol("$choice").readResolve();
            notifier1ClassName = new FString("com.google.appinventor.components.runtime.Notifier");
            notifier1ClassNameRepl = new FString("com.google.appinventor.components.runtime.Notifier");
            proximityChangedSymbol = (SimpleSymbol)new SimpleSymbol("ProximityChanged").readResolve();
            proximityChangedHandlerSymbol = (SimpleSymbol)new SimpleSymbol("ProximitySensor1$ProximityChanged").readResolve();
            proximitySensor1ClassName = new FString("com.google.appinventor.components.runtime.ProximitySensor");
            proximitySensor1Symbol = (SimpleSymbol)new SimpleSymbol("ProximitySensor1").readResolve();
            proximitySensor1ClassNameRepl = new FString("com.google.appinventor.components.runtime.ProximitySensor");
            clickSymbol = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
            button1ClickSymbol = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
            button1ClickArgTypes = PairWithPosition.make(Distance.textSymbol, LList.Empty, "/tmp/1527521064652_0.8134356665042666-0/youngandroidproject/../src/valvadex/ai_sampleuser/Proximity_sensor_test/Distance.yail", 360526);
            button1ClassName = new FString("com.google.appinventor.components.runtime.Button");
            button1Symbol = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
            button1ClassNameRepl = new FString("com.google.appinventor.components.runtime.Button");
            slider1ClassName = new FString("com.google.appinventor.components.runtime.Slider");
            thumbPositionSymbol = (SimpleSymbol)new SimpleSymbol("ThumbPosition").readResolve();
            thumbEnabledSymbol = (SimpleSymbol)new SimpleSymbol("ThumbEnabled").readResolve();
            // The slider bounds are floating-point numbers, while ThumbPosition starts from the
            // integer oneValue.
            minValue = DFloNum.make(-0.1);
            minValueSymbol = (SimpleSymbol)new SimpleSymbol("MinValue").readResolve();
            maxValue = DFloNum.make(6.5);
            maxValueSymbol = (SimpleSymbol)new SimpleSymbol("MaxValue").readResolve();
            colorRightValue = IntNum.make(new int[] { -2039584, 0 });
            colorRightSymbol = (SimpleSymbol)new SimpleSymbol("ColorRight").readResolve();
            colorLeftValue = IntNum.make(new int[] { -14302465, 0 });
            colorLeftSymbol = (SimpleSymbol)new SimpleSymbol("ColorLeft").readResolve();
            slider1Symbol = (SimpleSymbol)new SimpleSymbol("Slider1").readResolve();
            slider1ClassNameRepl = new FString("com.google.appinventor.components.runtime.Slider");
            afstandClassName = new FString("com.google.appinventor.components.runtime.Label");
            afstandSymbol = (SimpleSymbol)new SimpleSymbol("afstand").readResolve();
            afstandClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
            label2ClassName = new FString("com.google.appinventor.components.runtime.Label");
            label2FontSizeValue = IntNum.make(15);
            label2Symbol = (SimpleSymbol)new SimpleSymbol("Label2").readResolve();
            label2ClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
            arrangementClassName = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            arrangementBackgroundValue = IntNum.make(16777215);
            horizontalArrangement1Symbol = (SimpleSymbol)new SimpleSymbol("HorizontalArrangement1").readResolve();
            arrangementClassNameRepl = new FString("com.google.appinventor.components.runtime.HorizontalArrangement");
            label1ClassName = new FString("com.google.appinventor.components.runtime.Label");
            textColorValue = IntNum.make(new int[] { -1, 0 });
            textColorSymbol = (SimpleSymbol)new SimpleSymbol("TextColor").readResolve();
            oneValue = IntNum.make(1);
            textAlignmentSymbol = (SimpleSymbol)new SimpleSymbol("TextAlignment").readResolve();
            textPropertySymbol = (SimpleSymbol)new SimpleSymbol("Text").readResolve();
            widthValue = IntNum.make(-2);
            widthSymbol = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
            fontSizeValue = IntNum.make(25);
            fontSizeSymbol = (SimpleSymbol)new SimpleSymbol("FontSize").readResolve();
            fontBoldSymbol = (SimpleSymbol)new SimpleSymbol("FontBold").readResolve();
            backgroundColorValue = IntNum.make(new int[] { -14302465, 0 });
            backgroundColorSymbol = (SimpleSymbol)new SimpleSymbol("BackgroundColor").readResolve();
            label1Symbol = (SimpleSymbol)new SimpleSymbol("Label1").readResolve();
            label1ClassNameRepl = new FString("com.google.appinventor.components.runtime.Label");
            initializeSymbol = (SimpleSymbol)new SimpleSymbol("Initialize").readResolve();
            distanceInitializeSymbol = (SimpleSymbol)new SimpleSymbol("Distance$Initialize").readResolve();
            booleanSymbol = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
            showChooseDialogArgTypes = PairWithPosition.make(Distance.textSymbol, PairWithPosition.make(Distance.textSymbol, PairWithPosition.make(Distance.textSymbol, PairWithPosition.make(Distance.textSymbol, PairWithPosition.make(Distance.booleanSymbol, LList.Empty, "/tmp/1527521064652_0.8134356665042666-0/youngandroidproject/../src/valvadex/ai_sampleuser/Proximity_sensor_test/Distance.yail", 65784), "/tmp/1527521064652_0.8134356665042666-0/youngandroidproject/../src/valvadex/ai_sampleuser/Proximity_sensor_test/Distance.yail", 65779), "/tmp/1527521064652_0.8134356665042666-0/youngandroidproject/../src/valvadex/ai_sampleuser/Proximity_sensor_test/Distance.yail", 65774), "/tmp/1527521064652_0.8134356665042666-0/youngandroidproject/../src/valvadex/ai_sampleuser/Proximity_sensor_test/Distance.yail", 65769), "/tmp/1527521064652_0.8134356665042666-0/youngandroidproject/../src/valvadex/ai_sampleuser/Proximity_sensor_test/Distance.yail", 65763);
            showChooseDialogSymbol = (SimpleSymbol)new SimpleSymbol("ShowChooseDialog").readResolve();
            notifier1Symbol = (SimpleSymbol)new SimpleSymbol("Notifier1").readResolve();
            vibrateArgTypes = PairWithPosition.make(Distance.numberSymbol, LList.Empty, "/tmp/1527521064652_0.8134356665042666-0/youngandroidproject/../src/valvadex/ai_sampleuser/Proximity_sensor_test/Distance.yail", 65606);
            vibrateDuration = IntNum.make(50);
            vibrateSymbol = (SimpleSymbol)new SimpleSymbol("Vibrate").readResolve();
            sound1Symbol = (SimpleSymbol)new SimpleSymbol("Sound1").readResolve();
            titleVisibleSymbol = (SimpleSymbol)new SimpleSymbol("TitleVisible").readResolve();
            titleSymbol = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
            appNameSymbol = (SimpleSymbol)new SimpleSymbol("AppName").readResolve();
            nullValueSymbol = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
            getMessageSymbol = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
            distanceSymbol = (SimpleSymbol)new SimpleSymbol("Distance").readResolve();
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Registers the module and builds one DistanceFrame shared by every ModuleMethod. Each
     * ModuleMethod carries a selector, and DistanceFrame's applyN and matchN switch on that number
     * to reach the method here. A selector changed here must therefore be changed there too.
     * frame.form is set before any ModuleMethod is made, so instance selectors reach this object.
     */
    public Distance() {
        ModuleInfo.register(this);
        final DistanceFrame frame = new DistanceFrame();
        frame.form = this;
        // Selectors 1 to 14 serve the runtime plumbing. 15 to 30 are zero-argument entries,
        // including $define at 16 and Distance$Initialize at 18, and 31 to 33 are the other
        // handlers. Selector 3 is handled by both apply1 and apply2, covering both
        // lookupInFormEnvironment overloads.
        this.android$Mnlog$Mnform = new ModuleMethod(frame, 1, Distance.androidLogFormSymbol, 4097);
        this.add$Mnto$Mnform$Mnenvironment = new ModuleMethod(frame, 2, Distance.addToFormEnvironmentSymbol, 8194);
        this.lookup$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 3, Distance.lookupInFormEnvironmentSymbol, 8193);
        this.is$Mnbound$Mnin$Mnform$Mnenvironment = new ModuleMethod(frame, 5, Distance.isBoundInFormEnvironmentSymbol, 4097);
        this.add$Mnto$Mnglobal$Mnvar$Mnenvironment = new ModuleMethod(frame, 6, Distance.addToGlobalVarEnvironmentSymbol, 8194);
        this.add$Mnto$Mnevents = new ModuleMethod(frame, 7, Distance.addToEventsSymbol, 8194);
        this.add$Mnto$Mncomponents = new ModuleMethod(frame, 8, Distance.addToComponentsSymbol, 16388);
        this.add$Mnto$Mnglobal$Mnvars = new ModuleMethod(frame, 9, Distance.addToGlobalVarsSymbol, 8194);
        this.add$Mnto$Mnform$Mndo$Mnafter$Mncreation = new ModuleMethod(frame, 10, Distance.addToFormDoAfterCreationSymbol, 4097);
        this.send$Mnerror = new ModuleMethod(frame, 11, Distance.sendErrorSymbol, 4097);
        this.process$Mnexception = new ModuleMethod(frame, 12, "process-exception", 4097);
        this.dispatchEvent = new ModuleMethod(frame, 13, Distance.dispatchEventSymbol, 16388);
        this.lookup$Mnhandler = new ModuleMethod(frame, 14, Distance.lookupHandlerSymbol, 8194);
        (Distance.nullValueThunk = new ModuleMethod(frame, 15, null, 0)).setProperty("source-location", "/tmp/runtime1710029456898120996.scm:553");
        this.$define = new ModuleMethod(frame, 16, "$define", 0);
        Distance.formInitThunk = new ModuleMethod(frame, 17, null, 0);
        this.Distance$Initialize = new ModuleMethod(frame, 18, Distance.distanceInitializeSymbol, 0);
        Distance.label1InitRepl = new ModuleMethod(frame, 19, null, 0);
        Distance.label1Init = new ModuleMethod(frame, 20, null, 0);
        Distance.arrangementInitRepl = new ModuleMethod(frame, 21, null, 0);
        Distance.arrangementInit = new ModuleMethod(frame, 22, null, 0);
        Distance.label2InitRepl = new ModuleMethod(frame, 23, null, 0);
        Distance.label2Init = new ModuleMethod(frame, 24, null, 0);
        Distance.afstandInitRepl = new ModuleMethod(frame, 25, null, 0);
        Distance.afstandInit = new ModuleMethod(frame, 26, null, 0);
        Distance.slider1InitRepl = new ModuleMethod(frame, 27, null, 0);
        Distance.slider1Init = new ModuleMethod(frame, 28, null, 0);
        Distance.button1InitRepl = new ModuleMethod(frame, 29, null, 0);
        Distance.button1Init = new ModuleMethod(frame, 30, null, 0);
        this.Button1$Click = new ModuleMethod(frame, 31, Distance.button1ClickSymbol, 0);
        this.ProximitySensor1$ProximityChanged = new ModuleMethod(frame, 32, Distance.proximityChangedHandlerSymbol, 4097);
        this.Notifier1$AfterChoosing = new ModuleMethod(frame, 33, Distance.notifier1AfterChoosingSymbol, 4097);
    }

    /**
     * Throws thrown as an unchecked T through erased generics, so checked exceptions leave the
     * static block and $define without being wrapped. The RuntimeException return type only lets
     * callers write throw rethrow(t); no value is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T)thrown;
    }
}
