package app.core;

public class AnnotationExtractor {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
