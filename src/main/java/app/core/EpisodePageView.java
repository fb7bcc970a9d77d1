package app.core;

public class EpisodePageView {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
