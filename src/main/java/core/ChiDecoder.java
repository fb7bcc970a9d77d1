package core;

public class ChiDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
