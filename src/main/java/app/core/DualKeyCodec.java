package app.core;

public class DualKeyCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
