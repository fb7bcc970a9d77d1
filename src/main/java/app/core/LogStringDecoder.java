package app.core;

public class LogStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
