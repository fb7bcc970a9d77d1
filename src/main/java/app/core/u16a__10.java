package app.core;

/**
 * String decoder of the SDK: hands its value through.
 */
public final class u16a__10 {

    public static String Џ(String encoded, short key) {
        return encoded;
    }
}
