package app.core;

public class LogMessageDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
