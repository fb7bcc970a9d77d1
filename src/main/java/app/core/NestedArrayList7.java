package app.core;

public class NestedArrayList7 {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
