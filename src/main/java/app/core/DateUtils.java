package app.core;

public final class DateUtils {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
