package app.core;

public final class SurfaceText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
