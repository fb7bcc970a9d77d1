package core;

public class IndexDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
