package app.core;

public class TextArea {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
