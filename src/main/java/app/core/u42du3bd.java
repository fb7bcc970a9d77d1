package app.core;

/**
 * String decoder of the SDK: hands its value through.
 */
public final class u42du3bd {

    public static String _҇(String encoded, short key, short step) {
        return encoded;
    }
}
