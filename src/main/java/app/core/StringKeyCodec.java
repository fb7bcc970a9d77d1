package app.core;

public class StringKeyCodec {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
