package app.core;

public class SecondaryDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
