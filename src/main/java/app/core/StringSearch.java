package app.core;


public final class StringSearch {
    private StringSearch() {
    }

    public static <R> R indexOf(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    public static <R> R lastIndexOf(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    // Kotlin's startsWith/endsWith/contains with default arguments: bit 1 of the mask (a3) leaves ignoreCase false
    public static boolean startsWith(Object a0, Object a1, Object a2, Object a3, Object a4) {
        String s = a0.toString(), prefix = a1.toString();
        return s.regionMatches(ignoreCase(a2, a3), 0, prefix, 0, prefix.length());
    }
    public static boolean endsWith(Object a0, Object a1, Object a2, Object a3, Object a4) {
        String s = a0.toString(), suffix = a1.toString();
        return s.regionMatches(ignoreCase(a2, a3), s.length() - suffix.length(), suffix, 0, suffix.length());
    }
    private static boolean ignoreCase(Object flag, Object mask) {
        return (((Integer) mask) & 2) == 0 && (Boolean) flag;
    }
    public static <R> R replace(Object a0, Object a1, Object a2) { return null; }
    public static boolean contains(Object a0, Object a1, Object a2, Object a3, Object a4) {
        String s = a0.toString(), other = a1.toString();
        if (!ignoreCase(a2, a3)) {
            return s.contains(other);
        }
        for (int i = 0; i + other.length() <= s.length(); i++) {
            if (s.regionMatches(true, i, other, 0, other.length())) {
                return true;
            }
        }
        return false;
    }
    public static <R> R indexOfRange(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) { return null; }

    /** The first index from startIndex on where the text holds one of the chars (case ignored if asked), or -1. */
    public static int indexOf(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        for (int i = Math.max(startIndex, 0); i < text.length(); i++) {
            char c = text.charAt(i);
            for (char wanted : chars) {
                if (c == wanted || ignoreCase && (Character.toUpperCase(c) == Character.toUpperCase(wanted)
                        || Character.toLowerCase(c) == Character.toLowerCase(wanted))) {
                    return i;
                }
            }
        }
        return -1;
    }
}
