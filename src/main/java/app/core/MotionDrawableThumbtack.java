package app.core;

public final class MotionDrawableThumbtack {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
