package app.core;

public class BuilderUtils {
    public static String decryptString(String encoded, short key, short step) {
        return encoded;
    }
}
