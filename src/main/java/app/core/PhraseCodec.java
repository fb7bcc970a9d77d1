package app.core;

public final class PhraseCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
