package app.core;

public class ErrorTagDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
