package app.core;

public class TopicCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
