package app.core;

public class DateUtils {
    public static String decrypt(String encoded, short key) {
        return encoded;
    }
}
