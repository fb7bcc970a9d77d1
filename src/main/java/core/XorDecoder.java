package core;

public class XorDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
