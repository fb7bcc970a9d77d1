package app.core;

public final class FieldCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
