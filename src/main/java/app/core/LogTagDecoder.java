package app.core;

public class LogTagDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
