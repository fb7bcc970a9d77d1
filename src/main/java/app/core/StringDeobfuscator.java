package app.core;

public final class StringDeobfuscator {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
