package app.core;

/**
 * String decoder of the SDK: hands its value through.
 */
public final class _u40f_10 {

    public static String Й(String encoded, short key) {
        return encoded;
    }
}
