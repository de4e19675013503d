/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

import android.widget.TextView;

/**
 * A button that fires Click when tapped.
 */
public class Button extends AndroidViewComponent {
    public Button(final ComponentContainer container) {
        super(container, new android.widget.Button(container.getForm()));
        this.view.setOnClickListener(clicked -> EventDispatcher.dispatchEvent(this.form, this, "Click"));
    }

    public void Text(final String text) {
        ((TextView)this.view).setText(text);
    }
}
