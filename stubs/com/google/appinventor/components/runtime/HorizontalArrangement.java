/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A row that holds the components made in it, left to right.
 */
public class HorizontalArrangement extends AndroidViewComponent implements ComponentContainer {
    public HorizontalArrangement(final ComponentContainer container) {
        super(container, new LinearLayout(container.getForm()));
    }

    @Override
    public Form getForm() {
        return this.form;
    }

    @Override
    public void addView(final View child) {
        ((LinearLayout)this.view).addView(child, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }
}
