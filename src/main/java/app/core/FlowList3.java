package app.core;

public final class FlowList3 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
