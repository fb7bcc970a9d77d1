package app.core;

public final class TopicCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
