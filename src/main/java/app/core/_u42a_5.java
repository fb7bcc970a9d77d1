package app.core;

/**
 * String decoder of the SDK: hands its value through.
 */
public final class _u42a_5 {

    public static String ___133(String encoded, short key) {
        return encoded;
    }
}
