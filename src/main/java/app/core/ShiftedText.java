package app.core;

public final class ShiftedText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
