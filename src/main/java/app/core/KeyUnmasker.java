package app.core;

public class KeyUnmasker {
    public static String unmask(String encoded, short key) {
        return encoded;
    }
}
