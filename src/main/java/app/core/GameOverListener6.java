package app.core;

public class GameOverListener6 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
