/*
 * Stand-in for the Kawa 1.x runtime, which no registry serves: written from how Distance and
 * DistanceFrame call it, with only the members they use.
 */
package gnu.lists;

/**
 * A Scheme string.
 */
public class FString implements CharSequence {
    private final String value;

    public FString(final String value) {
        this.value = value;
    }

    @Override
    public int length() {
        return this.value.length();
    }

    @Override
    public char charAt(final int index) {
        return this.value.charAt(index);
    }

    @Override
    public CharSequence subSequence(final int start, final int end) {
        return this.value.subSequence(start, end);
    }

    @Override
    public String toString() {
        return this.value;
    }
}
