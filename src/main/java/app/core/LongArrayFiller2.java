package app.core;

public final class LongArrayFiller2 {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
