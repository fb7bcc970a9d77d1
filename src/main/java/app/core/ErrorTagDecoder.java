package app.core;

public final class ErrorTagDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
