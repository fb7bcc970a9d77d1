package app.core;

public class NoteCodec {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
