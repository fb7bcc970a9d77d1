package app.core;

public class MotionDrawableThumbtack {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
