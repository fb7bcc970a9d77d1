package app.core;

public class FlowList3 {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
