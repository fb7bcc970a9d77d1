package core;

public class KeyedDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
