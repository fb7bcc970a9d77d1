package app.core;

public final class BaseRedisMap2 {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
