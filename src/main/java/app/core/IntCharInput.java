package app.core;

public final class IntCharInput {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
