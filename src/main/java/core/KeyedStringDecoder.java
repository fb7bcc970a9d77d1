package core;

public class KeyedStringDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
