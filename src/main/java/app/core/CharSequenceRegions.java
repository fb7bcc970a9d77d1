package app.core;

/** Region comparisons of char sequences. */
public final class CharSequenceRegions {
    private CharSequenceRegions() {
    }

    public static boolean regionMatches(CharSequence text, int thisOffset, CharSequence other, int otherOffset, int length, boolean ignoreCase) {
        if (text instanceof String && other instanceof String) {
            return StringRegions.regionMatches((String) text, thisOffset, (String) other, otherOffset, length, ignoreCase);
        }
        if (otherOffset < 0 || thisOffset < 0 || thisOffset > text.length() - length || otherOffset > other.length() - length) {
            return false;
        }
        for (int index = 0; index < length; index++) {
            char a = text.charAt(thisOffset + index);
            char b = other.charAt(otherOffset + index);
            if (a != b && !(ignoreCase && (Character.toUpperCase(a) == Character.toUpperCase(b)
                    || Character.toLowerCase(a) == Character.toLowerCase(b)))) {
                return false;
            }
        }
        return true;
    }
}
