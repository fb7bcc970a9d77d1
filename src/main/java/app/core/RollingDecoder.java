package app.core;

public class RollingDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
