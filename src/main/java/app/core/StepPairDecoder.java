package app.core;

public class StepPairDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
