package app.core;

public final class AnnotationExtractor {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
