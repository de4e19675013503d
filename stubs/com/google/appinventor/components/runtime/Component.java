/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

/**
 * A part of a screen, visible or not, that the form's blocks address by name.
 */
public interface Component {
}
