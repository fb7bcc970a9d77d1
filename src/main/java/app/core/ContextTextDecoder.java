package app.core;

public class ContextTextDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
