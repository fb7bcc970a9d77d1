package core;

public class PhraseDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
