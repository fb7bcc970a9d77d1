package app.core;

public class ShiftedText {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
