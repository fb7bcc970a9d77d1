package app.core;

public class RangeText {
    public static String substring(String encoded, short key) {
        return encoded;
    }

    public static String substring(CharSequence text, IntRange range) {
        return CharSequenceSlices.substring(text, range);
    }
}
