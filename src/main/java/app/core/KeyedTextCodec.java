package app.core;

public class KeyedTextCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
