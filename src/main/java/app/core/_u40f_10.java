package app.core;

public class _u40f_10 {
    public static String Й(String encoded, short key) {
        return encoded;
    }
}
