package app.core;

public class ThetaDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
