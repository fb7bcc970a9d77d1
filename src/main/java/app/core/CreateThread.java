package app.core;

public class CreateThread {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
