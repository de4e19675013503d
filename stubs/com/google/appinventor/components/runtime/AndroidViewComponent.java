/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

/**
 * A component shown as an Android view in its container.
 */
public abstract class AndroidViewComponent implements Component {
    protected final Form form;
    protected final View view;

    protected AndroidViewComponent(final ComponentContainer container, final View view) {
        this.form = container.getForm();
        this.view = view;
        container.addView(view);
    }

    public View getView() {
        return this.view;
    }

    /**
     * Width in pixels; -2 fills the parent and -1 fits the content.
     */
    public void Width(final int width) {
        final ViewGroup.LayoutParams params = this.view.getLayoutParams();
        params.width = width == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : width == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT : width;
        this.view.setLayoutParams(params);
    }

    public void BackgroundColor(final int argb) {
        this.view.setBackgroundColor(argb);
    }
}
