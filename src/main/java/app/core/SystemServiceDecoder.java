package app.core;

public class SystemServiceDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
