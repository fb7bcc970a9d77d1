package app.core;


public final class StringSearch {
    private StringSearch() {
    }

    // Kotlin's indexOf(string, startIndex, ignoreCase) with default arguments: mask bit 1 leaves startIndex 0,
    // bit 2 leaves ignoreCase false
    public static int indexOf(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        int mask = (Integer) a4;
        CharSequence text = (CharSequence) a0;
        int start = (mask & 2) != 0 ? 0 : (Integer) a2;
        boolean ignore = (mask & 4) == 0 && (Boolean) a3;
        return indexOfRange(text, a1.toString(), start, text.length(), ignore, false, 0, null);
    }
    // Kotlin's lastIndexOf(string, startIndex, ignoreCase) with default arguments: mask bit 1 starts at the
    // last index, bit 2 leaves ignoreCase false
    public static int lastIndexOf(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) {
        int mask = (Integer) a4;
        CharSequence text = (CharSequence) a0;
        int start = (mask & 2) != 0 ? text.length() - 1 : (Integer) a2;
        boolean ignore = (mask & 4) == 0 && (Boolean) a3;
        return indexOfRange(text, a1.toString(), start, 0, ignore, true, 0, null);
    }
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
    // Kotlin's indexOf(other, startIndex, endIndex, ignoreCase, last): the first (or, with last, the final)
    // index in the range where other stands in the text, or -1; mask bit 16 leaves last false
    public static int indexOfRange(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {
        String text = a0.toString(), other = a1.toString();
        int start = (Integer) a2, end = (Integer) a3;
        boolean ignore = (Boolean) a4;
        boolean last = ((Integer) a6 & 16) == 0 && (Boolean) a5;
        if (!last) {
            for (int i = Math.max(start, 0), to = Math.min(end, text.length()); i <= to; i++) {
                if (other.regionMatches(ignore, 0, text, i, other.length())) {
                    return i;
                }
            }
        } else {
            for (int i = Math.min(start, text.length() - 1), to = Math.max(end, 0); i >= to; i--) {
                if (other.regionMatches(ignore, 0, text, i, other.length())) {
                    return i;
                }
            }
        }
        return -1;
    }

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
