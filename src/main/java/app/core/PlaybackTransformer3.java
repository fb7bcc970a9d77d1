package app.core;

public class PlaybackTransformer3 {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
