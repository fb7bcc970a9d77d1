package app.core;

public final class EchoRequest {
    public static String translate(String encoded, short key) {
        return encoded;
    }
}
