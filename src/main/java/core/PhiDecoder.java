package core;

public class PhiDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
