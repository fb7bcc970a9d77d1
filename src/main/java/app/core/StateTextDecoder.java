package app.core;

public final class StateTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
