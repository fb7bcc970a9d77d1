package app.core;

/**
 * String decoder of the SDK: hands its value through.
 */
public final class u3c0u4eb2 {

    public static String Ǖ(String encoded, short key) {
        return encoded;
    }
}
