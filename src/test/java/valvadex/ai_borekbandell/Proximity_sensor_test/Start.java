/*
 * Launches the app's launcher activity under Robolectric with a proximity sensor present. It then
 * prints the screen's title, whether the title bar shows, the view tree and any dialog that is
 * showing. launch is the entry point every other test class uses, so each test starts from a fresh
 * screen built the same way. print walks the views depth first and labels each one with the public
 * Distance field whose component owns it. describe turns a view into one line: range and thumb for
 * a slider, text, size, boldness and colour for text views, and "row" otherwise.
 */
package valvadex.ai_borekbandell.Proximity_sensor_test;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.Slider;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: does the Android host's part under Robolectric, as a phone would, and prints what the
 * screen then shows. Run it with: mvn -B -q test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        final Distance screen = Start.launch();
        System.out.println("Screen \"" + screen.getTitle() + "\", title bar " + (screen.getActionBar().isShowing() ? "shown" : "hidden"));
        Start.print(screen, screen.findViewById(android.R.id.content), "");
        final AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The screen may have shown no dialog, in which case the latest dialog is null.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage() + " [" + dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText() + "] [" + dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText() + "]" + (shadowOf(dialog).isCancelable() ? "" : ", not cancelable"));
        }
    }

    /**
     * Starts the activity that the package manager's launch intent names, on a phone that has a
     * proximity sensor.
     */
    static Distance launch() throws Exception {
        final Context context = RuntimeEnvironment.getApplication();
        // The sensor is added before the activity is built, so it already exists when the screen
        // creates its proximity component.
        shadowOf((SensorManager)context.getSystemService(Context.SENSOR_SERVICE)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_PROXIMITY));
        final Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup drives the activity from creation to a resumed, visible state; the cast fails if
        // the launcher activity is not a Distance.
        return (Distance)Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Prints each view under the given one, in order, with the public field whose component it is.
     */
    private static void print(final Distance screen, final View view, final String indent) throws Exception {
        // Each view is compared against every public field's component. Views that no field owns,
        // such as the content frame and the column, print no line but still indent their children.
        for (final Field field : Distance.class.getFields()) {
            final Object component = field.get(screen);
            if (component instanceof AndroidViewComponent && ((AndroidViewComponent)component).getView() == view) {
                System.out.println(indent + field.getName() + ": " + Start.describe(component, view));
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++) {
                Start.print(screen, ((ViewGroup)view).getChildAt(i), indent + "  ");
            }
        }
    }

    private static String describe(final Object component, final View view) {
        // Despite its name, width holds the background colour, when the background is a plain
        // colour, followed by a full-width note.
        final String width = (view.getBackground() instanceof ColorDrawable ? String.format(" on %08x", ((ColorDrawable)view.getBackground()).getColor()) : "") + (view.getLayoutParams().width == ViewGroup.LayoutParams.MATCH_PARENT ? ", full width" : "");
        // Sliders are checked first because they report their range and thumb through the
        // component rather than the view.
        if (component instanceof Slider) {
            final Slider slider = (Slider)component;
            return "slider from " + slider.MinValue() + " to " + slider.MaxValue() + ", thumb at " + slider.ThumbPosition() + " (" + ((SeekBar)view).getProgress() + "%)" + (view.isEnabled() ? "" : ", not draggable") + width;
        }
        else if (view instanceof TextView) {
            final TextView text = (TextView)view;
            // Style 1 is Typeface.BOLD.
            return view.getClass().getSimpleName() + " \"" + text.getText() + "\" size " + text.getTextSize() + (text.getTypeface() != null && text.getTypeface().getStyle() == 1 ? " bold" : "") + String.format(" colour %08x", text.getCurrentTextColor()) + width + ((text.getGravity() & Gravity.HORIZONTAL_GRAVITY_MASK) == Gravity.CENTER_HORIZONTAL ? ", centred" : "");
        }
        // Any other view, such as the arrangement's layout, prints as a row.
        return "row" + width;
    }
}
