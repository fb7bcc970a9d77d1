package app.core;

public class ListenerKeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
