package app.core;

public final class ProxyBuilder {
    public static String decode(String encoded, short key, short step) {
        return encoded;
    }
}
