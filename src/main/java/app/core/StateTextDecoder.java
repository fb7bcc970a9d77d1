package app.core;

public class StateTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
