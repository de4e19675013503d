/*
 * Exercises Distance's error handling, its event routing and the Kawa procedure objects it
 * exposes; every test but the last works on a freshly launched screen. An error raised inside a
 * handler shows an alert dialog whose title names the kind of error, and the dispatch returns
 * false. Routing goes through EventDispatcher's per-form registry of names and then the form's
 * environment. An event therefore runs a handler only when its name is both registered and bound
 * to the very component that fired it. The procedure tests call apply and match directly, checking
 * that arguments reach the Java methods or are refused before anything runs.
 */
package valvadex.ai_borekbandell.Proximity_sensor_test;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;

import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.RetValManager;

import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.WrongType;

import java.util.Arrays;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 7, 8 and 10: runtime errors, the event dispatch rules and the form's Scheme procedures.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void aThrowingHandlerShowsAnErrorDialogThatEndsTheScreen() throws Exception {
        final Distance screen = Start.launch();
        // A choice that is no text makes the handler's text= comparison signal a YAIL error.
        assertFalse(screen.dispatchEvent(screen.Notifier1, "Notifier1", "AfterChoosing", new Object[] { null }));
        // The error kind is read from the title of the most recently shown alert dialog.
        assertEquals("Bad arguments to text=", RulesTest.errorTitle());
        // Any other exception: the handler given an argument that it does not take.
        assertFalse(screen.dispatchEvent(screen.Button1, "Button1", "Click", new Object[] { "extra" }));
        assertEquals("Runtime Error", RulesTest.errorTitle());
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Wrong number of arguments (1) to #<procedure Button1$Click>", shadowOf(dialog).getMessage().toString());
        // The neutral button ends the application; idling the main looper runs the work that the
        // click posts, after which the activity is finishing.
        assertEquals("End Application", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // Draining the queue first leaves only the two values sent below, with the null kept in
        // its place.
        RetValManager.fetch();
        screen.sendError("lost");
        screen.sendError(null);
        assertEquals(Arrays.asList("lost", null), RetValManager.fetch());
    }

    @Test
    public void eventsReachOnlyTheComponentBoundUnderTheirName() throws Exception {
        final Distance screen = Start.launch();
        // Label1 dispatched under the name Button1 runs nothing, because that name is bound to
        // another component, so no screen is started.
        assertFalse(screen.dispatchEvent(screen.Label1, "Button1", "Click", new Object[0]));
        assertNull(shadowOf(screen).getNextStartedActivity());
        // An unbound name is unregistered, so a later binding under it gets no more events.
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        assertFalse(EventDispatcher.dispatchEvent(screen, screen.Label1, "Click"));
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost"), screen.Label1);
        screen.addToFormEnvironment(misc.string$To$Symbol("Ghost$Click"), screen.Button1$Click);
        // Still false: the earlier dispatch dropped Ghost from the registry, so binding the name
        // alone does not bring its events back.
        assertFalse(EventDispatcher.dispatchEvent(screen, screen.Label1, "Click"));
        EventDispatcher.registerEventForDelegation(screen, "Ghost", "Click");
        // Once registered again, Label1 under the name Ghost reaches Button1's Click handler,
        // which opens Screen1.
        assertTrue(EventDispatcher.dispatchEvent(screen, screen.Label1, "Click"));
        ScreenTest.assertScreen1Started(screen);
        assertSame(screen.Button1$Click, screen.lookupHandler("Button1", "Click"));
        // An event with no bound handler comes back as Boolean.FALSE rather than null.
        assertSame(Boolean.FALSE, screen.lookupHandler("Button1", "LongClick"));
    }

    @Test
    public void theFormsProceduresReachTheirMethods() throws Throwable {
        final Distance screen = Start.launch();
        final SimpleSymbol unbound = misc.string$To$Symbol("Nowhere");
        assertSame(screen.Button1, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(Distance.button1Symbol));
        // With one argument an unbound symbol yields Boolean.FALSE; with two arguments the second
        // is the default that is returned.
        assertSame(Boolean.FALSE, screen.lookup$Mnin$Mnform$Mnenvironment.apply1(unbound));
        assertEquals("default", screen.lookup$Mnin$Mnform$Mnenvironment.apply2(unbound, "default"));
        screen.add$Mnto$Mnform$Mnenvironment.apply2(unbound, screen.Label1);
        assertSame(Boolean.TRUE, screen.is$Mnbound$Mnin$Mnform$Mnenvironment.apply1(unbound));
        assertSame(screen.Button1$Click, screen.lookup$Mnhandler.apply2("Button1", "Click"));
        assertSame(Boolean.TRUE, screen.dispatchEvent.apply4(screen.Button1, "Button1", "Click", new Object[0]));
        ScreenTest.assertScreen1Started(screen);
        screen.process$Mnexception.apply1(new IllegalStateException("broken"));
        assertEquals("broken", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // The frame's match methods accept the arguments that its apply methods take.
        final DistanceFrame frame = new DistanceFrame();
        // A match result of 0 means the procedure accepts these arguments.
        assertEquals(0, frame.match4(screen.dispatchEvent, screen.Button1, "Button1", "Click", new Object[0], CallContext.getInstance()));
        assertEquals(0, frame.match1(screen.process$Mnexception, new IllegalStateException("broken"), CallContext.getInstance()));
        // Appending Button1 and $Click gives the very symbol Distance keeps for the handler, so
        // symbols with equal names are the same object.
        assertSame(Distance.button1ClickSymbol, Distance.symbolAppend(new Object[] { Distance.button1Symbol, misc.string$To$Symbol("$Click") }));
    }

    @Test
    public void proceduresRefuseWrongArgumentsInsteadOfRunning() throws Throwable {
        final Distance screen = Start.launch();
        // A string where a symbol is expected is refused with WrongType, and so is a string in
        // place of the component.
        assertThrows(WrongType.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply1("Button1"));
        assertThrows(WrongType.class, () -> screen.dispatchEvent.apply4("Button1", "Button1", "Click", new Object[0]));
        assertThrows(IllegalArgumentException.class, () -> screen.Button1$Click.apply1("extra"));
        assertThrows(IllegalArgumentException.class, () -> screen.lookup$Mnin$Mnform$Mnenvironment.apply0());
        // None of the refused calls ran the Click handler, so no screen was started.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertThrows(ClassCastException.class, () -> Distance.symbolAppend(new Object[] { "Button1" }));
    }

    @Test
    public void declarationsBindHandlersButComponentsOnlyWhenDefined() {
        // A Distance made directly, with no Android onCreate, has not yet run its declarations.
        final Distance fresh = new Distance();
        // Before run, a lookup with a default still answers, while isBoundInFormEnvironment throws
        // NullPointerException.
        assertEquals("default", fresh.lookupInFormEnvironment(Distance.button1Symbol, "default"));
        assertThrows(NullPointerException.class, () -> fresh.isBoundInFormEnvironment(Distance.button1Symbol));
        fresh.run();
        // After run, Click's handler is bound but Button1 is not: components are bound only when
        // they are defined.
        assertFalse(fresh.isBoundInFormEnvironment(Distance.button1Symbol));
        assertSame(fresh.Button1$Click, fresh.lookupHandler("Button1", "Click"));
        assertNull(Distance.Distance);
    }

    /**
     * Reads the title of the latest alert dialog, which the error tests use to tell one kind of
     * error from another.
     */
    private static String errorTitle() {
        return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString();
    }
}
