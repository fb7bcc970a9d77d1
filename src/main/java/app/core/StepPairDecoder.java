package app.core;

public final class StepPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
