/*
 * Launches the Distance screen, then runs a fresh Distance's declarations twice: once with the
 * runtime flag off and once with it on. Only the second run may add views to the launched form's
 * column. The test then checks three things: the form environment binds each component name to a
 * new instance, the added views repeat the launch layout, and the new Menu button still opens
 * Screen1.
 */
package valvadex.ai_borekbandell.Proximity_sensor_test;

import android.view.ViewGroup;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.Slider;
import com.google.youngandroid.runtime;

import java.lang.reflect.Field;

import kawa.lib.misc;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

/**
 * Job 9: in live testing, the declarations of a new Distance apply at once to the current form.
 */
@RunWith(RobolectricTestRunner.class)
public class ReplTest {
    @Test
    public void replDeclarationsAddTheComponentsToTheCurrentForm() throws Exception {
        final Distance screen = Start.launch();
        final ViewGroup content = (ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
        // Outside live testing, running a new Distance leaves the launched column at its four
        // views.
        new Distance().run();
        assertEquals(4, content.getChildCount());
        // The flag is a static runtime field shared by every test in the JVM, so the finally block
        // resets it even when the run throws.
        runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.TRUE;
        try {
            new Distance().run();
        }
        finally {
            runtime.$Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        }
        assertEquals(8, content.getChildCount());
        // For every public field of a Component type, the environment must now hold an instance of
        // that type that is not the one the launched screen's field refers to.
        for (final Field field : Distance.class.getFields()) {
            if (Component.class.isAssignableFrom(field.getType())) {
                final Object added = screen.lookupInFormEnvironment(misc.string$To$Symbol(field.getName()));
                assertTrue(field.getType().isInstance(added));
                assertNotSame(field.get(screen), added);
            }
        }
        // The four added views sit at indexes 4 to 7 in the same order as at launch: title, row,
        // slider, button.
        assertEquals("Proximity Sensor distance", ReplTest.text(content.getChildAt(4)));
        final ViewGroup row = (ViewGroup)content.getChildAt(5);
        assertEquals("Distance > :", ReplTest.text(row.getChildAt(0)));
        assertEquals("{NO-INPUT}", ReplTest.text(row.getChildAt(1)));
        final Slider slider = (Slider)screen.lookupInFormEnvironment(Distance.slider1Symbol);
        assertEquals(slider.getView(), content.getChildAt(6));
        assertEquals(6.5f, slider.MaxValue(), 0f);
        assertEquals("Menu", ReplTest.text(content.getChildAt(7)));
        ((AndroidViewComponent)screen.lookupInFormEnvironment(Distance.button1Symbol)).getView().performClick();
        ScreenTest.assertScreen1Started(screen);
    }

    private static String text(final Object view) {
        return ((TextView)view).getText().toString();
    }
}
