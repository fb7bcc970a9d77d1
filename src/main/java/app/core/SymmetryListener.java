package app.core;

public class SymmetryListener {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
