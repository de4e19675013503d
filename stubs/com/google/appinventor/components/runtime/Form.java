/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.InvocationTargetException;

/**
 * A screen of the app. When Android creates it, it becomes the active form, builds its components
 * with $define(), shows them in a column and fires its Initialize event.
 */
public abstract class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
    private static Form activeForm;
    private LinearLayout layout;
    private String appName;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Form.activeForm = this;
        this.layout = new LinearLayout(this);
        this.layout.setOrientation(LinearLayout.VERTICAL);
        this.$define();
        this.setContentView(this.layout);
        EventDispatcher.dispatchEvent(this, this, "Initialize");
    }

    /**
     * Declares and creates the screen's components, properties and event handlers.
     */
    public abstract void $define();

    public static Form getActiveForm() {
        return Form.activeForm;
    }

    @Override
    public Form getForm() {
        return this;
    }

    @Override
    public void addView(final View view) {
        this.layout.addView(view, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public void AppName(final String name) {
        this.appName = name;
    }

    public void Title(final String title) {
        this.setTitle(title);
    }

    /**
     * Shows or hides the title bar, where the screen has one.
     */
    public void TitleVisible(final boolean visible) {
        final ActionBar titleBar = this.getActionBar();
        if (titleBar != null && visible) {
            titleBar.show();
        }
        else if (titleBar != null) {
            titleBar.hide();
        }
    }

    /**
     * Runs the component's Initialize step, for those that have one, once all its properties are
     * set.
     */
    public void callInitialize(final Object component) throws Throwable {
        try {
            component.getClass().getMethod("Initialize").invoke(component);
        }
        catch (NoSuchMethodException ex) {
            // Most components need no step of their own.
        }
        catch (InvocationTargetException ex) {
            throw ex.getCause();
        }
    }

    /**
     * Opens another screen of this app, named like its class in the form's package.
     */
    public void switchForm(final String screenName) {
        this.startActivity(new Intent().setClassName(this, this.getClass().getPackage().getName() + "." + screenName));
    }
}
