package app.core;

public final class PromptCipher {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
