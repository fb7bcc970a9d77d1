package core;

public class CharDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
