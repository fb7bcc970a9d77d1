package core;

public final class PhraseDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
