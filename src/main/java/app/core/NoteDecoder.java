package app.core;

public class NoteDecoder {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
