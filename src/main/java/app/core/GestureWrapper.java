package app.core;

public class GestureWrapper {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
