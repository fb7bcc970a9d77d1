package app.core;

public final class TextArea {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
