package core;

public class TauDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
