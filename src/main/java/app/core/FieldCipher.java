package app.core;

public class FieldCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
