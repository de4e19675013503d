/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.kawa.functions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Scheme's format, for the ~A (display) directive.
 */
public class Format {
    private static final Pattern DIRECTIVE = Pattern.compile("~A");

    /**
     * Replaces each ~A in the format with the next argument's printed form. The call sites pass
     * position 0: the format comes first.
     */
    public static String formatToString(final int position, final String format, final Object... args) {
        final Matcher matcher = Format.DIRECTIVE.matcher(format);
        final StringBuffer text = new StringBuffer();
        for (int i = 0; matcher.find(); i++) {
            matcher.appendReplacement(text, Matcher.quoteReplacement(String.valueOf(args[i])));
        }
        return matcher.appendTail(text).toString();
    }
}
