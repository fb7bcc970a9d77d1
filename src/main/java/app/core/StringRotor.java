package app.core;

public class StringRotor {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
