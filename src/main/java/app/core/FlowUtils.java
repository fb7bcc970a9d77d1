package app.core;

public class FlowUtils {
    public static String decrypt(String encoded, short key, short step) {
        return encoded;
    }
}
