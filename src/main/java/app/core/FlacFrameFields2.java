package app.core;

public final class FlacFrameFields2 {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
