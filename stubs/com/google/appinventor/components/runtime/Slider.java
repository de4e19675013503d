/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

/**
 * A bar whose thumb stands at a value between MinValue and MaxValue.
 */
public class Slider extends AndroidViewComponent {
    /**
     * The bar's resolution: the thumb's place is shown in hundredths of the range.
     */
    private static final int STEPS = 100;
    private float minValue;
    private float maxValue;
    private float thumbPosition;

    public Slider(final ComponentContainer container) {
        super(container, new SeekBar(container.getForm()));
        ((SeekBar)this.view).setMax(Slider.STEPS);
    }

    public void ColorLeft(final int argb) {
        ((SeekBar)this.view).setProgressTintList(ColorStateList.valueOf(argb));
    }

    public void ColorRight(final int argb) {
        ((SeekBar)this.view).setProgressBackgroundTintList(ColorStateList.valueOf(argb));
    }

    public float MaxValue() {
        return this.maxValue;
    }

    public void MaxValue(final float value) {
        this.maxValue = value;
        this.showThumb();
    }

    public float MinValue() {
        return this.minValue;
    }

    public void MinValue(final float value) {
        this.minValue = value;
        this.showThumb();
    }

    /**
     * When false, the user cannot move the thumb.
     */
    public void ThumbEnabled(final boolean enabled) {
        this.view.setEnabled(enabled);
    }

    public float ThumbPosition() {
        return this.thumbPosition;
    }

    public void ThumbPosition(final float position) {
        this.thumbPosition = position;
        this.showThumb();
    }

    /**
     * Moves the bar's thumb to the same share of the bar as the position has of the range.
     */
    private void showThumb() {
        ((SeekBar)this.view).setProgress(Math.round((this.thumbPosition - this.minValue) / (this.maxValue - this.minValue) * Slider.STEPS));
    }
}
