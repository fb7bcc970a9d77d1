package app.core;

public class ArrayMessages {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
