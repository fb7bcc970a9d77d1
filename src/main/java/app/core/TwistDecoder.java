package app.core;

public final class TwistDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
