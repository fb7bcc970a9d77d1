package app.core;

public class EchoRequest {
    public static String translate(String encoded, short key) {
        return encoded;
    }
}
