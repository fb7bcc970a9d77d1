package app.core;

public final class StringConcatState {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
