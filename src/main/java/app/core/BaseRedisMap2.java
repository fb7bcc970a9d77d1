package app.core;

public class BaseRedisMap2 {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
