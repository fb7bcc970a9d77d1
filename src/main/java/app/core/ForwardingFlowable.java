package app.core;

public final class ForwardingFlowable {
    public static String decodeString(String encoded, short key) {
        return encoded;
    }
}
