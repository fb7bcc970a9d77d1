package app.core;

public class SwitchDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
