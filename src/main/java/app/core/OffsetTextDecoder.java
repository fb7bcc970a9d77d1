package app.core;

public class OffsetTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }

    public static String unoffset(String encoded, short key) {
        return encoded;
    }
}
