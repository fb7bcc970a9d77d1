package app.core;

public class ProxyBuilder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
