package app.core;

public class PhraseCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
