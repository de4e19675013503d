/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.os.Vibrator;

/**
 * Sound and vibration.
 */
public class Sound implements Component {
    private final Vibrator vibrator;

    public Sound(final ComponentContainer container) {
        this.vibrator = (Vibrator)container.getForm().getSystemService(Context.VIBRATOR_SERVICE);
    }

    public void Vibrate(final int milliseconds) {
        this.vibrator.vibrate(milliseconds);
    }
}
