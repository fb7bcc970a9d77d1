package app.core;

public class TrailDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
