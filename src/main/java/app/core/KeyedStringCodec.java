package app.core;

public class KeyedStringCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
