package app.core;

public class PromptCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
