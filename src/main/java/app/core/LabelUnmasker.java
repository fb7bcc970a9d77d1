package app.core;

public final class LabelUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
