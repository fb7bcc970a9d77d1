package app.core;

public final class SingleWrapper4 {
    public static String decryptString(String encoded, short key) {
        return encoded;
    }
}
