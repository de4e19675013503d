/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * What holds components: the form or an arrangement. Components are made with their container.
 */
public interface ComponentContainer {
    Form getForm();

    /**
     * Shows a component's view after the ones already in the container.
     */
    void addView(View view);
}
