/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime.util;

import android.app.Activity;
import android.app.AlertDialog;

/**
 * The dialog that reports a runtime error; its one button closes the screen.
 */
public class RuntimeErrorAlert {
    public static void alert(final Object context, final String message, final String title, final String buttonText) {
        final Activity activity = (Activity)context;
        new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
            .setNeutralButton(buttonText, (dialog, which) -> activity.finish()).show();
    }
}
