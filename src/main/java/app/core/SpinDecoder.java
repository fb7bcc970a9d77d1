package app.core;

public final class SpinDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
