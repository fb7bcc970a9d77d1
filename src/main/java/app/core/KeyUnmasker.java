package app.core;

public final class KeyUnmasker {
    public static String unmask(String encoded, short key) {
        return encoded;
    }
}
