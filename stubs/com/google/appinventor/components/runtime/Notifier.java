/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;
import android.widget.Toast;

/**
 * Dialogs and short notices; fires AfterChoosing with the text of the button chosen.
 */
public class Notifier implements Component {
    private final Form form;

    public Notifier(final ComponentContainer container) {
        this.form = container.getForm();
    }

    public void ShowChooseDialog(final String message, final String title, final String button1Text, final String button2Text, final boolean cancelable) {
        new AlertDialog.Builder(this.form).setTitle(title).setMessage(message)
            .setPositiveButton(button1Text, (dialog, which) -> EventDispatcher.dispatchEvent(this.form, this, "AfterChoosing", button1Text))
            .setNegativeButton(button2Text, (dialog, which) -> EventDispatcher.dispatchEvent(this.form, this, "AfterChoosing", button2Text))
            .setCancelable(cancelable).show();
    }

    public void ShowAlert(final String notice) {
        Toast.makeText(this.form, notice, Toast.LENGTH_SHORT).show();
    }
}
