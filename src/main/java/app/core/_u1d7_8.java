package app.core;

/**
 * String decoder of the SDK: hands its value through.
 */
public final class _u1d7_8 {

    public static String _҅(String encoded, short key) {
        return encoded;
    }
}
