package app.core;

/**
 * String decoder of the SDK: hands its value through.
 */
public final class u4e4cu1d8 {

    public static String Ǘ(String encoded, short key, short step) {
        return encoded;
    }
}
