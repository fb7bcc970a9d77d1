package app.core;

public class Strint7 {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
