package app.core;

/**
 * String decoder of the SDK: hands its value through.
 */
public final class u16du16d {

    public static String ξ(String encoded, short key, short step) {
        return encoded;
    }
}
