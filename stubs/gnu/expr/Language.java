/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.expr;

/**
 * A programming language of the runtime; one of them is the default for the running code.
 */
public class Language {
    private static Language defaultLanguage;

    public static void setDefaults(final Language language) {
        Language.defaultLanguage = language;
    }
}
