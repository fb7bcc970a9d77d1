package app.core;

public final class ThetaDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
