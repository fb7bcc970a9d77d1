package app.core;

public class ForwardingFlowable {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
