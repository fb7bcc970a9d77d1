package core;

public class WordDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
