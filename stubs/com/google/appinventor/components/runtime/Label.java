/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.TextView;

/**
 * A text shown on the screen.
 */
public class Label extends AndroidViewComponent {
    public Label(final ComponentContainer container) {
        super(container, new TextView(container.getForm()));
    }

    public void Text(final String text) {
        ((TextView)this.view).setText(text);
    }

    public void FontBold(final boolean bold) {
        ((TextView)this.view).setTypeface(Typeface.defaultFromStyle(bold ? Typeface.BOLD : Typeface.NORMAL));
    }

    public void FontSize(final float size) {
        ((TextView)this.view).setTextSize(size);
    }

    /**
     * 0 aligns the text left, 1 centres it and 2 aligns it right.
     */
    public void TextAlignment(final int alignment) {
        ((TextView)this.view).setGravity(alignment == 0 ? Gravity.LEFT : alignment == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT);
    }

    public void TextColor(final int argb) {
        ((TextView)this.view).setTextColor(argb);
    }
}
