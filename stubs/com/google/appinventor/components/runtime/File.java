/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime;

/**
 * File storage. This screen only creates it: none of its blocks use it.
 */
public class File implements Component {
    public File(final ComponentContainer container) {
    }
}
