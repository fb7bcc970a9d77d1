package app.core;

public final class CycleDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
