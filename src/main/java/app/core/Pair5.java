package app.core;

public final class Pair5 {
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
