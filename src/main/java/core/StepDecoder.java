package core;

public final class StepDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
