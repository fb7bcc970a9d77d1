package app.core;

public class DateValidator3 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
