package app.core;

public final class SubjectNameDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
