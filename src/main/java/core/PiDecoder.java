package core;

public class PiDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
