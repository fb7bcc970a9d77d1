package app.core;

public final class BuilderUtils {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
