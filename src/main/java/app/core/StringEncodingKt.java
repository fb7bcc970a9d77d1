package app.core;

public class StringEncodingKt {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
