package app.core;

import kotlin.text.StringsKt;

/** Kotlin's character search over a CharSequence, in the form the callers use (defaults mask and marker unused). */
public final class XServiceManager {

    public static int indexOfChar(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.indexOf(text, c, startIndex, ignoreCase);
    }

    public static boolean containsChar(CharSequence text, char c, boolean ignoreCase, int mask, Object marker) {
        return StringsKt.contains(text, c, ignoreCase);
    }
}
