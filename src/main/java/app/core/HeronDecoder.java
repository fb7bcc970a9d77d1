package app.core;

public class HeronDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
