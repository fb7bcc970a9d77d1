package app.core;

public class TextWeaver {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
