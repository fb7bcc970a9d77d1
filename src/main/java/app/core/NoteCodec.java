package app.core;

public final class NoteCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
