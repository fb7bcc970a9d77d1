package app.core;

public final class StringEncodingKt {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
