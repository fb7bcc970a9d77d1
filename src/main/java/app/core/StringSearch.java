package app.core;


public final class StringSearch {
    private StringSearch() {
    }

    public static <R> R indexOf(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    public static <R> R lastIndexOf(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5) { return null; }
    public static <R> R startsWith(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static <R> R endsWith(Object a0, Object a1, Object a2, Object a3, Object a4) { return null; }
    public static <R> R replace(Object a0, Object a1, Object a2) { return null; }
    public static boolean contains(Object a0, Object a1, Object a2, Object a3, Object a4) { return false; }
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
