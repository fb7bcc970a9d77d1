package app.core;

public class SurfaceText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
