package app.core;

public final class SymmetryListener {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
