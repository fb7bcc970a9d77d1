package app.core;

public class TermCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
