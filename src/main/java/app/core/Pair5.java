package app.core;

public class Pair5 {
    public static String decodeText(String encoded, short key, short step) {
        return encoded;
    }
}
