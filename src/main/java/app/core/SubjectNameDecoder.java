package app.core;

public class SubjectNameDecoder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
