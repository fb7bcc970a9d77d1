package app.core;

public class StringShield {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
