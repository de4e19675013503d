/*
 * Stand-in for the App Inventor component runtime, which no registry serves: written from how
 * Distance calls it, on real Android classes, with only the members it uses.
 */
package com.google.appinventor.components.runtime.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the errors that the screen sends until the live-testing companion fetches them.
 */
public class RetValManager {
    private static final List<String> ERRORS = new ArrayList<>();

    public static synchronized void sendError(final String error) {
        RetValManager.ERRORS.add(error);
    }

    /**
     * Hands over the errors sent since the last fetch, oldest first.
     */
    public static synchronized List<String> fetch() {
        final List<String> errors = new ArrayList<>(RetValManager.ERRORS);
        RetValManager.ERRORS.clear();
        return errors;
    }
}
