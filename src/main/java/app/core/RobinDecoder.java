package app.core;

public final class RobinDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
