package app.core;

public final class EpisodePageView {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
