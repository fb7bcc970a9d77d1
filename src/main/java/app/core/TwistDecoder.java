package app.core;

public class TwistDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
