package app.core;

public class ResourceDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
