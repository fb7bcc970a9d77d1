package app.core;

public class _u1d7_8 {
    public static String _҅(String encoded, short key) {
        return encoded;
    }
}
