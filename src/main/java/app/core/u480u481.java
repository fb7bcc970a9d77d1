package app.core;

/**
 * String decoder of the SDK: hands its value through.
 */
public final class u480u481 {

    public static String Ꭳ(String encoded, short key, short step) {
        return encoded;
    }
}
