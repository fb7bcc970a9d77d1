package app.core;

public class SequenceBuffer {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
