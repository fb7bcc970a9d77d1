package app.core;


public final class Joiner {
    private Joiner() {
    }

    public static <R> R joinTo(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9) { return null; }
    public static <R> R joinToString(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8) { return null; }

    /**
     * The items as text: prefix, the items (each through transform when there is one) between separators,
     * postfix; past limit items (limit >= 0) the truncated text stands for the rest. Bits 8, 16 and 32 of
     * mask ask for the defaults of limit (none), truncated ("...") and transform (none).
     */
    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            int limit, CharSequence truncated, KeyExtractor transform, int mask, Object marker) {
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        StringBuilder out = new StringBuilder(prefix);
        int count = 0;
        for (Object item : items) {
            if (++count > 1) {
                out.append(separator);
            }
            if (limit >= 0 && count > limit) {
                out.append(truncated);
                break;
            }
            out.append(String.valueOf(transform != null ? transform.extractKey(item) : item));
        }
        return out.append(postfix).toString();
    }
}
