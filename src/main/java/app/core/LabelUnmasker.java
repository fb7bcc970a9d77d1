package app.core;

public class LabelUnmasker {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
