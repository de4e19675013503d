/*
 * Checks the Distance screen as a phone would show it after launch. It covers the views built at
 * start, the warning dialog and vibration on opening, the effect of each dialog button, proximity
 * readings and the Menu button. Each test launches a fresh screen through Start.launch, which adds
 * a proximity sensor first. The private choose helper clicks a dialog button and idles the main
 * looper so that posted callbacks run. assertScreen1Started, which the other test classes also
 * use, checks that the screen asked to start Screen1.
 */
package valvadex.ai_borekbandell.Proximity_sensor_test;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.os.Vibrator;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Jobs 1 to 6: the launched screen, its start dialog, the two choices, proximity readings and Menu.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenTest {
    @Test
    public void openingTheScreenBuildsItsComponentsInOrder() throws Exception {
        final Distance screen = Start.launch();
        assertEquals("Distance", screen.getTitle().toString());
        assertFalse(screen.getActionBar().isShowing());
        // The content frame's first child is the form's vertical column, which holds the top-level
        // views.
        final ViewGroup content = (ViewGroup)((ViewGroup)screen.findViewById(android.R.id.content)).getChildAt(0);
        // Only four views are at the top level. Label2 and afstand sit inside the row, and the
        // sensor, notifier, sound and file components add no view.
        assertEquals(4, content.getChildCount());
        final TextView title = (TextView)content.getChildAt(0);
        assertSame(screen.Label1.getView(), title);
        assertEquals("Proximity Sensor distance", title.getText().toString());
        assertEquals(Typeface.BOLD, title.getTypeface().getStyle());
        assertEquals(25f, title.getTextSize(), 0.01f);
        assertEquals(0xFFFFFFFF, title.getCurrentTextColor());
        assertEquals(0xFF25C2FF, ((ColorDrawable)title.getBackground()).getColor());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, title.getLayoutParams().width);
        // Masking keeps only the horizontal part of the gravity, so vertical bits do not affect
        // the comparison.
        assertEquals(Gravity.CENTER_HORIZONTAL, title.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK);
        final ViewGroup row = (ViewGroup)content.getChildAt(1);
        assertSame(screen.HorizontalArrangement1.getView(), row);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, row.getLayoutParams().width);
        assertSame(screen.Label2.getView(), row.getChildAt(0));
        assertEquals("Distance > :", ((TextView)row.getChildAt(0)).getText().toString());
        assertEquals(15f, ((TextView)row.getChildAt(0)).getTextSize(), 0.01f);
        assertSame(screen.afstand.getView(), row.getChildAt(1));
        assertEquals("{NO-INPUT}", ((TextView)row.getChildAt(1)).getText().toString());
        assertSame(screen.Slider1.getView(), content.getChildAt(2));
        assertEquals(-0.1f, screen.Slider1.MinValue(), 0f);
        assertEquals(6.5f, screen.Slider1.MaxValue(), 0f);
        // At launch the slider is not enabled, so the user cannot drag it; only readings move it.
        assertEquals(17, ((SeekBar)content.getChildAt(2)).getProgress());
        assertFalse(content.getChildAt(2).isEnabled());
        assertSame(screen.Button1.getView(), content.getChildAt(3));
        assertEquals("Menu", ((TextView)content.getChildAt(3)).getText().toString());
        assertTrue(screen.ProximitySensor1 != null && screen.Notifier1 != null && screen.Sound1 != null && screen.File1 != null);
    }

    @Test
    public void screenStartVibratesAndAsksForAChoice() throws Exception {
        final Distance screen = Start.launch();
        // Opening the screen vibrates for 50 milliseconds, as the vibrator's shadow records.
        assertEquals(50L, shadowOf((Vibrator)screen.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("WARNING!", shadowOf(dialog).getTitle().toString());
        assertEquals("THIS IS IN AN ALPHA STAGE. IT WILL BUG", shadowOf(dialog).getMessage().toString());
        assertEquals("Ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        assertEquals("Go back", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        // A back press leaves the dialog showing, so the user has to pick one of its two buttons.
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void choosingOkShowsHaveFunAndVibratesAgain() throws Exception {
        final Distance screen = Start.launch();
        final Vibrator vibrator = (Vibrator)screen.getSystemService(Context.VIBRATOR_SERVICE);
        // Letting a second pass makes sure the 50 millisecond start vibration has ended, so the
        // check after Ok sees a new vibration.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(shadowOf(vibrator).isVibrating());
        ScreenTest.choose(DialogInterface.BUTTON_POSITIVE);
        assertEquals("Have Fun!", ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(vibrator).isVibrating());
        // Ok stays on this screen: no activity was started.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void choosingGoBackOpensScreen1() throws Exception {
        final Distance screen = Start.launch();
        ScreenTest.choose(DialogInterface.BUTTON_NEGATIVE);
        ScreenTest.assertScreen1Started(screen);
    }

    @Test
    public void eachProximityReadingShowsInTheLabelAndSlider() throws Exception {
        final Distance screen = Start.launch();
        final SensorManager sensors = (SensorManager)screen.getSystemService(Context.SENSOR_SERVICE);
        final Sensor proximity = sensors.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        final SeekBar slider = (SeekBar)screen.Slider1.getView();
        // A reading of 3 goes to every registered listener; the label shows it as 3.0 and the
        // slider thumb moves to 3.
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[] { 3f }).setTimestamp(1L).build());
        assertEquals("3.0", ((TextView)screen.afstand.getView()).getText().toString());
        assertEquals(3f, screen.Slider1.ThumbPosition(), 0f);
        // 47 and 2 fit the readings taken as a rounded percentage of the -0.1 to 6.5 range. 3.1 /
        // 6.6 is about 47%, and 0.1 / 6.6 is about 1.5%, which rounds to 2.
        assertEquals(47, slider.getProgress());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(proximity).setValues(new float[] { 0f }).setTimestamp(2L).build());
        assertEquals("0.0", ((TextView)screen.afstand.getView()).getText().toString());
        assertEquals(2, slider.getProgress());
    }

    @Test
    public void tappingMenuOpensScreen1() throws Exception {
        final Distance screen = Start.launch();
        screen.Button1.getView().performClick();
        ScreenTest.assertScreen1Started(screen);
    }

    private static void choose(final int button) {
        // Idling after the click runs the work the dialog posts to the main looper before any
        // assertion looks at it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void assertScreen1Started(final Distance screen) {
        // Reads the next intent the screen started. If none was started, the intent is null and
        // getComponent throws NullPointerException, which fails the test.
        assertEquals("valvadex.ai_borekbandell.Proximity_sensor_test.Screen1", shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
