package app.core;

/** Region comparisons of strings. */
public final class StringRegions {
    private StringRegions() {
    }

    public static boolean regionMatches(String text, int thisOffset, String other, int otherOffset, int length, boolean ignoreCase) {
        return ignoreCase ? text.regionMatches(true, thisOffset, other, otherOffset, length)
                : text.regionMatches(thisOffset, other, otherOffset, length);
    }
}
