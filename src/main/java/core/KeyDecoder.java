package core;

public class KeyDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
