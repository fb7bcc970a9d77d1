package app.core;

/**
 * String decoder of the SDK: hands its value through.
 */
public final class u169__8 {

    public static String 亮(String encoded, short key, short step) {
        return encoded;
    }
}
