package app.core;

public final class ShiftedString {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
