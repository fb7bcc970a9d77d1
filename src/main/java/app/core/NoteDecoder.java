package app.core;

public final class NoteDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
