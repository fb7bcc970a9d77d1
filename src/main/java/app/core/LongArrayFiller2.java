package app.core;

public class LongArrayFiller2 {
    public static String decodeString(String encoded, short key, short step) {
        return encoded;
    }
}
