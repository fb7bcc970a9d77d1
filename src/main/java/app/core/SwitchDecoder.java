package app.core;

public final class SwitchDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
