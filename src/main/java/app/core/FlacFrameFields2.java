package app.core;

public class FlacFrameFields2 {
    public static String decodeText(String encoded, short key) {
        return encoded;
    }
}
