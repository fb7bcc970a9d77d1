package app.core;

public class StringConcatState {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
