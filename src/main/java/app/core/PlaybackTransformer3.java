package app.core;

public final class PlaybackTransformer3 {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
