package app.core;

public class ShiftedString {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
