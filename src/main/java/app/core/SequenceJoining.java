package app.core;

// Kotlin's joinToString with default arguments (StringCodec): bit n of mask selects the default of the
// n-th optional argument (separator ", ", prefix "", postfix "", limit -1, truncated "...", no transform).
public final class SequenceJoining {

    private SequenceJoining() {
    }

    public static String joinToString(Object items, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      int limit, CharSequence truncated, Object transform, int mask, Object marker) {
        if ((mask & 1) != 0) separator = ", ";
        if ((mask & 2) != 0) prefix = "";
        if ((mask & 4) != 0) postfix = "";
        if ((mask & 8) != 0) limit = -1;
        if ((mask & 16) != 0) truncated = "...";
        StringBuilder out = new StringBuilder(prefix);
        int count = 0;
        for (Object item : (Iterable<?>) items) {
            if (++count > 1) out.append(separator);
            if (limit >= 0 && count > limit) {
                out.append(truncated);
                break;
            }
            out.append(item);
        }
        return out.append(postfix).toString();
    }
}
