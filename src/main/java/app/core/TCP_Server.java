package app.core;

public class TCP_Server {
    public static String decode(String encoded, short key) {
        return encoded;
    }
}
