package core;

public class StepDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
