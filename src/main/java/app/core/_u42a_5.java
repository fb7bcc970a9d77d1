package app.core;

public class _u42a_5 {
    public static String ___133(String encoded, short key) {
        return encoded;
    }
}
