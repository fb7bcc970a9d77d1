package app.core;

public class StatusTextDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
