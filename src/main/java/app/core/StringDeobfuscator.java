package app.core;

public class StringDeobfuscator {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
